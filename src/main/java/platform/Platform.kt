package platform

typealias InputController = androidx.compose.ui.platform.SoftwareKeyboardController

typealias Navigator = androidx.compose.ui.platform.UriHandler
