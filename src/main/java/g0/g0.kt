package g0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias b_2 = HapticFeedback

/** Haptic feedback of the type numbered [type] (0 a long press). */
fun b_2.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
