package app.data.access

/** The outcome of a database task: code 2 when it ran, with what it gave back in [id]. */
class TaskResult<out T>(val code: Int = 0, val id: T? = null) {
    val data get() = id
}
