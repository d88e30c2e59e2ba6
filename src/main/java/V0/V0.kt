package V0

typealias c_2 = androidx.core.graphics.Insets
