/*
 * A no-argument callback whose kind field decides what invoke does. For kind 0, view must be a
 * View whose context is itself an Activity, and data must be a ColorScheme. Any other kind casts
 * view to a one-argument function and calls it with data, which may be null. A field of the wrong
 * type fails its cast with ClassCastException when invoke runs.
 */
package app.lifecycle

import android.app.Activity
import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import kotlin.jvm.internal.Lambda

// Kind 0: the theme's status bar (primary colour, light icons). Other kinds: hands the value to the target callback.
class StatusBarLambda(@JvmField val view: Any, @JvmField val kind: Int, @JvmField val data: Any?) : Lambda<Unit>(0), Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = view
        val value = data
        when (kind) {
            0 -> {
                val view = target as View
                // The View's context must be the Activity itself; a wrapped context fails the
                // cast.
                val window = (view.context as Activity).window
                window.statusBarColor = (value as ColorScheme).primary.toArgb()
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
            }
            else -> (target as (Any?) -> Unit)(value)
        }
    }
}
