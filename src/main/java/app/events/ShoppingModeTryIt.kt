/*
 * A StringUtils2 event that carries three strings; data class equality and hashCode compare all
 * three in declaration order.
 */
package app.events

import app.ui2.StringUtils2

data class ShoppingModeTryIt(val pageUrl: String, val pageTitle: String, val addressId: String) : StringUtils2()
