package app.dialog

/** What MapCircleUtils.render's dialog does with the value that the user confirms. */
fun interface DialogController {
    suspend fun confirm(value: Int)
}
