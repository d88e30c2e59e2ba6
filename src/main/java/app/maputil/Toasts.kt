package app.maputil

import android.content.Context
import android.widget.Toast

/** Shows [message] for the Toast duration given (0 short, 1 long). */
fun showToast(duration: Int, context: Context, message: String) = Toast.makeText(context, message, duration).show()
