package app.ui2

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalMcDoSpacing
import app.theme.McDoSpacing
import app.ui3.DimenResources
import coil.compose.AsyncImage
import com.md.mcdonalds.gomcdo.R

/**
 * The names the reward panels (RewardComposablesKt's StatePanel, the exchange screen's RewardImage) reach from this
 * package. Thin adapters: a vertical gap (app.ui3's [DimenResources.verticalSpace]) and the spacing scale as the
 * panels read it, `DimenResources.cache.current.normal` (the theme's [LocalMcDoSpacing]).
 */
@Composable
fun verticalSpace(height: Dp) = DimenResources.verticalSpace(height)

val DimenResources.cache: ProvidableCompositionLocal<McDoSpacing>
    get() = LocalMcDoSpacing

/**
 * A reward's picture at [imageUrl] (app.rewards.ui.RewardExchange). Written from that caller: the image loaded as
 * the app's other reward and offer pictures are (coil), the placeholder while loading or when there is none.
 * Inferred: full width, at most 200 dp high, fitted.
 */
@Composable
fun RewardImage(modifier: Modifier, imageUrl: String?) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.fillMaxWidth().heightIn(max = 200.dp),
        placeholder = painterResource(R.drawable.ic_placeholder),
        error = painterResource(R.drawable.ic_placeholder),
        fallback = painterResource(R.drawable.ic_placeholder),
        contentScale = ContentScale.Fit,
    )
}
