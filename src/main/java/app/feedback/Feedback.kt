package app.feedback

import androidx.compose.foundation.Indication

typealias TouchRipple = Indication
