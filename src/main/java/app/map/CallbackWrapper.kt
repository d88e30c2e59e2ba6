/*
 * Adapts a single-argument callback: the switchId fixed at construction picks how the incoming
 * value is cast or converted before it reaches delegate, and what is returned. Most branches
 * forward the value and return Unit. Branch 8 and branches 10 to 17 return the delegate's result
 * or a newly built object instead. The default treats the input as a Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.map

import K0.a
import S.d
import S.k
import S3.h
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import androidx.emoji2.emojipicker.EmojiPickerView
import app.callback.ListenerWrapper
import app.image.BitmapResult
import app.location.model.MapMarker
import app.location.model.SettingAction
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.Snapshot

class CallbackWrapper(
	val switchId: Int,
	val delegate: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

	@Override
	override fun invoke(o: Any?): Any? {
		when (switchId) {
			0 -> {
				val f = o as Pair<Any?, Any?>
				delegate.invoke(f.h)
				return Unit
			}

			1 -> {
				val f = o as Pair<Any?, Any?>
				delegate.invoke(f.h)
				return Unit
			}

			2 -> {
				val f = o as Pair<Any?, Any?>
				delegate.invoke(f.h)
				return Unit
			}

			3 -> {
				val bitmap = o as Bitmap
				// Wraps the bitmap with UnitSupplier.ONE before forwarding, so the delegate never
				// receives the bare Bitmap.
				val result = BitmapResult(bitmap, UnitSupplier.ONE)
				delegate.invoke(result)
				return Unit
			}

			4 -> {
				val location = o as Location?
				val callback = delegate
				// Truncates both coordinates to five decimal places
				if (location != null) {
					// For example, 37.4219983 becomes 3742199.83, truncates to 3742199 and ends as
					// 37.42199. toInt rounds toward zero, so -122.0840575 becomes -122.08405. The
					// Location is changed in place, and null is forwarded unchanged.
					location.latitude = (location.getLatitude() * 1.0E5).toInt() / 1.0E5
					location.longitude =
						(location.getLongitude() * 1.0E5).toInt() / 1.0E5

				}
				callback.invoke(location)
				return Unit
			}

			5 -> {
				val boolean = o as kotlin.Boolean
				delegate.invoke(boolean)
				return Unit
			}

			6 -> {
				val boolean = o as kotlin.Boolean
				delegate.invoke(boolean)
				return Unit
			}

			7 -> {
				val marker = o as MapMarker
				delegate.invoke(marker)
				return Unit
			}

			8 -> {
				// Integer division drops the remainder, so 2,500,999,999 becomes 2500.
				val l = (o as Number).toLong() / 1000000L
				return delegate.invoke(l)
			}

			9 -> {
				val action = o as SettingAction
				delegate.invoke(action)
				return Unit
			}

			10 -> {
				val instance = o as SnapshotIdSet
				val id = synchronized(S.o_2.b) {
					// The value read before the increment becomes the id, and the lock gives each
					// concurrent call a distinct one.
					S.o_2.d++
				}
				val callback = delegate
				return S.f_2(id, instance, callback)
			}

			11 -> {
				val instance = o as SnapshotIdSet
				val result = delegate.invoke(instance) as Snapshot
				// Uses the same lock as branch 10, so this update cannot interleave with that
				// increment.
				synchronized(S.o_2.b) {
					S.o_2.c = S.o_2.c.k(result.d())
				}
				return result
			}

			12 -> {
				// Transforms the high 32-bit half and keeps the low half
				val a = (o as IntSize).a
				// In Compose's IntSize the high half is the width. For a 100 by 40 size, a
				// delegate returning 50 sends 50 and 40 on to N1.a_2.h.
				val high = (a shr 32).toInt()
				val packed = N1.a_2.h((delegate.invoke(high) as Number).toInt(), (a and 0xffffffffL).toInt())
				return IntSize(packed)
			}

			13 -> {
				// Keeps the high 32-bit half and transforms the low half
				val a = (o as IntSize).a
				val low = (a and 0xffffffffL).toInt()
				val packed = N1.a_2.h((a shr 32).toInt(), (delegate.invoke(low) as Number).toInt())
				return IntSize(packed)
			}

			14 -> {
				val a = (o as IntSize).a
				// Same computation as branch 12; branch 15 likewise repeats branch 13.
				val high = (a shr 32).toInt()
				val packed = N1.a_2.h((delegate.invoke(high) as Number).toInt(), (a and 0xffffffffL).toInt())
				return IntSize(packed)
			}

			15 -> {
				val a = (o as IntSize).a
				val low = (a and 0xffffffffL).toInt()
				val packed = N1.a_2.h((a shr 32).toInt(), (delegate.invoke(low) as Number).toInt())
				return IntSize(packed)
			}

			16 -> {
				return delegate.invoke((o as Number).toLong())
			}

			17 -> {
				val context = o as Context
				val picker = EmojiPickerView(context)
				// Returns the new view instead of Unit; the delegate is not called here but handed
				// to the listener.
				picker.setOnEmojiPickedListener(ListenerWrapper(4, delegate))
				return picker
			}

			else -> {
				// Any switchId above 17 or below 0 lands here and must receive a Boolean.
				val boolean = o as kotlin.Boolean
				delegate.invoke(boolean)
				return Unit
			}
		}
	}
}
