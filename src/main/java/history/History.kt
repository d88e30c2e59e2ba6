package history

// A history row's item, and an entry card's actions: any value.
typealias HistoryItem = Any
typealias EntryActions = Any
