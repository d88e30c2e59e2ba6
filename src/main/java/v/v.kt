package v

import androidx.compose.foundation.lazy.LazyItemScope

typealias b_2 = LazyItemScope
