package C1

import java.util.TreeMap

/** The migrations by start version, then by end version (Room's MigrationContainer). */
class o_2(kind: Int) {
    val versions = HashMap<Int, TreeMap<Int, Any>>()
}
