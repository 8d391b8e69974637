package app.coroutines4

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stands for material3's Icon for the Java facade [IconComposables]: the image or painter, the description, the
 * modifier (null or bit 2 of the caller's $default mask: Modifier) and the packed tint (bit 3: the content colour).
 */
@Composable
fun materialIcon(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    Icon(
        imageVector = image,
        contentDescription = contentDescription,
        modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
        tint = if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}

/** The painter form of [materialIcon]. */
@Composable
fun materialIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
        tint = if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}
