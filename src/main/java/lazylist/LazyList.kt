package lazylist

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
