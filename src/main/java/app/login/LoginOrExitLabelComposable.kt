/*
 * Supplies a button label as a three-argument function over RowScope, composer and changed flags.
 * The Preferences given at construction are read each time the content composes, so the label
 * follows whatever license info is stored at that moment.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import lu.xu.ry.R
import lu.xu.ry.utils.Preferences

// Renders the button label, chosen by whether license info is stored.
class LoginOrExitLabelComposable(@JvmField val preferences: Preferences) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * A null licenseInfo shows the auth_login_title string; any non-null value, even an empty one,
     * shows the config_hosting_domain string.
     */
    private val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(if (preferences.licenseInfo == null) R.string.auth_login_title else R.string.config_hosting_domain))
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(scope, composer, changed)
    }
}
