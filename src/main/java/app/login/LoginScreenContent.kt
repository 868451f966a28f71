/*
 * Stores everything the screen needs as fields so its content can run whenever invoke is called
 * with a composer. Data moves in a loop: the text field reads and writes codeText, the paste
 * button overwrites it from the clipboard, and the login button copies it into preferences before
 * calling onNext. The caller's layout scope is kept too, because every child is positioned through
 * it.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda
import lu.xu.ry.ShowLicenceScreen
import lu.xu.ry.R
import lu.xu.ry.utils.Preferences

/**
 * The code screen's content in its constraint layout: the title, the code field (bound to the saved code, with a paste
 * icon that reads the clipboard into it) and the login button, which saves the code and goes on to the licence check.
 */
class LoginScreenContent(
    @JvmField val layoutScope: ConstraintLayoutScope,
    @JvmField val onHelpersChanged: Function0<*>,
    @JvmField val codeText: MutableState<String>,
    @JvmField val clipboard: ClipboardManager,
    @JvmField val preferences: Preferences,
    @JvmField val onNext: ShowLicenceScreen,
    @JvmField val context: Context,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Runs inside the caller's ConstraintLayoutScope, so createRefs, the chain and constrainAs all
     * act on the layout that scope belongs to.
     */
    private val content: @Composable () -> Unit = {
        with(layoutScope) {
            val (title, field, button) = createRefs()
            // ChainStyle.Packed keeps title, field and button together as one block centred
            // vertically, instead of spreading them over the parent's height.
            createVerticalChain(title, field, button, chainStyle = ChainStyle.Packed)
            // Each element is also centred horizontally; the 16dp padding applies around the title
            // inside its constrained box.
            Box(Modifier.constrainAs(title) { centerHorizontallyTo(parent) }.padding(16.dp)) {
                IconComposables.titleText(currentComposer, 0)
            }
            // The field shows codeText.value and writes every edit back into it. In the paste
            // icon, a null clipboard text leaves the field as it is; otherwise the clipboard text
            // replaces the whole field rather than being inserted at the cursor.
            TextField(codeText.value, { codeText.value = it }, Modifier.constrainAs(field) { centerHorizontallyTo(parent) }, singleLine = true,
                trailingIcon = {
                    IconButton({ clipboard.getText()?.let { codeText.value = it.text } }) { IconComposables.pasteIcon(currentComposer, 0) }
                })
            // The code is saved before onNext is called, so it is already stored when control
            // moves on; an empty field saves an empty string.
            Button({ preferences.setSessionToken(codeText.value); onNext.invoke() },
                Modifier.constrainAs(button) { centerHorizontallyTo(parent) }.padding(top = 16.dp)) {
                // loginIcon gets the button's RowScope (this), which is why it takes three
                // arguments while the title and paste icons take two.
                IconComposables.loginIcon(this, currentComposer, 0)
                Text(stringResource(R.string.auth_login_title))
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, changed)
    }
}
