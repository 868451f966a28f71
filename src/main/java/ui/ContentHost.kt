@file:JvmName("ContentHost")

package ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import app.lifecycle.StatusBarLambda
import app.lifecycle.TextStyles

/** The app's Compose theme: Material 3 colours, the status bar in the primary colour, and the app's text styles. */
@JvmName("provide")
@Composable
fun ContentHost(content: @Composable () -> Unit) {
    val colorScheme = lightColorScheme()
    val view = LocalView.current
    // In the layout editor's preview the view is in edit mode, so the status bar is left alone
    // there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the colour is applied again on
        // each one.
        SideEffect(StatusBarLambda(view, 0, colorScheme))
    }
    MaterialTheme(colorScheme = colorScheme, typography = TextStyles.AppTypography, content = content)
}
