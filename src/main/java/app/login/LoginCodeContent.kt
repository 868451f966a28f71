/*
 * Fills a constraint layout scope with the login code screen: an image above a card.
 * CodeImageConstraints(card) stretches the image from the parent's top down to the card's top. The
 * card holds the status text, so the image's height depends on where StatusCardConstraints places
 * the card.
 */
package app.login

import lu.xu.ry.R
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
 * is built by TextLabelComposable from status.
 */
class LoginCodeContent(
    @JvmField val layoutScope: ConstraintLayoutScope,
    @JvmField val onBack: Function0<Unit>,
    @JvmField val status: MutableIntState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        with(layoutScope) {
            // createRefs is destructured into two references, one for the image and one for the
            // card.
            val (image, card) = createRefs()
            // padding follows constrainAs, so it insets the image within its constrained bounds.
            // FillHeight scales the image to the height that fillToConstraints gives it.
            Image(painterResource(R.drawable.login_code_image), null, Modifier.constrainAs(image, CodeImageConstraints(card)).padding(20.dp),
                contentScale = ContentScale.FillHeight)
            Card(Modifier.constrainAs(card, StatusCardConstraints.INSTANCE)) {
                // A new TextLabelComposable is built from status each time this content runs. It
                // is called with the card's content scope, the current composer and a changed
                // value of 0.
                TextLabelComposable(status)(this, currentComposer, 0)
            }
        }
    }

    /**
     * The changed flags come from the caller and are passed on unchanged to the content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, changed)
    }
}
