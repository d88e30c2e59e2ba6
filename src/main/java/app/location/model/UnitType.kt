package app.location.model

/** The circle colours (ARGB). */
enum class UnitType(val color: Long) {
    BLUE(0xFF2196F3),
    GREEN(0xFF4CAF50),
    ORANGE(0xFFFF9800),
    RED(0xFFF44336),
}
