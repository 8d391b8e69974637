/*
 * Converts transport DTOs to domain Transport values, one constant to one constant.
 */
@file:JvmName("TransportDtoKt")

package fr.rallelix.mcdplus.data.dto

import fr.rallelix.mcdplus.domain.restaurant.model.Transport

/**
 * A null list yields an empty list, so callers always get a non-null result.
 */
fun List<TransportDto>?.toDomain() = this?.map { it.toDomain() } ?: emptyList()

private fun TransportDto.toDomain(): Transport = when (this) {
    TransportDto.ON_WALK -> Transport.ON_WALK
    TransportDto.ON_VEHICLE -> Transport.ON_VEHICLE
}
