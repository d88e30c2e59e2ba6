package app.widgets

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.composeWith
import app.model.EntryModel

/** A menu item showing [text]: a click runs [onClick], then hands [entry] to [onEntry]. */
fun TextNode(text: String, entry: EntryModel, onClick: () -> Unit, onEntry: Function1<Any?, Unit>, disabled: Boolean, composer: Composer, changed: Int) =
    composeWith(composer) { DropdownMenuItem({ Text(text) }, { onClick(); onEntry(entry) }, enabled = !disabled) }
