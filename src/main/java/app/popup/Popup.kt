@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.popup

import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties

// Compose UI's popup window and its properties.
typealias PopupContainer = PopupLayout
typealias PopupSettings = PopupProperties
