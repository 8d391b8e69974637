/*
 * Contract for types that expose a list of restaurant strings.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

interface LocalBooster {
    val restaurants: List<String>
}
