package g0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Haptic feedback of the type numbered [type] (0 a long press). */
fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
