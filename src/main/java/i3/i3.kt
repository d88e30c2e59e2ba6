package i3

/** The location request that LoadContinuation keeps between suspensions. */
typealias y_2 = com.google.android.gms.location.LocationRequest
