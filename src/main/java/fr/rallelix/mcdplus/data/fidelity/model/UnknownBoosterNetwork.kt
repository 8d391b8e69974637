/*
 * Single shared BoosterNetwork whose numbers are zero, whose local flag is false and whose every
 * text property is empty.
 */
package fr.rallelix.mcdplus.data.fidelity.model

object UnknownBoosterNetwork : BoosterNetwork() {
    override val id: Int = 0
    override val local: Boolean = false
    override val value: Int = 0
    override val description: String = ""
    override val startAt: String = ""
    override val endAt: String = ""
    override val legal: String = ""
    override val validityPeriod: String = ""
}
