package R

import androidx.compose.runtime.saveable.SaveableStateHolder

typealias b_2 = SaveableStateHolder

typealias a_2 = androidx.compose.runtime.saveable.SaverScope
