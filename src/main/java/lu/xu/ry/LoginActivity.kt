package lu.xu.ry

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.binding.InputFieldViews
import app.login.CheckNewReleaseCoroutine
import app.login.ClickListener
import app.login.EditorActionListener
import app.login.UiUpdateRunnable
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lu.xu.ry.utils.Preferences
import ui.ContentHost

/**
 * The launcher. It shows the code form while it asks the server for a newer release (and opens the updater if there
 * is one), then hosts the Compose login: the licence screen first, which logs in with the stored code, and the code
 * screen when there is none.
 */
class LoginActivity : ComponentActivity() {
    /**
     * Holds the code form's views. It is null before onCreate.
     */
    @JvmField var binding: InputFieldViews? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.login_form, null, false)
        val editText = root.findViewById<TextInputEditText>(R.id.login_code)!!
        binding = InputFieldViews(root.findViewById(R.id.login_code_layout), editText, root.findViewById(R.id.login_counter))
        root.findViewById<View>(R.id.login_button)!!.setOnClickListener(ClickListener(this, 0))
        editText.setOnEditorActionListener(EditorActionListener(this, editText))
        setContentView(root)
        // The release check runs on lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        checkNewRelease()
    }

    @Suppress("UNCHECKED_CAST")
    fun checkNewRelease() {
        lifecycleScope.launch(block = CheckNewReleaseCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun performLogin(code: String) {
        // A blank code, empty or only whitespace, shows the missing-code message on the UI thread
        // and stores nothing.
        if (code.isBlank()) {
            runOnUiThread(UiUpdateRunnable(this, R.string.login_code_missing, 0))
        } else {
            // The code is stored as the session token before the Compose screens replace the form.
            Preferences().setSessionToken(code)
            showLoginScreens(this)
        }
    }

    companion object {
        @JvmStatic
        fun showLoginScreens(activity: LoginActivity) {
            // setContent replaces the XML form with the Compose navigation.
            activity.setContent {
                ContentHost {
                    val navController = rememberNavController()
                    // The start route is R.string.cloud_deauth. LoginNavGraph must register a
                    // destination under that same string.
                    NavHost(navController, startDestination = activity.getString(R.string.cloud_deauth)) {
                        LoginNavGraph(navController, activity).invoke(this)
                    }
                }
            }
        }
    }
}
