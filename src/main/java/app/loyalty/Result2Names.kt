package app.loyalty

import app.di4.Result2

/**
 * Adapter: [Result2.getOrThrow] under the name LoyaltyEnrollUseCase calls (`attempt()`: a failed call ends the
 * leaving flow with its error).
 */
fun <T> Result2<T>.attempt(): T = getOrThrow()
