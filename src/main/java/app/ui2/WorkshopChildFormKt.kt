/*
 * Renders the participant section of a workshop form and provides small geometry and SQL helpers.
 * renderParticipants casts the form state to the view model, then draws one renderChildEntry per
 * child: a name field and an age dropdown bounded by the slot's age range. Each entry gets update
 * handlers keyed by child index, with field id 0 for the name and 1 for the age.
 */
@file:JvmName("WorkshopChildFormKt")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.material3.MaterialTheme
import app.ui.components.GroupedDropdownField
import app.ui.components.TextInputField
import app.ui3.DimenResources
import app.ui3.dimenToDp
import app.ui3.formatString
import app.workshop.form.ChildFormState
import app.workshop.form.FormFieldUpdateHandler
import app.workshop.form.WorkshopFormRulesInfo
import app.workshop.form.WorkshopInformationFormState
import app.workshop.form.WorkshopInformationViewModel
import com.md.mcdonalds.gomcdo.R
import kotlin.math.roundToInt

/**
 * Mini-formulaire d'un enfant
 */
@Composable
fun renderChildEntry(
    childNumber: Int,
    childFormState: ChildFormState,
    workshopFormRulesInfo: WorkshopFormRulesInfo,
    setChildName: (String) -> Unit,
    setChildAge: (Int) -> Unit
) {
    val workshopSlot = workshopFormRulesInfo.slot
    Column {
        // The index is zero-based, so the first child is labelled with 1.
        Text(
            text = formatString(R.string.child_number, childNumber + 1),
            style = MaterialTheme.typography.titleLarge
        )
        DimenResources.spacer(R.dimen.normal)
        TextInputField(
            value =  childFormState.name,
            label = mandatoryFieldLabel(R.string.firstname),
            onValueChange = setChildName,
            maxLines = 1,
            minLines = 1
        )
        DimenResources.spacer(R.dimen.normal)
        // The range is inclusive: minAge 3 and maxAge 6 give the choices 3, 4, 5 and 6, and minAge
        // above maxAge gives an empty list.
        GroupedDropdownField(
            items = (workshopSlot.minAge..workshopSlot.maxAge).toList(),
            itemLabel = { it.toString() },
            label = mandatoryFieldLabel(R.string.age),
            selected = childFormState.age,
            onSelected = setChildAge
        )
    }
}

/**
 * Builds an [IntRect] from a packed offset (x in the high 32 bits, y in the low 32 bits)
 * and a packed size (width in the high 32 bits, height in the low 32 bits).
 */
fun intRectOf(offset: Long, size: Long): IntRect {
    // Taking the low word with toInt keeps it signed, so a negative y round-trips. Example: offset
    // (5 shl 32) or 7 and size (10 shl 32) or 20 give left 5, top 7, right 15, bottom 27.
    val left = (offset shr 32).toInt()
    val top = (offset and 0xffffffffL).toInt()
    return IntRect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
}

@Composable
fun renderParticipants(workshopFormState: WorkshopInformationFormState) {
    Column(verticalArrangement = Arrangement.spacedBy(dimenToDp(id = R.dimen.huge))) {

        // ENFANTS QUI PARTICIPENT
        MandatoryFieldsHint(R.string.who_participates)

        // The cast throws ClassCastException if the state is not a WorkshopInformationViewModel.
        val viewModel = workshopFormState as WorkshopInformationViewModel
        viewModel.state.childrenForm.children.forEachIndexed { index, childFormState ->
            renderChildEntry(
                childNumber = index,
                childFormState = childFormState,
                workshopFormRulesInfo = viewModel.state.formRulesInfo,
                setChildName = remember(workshopFormState,index) {
                    FormFieldUpdateHandler(
                        viewModel = workshopFormState,
                        childIndex = index,
                        fieldId = 0
                    )
                },
                setChildAge = remember(workshopFormState,index) {
                    FormFieldUpdateHandler(
                        viewModel = workshopFormState,
                        childIndex = index,
                        fieldId = 1
                    )
                },
            )
        }
    }
}

suspend fun execSql(connection: androidx.room.a0_2, sql: String) {
    // The callback calls step() on the statement it receives.
    connection.b(sql) { statement -> statement.step() }
}

fun roundToIntRect(rect: Rect): IntRect {
    // Each edge is rounded on its own, so 1.5 to 3.4 becomes 2 to 3, and a NaN edge makes
    // roundToInt throw IllegalArgumentException.
    return IntRect(rect.left.roundToInt(), rect.top.roundToInt(), rect.right.roundToInt(), rect.bottom.roundToInt())
}
