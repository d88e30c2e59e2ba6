package ranges

typealias RangeBuilder = IntRange
