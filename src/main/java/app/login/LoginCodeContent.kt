package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda

/**
 * Lays out an image and a text line in a constraint layout; the text
 * is built by TextLabelComposable from messages.
 */
class LoginCodeContent(
    @JvmField val listState: ConstraintLayoutScope,
    @JvmField val onBack: Function0<Unit>,
    @JvmField val messages: MutableIntState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        with(listState) {
            val (iconModifier, rowModifier) = createRefs()
            Image(painterResource(2131231013), null, Modifier.constrainAs(iconModifier, PlaybackLayoutUpdater(rowModifier)).padding(20.dp),
                contentScale = ContentScale.FillHeight)
            Card(Modifier.constrainAs(rowModifier, SubtitleLayoutUpdater.INSTANCE)) {
                TextLabelComposable(messages)(this, currentComposer, 0)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, changed)
    }
}
