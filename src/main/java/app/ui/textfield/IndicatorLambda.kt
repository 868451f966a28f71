/*
 * Serves two uses, chosen by kind. Kind 0 is a draw callback that draws the content and then a
 * bottom border line from the BorderStroke held in state; any other kind stores its String
 * argument into state. The state is shared, so kind 0 draws whatever stroke the state holds at
 * draw time.
 */
package app.ui.textfield

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Lambda

class IndicatorLambda(state: MutableState<Any?>, kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val kind: Int = kind
    @JvmField val state: MutableState<Any?> = state

    override fun invoke(obj: Any?) {
        when (this.kind) {
            0 -> {
                val scope = obj as ContentDrawScope
                // The content is drawn first, so the line lands on top of it.
                scope.drawContent()
                val state: State<Any?> = this.state
                val strokeWidth = with(scope) { (state.value as BorderStroke).width.toPx() }
                // The line is centred half a stroke above the bottom edge so it is not cut off;
                // for example, a height of 100px and a width of 2px put it at y 99.
                val y = scope.size.height - (strokeWidth / 2)
                scope.drawLine((state.value as BorderStroke).brush, Offset(0.0F, y), Offset(scope.size.width, y), strokeWidth)
            }
            // Any non-zero kind expects a String argument, otherwise the cast throws.
            else -> this.state.value = obj as String
        }
    }
}
