package util

object PrimitiveHashHelper {
    @JvmStatic
    fun concat(start: String, value: Int, end: String) = start + value + end
}
