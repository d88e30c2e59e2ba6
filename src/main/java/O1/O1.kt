package O1

/** A drag callback: [c] gets the pointer's x and y and whether the drag goes on. */
class e_2(val c: (Float, Float, Boolean) -> Unit)
