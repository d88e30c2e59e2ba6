package L4

typealias c_2 = org.koin.core.definition.Kind
