package data

typealias Key = org.koin.core.instance.ResolutionContext
