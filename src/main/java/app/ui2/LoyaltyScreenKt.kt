/*
 * Builds the loyalty card for a named or guest user and adds small helpers for snackbars, prices
 * and image headers. LoyaltyContent reads the loyalty state once and passes the derived flags to
 * WelcomeHeader. It wires ActionButton instances to callbacks from LoyaltyAccessViewActions. The
 * two image-header functions share one pattern: make the stream markable, mark it, let each parser
 * in turn inspect it, and rewind after every attempt so the next parser sees the same bytes.
 */
@file:JvmName("LoyaltyScreenKt")

package app.ui2

import android.view.Gravity
import android.widget.TextView
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.material.snackbar.Snackbar
import com.md.mcdonalds.gomcdo.R
import app.ui.buttons.ExternalRefButton
import app.theme.SizeTokens
import app.theme.LocalAppTypography
import androidx.compose.material3.Text
import app.loyalty.access.LoyaltyAccessViewActions
import app.loyalty.ui3.FidelityTextButton
import app.loyalty.ui3.GradientText
import formatting.formatPrice
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyAccessState
import java.io.IOException
import java.io.InputStream
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun LoyaltyContent(
    loyaltyAccessState: LoyaltyAccessState,
    actions: LoyaltyAccessViewActions
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Missing data and missing points both count as no points. When data is null,
        // remainingPoints falls back to 0 and pointsAboveMinimum to false, so the header and row
        // still render.
        val hasPoints = loyaltyAccessState.data?.points != null
        val remainingPoints = loyaltyAccessState.data?.remainingPoints ?: 0
        val firstName = loyaltyAccessState.firstName
        val pointsAboveMinimum = loyaltyAccessState.data?.pointsAboveMinimum ?: false
        
        // The header gets remainingPoints, not points, as the number it pluralises and shows.
        WelcomeHeader(hasPoints, remainingPoints, firstName)
        Spacer(Modifier.height(dimensionResource(R.dimen.normal)))

        // The activation button and its gap appear only for users without points.
        if (hasPoints.not()) {
            ActionButton(stringResource(R.string.loyalty_activate_program), actions.activateMyProgram)
            Spacer(Modifier.height(dimensionResource(R.dimen.xxsmall)))
        }

        Row {
            val externalRef = loyaltyAccessState.externalRef
            if (externalRef != null) {
                ExternalRefButton(onClick = { actions.barcodeClicked(externalRef) })
            }

            // The spacer sits inside the condition, so the gap appears only together with the
            // use-points button.
            if (pointsAboveMinimum) {
                Spacer(Modifier.width(dimensionResource(R.dimen.small)))
                ActionButton(stringResource(R.string.loyalty_points_use), actions.useYourPointsClicked)
            }
        }
    }
}

@Composable
fun WelcomeHeader(
    hasPoints: Boolean,
    points: Int,
    firstName: String?
) {
    // A non-null name is formatted into the welcome string, and null selects the guest string
    // instead.
    val welcomeText = firstName?.run { stringResource(R.string.landing_welcome, this) } 
        ?: stringResource(R.string.landing_welcome_guest)
        
    // points both picks the plural form and fills the placeholder: 1 selects the singular form,
    // while 12 selects the plural form with 12 inserted. It is resolved even when the else branch
    // below does not show it.
    val pointsText = pluralStringResource(R.plurals.fidelity_membership_points, points, points)

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = welcomeText,
            style = LocalAppTypography.current.title
        )

        if (hasPoints) {
            // GradientText paints the loyalty gradient itself; what it takes from the theme is the
            // text style of the highlighted points.
            GradientText(
                textToApplyGradient = pointsText,
                style = LocalAppTypography.current.highlight
            )
        } else {
            Text(
                text = stringResource(R.string.fidelity_activate_message),
                style = LocalAppTypography.current.body
            )
        }
    }
}

@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    FidelityTextButton(
        text = text,
        // The button's elevation parameter is its minimum height.
        elevation = SizeTokens.BUTTON_HEIGHT.dp,
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.xsmall),
            vertical = dimensionResource(R.dimen.xsmall)
        ),
        onClick = onClick
    )
}

fun Snackbar.centerSnackbarText() {
    // Both the vertical and horizontal gravity of the default snackbar text view are set to
    // center.
    view.findViewById<TextView>(R.id.snackbar_text).gravity = Gravity.CENTER
}

fun Double?.formatCurrency(): String {
    // Null, zero and negative amounts all give an empty string: -2.0 and 0.0 both return "", while
    // 4.5 goes through formatPrice.
    return if (this != null && this > 0.0) formatPrice() else ""
}

@Throws(IOException::class)
fun getOrientation(list: List<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool): Int {
    // A null stream returns the unknown orientation without calling any parser.
    var `is`: InputStream = `is` ?: return ImageHeaderParser.UNKNOWN_ORIENTATION
    // A stream without mark support is wrapped in a pooled buffered stream, so the mark and reset
    // calls below work on any input.
    if (!`is`.markSupported()) {
        `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
    }
    // Lets each parser read up to 5 MiB before the stream is rewound.
    `is`.mark(5242880)
    val size = list.size
    // Parsers are asked in list order, and the first known orientation wins. An empty list or
    // all-unknown answers yield unknown.
    for (i in 0 until size) {
        val parser = list[i]
        try {
            val orientation = parser.getOrientation(`is`, byteArrayPool)
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation
            }
        } finally {
            // Runs on return and on exception alike, so every parser starts from the marked
            // position. A parser's IOException still propagates after the reset.
            `is`.reset()
        }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION
}

@Throws(IOException::class)
fun getImageType(list: List<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool): ImageType {
    if (`is` == null) {
        return ImageType.UNKNOWN
    }
    var `is`: InputStream = `is`
    if (!`is`.markSupported()) {
        `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
    }
    `is`.mark(5242880)
    val size = list.size
    for (i in 0 until size) {
        val parser = list[i]
        try {
            // Unlike the orientation lookup, getType receives only the stream and not the pool.
            val type = parser.getType(`is`)
            if (type != ImageType.UNKNOWN) {
                return type
            }
        } finally {
            // Rewind so the next parser reads from the start.
            `is`.reset()
        }
    }
    return ImageType.UNKNOWN
}

fun Snackbar.setSnackbarIcon(icon: Int) {
    val textView = view.findViewById<TextView>(R.id.snackbar_text)
    // compoundDrawablePadding takes pixels, so 18 is a fixed pixel gap between icon and text.
    textView.compoundDrawablePadding = 18
    // The icon resource fills the start (left) slot at its intrinsic size, and 0 leaves the other
    // three sides empty.
    textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
}
