package app.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

// Links the scope's anchors to those of its container and of the given reference.
class CodeImageConstraints(@JvmField val card: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    /**
     * Fills the space from the container's top down to the card's top, centred horizontally.
     */
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        scope.bottom.linkTo(card.top)
        // fillToConstraints makes the height the gap between the top and bottom links.
        scope.height = Dimension.fillToConstraints
    }
}
