package app.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

// Links the scope's start, end and bottom anchors to those of its container.
class StatusCardConstraints(arity: Int) : Lambda<Unit>(arity), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        // Keeps the card's bottom edge 10 dp above the parent's bottom; start and end stay flush.
        scope.bottom.linkTo(parent.bottom, 10.dp)
    }

    companion object {
        @JvmField val INSTANCE = StatusCardConstraints(1)
    }
}
