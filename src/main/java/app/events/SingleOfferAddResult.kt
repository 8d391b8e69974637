/*
 * A StringUtils2 event that carries one string, result; two events with equal results are equal.
 */
package app.events

import app.ui2.StringUtils2

data class SingleOfferAddResult(val result: String) : StringUtils2()
