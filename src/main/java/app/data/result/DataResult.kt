package app.data.result

/** The outcome of a database call: code 2 when it ran, with the [data] it gave back. */
class DataResult<out T>(val code: Int = 0, val data: T? = null)
