package app.events

import app.ui2.StringUtils2

data class StoreSelected(val serviceMode: String, val storeName: String, val storeId: String) : StringUtils2()
