package R

import androidx.compose.runtime.saveable.SaveableStateHolder

typealias b_2 = SaveableStateHolder
