package app.list

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
