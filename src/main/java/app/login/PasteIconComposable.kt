/*
 * Holds the paste icon as a shared two-argument function object over a composer and changed flags,
 * for a slot that takes no scope.
 */
package app.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

// The code field's paste icon; invoke runs the composable content with the given composer.
class PasteIconComposable(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, changed)
    }

    companion object {
        @JvmField val instance = PasteIconComposable(2)

        /**
         * The null content description gives the icon no spoken label of its own.
         */
        private val content: @Composable () -> Unit = {
            Icon(Icons.Filled.ContentPaste, null)
        }
    }
}
