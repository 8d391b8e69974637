package fr.rallelix.mcdplus.data.dto.animation.workshop

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.workshop.model.ChildInfo
import kotlinx.serialization.Serializable

/**
 * A child booked on a workshop: first name and age, as the booking request sends it.
 */
@Keep
@Serializable
data class ChildDto(
    val firstname: String,
    val childAge: Int,
)

fun ChildInfo.toDto(): ChildDto = ChildDto(firstname = name, childAge = age)
