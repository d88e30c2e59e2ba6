/*
 * Replays one of eleven calls that take a Composer and flags, or a default text field call, using
 * arguments captured at construction, when invoked with a Composer and an Int. The switchId chosen
 * by the constructor picks the call. Each branch casts the generic target, param, holder and
 * callback slots to that call's parameter types, so a slot filled with the wrong type throws
 * ClassCastException only when invoke runs. The second argument is cast to Number and then
 * ignored. The flags handed on are always derived from the stored changedFlags through
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import Q.d
import androidx.compose.ui.focus.FocusRequester
import app.dialog.DialogController
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.SheetState
import androidx.compose.material3.FloatingActionButtonElevation
import app.item.ItemDetails
import app.location.model.CustomMeasureUnit
import app.location.model.DataMarkerGroup
import app.location.model.SettingItem
import app.mapcircle.util.MapCircleUtils
import app.maps.compose.MapComposeHelpers
import app.motion.DialogHost
import app.motion.MotionListener
import app.motion.MotionParams
import app.motion.MotionRenderer
import app.reflect.Property
import app.text.TextFieldRenderer
import app.ui2.TransitionRenderer
import app.ui2.UiHelpers
import app.validation.FieldValidator
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import com.google.maps.android.compose.CameraPositionState
import app.map.CurrentMarkerInfoActions

/**
 * The constructor is private, so instances come only from the secondary constructors, which place
 * their named arguments into these slots. For example, the DataMarkerGroup constructor puts the
 * group in param, the Function1 in holder, the Function0 in target and the Modifier in callback,
 * and branch 5 passes them to GroupListItem in exactly that order.
 */
class ActionLambda2 private constructor(
	private val switchId: Int,
	private val target: Any?,
	private val callback: Any?,
	private val changedFlags: Int,
	private val param: Any?,
	private val holder: Any?
) : Function2<Any, Any, Unit> {
	/**
	 * Always selects branch 3, with SheetState in param and ModalBottomSheetProperties in holder.
	 */
	constructor(param: SheetState, target: Function0<Unit>, holder: ModalBottomSheetProperties, callback: ComposableLambda, changedFlags: Int) : this(3, target, callback, changedFlags, param, holder)
	/**
	 * Fixes branch 4, which hands param, holder, callback and target to SingleMarkerMap as the
	 * coordinate, the Float, the listener and the action.
	 */
	constructor(lng: LatLng?, f: Float?, c: Function1<*, *>, a: Function0<Unit>, changedFlags: Int) : this(4, a, c, changedFlags, lng, f)
	/**
	 * Takes switchId from the caller, so it must name a branch whose casts accept these slot
	 * types.
	 */
	constructor(target: Function0<Unit>, callback: Modifier, param: Any?, holder: Function2<*, *, *>, changedFlags: Int, switchId: Int) : this(switchId, target, callback, changedFlags, param, holder)
	constructor(param: DataMarkerGroup, holder: Function1<*, *>, target: Function0<Unit>, callback: Modifier, changedFlags: Int) : this(5, target, callback, changedFlags, param, holder)
	/**
	 * Fully untyped form: nothing is checked until invoke casts the slots for the given switchId.
	 */
	constructor(target: Any?, param: Any?, holder: Any?, callback: Any?, changedFlags: Int, switchId: Int) : this(switchId, target, callback, changedFlags, param, holder)

	@Override
	override fun invoke(o: Any, o1: Any) {
		when (switchId) {
			0 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				// Branches 0 to 8, branch 10 and the default set the low bit before calling
				// updateChangedFlags. changedFlags is never modified, so every invocation passes
				// the same flags.
				val flags = updateChangedFlags(changedFlags or 1)
				UiHelpers.renderCameraControls(target as CurrentMarkerInfoActions, param as FocusRequester, holder as CameraPositionState, callback as Modifier, composer, flags)
				return
			}

			1 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				// Here callback holds the Modifier and holder holds the content, whereas branches
				// 2 and 3 keep the content in callback.
				val modifier = callback as Modifier
				val content = holder as ComposableLambda
				MotionRenderer.render(target as Function0<*>, modifier, param as FloatingActionButtonElevation, content, composer, flags)
				return
			}

			2 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				val motionParams = param as MotionParams
				val content = callback as ComposableLambda
				DialogHost.renderColorSet(target as NavigationBarItemColors, motionParams, holder as MotionListener, content, composer, flags)
				return
			}

			3 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				val action = target as Function0<Unit>
				val content = callback as ComposableLambda
				DialogHost.render(param as SheetState, action, holder as ModalBottomSheetProperties, content, composer, flags)
				return
			}

			4 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				val listener = callback as Function1<Any?, Unit>
				val action = target as Function0<Unit>
				MapCircleUtils.SingleMarkerMap(param as LatLng, holder as Float, listener, action, composer, flags)
				return
			}

			5 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				MapComposeHelpers.GroupListItem(param as DataMarkerGroup, holder as Function1<*, *>, target as Function0<Unit>, callback as Modifier, composer, flags)
				return
			}

			6 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				val boolean = holder as I.c0_2
				val scope = callback as CoroutineScope
				MapCircleUtils.render(target as DialogController, param as I.c0_2, boolean, scope, composer, flags)
				return
			}

			7 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				// Branches 7 and 8 share this layout, with the item in param and a list of
				// Function1 in holder. They differ only in the item type and the function called.
				val resetAction = target as () -> Unit
				val updater = callback as (Any?) -> Unit
				TransitionRenderer.render(resetAction, param as SettingItem, holder as List<Function1<Any, Unit>>, updater, composer, flags)
				return
			}

			8 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				val resetAction = target as () -> Unit
				val updater = callback as (Any?) -> Unit
				com.google.android.gms.internal.play_billing.B_2.j(resetAction, param as CustomMeasureUnit, holder as List<Function1<Any?, Unit?>?>, updater, composer, flags)
				return
			}

			9 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				// The low bit is set after the update here, unlike the other branches
				val flags: Int = updateChangedFlags(changedFlags) or 1
				val content = holder
				val extra = callback
				// Here target is the lambda itself, and param, holder and callback are passed to
				// it in that order ahead of the composer.
				val lambda = target as ComposableLambda
				lambda.d(param, content, extra, composer, flags)
				return
			}

			10 -> {
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				val modifier = callback as Modifier
				// The holder cast is nullable, so a null holder reaches renderSwipeContainer as
				// null instead of failing.
				UiHelpers.renderSwipeContainer(target as Property, modifier, param as ItemDetails, holder as Function2<Function0<Unit?>?, Function0<Unit?>?, Unit?>?, composer, flags)
				return
			}

			else -> {
				// Any switchId outside 0 to 10, including a negative one, ends here, where target
				// and param must both be Strings.
				val composer: Composer = o as Composer
				(o1 as Number).toInt()
				val flags = updateChangedFlags(changedFlags or 1)
				TextFieldRenderer.render(target as String, param as String, holder as FieldValidator, callback as Modifier, composer, flags)
			}
		}
	}
}
