package marketing

import app.di4.Result2

/**
 * Loads the marketing operations the customer still has to go through before ordering. The order
 * step resolver shows the marketing operations step when the loaded list is not empty, and a
 * failed load stops the resolution.
 *
 * Only the call's form is known (loadMarketing(true), a Result2 of a list): no file holds the
 * loader itself, so this is the type its users take. The nearest work in the program,
 * app.marketing.consent.SelsaVelRepository.getRequiredOperations(customerRef, requests), takes a
 * customer ref and the request items instead, and what the boolean selects is inferred from its
 * one caller (a fresh load rather than a kept result).
 */
interface MarketingSource {
    suspend fun loadMarketing(refresh: Boolean): Result2<List<Any?>>
}
