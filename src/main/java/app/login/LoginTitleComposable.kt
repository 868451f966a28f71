/*
 * Holds the login screen title as a shared two-argument function object taking only a composer and
 * changed flags, since the title sits in no row scope. invoke passes both to the stored content,
 * which draws the login_title string at 20sp across the full width, centred.
 */
package app.login

import lu.xu.ry.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

// The login screen's title; invoke runs the composable content with the given composer.
class LoginTitleComposable(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, changed)
    }

    companion object {
        /**
         * Arity 2 matches Function2: the composer and the changed bitmask.
         */
        @JvmField val instance = LoginTitleComposable(2)

        private val content: @Composable () -> Unit = {
            Text(stringResource(R.string.login_title), Modifier.fillMaxWidth(), fontSize = 20.sp, textAlign = TextAlign.Center)
        }
    }
}
