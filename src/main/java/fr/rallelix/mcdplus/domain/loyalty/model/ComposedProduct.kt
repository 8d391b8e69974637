/*
 * Marks a product as having children, exposed as a list of strings.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

interface ComposedProduct {
    val children: List<String>
}
