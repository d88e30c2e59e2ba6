package core

/** What a restart lambda captured third: any value. */
typealias Describable = Any
