package fr.rallelix.mcdplus.data.dto.animation

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import kotlinx.serialization.Serializable

/**
 * The adult who comes with the children to a birthday or a workshop, as the booking API sends and
 * receives it.
 */
@Serializable
@Keep
data class AttendantDto(
    val email: String,
    val phoneNumber: String,
    val firstname: String,
    val lastname: String,
) {
    fun toDomain(): ParentContactDetails = ParentContactDetails(
        firstname = firstname,
        lastname = lastname,
        email = email,
        phoneNumber = phoneNumber,
    )
}

/**
 * The booking requests send the parent's contact details as the attendant.
 */
fun ParentContactDetails.toDto(): AttendantDto = AttendantDto(
    email = email,
    phoneNumber = phoneNumber,
    firstname = firstname,
    lastname = lastname,
)
