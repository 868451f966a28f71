package ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.lifecycle.OnCreateEffect
import app.login.LoginOrExitButtonComposable
import app.login.ComposableSingletons
import app.login.RetryButtonComposable
import app.login.LoginCodeContent
import app.login.StartLoadAction
import app.media.ApiClient
import lu.xu.ry.R
import lu.xu.ry.utils.Preferences

/**
 * The licence screen: once created it logs in with the stored code or checks the stored licence (StartLoadAction),
 * shows what it is doing, and shows a failure in a dialog with retry and back/exit. Without a stored code it calls
 * onBack, which goes to the code screen.
 */
@Composable
fun LicenceScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val preferences = remember { Preferences() }
    val apiClient = remember { ApiClient(context) }
    // Holds a string resource id. The screen starts out showing "logging in".
    val status = remember { mutableIntStateOf(R.string.login_logging_in) }
    // Empty means no error: the dialog shows only while a message is set.
    val message = remember { mutableStateOf("") }
    val retryAllowed = remember { mutableStateOf(true) }
    // Starts the login once, when the screen is created
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val onCreate = rememberUpdatedState(StartLoadAction(status, message, retryAllowed, context, apiClient, preferences, onBack))
    // Keyed on the lifecycle owner: a new owner disposes the old observer and registers again.
    DisposableEffect(lifecycleOwner.value) { OnCreateEffect(lifecycleOwner, onCreate)(this) as DisposableEffectResult }
    ConstraintLayout(Modifier.fillMaxSize()) {
        LoginCodeContent(this, onBack, status)(currentComposer, 0)
    }
    if (message.value.isNotEmpty()) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { RetryButtonComposable(status, retryAllowed, message, context, apiClient, preferences, onBack)(currentComposer, 0) },
            dismissButton = { LoginOrExitButtonComposable(preferences, onBack, context, message)(currentComposer, 0) },
            title = { ComposableSingletons.errorTitle(currentComposer, 0) },
            text = { Text(message.value) },
        )
    }
}
