package d0

import androidx.compose.ui.graphics.painter.Painter

typealias b_2 = Painter
