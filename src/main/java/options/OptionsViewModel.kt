package options

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The option switches, and the number of the option row last opened (3..5). */
class OptionsViewModel : ViewModel() {
    val primaryToggle = mutableStateOf(false)
    val secondaryToggle = mutableStateOf(false)
    val featureEnabled = mutableStateOf(false)
    val openedRow = mutableStateOf(0)
}
