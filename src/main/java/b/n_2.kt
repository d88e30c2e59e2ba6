package b

typealias n_2 = androidx.activity.ComponentActivity
