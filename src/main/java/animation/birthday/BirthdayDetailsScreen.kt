/*
 * Renders the birthday-details part of the booking form as one Compose column: child first name,
 * last name, birth date, number of guest children, then gift and cake pickers. The composable
 * holds no state of its own; each value is read from BirthdayDetailsFormState and each edit goes
 * out through the matching setter, so the caller owns updating the state and triggering
 * recomposition. RestaurantBirthdayProperties supplies the age bounds for the date error message,
 * the range of children counts and the gift and cake lists.
 */
package animation.birthday

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.delivery.ui.ComposeLambda
import app.state.viewmodel.ComposeLambda as ComposeLambdaWrapper
import app.ui.components.GroupedDropdownField
import app.ui.components.TextInputField
import app.ui2.ItemSelectorList
import app.ui2.MandatoryFieldsHint
import app.ui2.mandatoryFieldLabel
import app.ui3.DimenResources
import app.ui3.formatString
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayCake
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayGift
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayProperties
import app.coroutines4.PaymentModuleDefinitionLambda
import com.md.mcdonalds.gomcdo.R

object BirthdayDetailsScreen {

    /**
     * Built once with the object and shared by every composition; it is passed as the per-unit
     * info of the gift list only, while the cake list builds its own from the allergies callback.
     */
    val formContentLambda: i3.d_2 =
        i3.d_2(PaymentModuleDefinitionLambda(3), false, 992275651)

    /**
     * Each setter receives the raw new value and nothing here checks or trims it, so the age check
     * must already be reflected in the ageError of the state passed in.
     */
    @Composable
    fun BirthdayDetailsContent(
        restaurantBirthdayProperties: RestaurantBirthdayProperties,
        birthdayDetailsFormState: BirthdayDetailsFormState,
        setChildFirstname: (String) -> Unit,
        setChildLastName: (String) -> Unit,
        setBirthdate: (String) -> Unit,
        setChildrenNumber: (Int) -> Unit,
        setGift: (BirthdayGift) -> Unit,
        setCake: (BirthdayCake) -> Unit,
        onAllergiesClick: () -> Unit
    ) {
        Column {
            MandatoryFieldsHint(R.string.about_birthday)
            DimenResources.verticalSpace(R.dimen.huge)

            // A valid, empty or still incomplete date shows no error. DATE_NOT_IN_RANGE fills the
            // message with the restaurant's min and max age. INVALID_DATE shows the invalid-date text.
            val error = when(birthdayDetailsFormState.ageError) {
                AgeError.NO_ERROR, AgeError.EMPTY_DATE, AgeError.INCOMPLETE_DATE, AgeError.COMPLETE_DATE -> null
                AgeError.DATE_NOT_IN_RANGE -> formatString(
                    R.string.age_error,
                    restaurantBirthdayProperties.minAge,
                    restaurantBirthdayProperties.maxAge
                )

                AgeError.INVALID_DATE -> stringResource(R.string.invalid_date)
            }

            // Name fields are limited to one line but have no maxLength.
            TextInputField(
                text = birthdayDetailsFormState.childFirstname,
                label = mandatoryFieldLabel(R.string.child_firstname),
                onTextChanged = setChildFirstname,
                keyboardType = KeyboardType.Text,
                maxLines = 1,
            )
            DimenResources.verticalSpace(R.dimen.large)
            TextInputField(
                text = birthdayDetailsFormState.childLastname,
                label = mandatoryFieldLabel(R.string.child_lastname),
                onTextChanged = setChildLastName,
                keyboardType = KeyboardType.Text,
                maxLines = 1,
            )
            DimenResources.verticalSpace(R.dimen.large)
            // The date field takes numeric keyboard input of at most 8 characters, matching the
            // eight slots of the mask string. A message becomes a one-entry errors map, and no
            // message becomes an empty map. The trailing icon lambda is kept across recompositions
            // and rebuilt only when the form state value changes, since remember is keyed on it.
            TextInputField(
                text = birthdayDetailsFormState.childBirthDate,
                label = mandatoryFieldLabel(R.string.label_birth_date_hint),
                onTextChanged = setBirthdate,
                errors = error?.let { mapOf(it to false) } ?: emptyMap(),
                trailingIcon = remember(birthdayDetailsFormState) { { DateFieldIcon(birthdayDetailsFormState, it) } },
                keyboardType = KeyboardType.Number,
                maxLines = 1,
                maxLength = 8,
                visualTransformation = com.google.firebase.messaging.l("##/##/####", 8)
            )
            DimenResources.verticalSpace(R.dimen.large)
            GroupedDropdownField(
                options = (restaurantBirthdayProperties.minChildrenNumber - 1 until restaurantBirthdayProperties.maxChildrenNumber).toList(),
                displayNameInfoLambda = ComposeLambda(21),
                label = mandatoryFieldLabel(R.string.guest_children_number),
                selectedOption = birthdayDetailsFormState.guestChildrenNumber,
                onOptionSelected = setChildrenNumber
            )
            DimenResources.verticalSpace(R.dimen.large)
            // Selection comes from the state: gift is shown as selected, and a new choice is
            // reported through setGift, which must write it back for the selection to change.
            ItemSelectorList(
                items = restaurantBirthdayProperties.gifts,
                displayNameInfoLambda =  ComposeLambda(22),
                heading = R.string.gift_choice,
                selectedItem = birthdayDetailsFormState.gift,
                onItemChange = setGift,
                perUnitInfoLambda = formContentLambda
            )
            DimenResources.verticalSpace(R.dimen.large)
            // Same pattern as the gift list; here the per-unit info carries onAllergiesClick, so
            // the allergies action is wired only into the cake list.
            ItemSelectorList(
                items = restaurantBirthdayProperties.cakes,
                displayNameInfoLambda = ComposeLambda(23),
                heading = R.string.cake_choice,
                selectedItem = birthdayDetailsFormState.cake,
                onItemChange = setCake,
                perUnitInfoLambda = ComposeLambdaWrapper(5, onAllergiesClick)
            )
        }
    }

}
