/*
 * Holds parcelable contact details for the recap UI and builds them from an AddressInfo.
 */
package fr.rallelix.mcdplus.ui.payment.recap.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.restaurant.AddressInfo

@Parcelize
data class PersonalInformationUiModel(
    val firstName: String,
    val email: String,
    val phoneNumber: String?,
) : Parcelable

/**
 * phoneNumber is null whenever withPhone is false, even if the address has a phone.
 */
fun AddressInfo.toUiModel(withPhone: Boolean) = PersonalInformationUiModel(
    firstName = firstName,
    email = email,
    phoneNumber = if (withPhone) phone else null
)
