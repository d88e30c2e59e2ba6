package Q4

typealias a_2 = org.koin.core.parameter.ParametersHolder
