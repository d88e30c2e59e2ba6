/*
 * Routes drag-and-drop events through a tree of DragAndDropTargetNode modifier nodes. Start and
 * end events are handed to every node reached through f_2.C, while move, exit, drop and clear
 * follow a chain formed by each node's target field. updateDragTarget rebuilds that chain on each
 * event. It keeps the current target if x2.e_2.v still accepts it at the drag's x,y, otherwise
 * searches the subtree for the first accepted node, and then recurses into the chosen node so that
 * each level picks its own target. onDetach and onDragEnded drop the stored target.
 */
package app.dragdrop

import A.f0_2
import K.c
import K.g_2
import K.i
import K.l
import K.n
import U.e
import U.i
import U.j
import U.l
import androidx.compose.ui.Modifier
import U.s_3
import W.c_2
import android.view.DragEvent
import p0.f_2
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import p0.u
import p0.x
import androidx.compose.runtime.collection.MutableVector

internal class DragAndDropTargetNode : Modifier.Node(), TraversableNode, DelegatableNode {

    /**
     * The child chosen by the last updateDragTarget; it is null when no node accepts the pointer,
     * and after onDetach or onDragEnded.
     */
    private var target: DragAndDropTargetNode? = null

    /**
     * findClosestTarget compares this same c_2.a value with each candidate, so only nodes using
     * this key are treated as drop targets.
     */
    override val traverseKey: Any get() = c_2.a

    override fun onDetach() {
        target = null
    }

    fun onDragStarted(event: f0_2): Boolean {
        // Returns false at once when s_3 is false; otherwise the result is true if at least one
        // child handed to the callback returned true.
        if (!s_3) return false
        var hasCurrentTarget = false
        f_2.C(this) { child: DragAndDropTargetNode ->
            if (child.onDragStarted(event)) {
                hasCurrentTarget = true
            }
            // The callback returns true for every child, so each child's answer only affects
            // hasCurrentTarget.
            true
        }
        return hasCurrentTarget
    }

    fun onDragMoved(event: f0_2): Boolean {
        // Only the current target hears the move, and the answer is false when no target is set.
        return target?.onDragMoved(event) ?: false
    }

    fun onDragEnded(event: f0_2) {
        if (!e.s_3) return
        f_2.C(this) { child: DragAndDropTargetNode ->
            child.onDragEnded(event)
            true
        }
        // Cleared after every child has been told, so a later move returns false until
        // updateDragTarget picks a target again.
        target = null
    }

    fun onDragExited(event: f0_2) {
        target?.onDragExited(event)
    }

    fun clearDragTarget(event: f0_2) {
        // Clearing runs depth first: the deepest target in the chain is cleared before each parent
        // forgets its own.
        target?.clearDragTarget(event)
        target = null
    }

    fun updateDragTarget(event: f0_2) {
        val currentTarget = target
        val eventTarget = currentTarget?.let {
            // event.h_2 must be a DragEvent or the cast throws; its x and y feed the check.
            val dragEvent = event.h_2 as DragEvent
            if (x2.e_2.v(it, w2.c_2.m(dragEvent.x, dragEvent.y)))
                it
            else null
        } ?: findClosestTarget(event)

        // Target lost: the old chain is cleared. Same target: the update passes down. Target
        // changed: the old one is cleared, onDragExited is called on the new one, and it is
        // updated. Example: with target A and the pointer now accepted only by B,
        // A.clearDragTarget, B.onDragExited and B.updateDragTarget run, and then target becomes B.
        when {
            eventTarget == null && currentTarget != null -> currentTarget.clearDragTarget(event)
            eventTarget == currentTarget -> eventTarget?.updateDragTarget(event)
            else -> {
                currentTarget?.clearDragTarget(event)
                eventTarget?.onDragExited(event)
                eventTarget?.updateDragTarget(event)
            }
        }
        target = eventTarget
    }

    fun onDrop(event: f0_2) {
        target?.onDrop(event)
    }

    private fun findClosestTarget(event: f0_2): DragAndDropTargetNode? {
        // The search starts from e and returns null when its s_3 is false.
        val node = e
        val attached = node.s_3
        if (!attached) return null
        var closestTarget: DragAndDropTargetNode? = null
        val key = c_2.a
        // The visitor casts each match to DragAndDropTargetNode and cancels the walk at the first
        // node x2.e_2.v accepts, so the result is the first accepted node in walk order.
        val visitor: (TraversableNode) -> TraversableNode.Companion.TraverseDescendantsAction = { child ->
            val candidateNode = child as DragAndDropTargetNode
            val dragEvent = event.h_2 as DragEvent
            if (x2.e_2.v(candidateNode, w2.c_2.m(dragEvent.x, dragEvent.y))) {
                closestTarget = candidateNode
                TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
            } else {
                TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
        }
        check(attached) { "visitSubtreeIf called on an unattached node" }
        // Depth-first walk over the descendants that carry this node's traverse key.
        val branches = g_2(arrayOfNulls<Modifier.Node>(16))
        val firstChild = node.l
        if (firstChild == null) {
            f_2.b(branches, node)
        } else {
            branches.c(firstChild)
        }
        outer@ while (branches.l()) {
            // Takes the entry at index i - 1, the last one pushed, so branches are handled last
            // in, first out.
            val branch = branches.n(branches.i - 1) as Modifier.Node
            // A branch is scanned only when bit 0x40000 is set in its j field; each node along its
            // l chain is then checked against the same bit in its i field.
            if ((branch.j and 0x40000) != 0) {
                var current: Modifier.Node? = branch
                while (current != null) {
                    if ((current.i and 0x40000) != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (candidate != null) {
                            if (candidate is TraversableNode) {
                                // Only TraversableNodes whose x() equals the key reach the
                                // visitor; others get ContinueTraversal. CancelTraversal stops the
                                // whole search and SkipSubtreeAndContinueTraversal moves on to the
                                // next branch.
                                val action = if (key == candidate.x()) {
                                    visitor(candidate)
                                } else {
                                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                                }
                                if (action == TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal) {
                                    break@outer
                                }
                                if (action == TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue@outer
                                }
                            } else if ((candidate.i and 0x40000) != 0 && candidate is DelegatingNode) {
                                // For a DelegatingNode, its delegates with the bit set are
                                // gathered: the first replaces candidate in place, and when there
                                // are more, the pending candidate and every later one go onto a
                                // separate stack.
                                var delegate = candidate.u
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.i and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = g_2(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (candidate != null) {
                                                stack.c(candidate)
                                                candidate = null
                                            }
                                            stack.c(delegate)
                                        }
                                    }
                                    delegate = delegate.l
                                }
                                if (count == 1) {
                                    // With exactly one matching delegate the loop goes on with it
                                    // directly, without touching stack.
                                    continue
                                }
                            }
                            // Otherwise the next candidate comes from f_2.f(stack).
                            candidate = f_2.f(stack)
                        }
                    }
                    current = current.l
                }
            }
            // Runs once the branch's chain is done, before the next pop.
            f_2.b(branches, branch)
        }
        return closestTarget
    }
}
