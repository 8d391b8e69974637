/*
 * Maps a possibly null CGUViewDto to CGUView, with alreadyCheck defaulting to false.
 */
@file:JvmName("CGUViewDtoKt")

package fr.rallelix.mcdplus.data.dto.delivery

import fr.rallelix.mcdplus.domain.delivery.model.CGUView

fun CGUViewDto?.toDomain() = CGUView(
    content = this?.content,
    alreadyCheck = this?.alreadyCheck ?: false
)
