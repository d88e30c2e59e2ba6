package app.detail

import androidx.compose.runtime.Composer
import app.input.ItemDetailScreen

/** What the item detail screen shows: a [title] and its [text]; back runs [onBack]. */
class DetailItem(val title: String, val text: String, val onBack: () -> Unit)

/** Actions of the detail screen; [kind] 1 goes back. */
class DetailAction(val item: DetailItem, val kind: Int) : () -> Unit {
    override fun invoke() = item.onBack()
}

/** Recomposes [ItemDetailScreen] with its item. */
class DetailScreenScope(val item: DetailItem?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = ItemDetailScreen(item, composer, changed or 1)
}
