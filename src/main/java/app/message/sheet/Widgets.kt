@file:JvmName("WidgetsKt")
@file:JvmMultifileClass

package app.message.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The content of a message bottom sheet: the illustration, headline, text and notice that are given, then the
 * buttons. The positive button runs onValidate, then closes the sheet when closeOnValidate; the negative one, shown
 * only with displayAllButtons, runs onCancel and closes it. Blank texts are not shown; a missing label falls back to
 * the platform's OK / Cancel. While isLoading a progress indicator stands in for the buttons.
 */
@Composable
fun OptionDetails(messageBottomSheetPayload: MessageBottomSheetPayload, modifier: Modifier = Modifier) {
    val payload = messageBottomSheetPayload
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        payload.illustrationResId?.let { Image(painterResource(it), contentDescription = null) }
        payload.headline?.takeIf { it.isNotBlank() }?.let {
            Text(it, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        }
        payload.contentText?.takeIf { it.isNotBlank() }?.let {
            Text(it, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
        payload.noticeText?.takeIf { it.isNotBlank() }?.let {
            Text(it, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
        }
        if (payload.isLoading) {
            CircularProgressIndicator()
        } else if (payload.buttonsOnTwoLines) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                MessageButtons(payload, Modifier.fillMaxWidth())
            }
        } else {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                MessageButtons(payload, Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun MessageButtons(payload: MessageBottomSheetPayload, buttonModifier: Modifier) {
    if (payload.displayAllButtons) {
        OutlinedButton(
            onClick = {
                payload.onCancel()
                payload.onClose()
            },
            modifier = buttonModifier,
        ) {
            Text(payload.negativeButtonLabel ?: stringResource(android.R.string.cancel))
        }
    }
    Button(
        onClick = {
            payload.onValidate()
            if (payload.closeOnValidate) payload.onClose()
        },
        enabled = !payload.isPositiveButtonLoading,
        modifier = buttonModifier,
    ) {
        if (payload.isPositiveButtonLoading) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text(payload.positiveButtonLabel ?: stringResource(android.R.string.ok))
        }
    }
}

/**
 * A horizontal list of [items], each drawn by [itemContent] with the click callback that hands the item to
 * actions.onItemClicked (the home carousels' compiled form; app.compose.ComposeCallAdapter kind 26 is its
 * restart lambda). No body of it exists in the project: this is the plainest row that shows the items.
 */
@Composable
fun <T : Any> carousel(
    items: List<T>,
    actions: CarouselActions,
    itemContent: @Composable (T, (T) -> Unit) -> Unit
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        items(items) { item ->
            itemContent(item) { clicked -> actions.onItemClicked(clicked) }
        }
    }
}

/**
 * A skeleton bar standing in for content that is loading (trusteddevices.ui.loadingDots draws a device's row with
 * them): a rounded grey bar of [height], as wide as [modifier] makes it. Java callers (WidgetsKt.PaddedIcon) pass the
 * height in dp as a float.
 */
@JvmName("PaddedIcon")
@Composable
fun PaddedIcon(modifier: Modifier = Modifier, height: Dp = 12.dp) {
    Box(
        modifier = modifier
            .height(height)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f), RoundedCornerShape(height / 2))
    )
}
