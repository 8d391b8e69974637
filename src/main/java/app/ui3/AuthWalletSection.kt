/*
 * Renders a wallet sign-in block and formats floats for display. WalletAuthContent stacks an
 * optional headline, a fixed 200 dp black button whose content comes from WalletButtonContent, and
 * an optional "how it works" link. Both optional parts depend on one portrait check made during
 * composition, so a rotation recomposes and shows or hides them together. formatFloat is separate
 * from the composable: it scales a value by ten, keeps the integer part, adds one when the
 * leftover fraction is at least 0.5, and returns the result as text.
 */
@file:JvmName("AuthWalletSection")

package app.ui3

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import kotlin.math.max
import kotlin.math.pow

/**
 * enabled and shape pass straight to the button and compact goes to WalletButtonContent;
 * onHowItWorks is reached only through the portrait link, so it never fires when checkOrientation
 * is false.
 */
@Composable
fun WalletAuthContent(
    modifier: Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    checkOrientation: Boolean = false,
    shape: Shape = CircleShape,
    onClick: () -> Unit,
    onHowItWorks: () -> Unit = {}
) {

    // The headline and the "how it works" link are only shown in portrait when orientation is checked
    val isPortrait = checkOrientation && LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // The column gets a fresh Modifier; the caller's modifier goes to the button instead, chained
    // before the fixed 200 dp size.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isPortrait) {
            Text(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.large)),
                text = stringResource(id = R.string.authenticate_with_wallet),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall
            )
        }

        // contentColorFor looks up the theme's content color paired with black and falls back to
        // the current content color when black is not a scheme color.
        Button(
            onClick = onClick,
            modifier = modifier.size(200.dp),
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black,
                contentColor = contentColorFor(Color.Black)
            )
        ) {
            WalletButtonContent(compact = compact)
        }

        if (isPortrait) {
            // The whole row, text and arrow together, is the click target for onHowItWorks.
            Row(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.normal))
                    .clickable(onClick = onHowItWorks),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.how_it_works),
                    style = MaterialTheme.typography.titleSmall
                )

                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.xsmall)))

                // The arrow reuses the link label string as its content description.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_link),
                    contentDescription = stringResource(id = R.string.how_it_works)
                )
            }
        }
    }
}

fun formatFloat(value: Float): String {

    // NaN and the infinities return fixed strings before any scaling, so they never reach the
    // toInt conversion below.
    if (value.isNaN()) {
        return "NaN"
    } else if (value.isInfinite()) {
        return if (value < 0) "-Infinity" else "Infinity"
    }

    // places is always 1, so scale is 10 and values keep one decimal place.
    val places = max(1, 0)
    val scale = 10.0f.pow(places)
    var v = value
    v *= scale

    // Example: 2.36 scales to 23.6, c is 23, and diff 0.6 rounds up to 24, which divides back to
    // 2.4. toInt truncates toward zero, so for -2.36 diff is -0.6 and the result is -2.3.
    val c = v.toInt()
    val diff = v - c
    if (diff >= 0.5f) {
        v = (c + 1).toFloat()
    } else {
        v = c.toFloat()
    }
    v /= scale

    // Float.toString keeps the decimal point, so a whole value such as 3 comes back as "3.0".
    return if (places > 0) v.toString() else v.toInt().toString()
}
