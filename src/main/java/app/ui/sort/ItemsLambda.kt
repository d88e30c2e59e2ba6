package app.ui.sort

import app.location.model.FaqTopic
import app.location.model.FaqEntry

/** Kind 29: true for the FAQ entries of the pro topic, which show only under their own topic. */
class ItemsLambda(private val kind: Int) : (FaqEntry) -> Boolean {
    override fun invoke(entry: FaqEntry) = entry.group == FaqTopic.PRO
}
