/*
 * A shared one-argument function that marks a semantics receiver as a button, for places that take
 * an untyped (Any?) -> Unit block.
 */
package app.ui.textfield

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import kotlin.jvm.internal.Lambda

class ButtonRoleSemantics(arity: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    /**
     * Any argument that is not a SemanticsPropertyReceiver, null included, makes the cast throw.
     */
    override fun invoke(obj: Any?) {
        // Sets the role (value 0, Role.Button) on the given semantics receiver.
        (obj as SemanticsPropertyReceiver).role = Role.Button
    }

    companion object {
        @JvmField val INSTANCE = ButtonRoleSemantics(1)
    }
}
