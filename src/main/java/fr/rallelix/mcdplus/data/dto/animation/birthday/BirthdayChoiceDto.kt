/*
 * Deserialized birthday choice whose reference and title map unchanged into either a cake or a
 * gift domain model.
 */
package fr.rallelix.mcdplus.data.dto.animation.birthday

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayCake
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayGift
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BirthdayChoiceDto(
    val birthdayChoiceRef: String,
    val title: String,
) {
    /**
     * Callers pick which mapping to use, since the DTO itself carries no cake-or-gift marker.
     */
    fun toCake() = BirthdayCake(
        BirthdayCake.Ref(birthdayChoiceRef),
        title,
    )

    fun toGift() = BirthdayGift(
        BirthdayGift.Ref(birthdayChoiceRef),
        title,
    )
}
