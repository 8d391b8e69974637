/*
 * Three non-null strings; the data class compares all three in equals.
 */
package app.events

import app.ui2.StringUtils2

data class AuctionGaugeTapped(val parentScreen: String, val element: String, val target: String) : StringUtils2()
