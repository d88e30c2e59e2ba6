package app.units

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import app.location.model.CustomMeasureUnit
import app.location.model.UnitFamily
import app.location.model.MeasureUnitFamily
import kotlinx.coroutines.launch
import model.UnitDraft

/**
 * The measure units and their families: the editor's draft of one unit (its fields, their errors once a save was
 * tried, its save and delete) and the families' create, rename and delete.
 */
class UnitEditViewModel(val repository: LocationRepository) : ViewModel() {
    private var editing: CustomMeasureUnit? = null

    val name = mutableStateOf("")

    val plural = mutableStateOf("")

    val symbol = mutableStateOf("")

    val ratio = mutableStateOf("")

    val familyId = mutableLongStateOf(0L)

    val baseUnitId = mutableLongStateOf(1L)

    val showErrors = mutableStateOf(false)

    val families get() = repository.families

    val isNewEntry get() = unit == null

    // The family dialogs: the primary names a family, the secondary deletes one
    val primaryDialogVisible = mutableStateOf(false)

    val primaryDialogFamily = mutableStateOf<UnitFamily?>(null)

    val secondaryDialogVisible = mutableStateOf(false)

    val secondaryDialogFamily = mutableStateOf<UnitFamily?>(null)

    /** Fills the draft from [unit], or empty in the first family for a new unit. */
    fun load(unit: CustomMeasureUnit?) {
        editing = unit
        name.value = unit?.name ?: ""
        plural.value = unit?.pluralisedName ?: ""
        symbol.value = unit?.symbol ?: ""
        ratio.value = unit?.ratio?.toString() ?: ""
        baseUnitId.longValue = unit?.unitReference ?: 1L
        familyId.longValue = unit?.familyId ?: families.value.firstOrNull()?.id ?: 0L
        showErrors.value = false
    }

    /** The ratio typed, with a comma or a dot, when it is a number above zero; else null. */
    val ratioValue get() = ratio.value.replace(',', '.').toDoubleOrNull()?.takeIf { it > 0 }

    /** Inserts or updates the unit and answers true; with a field left wrong, only shows the errors and answers false. */
    suspend fun save(): Boolean {
        showErrors.value = true
        val value = ratioValue
        if (name.value.isBlank() || plural.value.isBlank() || symbol.value.isBlank() || value == null) return false
        val draft = CustomMeasureUnit(
            editing?.id ?: 0L, familyId.longValue, baseUnitId.longValue,
            name.value.trim(), plural.value.trim(), symbol.value.trim(), value
        )
        // Circles that use the unit get its new ratio too, so their distances stay right
        if (editing == null) repository.insertMember(draft) else repository.updateFamilyEntry(draft)
        return true
    }

    /** The names of the markers whose circles use the unit being edited. */
    fun usedBy() = repository.circles.value.filter { marker -> marker.units.any { it.unit.id == editing?.id } }.map { it.name }

    suspend fun delete() = editing?.let { repository.deleteMember(it) }

    fun createFamily(name: String) = viewModelScope.launch { repository.createFamily(name) }

    fun renameFamily(family: UnitFamily, name: String) =
        viewModelScope.launch { repository.renameFamily(MeasureUnitFamily(family.id, name)) }

    fun deleteFamily(family: UnitFamily) = viewModelScope.launch { repository.deleteFamily(family) }

    // The draft as one unit, its pickers and its delete dialog, as ComposeUtils' unit editor reads them
    val unit = derivedStateOf {
        CustomMeasureUnit(editing?.id ?: 0L, familyId.longValue, baseUnitId.longValue, name.value, plural.value, symbol.value, ratioValue ?: 0.0)
    }

    val factorText = ratio

    val categories get() = families

    val units get() = repository.members

    val showCategoryPicker = mutableStateOf(false)

    val showBaseUnitPicker = mutableStateOf(false)

    val showDeleteDialog = mutableStateOf(false)

    // The units that the unit list's family blocks show (MarkerListLambda kind 1)
    val entries get() = units

    fun onNameChange(value: String) { name.value = value }

    fun onSymbolChange(value: String) { symbol.value = value }

    fun onFactorChange(value: String) { ratio.value = value }

    fun onNoteChange(value: String) { plural.value = value }

    fun dismissCategoryPicker() { showCategoryPicker.value = false }

    fun selectCategory(family: UnitFamily) {
        familyId.longValue = family.id
        dismissCategoryPicker()
    }

    fun dismissBaseUnitPicker() { showBaseUnitPicker.value = false }

    fun selectBaseUnit(base: CustomMeasureUnit) {
        baseUnitId.longValue = base.id
        dismissBaseUnitPicker()
    }

    fun deleteUnit() = viewModelScope.launch { delete() }

    fun dismissDeleteDialog() { showDeleteDialog.value = false }

    fun closeDeleteDialog() = dismissDeleteDialog()

    /** The markers using the unit on a delete try: empty asks to confirm, else names them; null shows nothing. */
    val deleting = mutableStateOf<List<String>?>(null)

    val options get() = families

    /** The draft as the editor screen reads it: family, name, the ratio typed and the one stored. */
    val draft = derivedStateOf { UnitDraft(familyId.longValue, name.value, ratioValue, editing?.ratio) }
}
