package app.ui.sort

import app.location.model.LocaleGroup
import app.location.model.LocaleRegistry

/** Kind 29: true for the FAQ entries of the pro topic, which show only under their own topic. */
class ItemsLambda(private val kind: Int) : (LocaleRegistry) -> Boolean {
    override fun invoke(entry: LocaleRegistry) = entry.group == LocaleGroup.PRO
}
