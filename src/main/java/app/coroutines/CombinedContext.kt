/*
 * Represents a coroutine context as a chain of nodes, each holding one element plus the context on
 * its left, ending in a single element. Lookup, removal, size and equality walk this chain through
 * left, and fold visits the innermost element first.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A coroutine context made of a [left] context and one [element].
 */
internal class CombinedContext(
    val element: Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {
    /**
     * Returns the element with the specified [key], looking at [element] first and then through [left].
     */
    override operator fun <E : Element> get(key: Key<E>): E? {
        // Checks this node's element, then walks left node by node until a non-combined left
        // answers the lookup itself. For C(a, C(b, c)) and c's key, a and b miss and c[key]
        // returns c.
        var context = this
        var cur = element[key]
        return if (cur != null) cur else {
            while (true) {
                val left = context.left
                if (left is CombinedContext) {
                    cur = left.element[key]
                    if (cur != null) return cur
                    context = left
                } else {
                    return left[key]
                }
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // Returns the same instance when the key was absent, so no new node is built; an
            // emptied left leaves only this element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // number of elements; the innermost left context counts as one
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = this[element.key] == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    /**
     * Two contexts are equal when both chains hold the same number of elements and every element
     * here is found by key in the other, so element order does not matter.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int {
        var hc = left.hashCode()
        hc += element.hashCode()
        return hc
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            acc + (if (acc.isEmpty()) "" else ", ") + element
        } + "]"
}
