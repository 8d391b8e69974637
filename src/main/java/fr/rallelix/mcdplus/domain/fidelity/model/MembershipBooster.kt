/*
 * Pairs a booster's text description with its integer value as one immutable record.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

data class MembershipBooster(
    val description: String,
    val value: Int
)
