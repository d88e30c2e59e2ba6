package semantics

typealias SemanticsTreeNode = androidx.compose.ui.semantics.SemanticsNode
