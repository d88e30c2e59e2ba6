/*
 * Gives short names to internal members of LayoutNode and its NodeChain. Outside code can then
 * walk the node tree, reach a node's owner, delegate and coordinators, and replace its modifier
 * through the property setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.node

internal typealias a_2 = LayoutNode

internal val LayoutNode.C get() = this.nodes

internal val NodeChain.e get() = head

internal fun LayoutNode.n() = collapsedSemantics

internal fun LayoutNode.q() = parent

internal val LayoutNode.o get() = owner
internal val LayoutNode.D get() = layoutDelegate

internal fun LayoutNode.t() = _children

internal fun LayoutNode.m() = children

internal val NodeChain.c get() = outerCoordinator

internal fun LayoutNode.W(modifier: androidx.compose.ui.Modifier) {
    this.modifier = modifier
}
