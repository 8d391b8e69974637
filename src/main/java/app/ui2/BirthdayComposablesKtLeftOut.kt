// Left out of the build (build/left-out.txt): the first commit's lines that BirthdayComposablesKt.kt no longer
// holds (19 lines), moved here unchanged, in the declarations they stood in. Why: lines of BirthdayComposablesKt.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 58471fd5, 7dfc5179, 279e162c, 416cab22, 4fa07f4a, 3dfaced0.
package app.ui2
import birthdayform.BirthdayDetailsContent
import checkboxes.CheckboxWithItems
import checkboxes.CheckboxWithLabel
import designsystem.colorRes
import designsystem.dimenToDp
import designsystem.formatString
import designsystem.spacer
import designsystem.string
import formfields.GroupedDropdownField
import formfields.TextInputField
import preconditions.failPrecondition
fun ContactSection(
) {
    Column(modifier = Modifier.padding(bottom = dimenToDp(R.dimen.large))) {
        ParentContactFields(
            bookingViewModel.state.parentContact,
        )
        ConsentCheckboxes(
            cs = bookingViewModel.state.conditions,
        )
    }
}
fun ConsentCheckboxes(
) {
    Column(modifier = modifier.padding(top = dimenToDp(R.dimen.large))) {
        CheckboxWithLabel(
            onCheckedChange = onAcceptToReceiveEmailChange
        )
        CheckboxWithLabel(
            onCheckedChange = onConsentProcessingDataChange
        )
    }
}
fun AnimationFormState.ChildOrContactForm(onAllergiesClick: () -> Unit) {
    when (this) {
        is BirthdayFormState -> {
            val properties = ((this as BookingViewModel).state as BirthdayInformationFormState).restaurant.birthdayProperties
            val details = ((this as BookingViewModel).state as BirthdayInformationFormState).details
        }
    }
}
fun gridItemSpan(span: Int): Long {
    if (span <= 0) {
        failPrecondition("The span value should be higher than 0")
    }
}
fun mandatoryFieldLabel(nameId: Int): String =
    formatString(R.string.mandatory_field, arrayOf<Any>(string(nameId)))
