package z

import androidx.compose.foundation.shape.CircleShape

object e_2 {
    val a = CircleShape
}
