package i3

/** The text that A.r0 body 1 shows. */
class b_2(val a: String)

/** The location request that LoadContinuation keeps between suspensions. */
typealias y_2 = com.google.android.gms.location.LocationRequest
