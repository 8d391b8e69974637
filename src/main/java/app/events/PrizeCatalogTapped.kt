/*
 * Three strings like AuctionGaugeTapped, with score in place of target.
 */
package app.events

import app.ui2.StringUtils2

data class PrizeCatalogTapped(val parentScreen: String, val element: String, val score: String) : StringUtils2()
