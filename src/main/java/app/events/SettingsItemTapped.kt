/*
 * A StringUtils2 event that carries one string, item; data class equality compares it, so two
 * events with the same item are equal.
 */
package app.events

import app.ui2.StringUtils2

data class SettingsItemTapped(val item: String) : StringUtils2()
