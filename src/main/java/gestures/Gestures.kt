@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package gestures

typealias PressScope = androidx.compose.foundation.gestures.PressGestureScope
typealias PressScopeImpl = androidx.compose.foundation.gestures.PressGestureScopeImpl
