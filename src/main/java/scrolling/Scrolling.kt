package scrolling

typealias ScrollPosition = androidx.compose.foundation.ScrollState
