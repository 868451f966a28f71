/*
 * Renders a column item whose text follows an integer state holding a string resource id. The
 * content reads state.intValue while composing, so putting a new id into the shared state
 * recomposes the label with that string.
 */
package app.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

// Renders the text whose resource id is held by the given state, with padding around it.
class TextLabelComposable(@JvmField val state: MutableIntState) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Padding is 16dp at start and end, 4dp on top and 6dp below; an id that is not a string
     * resource makes stringResource throw.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(state.intValue), Modifier.padding(16.dp, 4.dp, 16.dp, 6.dp))
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(scope, composer, changed)
    }
}
