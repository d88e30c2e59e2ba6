/*
 * Implements a dozen unrelated Compose and Android callbacks as one Function1. Each callback reads
 * its inputs from the four captured fields after casting them to whatever its branch expects. The
 * branches start a text input session when a field is focused, confirm a marker-name dialog, react
 * to a location fix and select a map marker. Others record layout positions, fill lazy lists,
 * rebuild a canvas bitmap on resize, handle three kinds of animation frame and navigate. Results
 * flow back through the captured MutableState, MutableFloatState and Ref holders rather than the
 * return value, which is Unit for every branch except id 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.animation.core.AnimationVector1D
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import com.google.maps.android.compose.CameraPositionState
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.gestures.ScrollScope
import app.animation.AnimationSupport
import app.compose.ComposableBlock
import app.dialog.NameDialogState
import app.draw.BitmapCanvasState
import app.folder.FolderViewModel
import app.layer.ColorUtils
import app.location.model.FaqTopic
import app.location.model.FaqEntry
import app.location.model.MapMarker
import app.map.MapViewModel
import app.map2.MarkerMapViewModel as LaunchCircleSuspendAlt
import app.map2.LazyItemContent
import app.map2.SelectMarkerLambda
import app.map.MoveCameraToLatLng
import app.mapnav.MapViewModel as NavMapViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.IntSize
import app.ui.items.SelectableRows
import app.db.internal.ItemPredicate
import app.ui.rows.SelectableRowsLambda
import app.ui.sort.ItemsLambda
import app.ui.util.ComposeNodeApplier
import androidx.compose.ui.layout.LayoutCoordinates
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.text.LegacyTextFieldState

// Several small callbacks share this class; classId selects the body that runs.
class CallbackLambda(
    private val `$action`: Any?,
    private val `$onAuthSuccess`: Any?,
    private val `$folderName`: Any?,
    private val `$onLocationFound`: Any?,
    private val classId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * A captured field whose class differs from its cast target throws ClassCastException when its
     * branch reaches that cast. Any classId other than 0 through 10 takes the final navigation
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                p1 as DisposableEffectScope
                // With a null `$action`, no field state is read and no session is started.
                val inputService = `$action` as TextInputService?
                if (inputService != null) {
                    val state = `$onAuthSuccess` as LegacyTextFieldState
                    // No input session starts while the field lacks focus, but a new
                    // NothingToDispose is returned either way.
                    if (state.hasFocus) {
                        // The ref is handed to the edit-command callback before startInput and is
                        // filled with the session right after startInput returns, so that callback
                        // reaches the session through the ref once it exists.
                        val ref = Ref.ObjectRef<Any?>()
                        val editBuffer = state.processor
                        val valueChangeHandler = state.onValueChange
                        val onEditCommand = MultiActionLambda2(editBuffer, valueChangeHandler, ref, 2, false)
                        // startInput gets the current TextFieldValue from `$folderName`, the
                        // ImeOptions from `$onLocationFound`, the edit-command callback and the
                        // state's IME action handler.
                        val session = inputService.startInput(`$folderName` as TextFieldValue, `$onLocationFound` as ImeOptions, onEditCommand, state.onImeActionPerformed)
                        ref.element = session
                        state.inputSession = session
                    }
                }

                return NothingToDispose()
            }

            1 -> {
                val name = p1 as String
                (`$action` as NameDialogState).showDialog.setValue(false)
                // trimStart drops only leading whitespace, so "  Home " becomes "Home " with its
                // trailing space kept.
                val markerName = name.trimStart()
                val viewModel = `$onAuthSuccess` as MapViewModel
                viewModel.markerName.setValue(markerName)
                viewModel.selectedMarker.setValue(null)
                // lastOrNull takes the last id in folderIds, or null when that list is empty, so
                // an empty list stores a null markerFolderId.
                val folderId = ((`$folderName` as FolderViewModel).folderIds.getValue() as List<*>).lastOrNull() as Long?
                viewModel.markerFolderId.setValue(folderId)
                (`$onLocationFound` as Function0<*>).invoke()
                return Unit
            }

            2 -> {
                val location = p1 as Location?
                try {
                    // A null location skips the camera move but still reaches the location-service
                    // check below.
                    if (location != null) {
                        val scope = `$folderName` as CoroutineScope
                        val cameraController = `$onLocationFound` as CameraPositionState
                        val latitude = location.latitude
                        val longitude = location.longitude
                        val latLng = LatLng(latitude, longitude)
                        // The camera move runs in a coroutine on `$folderName`, so this callback
                        // returns before the camera has moved.
                        scope.launch(block = MoveCameraToLatLng(cameraController, latLng, null))
                    }

                    // When the location service reports disabled, the system location settings
                    // screen is opened from the `$onAuthSuccess` context.
                    if (!(`$action` as NavMapViewModel).locationService.isEnabled()) {
                        val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                        (`$onAuthSuccess` as Context).startActivity(intent)
                    }
                } catch (e: Exception) {
                    // Any exception thrown while launching the camera move, checking the service
                    // or calling startActivity is logged and printed, and the callback still
                    // returns Unit.
                    Log.e("Location", "Error getting location", e)
                    e.printStackTrace()
                }

                return Unit
            }

            3 -> {
                val marker = p1 as MapMarker
                (`$action` as Function0<*>).invoke()
                // `$action` runs before the view model is touched, and selection itself happens
                // later in a coroutine on viewModelScope, so it may not be done when the checks
                // below run.
                val viewModel = `$onAuthSuccess` as LaunchCircleSuspendAlt
                viewModel.viewModelScope.launch(block = SelectMarkerLambda(viewModel, marker, null))
                // `$onLocationFound` runs unless the new marker sits at the same position as
                // `$folderName` and has the same name. Same coordinates with a new name runs it,
                // and same coordinates and name do not. When `$folderName` is null, the position
                // is compared with null.
                val position = marker.toLatLng()
                val previous = `$folderName` as MapMarker?
                if (position == previous?.toLatLng()) {
                    val previousName = previous?.name
                    if (marker.name != previousName) {
                        (`$onLocationFound` as Function0<*>).invoke()
                    }
                } else {
                    (`$onLocationFound` as Function0<*>).invoke()
                }

                return Unit
            }

            4 -> {
                val coordinates = p1 as LayoutCoordinates
                // Left and top of this node's bounds go to `$action` and `$onAuthSuccess`, and the
                // bounds lookup is repeated for each value.
                val bounds = ComposeNodeApplier.boundsOf(coordinates)
                (`$action` as MutableFloatState).floatValue = bounds.left
                val bounds1 = ComposeNodeApplier.boundsOf(coordinates)
                (`$onAuthSuccess` as MutableFloatState).floatValue = bounds1.top
                // Only a grandparent counts, so with fewer than two ancestors `$folderName` and
                // `$onLocationFound` keep their previous values.
                val parent = coordinates.parentLayoutCoordinates
                var target: LayoutCoordinates? = null
                if (parent != null) {
                    val grandParent = parent.parentLayoutCoordinates
                    if (grandParent != null) {
                        target = grandParent
                    }
                }

                if (target != null) {
                    // The grandparent's right edge and top are stored, pairing with the node's own
                    // left and top above.
                    val targetBounds = ComposeNodeApplier.boundsOf(target)
                    (`$folderName` as MutableFloatState).floatValue = targetBounds.right
                    val targetBounds1 = ComposeNodeApplier.boundsOf(target)
                    (`$onLocationFound` as MutableFloatState).floatValue = targetBounds1.top
                }

                return Unit
            }

            5 -> {
                val scope = p1 as LazyListScope
                val group = (`$action` as MutableState<Any?>).getValue() as FaqTopic?
                val list: List<*>
                // With no topic selected, every FaqEntry except those ItemsLambda(29) matches is
                // listed. Otherwise only entries whose group equals the topic are listed, in enum
                // order.
                if (group == null) {
                    list = FaqEntry.entries.filterNot(ItemsLambda(29))
                } else {
                    val filtered = ArrayList<Any?>()
                    for (entry in FaqEntry.entries) {
                        if (entry.group == group) {
                            filtered.add(entry)
                        }
                    }
                    list = filtered
                }

                val size = list.size
                val contentType = ItemPredicate(3, list)
                val selection = `$onAuthSuccess` as MutableState<Any?>
                val context = `$folderName` as Context
                val rows = SelectableRows(list as List<FaqEntry>, context, selection)
                // One row per entry is emitted with no key and the content type from ItemPredicate
                // over the list. Rows are drawn by SelectableRows with `$onAuthSuccess` as the
                // selection state.
                scope.items(size, null, contentType, ComposableBlock(true, -632812321, rows))
                // A single footer item built from the `$onLocationFound` state is added after all
                // entry rows.
                val footer = LazyItemContent(`$onLocationFound` as MutableState<Any?>, 3)
                scope.item(ComposableBlock(true, 19207444, footer))
                return Unit
            }

            6 -> {
                // IntSize packs width in the high 32 bits and height in the low 32. If either is
                // 0, as with a 1080x0 layout, size becomes null and nothing below runs.
                val packed = (p1 as IntSize).packedValue
                var size: IntSize? = IntSize(packed)
                if ((packed shr 32).toInt() == 0 || (packed and 0xffffffffL).toInt() == 0) {
                    size = null
                }

                if (size != null) {
                    val canvasState = `$action` as BitmapCanvasState
                    val sizeState = canvasState.size
                    val sizeValue = size.packedValue
                    sizeState.setValue(IntSize(sizeValue))
                    val imageRef = `$onAuthSuccess` as Ref.ObjectRef<Any?>
                    // The bitmap kept from the previous call is recycled before a new image
                    // replaces it in `$onAuthSuccess`.
                    val previous = imageRef.element as ImageBitmap?
                    if (previous != null) {
                        val oldBitmap = ColorUtils.toBitmap(previous)
                        if (oldBitmap != null) {
                            oldBitmap.recycle()
                        }
                    }

                    val width = (sizeValue shr 32).toInt()
                    val height = (sizeValue and 0xffffffffL).toInt()
                    // A fresh image of the new width and height is created, and a BitmapDrawable
                    // over its bitmap is bounded to that size and stored in `$folderName`.
                    val image = ColorUtils.createImage(width, height, 0)
                    val resources = (`$onLocationFound` as Context).resources
                    val bitmap = ColorUtils.toBitmap(image)
                    val drawable: Drawable = BitmapDrawable(resources, bitmap)
                    drawable.setBounds(0, 0, width, height)
                    (`$folderName` as Ref.ObjectRef<Any?>).element = drawable

                    // Scale the bitmap so it covers the rect and center it.
                    val matrix = Matrix()
                    var dx = 0.0f
                    val rect = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
                    val bitmapWidth = ColorUtils.toBitmap(image).width
                    val bitmapHeight = ColorUtils.toBitmap(image).height
                    val bitmapWidthF = bitmapWidth.toFloat()
                    val scaledRectHeight = rect.height() * bitmapWidthF
                    val rectWidth = rect.width()
                    val bitmapHeightF = bitmapHeight.toFloat()
                    val scale: Float
                    val dy: Float
                    // Compares aspect ratios by cross-multiplying rect height times bitmap width
                    // against rect width times bitmap height. A 200x100 bitmap in a 200x100 rect
                    // gives 20000 against 20000, so the else branch sets scale 1 and dy 0, and dx
                    // stays 0.
                    if (scaledRectHeight > rectWidth * bitmapHeightF) {
                        scale = rect.height() / bitmapHeightF
                        dx = (rect.width() - bitmapWidthF * scale) * 0.5f
                        dy = 0.0f
                    } else {
                        scale = rect.width() / bitmapWidthF
                        dy = (rect.height() - bitmapHeightF * scale) * 0.5f
                    }

                    matrix.setScale(scale, scale)
                    // The half pixel added to each offset is applied after scaling, so it is not
                    // itself scaled.
                    matrix.postTranslate(dx + 0.5f + rect.left, dy + 0.5f + rect.top)
                    canvasState.matrix.setValue(matrix)
                    // The new image is kept so that the next resize can recycle its bitmap.
                    imageRef.element = image
                }

                return Unit
            }

            7 -> {
                val scope = p1 as LazyListScope
                val items = `$action` as List<*>
                val size = items.size
                val first = `$onAuthSuccess` as Function1<Any?, Any?>
                val second = `$folderName` as Function1<Any?, Any?>
                val third = `$onLocationFound` as Function1<Any?, Any?>
                val content = SelectableRowsLambda(items, first, second, third, 1)
                // `$action` supplies the rows, and the three captured functions go to
                // SelectableRowsLambda. Every item has no key and a null content type.
                scope.items(size, null, { null }, ComposableBlock(true, -721703192, content))
                return Unit
            }

            8 -> {
                val frame = p1 as AnimationScope<Float, AnimationVector1D>
                val animatable = `$action` as Animatable<Float, AnimationVector1D>
                // The frame's values are first copied into the Animatable's internal state, and
                // then the frame value is clamped to the Animatable's bounds.
                AnimationSupport.updateState(frame, animatable.internalState)
                val valueState = frame.valueState
                val clamped = animatable.clampToBounds(valueState.getValue())
                // unchanged is true when the value already lies within bounds.
                val unchanged = clamped == valueState.getValue()
                val block = `$folderName` as Function1<Any?, Any?>?
                if (!unchanged) {
                    // On clamping, both the internal state and the `$onAuthSuccess` state take the
                    // clamped value before `$folderName` sees the Animatable. The frame is then
                    // stopped, its cancel handler runs and the `$onLocationFound` flag is set.
                    animatable.internalState.valueState.setValue(clamped)
                    (`$onAuthSuccess` as AnimationState<Float, AnimationVector1D>).valueState.setValue(clamped)
                    if (block != null) {
                        block.invoke(animatable)
                    }

                    frame.runningState.setValue(false)
                    frame.onCancel.invoke()
                    (`$onLocationFound` as Ref.BooleanRef).element = true
                } else if (block != null) {
                    // Within bounds, the block, if any, runs on each frame and the animation
                    // continues.
                    block.invoke(animatable)
                }

                return Unit
            }

            9 -> {
                val frameTimeNanos = (p1 as Number).toLong()
                // A non-null State inside `$action` replaces the frame time as the play time,
                // while startTimeNanos below is still taken from the frame time.
                val override = (`$action` as MutableState<Any?>).getValue() as State<Any?>?
                val playTime = if (override != null) (override.getValue() as Number).toLong() else frameTimeNanos
                val animation = `$onAuthSuccess` as InfiniteTransition
                val startTime = animation.startTimeNanos
                val children = animation.animations
                val scope = `$onLocationFound` as CoroutineScope
                var index = 0
                val scaleRef = `$folderName` as Ref.FloatRef
                // Restart every child animation on the first frame or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationSupport.durationScale(scope.coroutineContext)) {
                    // Long.MIN_VALUE in startTimeNanos marks a transition that has not yet seen a
                    // frame. Each child marked here takes a new play-time offset at its next
                    // update.
                    animation.startTimeNanos = frameTimeNanos
                    val size = children.size
                    if (size > 0) {
                        val content = children.content
                        var i = 0
                        do {
                            (content[i] as InfiniteTransition.TransitionAnimationState<*, *>).isStartTimeReset = true
                        } while (++i < size)
                    }

                    // The scale in effect is remembered so that a later change triggers another
                    // restart.
                    scaleRef.element = AnimationSupport.durationScale(scope.coroutineContext)
                }

                val scale = scaleRef.element
                // A scale of 0 jumps every child to its target value and marks it for reset,
                // without touching runningState.
                if (scale == 0.0f) {
                    val size = children.size
                    if (size > 0) {
                        val content = children.content
                        do {
                            val child = content[index] as InfiniteTransition.TransitionAnimationState<*, *>
                            val target = child.animation.targetValue
                            child.valueState.setValue(target)
                            child.isStartTimeReset = true
                        } while (++index < size)
                    }
                } else {
                    // Play time is divided by the scale. For example, 3,000,000 ns after start
                    // with scale 2 gives 1,500,000 ns, and a child reset on that frame takes this
                    // as its offset, so its elapsed time starts at 0.
                    val scaledPlayTime = ((playTime - animation.startTimeNanos) / scale).toLong()
                    val size = children.size
                    var allFinished: Boolean
                    if (size > 0) {
                        val content = children.content
                        allFinished = true
                        var i = 0
                        do {
                            val child = content[i] as InfiniteTransition.TransitionAnimationState<*, *>
                            // Finished children are not updated and leave allFinished unchanged.
                            if (!child.isFinished) {
                                child.transition.refreshPending.setValue(false)
                                if (child.isStartTimeReset) {
                                    child.isStartTimeReset = false
                                    child.playTimeOffset = scaledPlayTime
                                }

                                val elapsed = scaledPlayTime - child.playTimeOffset
                                val value = child.animation.getValueFromNanos(elapsed)
                                child.valueState.setValue(value)
                                child.isFinished = child.animation.isFinishedFromNanos(elapsed)
                            }

                            if (!child.isFinished) {
                                allFinished = false
                            }
                        } while (++i < size)
                    } else {
                        allFinished = true
                    }

                    // runningState stays true while any child is unfinished, and with no children
                    // it becomes false.
                    animation.runningState.setValue(!allFinished)
                }

                return Unit
            }

            10 -> {
                val frame = p1 as AnimationScope<Float, AnimationVector1D>
                val value = (frame.valueState.getValue() as Number).toFloat()
                val lastValue = `$action` as Ref.FloatRef
                // delta is the change since the last frame, and scrollBy returns how much of it
                // was consumed. lastValue then takes the current frame value whatever was
                // consumed.
                val delta = value - lastValue.element
                val consumed = (`$onAuthSuccess` as ScrollScope).scrollBy(delta)
                lastValue.element = (frame.valueState.getValue() as Number).toFloat()
                // The frame's velocity is converted to a Float and stored in `$folderName` on
                // every frame.
                val velocity = (frame.typeConverter.convertFromVector.invoke(frame.velocityVector) as Number).toFloat()
                (`$folderName` as Ref.FloatRef).element = velocity
                // More than half a pixel left unconsumed stops the animation. Delta 15 with 12
                // consumed leaves 3, so the frame is stopped and its cancel handler runs, while
                // delta 15 with 14.8 consumed continues.
                if (Math.abs(delta - consumed) > 0.5f) {
                    frame.runningState.setValue(false)
                    frame.onCancel.invoke()
                }

                return Unit
            }

            else -> {
                // The `$action` flag is set before navigate is called, so it is already true even
                // if navigate throws.
                val entry = p1 as NavBackStackEntry
                (`$action` as Ref.BooleanRef).element = true
                val destination = `$folderName` as NavDestination
                // Navigation targets the destination's id with `$onLocationFound` as arguments,
                // which may be null.
                val args = `$onLocationFound` as Bundle?
                (`$onAuthSuccess` as NavController).navigate(destination.id, args)
                return Unit
            }
        }
    }
}
