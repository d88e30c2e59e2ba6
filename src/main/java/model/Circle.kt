package model

/** A row of the legacy Circle table; [unit] is the unit code 1 (m), 2 (km), 3 (mi) or 4 (nm). */
class Circle(@JvmField val id: Int, @JvmField val radius: Double, @JvmField val unit: Int)
