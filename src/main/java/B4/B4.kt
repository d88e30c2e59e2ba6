package B4

import org.koin.android.error.MissingAndroidContextException

typealias a_2 = MissingAndroidContextException

/** The exception with [message]; [kind] is the id the compiled program gave the class among those it merged. */
fun a_2(message: String, kind: Int) = MissingAndroidContextException(message)
