/*
 * Opens private parts of Compose's bring-into-view machinery through reflection and suppressed
 * visibility checks. It gives access to a responder node's child rectangle, to the
 * ContentInViewNode behind a responder, to that node's viewport size, and to the offset that moves
 * a rectangle into that viewport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package x

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** The child's bounds in [node]'s own coordinates; null when there are none. */
internal fun BringIntoViewResponderNode.TraverseKey.J0(node: BringIntoViewResponderNode, child: LayoutCoordinates, bounds: () -> Any?) =
    BringIntoViewResponderNode::class.java.getDeclaredMethod("bringChildIntoView\$localRect", BringIntoViewResponderNode::class.java, LayoutCoordinates::class.java, Function0::class.java)
        .apply { isAccessible = true }.invoke(null, node, child, bounds) as Rect?

internal val BringIntoViewResponderNode.v get() = responder as ContentInViewNode

internal val ContentInViewNode.C get() = viewportSize

/** How far [bounds] move to come into the viewport of [size]. */
internal fun ContentInViewNode.M0(bounds: Rect, size: IntSize): Offset {
    // The method name carries Kotlin's mangled suffix for its IntSize parameter, which is a value
    // class, so the size is passed as its packed Long. If no method of that name exists, the
    // lookup throws NoSuchMethodException.
    val packed = ContentInViewNode::class.java
        .getDeclaredMethod("relocationOffset-BMxPBkI", Rect::class.java, Long::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, bounds, size.packedValue) as Long
    // The Long that comes back is a packed Offset, with both coordinates in one value, and the
    // Offset constructor unpacks it.
    return Offset(packed)
}
