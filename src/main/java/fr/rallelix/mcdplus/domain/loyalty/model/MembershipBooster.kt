/*
 * Pairs a description text with an integer value.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

data class MembershipBooster(
    val description: String,
    val value: Int,
)
