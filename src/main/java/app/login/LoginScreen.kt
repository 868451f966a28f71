/*
 * Builds the code entry screen: a full-size cropped background image with a constraint layout
 * drawn over it, whose content comes from a LoginScreenContent object. The entered code lives in a
 * remembered state seeded from the saved session token. That state, the clipboard, the
 * preferences, the context and onNext are all handed to LoginScreenContent, which reads and writes
 * them.
 */
package app.login

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import lu.xu.ry.ShowLicenceScreen
import lu.xu.ry.R
import lu.xu.ry.utils.Preferences

/** The code screen: the background image and, over it, LoginScreenContent with the code the user last entered. */
@Composable
fun LoginScreen(onNext: ShowLicenceScreen) {
    // A new Preferences is built on each recomposition, but only the first one's token reaches the
    // field, because remember keeps the initial state.
    val preferences = Preferences()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // The initializer runs only on first composition, so a token saved later does not reset the
    // field; a null token starts the field as an empty string.
    val codeText = remember { mutableStateOf(preferences.sessionToken ?: "") }
    // Box holding the background image
    Box(Modifier.fillMaxSize()) {
        Image(painterResource(R.drawable.ic_launcher_foreground), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // Insets are only applied on API 30 and above
        val modifierWithInsets = (if (Build.VERSION.SDK_INT >= 30) Modifier.imePadding() else Modifier).fillMaxSize()
        ConstraintLayout(modifierWithInsets) {
            // The content object is built and invoked at once with the current composer and a
            // changed value of 0; this is the ConstraintLayoutScope its children are placed in.
            LoginScreenContent(this, NoOpAction.INSTANCE, codeText, clipboard, preferences, onNext, context)(currentComposer, 0)
        }
    }
}
