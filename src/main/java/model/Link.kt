package model

/** A row of the legacy Link table: a circle of an address, whether it is on, and its colour index. */
class Link {
    @JvmField var circle: Circle? = null
    @JvmField var enabled = false
    @JvmField var color = 0
}
