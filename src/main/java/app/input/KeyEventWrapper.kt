/*
 * Equality, hashing and text form all delegate to the held platform KeyEvent, so wrappers compare
 * like events.
 */
package app.input

import android.view.KeyEvent

/**
 * Wraps a platform [KeyEvent].
 */
class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {

    override fun equals(other: Any?) = other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
