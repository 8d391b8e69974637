/*
 * Supplies a serializable singleton BoosterNetwork whose overridden properties all hold fixed
 * zero, false or empty values.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data object UnknownBoosterNetwork : BoosterNetwork() {

    override val id: Int = 0

    override val local: Boolean = false

    override val value: Int = 0

    override val description: String = ""

    override val startAt: String = ""

    override val endAt: String = ""

    override val legal: String = ""

    override val validityPeriod: String = ""
}
