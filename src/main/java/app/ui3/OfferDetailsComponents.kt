package app.ui3

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

// The pieces of the offer details screen (app.offer.detail.OfferDetailsComposables) that no class holds, written
// from its calls: each hands on to the project's or the library's piece that does the work.

/** A gap in the screen's column as high as the dimension resource [height]: the project's [VerticalSpacer]. */
@Composable
fun HSpacer(@DimenRes height: Int) {
    VerticalSpacer(height)
}

/**
 * The offer's picture: [data] is its address (a product offer's picture) or a drawable resource (the fidelity
 * coin), loaded by Coil; [placeholder] shows while it loads, when it fails and when there is none.
 */
@Composable
fun OfferImage(
    data: Any?,
    contentDescription: String?,
    modifier: Modifier,
    placeholder: Painter,
    contentScale: ContentScale,
) {
    AsyncImage(
        model = data,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = contentScale,
    )
}

/** The offer's tag icon (the card theme's drawable resource [imageSource]). */
@Composable
fun ThemeIcon(
    @DrawableRes imageSource: Int,
    contentDescription: String?,
    modifier: Modifier,
) {
    Image(
        painter = painterResource(imageSource),
        contentDescription = contentDescription,
        modifier = modifier,
    )
}
