/*
 * Renders the kids' event booking flow from the flows of one AnimationBookingModel. The screen
 * shows the chosen restaurant and, once one is set, loads and shows either the birthday form or
 * the workshop form, depending on the animation type. Each field edit goes to a view model setter,
 * and the new value comes back through a collected flow. The Book button calls book or
 * bookWorkshop, and any refusal comes back as an exception shown above the button. Once booked
 * holds a value, the form gives way to a waiting message and the payment section appears below it.
 */
package booking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import animation.birthday.AgeError
import com.md.mcdonalds.gomcdo.R
import components.ScreenToolbar
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.NotEnoughSeatsException
import fr.rallelix.mcdplus.domain.animation.model.SlotAlreadyUsedException
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import guestmode.GuestModeHolder
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The kids' event booking screen, as `AnimationBookingFragment` calls it. Written from the fragment's call (the
 * screen existed nowhere): the event's name as the title and the restaurant it is booked at, with the way to the
 * restaurant list to choose another. For a birthday party, the form of the first commit's (left-out)
 * `BirthdayDetailsContent` and slot choice, with their string names: the slot, the child's names and birth date, the
 * guests, the gift and the cake, then "Book". For a workshop, the form of the first commit's (left-out)
 * `WorkshopComposables` and `WorkshopChildFormKt`, with their string names: the workshops of the type booked (each
 * with its seats left and ages), the number of children, each child's first name and age, then "Book". Once booked,
 * the booking waits for the restaurant's answer, and the payment method is chosen: [openTermsAndCondition] opens the
 * event's payment choice with the instrument chosen so far.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AnimationBookingScreen(
    viewModel: AnimationBookingModel,
    guestModeHolder: GuestModeHolder,
    backAction: () -> Unit,
    navigateToRestaurants: () -> Unit,
    openTermsAndCondition: (PaymentInstrument?) -> Unit,
    animationType: AnimationType,
) {
    // The restaurant keys the load effects and gates both forms. While it is null, only the
    // placeholder name and the button to the restaurant list are shown.
    val restaurant by viewModel.restaurant.collectAsState()
    val booked by viewModel.booked.collectAsState()
    // The same scroll state goes to both the toolbar and the column, so both read one scroll
    // position.
    val scrollState = rememberScrollState()
    // The effect is keyed on the restaurant, so it runs on first composition and again each time
    // another restaurant is chosen from the list. Each run reloads the birthday data or the
    // workshops for the new restaurant.
    when (animationType) {
        is AnimationType.Birthday -> LaunchedEffect(restaurant) { viewModel.loadBirthday() }
        is AnimationType.Workshop -> LaunchedEffect(restaurant) { viewModel.loadWorkshops(animationType) }
    }
    Scaffold(
        topBar = { ScreenToolbar(stringResource(typeName(animationType)), scrollState, onBack = backAction) },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState)
                .padding(dimensionResource(R.dimen.large)),
        ) {
            Text(restaurant?.name ?: stringResource(R.string.animation_booking_no_restaurant), style = MaterialTheme.typography.subtitle1)
            TextButton(onClick = navigateToRestaurants) { Text(stringResource(R.string.animation_booking_choose_restaurant)) }
            if (animationType is AnimationType.Birthday && restaurant != null) BirthdayForm(viewModel)
            if (animationType is AnimationType.Workshop && restaurant != null) WorkshopForm(viewModel)
            // This sits below the form on purpose: once booked, the form above shrinks to the
            // waiting message and the payment controls follow it.
            if (booked != null) PaymentSection(viewModel, openTermsAndCondition, animationType)
        }
    }
}

/**
 * The locale is fixed, so day and month names come out in English whatever the device language.
 * The pattern gives a short day name, the day, a short month name, the year and a 24-hour time.
 */
private val SLOT_FORMAT = DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm", Locale.ENGLISH)

@Composable
private fun BirthdayForm(viewModel: AnimationBookingModel) {
    val info by viewModel.birthday.collectAsState()
    val slot by viewModel.slot.collectAsState()
    val form by viewModel.form.collectAsState()
    val booked by viewModel.booked.collectAsState()
    val refusal by viewModel.refusal.collectAsState()
    val restaurant by viewModel.restaurant.collectAsState()
    // Nothing is drawn until the birthday info and its restaurant properties have loaded. The
    // gifts, cakes and age bounds below all come from these properties.
    val properties = info?.restaurantBirthdayProperties ?: return
    // Copying the delegated state into a local lets the null check below act on one read.
    val booking = booked
    // After a successful booking the form is not shown again. Only the restaurant name and the
    // waiting status remain.
    if (booking != null) {
        Text(stringResource(R.string.your_booking_at, restaurant?.name.orEmpty()), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.booking_status_waiting_restaurant))
        return
    }

    Text(stringResource(R.string.choose_birthday_party_slot), style = MaterialTheme.typography.h6)
    // A null slot list counts as empty and shows the "no slot" message.
    val slots = info?.slots.orEmpty()
    if (slots.isEmpty()) Text(stringResource(R.string.no_available_slot))
    // The selected row is the one equal to the current slot. Tapping a row hands that slot to
    // selectSlot.
    slots.forEach { option ->
        Choice(option.start.format(SLOT_FORMAT), selected = option == slot) { viewModel.selectSlot(option) }
    }
    // The child, guest, gift and cake fields stay hidden until a slot is chosen.
    if (slot == null) return

    OutlinedTextField(
        value = form.childFirstname,
        onValueChange = viewModel::setChildFirstname,
        label = { Text(stringResource(R.string.child_firstname)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    OutlinedTextField(
        value = form.childLastname,
        onValueChange = viewModel::setChildLastname,
        label = { Text(stringResource(R.string.child_lastname)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    // The field is red only for the two date errors. Any other ageError value, including null,
    // leaves it normal.
    OutlinedTextField(
        value = form.childBirthDate,
        onValueChange = viewModel::setBirthdate,
        label = { Text(stringResource(R.string.label_birth_date_hint)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        isError = form.ageError == AgeError.DATE_NOT_IN_RANGE || form.ageError == AgeError.INVALID_DATE,
        modifier = Modifier.fillMaxWidth(),
    )
    // As BirthdayDetailsContent: the bounds' message, or the invalid date's.
    when (form.ageError) {
        // The message is filled with the restaurant's minimum and maximum ages, the same bounds
        // the range error refers to.
        AgeError.DATE_NOT_IN_RANGE -> Text(
            stringResource(R.string.age_error, properties.minAge, properties.maxAge),
            color = MaterialTheme.colors.error,
        )
        AgeError.INVALID_DATE -> Text(stringResource(R.string.invalid_date), color = MaterialTheme.colors.error)
        else -> Unit
    }
    // The text is parsed with toIntOrNull, and the field shows the model's number back. For
    // example, "3" stores 3 and shows "3", while "3a" stores null and the field redraws empty.
    OutlinedTextField(
        value = form.guestChildrenNumber?.toString().orEmpty(),
        onValueChange = { viewModel.setChildrenNumber(it.toIntOrNull()) },
        label = { Text(stringResource(R.string.guest_children_number)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth(),
    )
    Text(stringResource(R.string.gift_choice), style = MaterialTheme.typography.h6)
    // A gift is selected when it equals form.gift. The same comparison applies to cakes on the
    // next lines.
    properties.gifts.forEach { gift -> Choice(gift.name, selected = gift == form.gift) { viewModel.setGift(gift) } }
    Text(stringResource(R.string.cake_choice), style = MaterialTheme.typography.h6)
    properties.cakes.forEach { cake -> Choice(cake.name, selected = cake == form.cake) { viewModel.setCake(cake) } }

    // Only the two known refusals get a message. Any other refusal value, or null, shows nothing.
    when (refusal) {
        is SlotAlreadyUsedException -> Text(stringResource(R.string.animation_booking_slot_already_used), color = MaterialTheme.colors.error)
        is NotEnoughSeatsException -> Text(stringResource(R.string.animation_booking_not_enough_seats), color = MaterialTheme.colors.error)
        else -> Unit
    }
    // isValid() is called during composition, so it is re-evaluated each time this composable
    // recomposes after one of the collected flows changes.
    Button(onClick = viewModel::book, enabled = viewModel.isValid(), modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.book))
    }
}

@Composable
private fun WorkshopForm(viewModel: AnimationBookingModel) {
    val info by viewModel.workshops.collectAsState()
    val slot by viewModel.slot.collectAsState()
    val form by viewModel.workshopForm.collectAsState()
    val booked by viewModel.booked.collectAsState()
    val refusal by viewModel.refusal.collectAsState()
    val restaurant by viewModel.restaurant.collectAsState()
    // Only WorkshopSlot entries are kept. If info or its slots are null, nothing is drawn.
    val workshops = info?.slots?.filterIsInstance<WorkshopSlot>() ?: return
    if (booked != null) {
        Text(stringResource(R.string.your_booking_at, restaurant?.name.orEmpty()), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.booking_status_waiting_restaurant))
        return
    }

    Text(stringResource(R.string.choose_this_workshop), style = MaterialTheme.typography.h6)
    if (workshops.isEmpty()) Text(stringResource(R.string.no_available_slot))
    // Each workshop row carries a caption with its seats and ages. The plural form follows
    // availableSeats, so 1 and 3 pick different wordings.
    workshops.forEach { option ->
        Choice("${option.title}, ${option.start.format(SLOT_FORMAT)}", selected = option == slot) {
            viewModel.selectWorkshop(option)
        }
        // As WorkshopComposables' AvailableSeatsText: the seats left and the ages the workshop takes.
        Text(
            stringResource(
                R.string.workshop_available_seats_and_age,
                pluralStringResource(R.plurals.available_seats, option.availableSeats, option.availableSeats),
                stringResource(R.string.required_age_values, option.minAge, option.maxAge),
            ),
            style = MaterialTheme.typography.caption,
        )
    }
    // The participant fields appear only once the selected slot is a WorkshopSlot. Its age bounds
    // are used for the age check below.
    val workshop = slot as? WorkshopSlot ?: return

    // This local flag lets the user empty the count field without sending a number to the view
    // model. For example, with "2" shown, deleting it shows "" while form.children still holds 2
    // entries. Typing "3" then clears the flag and calls setWorkshopChildrenNumber(3). The flag
    // lives only while this composable stays in composition.
    var childrenCleared by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = if (childrenCleared) "" else form.children.size.toString(),
        onValueChange = { value ->
            if (value.isEmpty()) {
                childrenCleared = true
            } else {
                // Non-numeric input is ignored: neither the flag nor the model changes, so the
                // field keeps its previous text.
                value.toIntOrNull()?.let {
                    childrenCleared = false
                    viewModel.setWorkshopChildrenNumber(it)
                }
            }
        },
        label = { Text(stringResource(R.string.select_children_number)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth(),
    )
    Text(stringResource(R.string.who_participates), style = MaterialTheme.typography.h6)
    // One block is drawn per entry in form.children. The index tells setParticipantName and
    // setParticipantAge which child to change.
    form.children.forEachIndexed { index, child ->
        // As WorkshopChildFormKt: "Child n", the first name and the age.
        Text(stringResource(R.string.child_number, index + 1), style = MaterialTheme.typography.subtitle1)
        OutlinedTextField(
            value = child.name,
            onValueChange = { viewModel.setParticipantName(index, it) },
            label = { Text(stringResource(R.string.firstname)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The age is read into a local so the range check below works on one value.
        val age = child.age
        // The range is inclusive. For a workshop taking ages 6..10, an age of 11 turns the field
        // red, 10 does not, and an empty field (null) never does.
        OutlinedTextField(
            value = age?.toString().orEmpty(),
            onValueChange = { viewModel.setParticipantAge(index, it.toIntOrNull()) },
            label = { Text(stringResource(R.string.age)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            isError = age != null && age !in workshop.minAge..workshop.maxAge,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // The workshop form shows only the seats refusal. Other refusals show nothing here.
    when (refusal) {
        is NotEnoughSeatsException -> Text(stringResource(R.string.animation_booking_not_enough_seats), color = MaterialTheme.colors.error)
        else -> Unit
    }
    Button(onClick = viewModel::bookWorkshop, enabled = viewModel.isWorkshopValid(), modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.book))
    }
}

/**
 * The payment method of the booking made, as the first commit's recap's PaymentMethodSection: its title, the instrument
 * chosen (a card by its name) and the way to the payment choice. That section hands the selection's active instrument,
 * null before any choice (ActionRunner kind 25), as here.
 */
@Composable
private fun PaymentSection(
    viewModel: AnimationBookingModel,
    openTermsAndCondition: (PaymentInstrument?) -> Unit,
    animationType: AnimationType,
) {
    // The instrument is read straight from the view model rather than collected, so it reflects
    // whatever the model holds at each recomposition.
    val instrument = viewModel.paymentInstrument()
    // paid has three states: null before any attempt, false after a failed imprint and true once
    // the imprint is taken.
    val paid by viewModel.paid.collectAsState()
    Text(stringResource(R.string.animation_payment_method), style = MaterialTheme.typography.h6)
    // Only a WalletCard shows its name. Any other instrument, or null, shows the title alone.
    if (instrument is WalletCard) Text(instrument.name)
    // Once the imprint is taken, the choice button and the pay button are both hidden.
    if (paid == true) {
        Text(stringResource(R.string.animation_payment_imprint_taken))
        return
    }
    // The current instrument is passed as it stands, which may be null, to open the payment
    // choice.
    TextButton(onClick = { openTermsAndCondition(instrument) }) {
        Text(stringResource(R.string.payment_choice_none))
    }
    // The card's imprint, once one is chosen (the first commit's recap books only with an instrument).
    if (paid == false) Text(stringResource(R.string.payment_error_generic), color = MaterialTheme.colors.error)
    // Paying needs a chosen instrument. The animation type is passed along so the view model knows
    // which event the imprint is for.
    Button(onClick = { viewModel.payImprint(animationType) }, enabled = instrument != null, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.payment_recap_pay))
    }
}

/**
 * The whole row is selectable, and the RadioButton gets a null onClick so it draws the state only
 * and every tap goes through the row.
 */
@Composable
private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(text)
    }
}

/** The event's name, as the bookings history names it. */
private fun typeName(type: AnimationType): Int = when (type) {
    // Each animation type maps to its own title string, which becomes the toolbar title.
    AnimationType.Birthday -> R.string.animation_type_birthday
    AnimationType.Workshop.READING -> R.string.animation_type_reading
    AnimationType.Workshop.CREATIVE -> R.string.animation_type_creative
    AnimationType.Workshop.OTHER -> R.string.animation_type_workshop
}
