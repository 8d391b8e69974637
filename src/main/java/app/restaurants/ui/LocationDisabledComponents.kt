/*
 * Builds the screen shown when location is off: a scrollable, horizontally centred column with a
 * pin illustration, the location-disabled title, body text and footer, and a full-width button
 * whose click runs the caller's enableLocation callback. EnableLocationContent wraps
 * LocationDisabledContent, so the block from title to footer can also be placed on its own inside
 * another layout.
 */
package app.restaurants.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.AppButton
import com.md.mcdonalds.gomcdo.R
import components.Gap
import components.LocationDisabledFooter
import modifiers.screenPadding
import theme.LocalAppTypography
import theme.LocalSpacing

/**
 * Outer size of the pin image. The illustration padding is applied inside this box, so larger
 * padding shrinks the drawn pin rather than enlarging the image.
 */
private val pinSize = 200.dp

@Composable
fun EnableLocationContent(enableLocation: () -> Unit) {
    // Vertical scrolling keeps the pin, the texts and the button reachable on short screens where
    // the content is taller than the viewport.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), enabled = true)
            .screenPadding(LocalSpacing.current.screenEdge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passing null as the content description marks the pin as decorative for accessibility
        // services.
        Image(
            painterResource(R.drawable.ic_pin),
            null,
            modifier = Modifier
                .size(pinSize)
                .padding(
                    horizontal = LocalSpacing.current.illustrationHorizontal,
                    vertical = LocalSpacing.current.illustrationVertical
                )
        )
        Gap(LocalSpacing.current.screenEdge)
        LocationDisabledContent()
        Gap(LocalSpacing.current.blockGap)
        AppButton(
            stringResource(R.string.location_open_settings),
            Modifier.fillMaxWidth(),
            onClick = enableLocation
        )
    }
}

@Composable
fun LocationDisabledContent() {
    Column {
        Text(
            stringResource(R.string.restaurants_location_disabled),
            Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.title
        )
        Gap(LocalSpacing.current.blockGap)
        Text(
            stringResource(R.string.restaurants_location_disabled_text),
            style = LocalAppTypography.current.body
        )
        Gap(LocalSpacing.current.blockGap)
        LocationDisabledFooter()
    }
}
