/*
 * ContentEvent subtype pairing a screen title with an item type string.
 */
package app.events

data class CommandSummary(val screenTitle: String, val itemType: String) : ContentEvent()
