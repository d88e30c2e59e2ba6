package app.ui.items

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontWeight

// Theme members under the minified names that the item texts read (ColorScheme's and Typography's constructor order)
val ColorScheme.d get() = onPrimaryContainer
val ColorScheme.s get() = onSurfaceVariant
val Typography.h get() = titleMedium
val Typography.j get() = bodyLarge
val Typography.k get() = bodyMedium
val FontWeight.Companion.l get() = Light
val FontWeight.Companion.n get() = Medium
