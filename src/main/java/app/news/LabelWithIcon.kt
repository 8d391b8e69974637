package app.news

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A one-line label followed by a small icon (the news cards' "in your favourite restaurant" badge,
 * app.news.ui.ratingStars / ratingFooter). No body of it exists anywhere: this is the plainest row that shows what
 * the callers hand it — [text] in [style], then [iconSpacing], then the icon padded by [iconPadding], tinted with
 * [iconTint] or, when null, the current content colour. Callers that give no spacing, padding or description get
 * none.
 */
@Composable
fun labelWithIcon(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    iconTint: Color?,
    @DrawableRes iconResId: Int,
    iconSpacing: Dp = 0.dp,
    iconPadding: Dp = 0.dp,
    contentDescription: String? = null
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text, style = style)
        Spacer(Modifier.width(iconSpacing))
        Icon(
            painter = painterResource(iconResId),
            contentDescription = contentDescription,
            modifier = Modifier.padding(iconPadding),
            tint = iconTint ?: LocalContentColor.current
        )
    }
}
