/*
 * Module-internal constant naming the code that marks a booking failure.
 */
@file:JvmName("AnimationBookingResponseDtoKt")

package fr.rallelix.mcdplus.data.dto.animation

internal const val AnimationBookingFailureCode = 422
