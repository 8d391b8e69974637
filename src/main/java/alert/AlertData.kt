package alert

import androidx.annotation.DrawableRes
import app.events3.SerializableUiState
import catalog.CatalogItem

/**
 * An alert with a single button: title (none when null), message, the button's label and the icon
 * shown above the text.
 */
class AlertData(
    val title: String?,
    val message: String?,
    val actionLabel: String,
    @DrawableRes val iconRes: Int,
) : SerializableUiState(), CatalogItem
