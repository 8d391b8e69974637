/*
 * Declares a contract for anything exposing a restaurants list of strings.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

interface LocalBooster {
    val restaurants: List<String>
}
