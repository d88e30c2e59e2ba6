package A4

/** What a list row hands its entry to when clicked. */
typealias G_2 = (Any?) -> Any?
