/*
 * One Boolean; two instances are equal exactly when displayed matches.
 */
package app.events

import app.ui2.StringUtils2

data class CartMenuShown(val displayed: Boolean) : StringUtils2()
