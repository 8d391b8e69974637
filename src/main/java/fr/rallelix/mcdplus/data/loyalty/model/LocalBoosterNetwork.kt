/*
 * Contract requiring implementers to expose a restaurants list of strings.
 */
package fr.rallelix.mcdplus.data.loyalty.model

interface LocalBoosterNetwork {
    val restaurants: List<String>
}
