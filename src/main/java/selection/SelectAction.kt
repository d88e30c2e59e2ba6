package selection

import I.c0_2

/** Marks option [index] as [selected] and hands it to [onSelect]. */
class SelectAction(private val onSelect: (Int) -> Unit, private val index: Int, private val selected: c0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selected.value = index
        onSelect(index)
    }
}
