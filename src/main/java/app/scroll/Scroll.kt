package app.scroll

typealias ScrollConsumer = androidx.compose.foundation.gestures.ScrollScope
