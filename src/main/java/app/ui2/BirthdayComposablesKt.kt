/*
 * Builds Compose sections of a booking form for birthday and workshop animations: a child or
 * participant part chosen by the runtime type of the form state, parent contact fields, and three
 * consent checkboxes. ContactSection is the entry point; it reads contact details and validation
 * flags from the BookingViewModel state and passes each edit back through a setter on the form
 * state. Values flow down from that state and changes flow up through callbacks, so these
 * composables keep no state of their own. mandatoryFieldLabel formats every required field label
 * used by the dropdown and contact inputs.
 */
@file:JvmMultifileClass
@file:JvmName("BirthdayComposablesKt")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import animation.birthday.BirthdayDetailsScreen.BirthdayDetailsContent
import birthdayform.BirthdayFormState
import animation.birthday.BirthdayInformationFormState
import bookingform.AnimationFormState
import app.animation.booking2.BookingViewModel
import app.animation.booking2.ConditionsFormState
import app.animation.booking2.ParentContactDetailsFormState
import app.events2.CheckboxWithItems
import app.events2.CheckboxWithLabel
import com.md.mcdonalds.gomcdo.R
import androidx.compose.ui.res.colorResource as colorRes
import app.ui3.dimenToDp
import app.ui3.formatString
import app.ui3.DimenResources.spacer
import app.ui3.string
import app.ui.components.GroupedDropdownField
import app.ui.components.TextInputField
import androidx.compose.foundation.layout.padding as paddedBy
import app.richtext.LinkWithResource
import app.workshop.form.WorkshopInformationViewModel

@Composable
fun ContactSection(
    animationFormState: AnimationFormState,
    onAllergiesClick: () -> Unit,
    navigateToCGV: () -> Unit
) {
    // The bottom padding separates the whole contact section from whatever follows it.
    Column(modifier = Modifier.padding(bottom = dimenToDp(R.dimen.large))) {
        // The child or participant part is drawn first, above the parent fields, and its content
        // depends on the form state's type.
        animationFormState.ChildOrContactForm(onAllergiesClick)
        // Precondition: the form state must also be a BookingViewModel, otherwise this cast throws
        // ClassCastException; its state supplies both the contact info and the validation flags.
        val bookingViewModel = animationFormState as BookingViewModel
        // The section title differs by form type: birthday forms ask who accompanies the child,
        // every other form asks who to contact.
        ParentContactFields(
            bookingViewModel.state.contactInfo,
            if (animationFormState is BirthdayFormState) R.string.who_accompanies else R.string.who_to_contact,
            animationFormState::setParentFirstName,
            animationFormState::setParentLastName,
            animationFormState::setParentPhoneNumber
        )
        ConsentCheckboxes(
            cs = bookingViewModel.state.validationState,
            onAcceptToReceiveEmailChange = animationFormState::setAcceptToReceiveEmail,
            onAcceptCGVAndCGUChange = animationFormState::setAcceptCGVAndCGU,
            onConsentProcessingDataChange = animationFormState::setConsentProcessingData,
            navigateToCGV = navigateToCGV
        )
    }
}

/**
 * The dropdown is labelled as mandatory from contentDescriptionId, and additionalContent is always
 * drawn below it whatever item is selected.
 */
@Composable
fun <T> ItemSelectorList(
    items: List<T>,
    selectedLabel: @Composable (T) -> String,
    contentDescriptionId: Int,
    selectedItem: T,
    onValueChange: (T) -> Unit,
    additionalContent: @Composable () -> Unit
) {
    Column {
        GroupedDropdownField(
            items,
            selectedLabel,
            mandatoryFieldLabel(contentDescriptionId),
            selectedItem,
            { onValueChange(it) }
        )
        spacer(R.dimen.normal)
        additionalContent()
    }
}

/**
 * Each checkbox reads its checked value from cs, while the callbacks only report the new value, so
 * a box changes only once the caller writes that value back into cs.
 */
@Composable
fun ConsentCheckboxes(
    modifier: Modifier = Modifier,
    cs: ConditionsFormState,
    onAcceptToReceiveEmailChange: (Boolean) -> Unit,
    onAcceptCGVAndCGUChange: (Boolean) -> Unit,
    onConsentProcessingDataChange: (Boolean) -> Unit,
    navigateToCGV: () -> Unit
) {
    // The caller's modifier keeps its own settings and gets the top padding appended.
    Column(modifier = modifier.padding(top = dimenToDp(R.dimen.large))) {
        CheckboxWithLabel(
            Modifier.paddedBy(start = dimenToDp(R.dimen.normal)),
            string(R.string.register_email_consent),
            cs.offersAcceptation,
            onCheck = onAcceptToReceiveEmailChange
        )
        spacer(R.dimen.large)
        // The general conditions text links to the CGV screen
        CheckboxWithItems(
            Modifier.paddedBy(start = dimenToDp(R.dimen.normal)),
            R.string.accept_cgv,
            listOf(LinkWithResource(R.string.cgv, navigateToCGV)),
            MaterialTheme.typography.bodyLarge,
            checked = cs.generalConditionsAcceptation,
            includeAsterisk = true,
            onCheckedChange = onAcceptCGVAndCGUChange
        )
        spacer(R.dimen.large)
        CheckboxWithLabel(
            Modifier.paddedBy(start = dimenToDp(R.dimen.normal)),
            string(R.string.consent_to_processing_data),
            cs.dataProcessingAcceptation,
            onCheck = onConsentProcessingDataChange
        )
    }
}

/**
 * Chooses the form part by type: birthday forms get the birthday details, workshop view models get
 * the participant list, and any other type draws nothing.
 */
@Composable
fun AnimationFormState.ChildOrContactForm(onAllergiesClick: () -> Unit) {
    when (this) {
        is BirthdayFormState -> {
            // This branch assumes the form is also a BookingViewModel whose state is a
            // BirthdayInformationFormState; either cast throws ClassCastException otherwise.
            val properties = ((this as BookingViewModel).state as BirthdayInformationFormState).formRulesInfo.restaurantBirthdayProperties
            val details = ((this as BookingViewModel).state as BirthdayInformationFormState).birthdayDetailsFormState
            BirthdayDetailsContent(
                properties,
                details,
                this::setChildFirstname,
                this::setChildLastname,
                this::setBirthDate,
                this::setChildrenNumber,
                this::setGift,
                this::setCake,
                onAllergiesClick
            )
        }
        is WorkshopInformationViewModel -> renderParticipants(this)
        else -> {}
    }
}

/**
 * The text parameter is a string resource id for the title, shown above a gray line about
 * mandatory fields.
 */
@Composable
fun MandatoryFieldsHint(text: Int) {
    Column {
        Text(text = string(text), style = MaterialTheme.typography.displaySmall)
        spacer(R.dimen.small)
        Text(
            text = string(R.string.mandatory_fields),
            color = colorRes(R.color.textGray),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Only a positive span is accepted: a span of 3 returns 3L, while 0 or -2 throws.
 */
fun gridItemSpan(span: Int): Long {
    if (span <= 0) {
        // The same check and message as Compose's lazy grid span, which throws IllegalArgumentException.
        throw IllegalArgumentException("The span value should be higher than 0")
    }
    return span.toLong()
}

@Composable
fun ParentContactFields(
    state: ParentContactDetailsFormState,
    nameId: Int,
    onParentContactFirstname: (String) -> Unit,
    onParentContactLastname: (String) -> Unit,
    setParentContactPhone: (String) -> Unit
) {
    Column {
        // The error text is resolved only when phoneError is set; null means the phone field shows
        // no error.
        val phoneNumberError = if (state.phoneError) string(R.string.phone_number_error) else null
        spacer(R.dimen.large)
        MandatoryFieldsHint(nameId)
        spacer(R.dimen.huge)
        // Only the first name is capped, at 30 characters; the last name field gets no maxLength.
        TextInputField(
            state.firstname,
            mandatoryFieldLabel(R.string.label_firstname),
            onParentContactFirstname,
            keyboardType = KeyboardType.Text,
            maxLines = 1,
            maxLength = 30
        )
        spacer(R.dimen.large)
        TextInputField(
            state.lastname,
            mandatoryFieldLabel(R.string.label_lastname),
            onParentContactLastname,
            keyboardType = KeyboardType.Text,
            maxLines = 1
        )
        spacer(R.dimen.large)
        // The phone number is shown grouped by pairs of digits
        TextInputField(
            state.phoneNumber,
            mandatoryFieldLabel(R.string.label_phone_number),
            setParentContactPhone,
            errors = if (phoneNumberError != null) mapOf(phoneNumberError to false) else emptyMap(),
            visualTransformation = com.google.firebase.messaging.l("## ## ## ## ##", 8),
            inputFilter = { it.filter(Char::isDigit) },
            keyboardType = KeyboardType.Number,
            maxLines = 1,
            maxLength = 10
        )
        spacer(R.dimen.large)
        // The e-mail is displayed only and cannot be edited here
        TextInputField(
            state.email,
            mandatoryFieldLabel(R.string.label_email),
            {},
            keyboardType = KeyboardType.Email,
            maxLines = 1,
            readOnly = true
        )
    }
}

/**
 * Resolves the field name first, then inserts it as the single argument of the mandatory_field
 * format string.
 */
@Composable
fun mandatoryFieldLabel(nameId: Int): String =
    formatString(R.string.mandatory_field, *arrayOf<Any>(string(nameId)))
