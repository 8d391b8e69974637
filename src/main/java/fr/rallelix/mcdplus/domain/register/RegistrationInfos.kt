/*
 * Carries a customer's sign-up details as one immutable Parcelable value; every field has a
 * default, so an empty instance can be built and then filled through copy().
 */
package fr.rallelix.mcdplus.domain.register

import android.os.Parcelable

import androidx.annotation.Keep

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RegistrationInfos(
    val ref: String? = null,
    val favoriteRestaurantRef: String? = null,
    val birthdate: LocalDate? = null,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val password: String = "",
    val emailNewsletter: Boolean = false,
    val smsNewsletter: Boolean = false,
    val ageAgreemented: Boolean = false,
    val programsId: List<Int> = emptyList(),
    val isPhoneNumberVerified:Boolean = false,
) : Parcelable
