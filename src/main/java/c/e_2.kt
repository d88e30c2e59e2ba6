package c

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object e_2 {
    /** setContent of the activity, with the composable lambda as its content. */
    fun a(activity: ComponentActivity, content: ComposableLambda) = activity.setContent { content.invoke(currentComposer, 0) }
}
