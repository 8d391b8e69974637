@file:JvmName("CardCorner")

package app.theme

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/**
 * A card's corner radius, which CornerShapes.cardRadius hands to the Kotlin readers that name it there
 * (app.ui.barcode.FidelityBarcode's card). Written from that one reader: Java can't build a Dp, so the radius is a
 * CornerSize (RoundedCornerShape takes either). Inferred: the theme's large radius, 12 dp (AppUtils.ThemedBox's
 * radii are 4, 8, 10, 12 and 16 dp).
 */
@JvmField
val CARD_RADIUS: CornerSize = CornerSize(12.dp)
