package app.account.click

import kotlinx.parcelize.Parcelize
import app.payment.webflow.CardStateBase

/**
 * The employee data is loaded successfully.
 *
 * @param firstName The employee first name
 * @param lastName The employees last name
 * @param validityDate The MµC Booster date
 * @param workplace The employee's workplace identifier
 * @param photoUrl The employee's photo url or null if no photo is available
 */
@Parcelize
data class Loaded(
    val firstName: String?,
    val lastName: String?,
    val validityDate: String,
    val workplace: String,
    val photoUrl: String?,
) : CardStateBase()
