/*
 * Contract for products that expose their child items as strings.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

interface ComposedProduct {
    val children: List<String>
}
