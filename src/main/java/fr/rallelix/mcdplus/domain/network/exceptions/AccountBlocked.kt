/*
 * Exception with no message or cause; callers tell it apart only by type.
 */
package fr.rallelix.mcdplus.domain.network.exceptions

import androidx.annotation.Keep

@Keep
class AccountBlocked : Exception()
