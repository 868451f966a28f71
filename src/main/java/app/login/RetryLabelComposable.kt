/*
 * Holds the retry button's label as a shared function over RowScope, composer and changed flags,
 * which fits a button content slot. invoke hands all three to the stored content, which shows the
 * login_retry string.
 */
package app.login

import lu.xu.ry.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda

// The retry button's label; invoke runs the composable content with the given composer.
class RetryLabelComposable(arity: Int) : Lambda<Unit>(arity), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(scope, composer, changed)
    }

    companion object {
        /**
         * Arity 3 covers the RowScope receiver, the composer and the changed bitmask.
         */
        @JvmField val instance = RetryLabelComposable(3)

        private val content: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.login_retry))
        }
    }
}
