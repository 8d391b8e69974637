package orderpush

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.LocalMcDoSpacing
import com.md.mcdonalds.gomcdo.R

/**
 * The home's order push section (shown instead of the fidelity header, HomeFragment's orderPushSection): the
 * section's picture across the full width, and over its bottom start a column with the title and an outlined order
 * button calling [onOrderClick]. Written from its compiled inner column (lambdas.ComposeLambdaWrapper kind 0:
 * image R.drawable.order_push, title R.string.going_for_burger in white with the headline style, outlined button
 * R.string.order at least its minimum width with xlarge horizontal padding), in its plainest form. The button's word is
 * white too, to be read over the picture.
 */
@Composable
fun OrderPushContent(onOrderClick: () -> Unit) {
    val spacing = LocalMcDoSpacing.current
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.order_push),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.normal)
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.spacedBy(spacing.normal),
        ) {
            Text(
                text = stringResource(R.string.going_for_burger),
                color = Color.White,
                style = MaterialTheme.typography.headlineSmall,
            )
            OutlinedButton(
                onClick = onOrderClick,
                modifier = Modifier.width(IntrinsicSize.Min),
                contentPadding = PaddingValues(horizontal = spacing.xlarge),
            ) {
                Text(text = stringResource(R.string.order), color = Color.White)
            }
        }
    }
}
