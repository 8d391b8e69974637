/*
 * Contract exposing a list of restaurants as strings.
 */
package fr.rallelix.mcdplus.data.fidelity.model

interface LocalBoosterNetwork {
    val restaurants: List<String>
}
