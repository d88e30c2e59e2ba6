@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.launcher

import androidx.activity.compose.ActivityResultLauncherHolder

// activity-compose's holder of a registered result launcher.
typealias LauncherHolder = ActivityResultLauncherHolder<Any?>
