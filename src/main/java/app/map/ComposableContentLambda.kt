/*
 * Holds up to five arguments of any type plus a changed bitmask, and on invoke casts them back and
 * calls the composable picked by kind: 0 MapControls, 1 MapStyleSelector, 2 LocationDetails, 3
 * DropdownMenuContent, 4 InputForm, 5 a ComposableLambda, 6 ItemList, and any other value
 * OptionList. Several typed constructors store their arguments in the fields in a shuffled order
 * that the matching branch undoes, so a constructor and its when branch must be changed together.
 * The file-level suppression lets the file reference declarations that are not otherwise visible
 * from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.map

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import app.location.SettingsRepository
import app.ui.form.InputForm
import androidx.compose.ui.focus.FocusRequester
import app.ui.list.ItemList
import app.ui.location.LocationDetails
import app.ui.map.MapControls
import app.ui.map.MapStyleSelector
import app.ui.selection.OptionList
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/** Recomposes one of several composables with the arguments it was created with. */
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda private constructor(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  private val fifth: Any?,
  private val changed: Int
) : (Composer, Int) -> Unit {

  /**
   * Kind 0: second, third, fourth and fifth receive firstAction, secondAction, firstCallback and
   * secondCallback; branch 0 reads second, fourth, fifth, third, which hands MapControls its
   * arguments back in this parameter order.
   */
  constructor(
    cameraPositionState: CameraPositionState,
    firstAction: () -> Unit,
    firstCallback: (Any?) -> Unit,
    secondCallback: (Any?) -> Unit,
    secondAction: () -> Unit,
    changed: Int
  ) : this(0, cameraPositionState, firstAction, secondAction, firstCallback, secondCallback, changed)

  /**
   * Kind 1: onSelect lands in fourth and the three actions in second, third and fifth; branch 1
   * reads fourth before the actions, so MapStyleSelector receives settings, onSelect, then
   * firstAction, secondAction and thirdAction in order.
   */
  constructor(
    settings: SettingsRepository,
    onSelect: (Any?) -> Unit,
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    thirdAction: () -> Unit,
    changed: Int
  ) : this(1, settings, firstAction, secondAction, onSelect, thirdAction, changed)

  /**
   * The function goes to second, fourthValue to third, secondValue to fourth and thirdValue to
   * fifth; branches 2 and 6 both read first, fourth, fifth, second, third, so either one gets
   * firstValue, secondValue, thirdValue, function, fourthValue. The caller picks the kind, and a
   * kind whose branch expects other types fails its cast at invoke.
   */
  constructor(
    firstValue: Any?,
    secondValue: Any?,
    thirdValue: Any?,
    function: Function<*>,
    fourthValue: Any?,
    changed: Int,
    kind: Int
  ) : this(kind, firstValue, function, fourthValue, secondValue, thirdValue, changed)

  /**
   * Stores the values in order with no reshuffling, which matches branches 3, 4 and 5, the ones
   * that read first to fifth straight through.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    changed: Int,
    kind: Int
  ) : this(kind, first, second, third, fourth, fifth, changed)

  /**
   * Always kind 7, which no numbered branch matches, so it reaches OptionList through else;
   * modifier lands in third and onSelect in fourth, and that branch swaps them back.
   */
  constructor(
    label: String,
    items: List<*>,
    onSelect: (Any?) -> Unit,
    modifier: Modifier,
    itemModifier: Modifier,
    changed: Int
  ) : this(7, label, items, modifier, onSelect, itemModifier, changed)

  /**
   * Every branch derives its flags from the changed value captured at construction, and all casts
   * happen here, so a field of the wrong class fails only when composition runs.
   */
  override fun invoke(composer: Composer, changedFlags: Int) {
      when (kind) {
          0 -> MapControls(
              first as CameraPositionState,
              second as () -> Unit,
              fourth as (Any?) -> Unit,
              fifth as (Any?) -> Unit,
              third as () -> Unit,
              composer,
              updateChangedFlags(changed or 1)
          )
          1 -> MapStyleSelector(
              first as SettingsRepository,
              fourth as (Any?) -> Unit,
              second as () -> Unit,
              third as () -> Unit,
              fifth as () -> Unit,
              composer,
              updateChangedFlags(changed or 1)
          )
          2 -> LocationDetails(
              first as String,
              fourth as LatLng,
              fifth as Long?,
              second as () -> Unit,
              third as () -> Unit,
              composer,
              updateChangedFlags(changed or 1)
          )
          3 -> DropdownMenuContent(
              first as MutableTransitionState<Boolean>,
              second as MutableState<TransformOrigin>,
              third as ScrollState,
              fourth as Modifier,
              fifth as @Composable ColumnScope.() -> Unit,
              composer,
              updateChangedFlags(changed or 1)
          )
          4 -> InputForm(
              first as MutableState<Any?>,
              second as MutableState<Any?>,
              third as MutableState<Any?>,
              fourth as FocusRequester,
              fifth as FocusRequester,
              composer,
              updateChangedFlags(changed or 1)
          )
          // Unlike the other branches, this one sets the lowest bit after updateChangedFlags
          // rather than before it, and the ComposableLambda gets the four remaining fields as its
          // own arguments.
          5 -> (first as ComposableLambda).invoke(
              second,
              third,
              fourth,
              fifth,
              composer,
              updateChangedFlags(changed) or 1
          )
          6 -> ItemList(
              first as List<*>,
              fourth as (Any?) -> Unit,
              fifth as (Any?) -> Unit,
              second as (Any?) -> Unit,
              third as Modifier,
              composer,
              updateChangedFlags(changed or 1)
          )
          else -> OptionList(
              first as String,
              second as List<*>,
              fourth as (Any?) -> Unit,
              third as Modifier,
              fifth as Modifier,
              composer,
              updateChangedFlags(changed or 1)
          )
      }
  }
}
