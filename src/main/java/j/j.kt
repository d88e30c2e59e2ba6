@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package j

typealias d_2 = android.view.View.OnAttachStateChangeListener

typealias f_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
