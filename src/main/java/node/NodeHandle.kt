package node

typealias NodeHandle = androidx.compose.ui.Modifier.Node
