package lu.xu.ry

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** Reads and works the Compose semantics tree under a view (what compose ui-test does, without its rule). */
object Semantics {
    /**
     * Depth-first, and the first ViewRootForTest found wins, so with two Compose hosts under one
     * view only the first one's tree is read.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * texts() reads the unmerged tree, where each text keeps its own node. The actions read the
     * merged tree, where a button also carries the texts of the children merged into it.
     */
    private fun nodes(v: View, merged: Boolean = false): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        // A view with no Compose content gives an empty list, not an error.
        val owner = root(v)?.semanticsOwner ?: return out
        walk(if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode)
        return out
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** The texts on screen (a dialog's window included when it is given as the view). */
    @JvmStatic fun texts(v: View): List<String> = nodes(v).flatMap { it.texts() }

    @JvmStatic fun click(v: View, text: String) {
        // first throws NoSuchElementException when no clickable node shows the text, and the text
        // must match a whole string, not part of one.
        val n = nodes(v, merged = true).first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        n.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    /** Clicks the first button that shows no text (an icon button). */
    @JvmStatic fun clickIconButton(v: View) {
        val n = nodes(v, merged = true).first {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.texts().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        n.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    /** Types into the first text field. */
    @JvmStatic fun setText(v: View, text: String) {
        val n = nodes(v, merged = true).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        n.config.getOrNull(SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString(text))
    }
}
