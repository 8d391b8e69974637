/*
 * Draws a loyalty barcode card: a background drawable stretched across a full-width box, with a
 * centred rounded surface on top that holds the barcode bitmap above its reference text. The
 * caller supplies a bitmap that is already rendered, and nothing here generates, scales or caches
 * it. The card keeps no state, so it recomposes whenever the bitmap, the reference or the
 * orientation changes.
 */
package app.ui.barcode

import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import app.theme.CornerShapes
import app.theme.LocalAppColors

object FidelityBarcode {

    @Composable
    fun barcodeCard(barcodeImage: Bitmap, fidelityReference: String) {
        // The Box takes its size from the Surface; the background uses matchParentSize, so it
        // follows the Box's size without enlarging it, and FillBounds stretches the drawable
        // without keeping its aspect ratio.
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(id = R.drawable.fidelity_barcode_background),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )

            // La tarjeta usa un margen algo mayor en horizontal.
            Surface(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .padding(horizontal = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) 40.dp else 36.dp)
                    .align(Alignment.Center),
                shape = RoundedCornerShape(CornerShapes.cardRadius),
                color = LocalAppColors.current.cardBackground
            ) {
                // The surface is 60% of the box width, and the padding applied after that is taken
                // from inside it; on a 400dp portrait box that gives a 240dp area, of which 72dp
                // is padding, leaving 168dp for this column.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The bitmap is drawn at its own size. With a null description, screen readers
                    // skip it and read only the reference text below.
                    Image(
                        bitmap = barcodeImage.asImageBitmap(),
                        contentDescription = null
                    )

                    // The column's CenterHorizontally alignment centres the reference under the
                    // barcode.
                    Text(text = fidelityReference)
                }
            }
        }
    }

    /**
     * As a const val in an object, Java reads this as a static field without a getter.
     */
    const val BARCODE_SIZE = 14f
}
