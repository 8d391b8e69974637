/*
 * Data class that wraps a throwable into a McDoException, together with a fixed 0.
 */
package fr.rallelix.mcdplus.domain.loyalty

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

data class LoyaltyProgramError(
    val throwable: Throwable,
) : McDoException(throwable, 0)
