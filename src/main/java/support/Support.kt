package support

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telvano.mapcircleapp.R
import java.text.DecimalFormat

/** A number with at most two decimals and no trailing zeros: 2.0 gives "2", 2.5 gives "2.5". */
fun formatNumber(value: Double): String = DecimalFormat("0.##").format(value)

/** Asks the user, once the app has been opened often enough, to review it. */
@Composable
fun PromptDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
        text = { Text(stringResource(R.string.review_prompt)) },
    )
}
