/*
 * Wraps a Compose icon content lambda in a three-argument function object, so it can fill a
 * RowScope content slot such as a button's. The companion holds one shared instance, and invoke
 * forwards the scope, composer and changed flags to the stored content.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Login
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

// The login button's icon; invoke runs the composable content with the given composer.
class LoginIconComposable(arity: Int) : Lambda<Unit>(arity), Function3<RowScope, Composer, Int, Unit> {
    /**
     * Passes the row scope, composer and changed bitmask straight through to the stored content
     * through its ComposableLambda form.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(scope, composer, changed)
    }

    companion object {
        @JvmField val instance = LoginIconComposable(3)

        /**
         * The icon has no content description (null), so it gives no spoken label of its own.
         */
        private val content: @Composable RowScope.() -> Unit = {
            Icon(Icons.AutoMirrored.Filled.Login, null)
        }
    }
}
