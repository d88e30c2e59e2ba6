package styles

object StyleableArrays {
    /** The attributes of an AppCompat image view: src, srcCompat, tint and tintMode. */
    val imageView: IntArray get() = androidx.appcompat.R.styleable.AppCompatImageView
}
