/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element, and everything
 * added before it sits on the left, so the outermost node has the newest element. get walks from
 * the newest node leftward until it finds a match or reaches a tail that is not a CombinedContext.
 * fold recurses into left before applying the operation, so elements are visited oldest first.
 * equals compares chain lengths with size, then checks each element with contains, so the order of
 * elements does not matter.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(private val left: CoroutineContext, private val element: CoroutineContext.Element) :
    CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Loops instead of recursing, so a long chain does not deepen the stack.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // The innermost left is a plain element or context, and its own get decides the
            // result.
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps identity. A left that became empty
            // collapses to the bare element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 for the outermost element plus its non-combined left. For example,
        // Combined(Combined(a, b), c) loops once and returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true // fast path
        if (other !is CombinedContext || other.size() != size()) return false

        var cur = this
        // Both chains have the same length; every element of this chain must be found in the other
        while (true) {
            val thisElement = cur.element
            if (!other.contains(thisElement)) return false
            val thisLeft = cur.left
            if (thisLeft is CombinedContext) {
                cur = thisLeft
            } else {
                // The innermost left is the last element still to be checked.
                return other.contains(thisLeft as CoroutineContext.Element)
            }
        }
    }

    /**
     * The recursion through left sums every element's hash, so the result ignores order, as equals
     * does.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private object ElementFormatter : (String, CoroutineContext.Element) -> String {
        // Gives "a" for the first element and then "a, b", which toString wraps as "[a, b]".
        override fun invoke(acc: String, element: CoroutineContext.Element): String =
            if (acc.isEmpty()) element.toString() else "$acc, $element"
    }

    override fun toString(): String =
        "[" + fold("", ElementFormatter) + "]"
}
