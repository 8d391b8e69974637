package fr.rallelix.mcdplus.data.dto.animation.birthday

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.birthday.model.ChildInfo
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * The birthday child as the booking API sends and receives it; the birth date is an ISO date
 * (yyyy-MM-dd).
 */
@Keep
@Serializable
data class ChildDto(
    val birthdate: String,
    val firstname: String,
    val lastname: String,
) {
    fun toDomain(): ChildInfo = ChildInfo(
        firstname = firstname,
        lastname = lastname,
        birthDate = LocalDate.parse(birthdate),
    )
}

fun ChildInfo.toDto(): ChildDto = ChildDto(
    birthdate = birthDate.toString(),
    firstname = firstname,
    lastname = lastname,
)
