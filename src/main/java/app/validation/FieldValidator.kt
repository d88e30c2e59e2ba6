package app.validation

/** Whether the text of a field is valid. */
fun interface FieldValidator {
    fun isValid(text: String): Boolean
}
