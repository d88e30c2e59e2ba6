package app.tree

/** A node of a tree, with the nodes below it. */
interface GroupNode {
    val children: List<GroupNode>
}
