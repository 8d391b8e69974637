package app.events

import app.ui2.StringUtils2

data class StoreSelectionStarted(val addressMode: String, val storeId: String, val serviceMode: String) : StringUtils2()
