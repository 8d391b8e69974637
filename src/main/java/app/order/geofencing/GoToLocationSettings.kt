/*
 * Data class wrapping an Android Intent, typed as a CatalogItem.
 */
package app.order.geofencing

import android.content.Intent
import catalog.CatalogItem

data class GoToLocationSettings(val intent: Intent) : CatalogItem
