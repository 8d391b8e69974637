/*
 * Shows the register-favorite-restaurant text block and assembles an analytics pipeline.
 * registerFavoriteContent emits a headline, a themed spacer and a body line straight into the
 * caller's layout, because it wraps them in no container. createAnalytics builds a
 * ConcreteTrackerPipeline around the given ActionContext and combines it with services fetched
 * from ServiceLocator.
 */
package app.ui3

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalMcDoSpacing
import app.theme.LocalMcDoTypography
import com.md.mcdonalds.gomcdo.R

@Composable
fun registerFavoriteContent() {
    Text(
        text = stringResource(id = R.string.register_favorite_restaurant_headline),
        style = LocalMcDoTypography.current.headline
    )

    // The gap size comes from the theme's contentSpacing.
    DimenResources.spacer(LocalMcDoSpacing.current.contentSpacing)

    Text(
        text = stringResource(id = R.string.register_favorite_restaurant_subline),
        style = LocalMcDoTypography.current.body
    )
}

fun createAnalytics(sz: ActionContext): AnalyticsPipeline {
    val factory = ActionContextFactory()
    // ServiceLocator.getInstance() is forced with !!, so this line throws NullPointerException if
    // the instance is null.
    val application = ServiceLocator.getInstance()!!.application

    val trackerPipeline = ConcreteTrackerPipeline(
        application,
        ViewUtils2(),
        sz,
        TaggedHolder(StringFlagHolder(4), BridgeHolder(null, false)),
        null,
        null,
        GestureComposite(arrayOf(GestureComposite(factory, 1), GestureFactory2())),
        GestureComposite(factory, 0),
        MultiTypeHelper(2)
    )

    return AnalyticsPipeline(
        ServiceLocator.getInstance()!!.eventsBuildersFactory,
        ServiceLocator.getInstance()!!.analyticsPipeline,
        SurfaceCleanup(27),
        trackerPipeline
    )
}
