/*
 * Supplies the error dialog's title as one shared two-argument composable callback. The title text
 * is read from the login_error_title string resource when the content is composed.
 */
package app.login

import lu.xu.ry.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda

// The error dialog's title; invoke runs the composable content with the given composer.
class ErrorTitleComposable(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, changed)
    }

    companion object {
        /**
         * Created once with arity 2, matching the composer and changed-flags parameters of invoke.
         */
        @JvmField val instance = ErrorTitleComposable(2)

        /**
         * Kept in the companion object, so every invoke runs the same content lambda instead of
         * building a new one.
         */
        private val content: @Composable () -> Unit = {
            Text(stringResource(R.string.login_error_title))
        }
    }
}
