/*
 * Builds each lazy list row as a composable called with the row index. In single-choice mode, each
 * row shows an entry's string resource through B_2.o, marked when it equals the shared selection,
 * and a click replaces the selection. In multiple-choice mode, each row wraps a Checkbox in
 * x2_2.b, and a click adds or removes the item in the list held by the selection.
 */
package app.ui.items

import G.x2_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.Checkbox
import app.location.model.FaqEntry
import app.location.model.Visibility
import com.google.android.gms.internal.play_billing.B_2

class SelectableRows private constructor(
	private val mode: Int,
	private val items: List<Any?>,
	private val selection: MutableState<Any?>,
	private val context: Context,
): @Composable (LazyItemScope, Int) -> Unit {

	// Single choice: the selection holds one item
	constructor(items: List<FaqEntry>, context: Context, selection: MutableState<Any?>) :
		this(0, items, selection, context)

	// Multiple choice: the selection holds a list of items
	constructor(items: List<Visibility>, selection: MutableState<Any?>, context: Context) :
		this(1, items, selection, context)

	@Composable
	override fun invoke(receiver: LazyItemScope, index: Int) {
	when (mode) {
		0 -> {
			val value = items[index] as FaqEntry
			val title = context.getString(value.labelRes)
			// The handler is remembered per item. It writes to the MutableState, so the rows that
			// read it recompose.
			val onClick = remember(value) { { selection.value = value } }
			B_2.o(
				title,
				selection.value == value,
				onClick,
			)
		}
		else -> {
			val value = items[index] as Visibility
			// In this mode selection.value must already hold a List, or this cast throws.
			val checked = (selection.value as List<*>).contains(value)
			val onClick = remember(value) {
				{
					@Suppress("UNCHECKED_CAST")
					val current = selection.value as List<Any?>
					// A new list is assigned rather than changed in place, so the state change is
					// seen. For example, [A] becomes [A, B] on tapping B, then [B] on tapping A.
					selection.value = if (value in current) current - value else current + value
				}
			}
			x2_2.b(onClick) {
				// With onCheckedChange null the box takes no clicks itself. Toggling happens only
				// through the onClick given to x2_2.b.
				Checkbox(
					checked = checked,
					onCheckedChange = null
				)
			}
		}
	}
	}
}
