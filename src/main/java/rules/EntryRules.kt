package rules

import model.Entry

object EntryRules {
    /** An entry may be switched on at any time, and off only while another entry stays active. */
    fun canSwitch(entry: Entry, entries: List<*>) = !entry.active || entries.any { it != entry && (it as Entry).active }
}
