/*
 * An orderable marker group that may be nested under a parent group.
 */
package app.location.model

data class DataMarkerGroup(
    override val id: Long,
    override val name: String,
    val emoji: String,
    val enable: Boolean,
    val parentGroupId: Long?,
    override val order: Int
) : DataItem() {
    /**
     * Gives the emoji, a space, then the name, or just the name when the emoji is empty.
     */
    fun formatLabel() = if (emoji.isNotEmpty()) "$emoji $name" else name

    // The names that other screens read these under
    val parentId get() = parentGroupId
    /**
     * isEnabled, isVisible and detail all return the same enable flag.
     */
    val isEnabled get() = enable
    val isVisible get() = enable
    val color get() = emoji
    val detail get() = enable
    fun displayName() = formatLabel()
}
