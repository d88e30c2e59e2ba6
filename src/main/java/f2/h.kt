package f2

/**
 * Several roles share this class, as in the compiled program; [e] picks the role. Role 5 is the
 * SQLite open-helper factory that the database configuration names.
 */
open class h(@JvmField val e: Int)

object d_2 {
    /** The Google API availability that the API-availability cache asks. */
    val d: com.google.android.gms.common.GoogleApiAvailability get() = com.google.android.gms.common.GoogleApiAvailability.getInstance()
}
