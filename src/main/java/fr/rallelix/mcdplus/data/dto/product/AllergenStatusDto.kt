/*
 * Whether an allergen is absent, present, or present only as traces.
 */
package fr.rallelix.mcdplus.data.dto.product

import kotlinx.serialization.Serializable

@Serializable
enum class AllergenStatusDto {
    NOT_PRESENT,
    PRESENT,
    ONLY_TRACES;

    /**
     * Returns the constant name, e.g. ONLY_TRACES.
     */
    override fun toString(): String = name
}
