/*
 * Acts as a composable callable with two modes picked by the constructor. The text mode draws the
 * stored string as padded Text, with colour and weight chosen by the flag. The list mode draws
 * nothing: it reads the first argument as the text and the second as a start index, and it returns
 * the start and length of the earliest stored string found there, or null.
 */
package app.ui.items

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class FilteredText private constructor(
	private val mode: Int,
	private val value: Any,
	private val ignoreCase: Boolean
): @Composable (Any, Int) -> Any? {

	constructor(text: String, ignoreCase: Boolean) : this(0, text, ignoreCase)

	constructor(values: List<String>, ignoreCase: Boolean) : this(1, values, ignoreCase)

	@Composable
	override fun invoke(p1: Any, p2: Int) = when (mode) {
		0 -> {
		Text(
			text = value as String,
			modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
			color = if (ignoreCase) MaterialTheme.colorScheme.d else MaterialTheme.colorScheme.s,
			fontWeight = if (ignoreCase) FontWeight.n else FontWeight.l,
			style = MaterialTheme.typography.j
		)
		}
		else -> {
			val text = p1 as CharSequence
			val startIndex = p2
			@Suppress("UNCHECKED_CAST")
			val values = value as List<String>
			// Finds the first of the values at or after startIndex, as (index, length)
			val match: Pair<Int, String>? =
			if (ignoreCase.not() && values.size == 1) {
				val first = values.single()
				text.indexOf(first, startIndex).let {
					if (it >= 0) Pair(it, first) else null
				}
			}
			else
			(startIndex.coerceAtLeast(0) .. text.length).firstNotNullOfOrNull { index ->
				values.find { str ->
					text.regionMatches(index, str, 0, str.length, ignoreCase)
				}?.let {
					Pair(index, it)
				}
			}
			match?.let { Pair(it.first, it.second.length) }
		}
	}
}
