package G3

import androidx.compose.runtime.mutableStateOf

/** A plan change's progress: its two steps, then its result (null while waiting). */
class TariffChangeState {
    val firstStepDone = mutableStateOf(false)
    val secondStepDone = mutableStateOf(false)
    val result = mutableStateOf<Any?>(null)
}
