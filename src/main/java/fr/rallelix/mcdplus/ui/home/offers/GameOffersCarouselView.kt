package fr.rallelix.mcdplus.ui.home.offers

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import component.KoinAware
import core.ScopeHolder
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.ui.common.BaseCarouselView
import kotlin.jvm.JvmOverloads
import offers.card.GameOffersContent
import app.ui3.PermissionDialogs
import theme.ThemedBox

/**
 * Offer carousel whose Compose content is GameOffersContent wrapped in ThemedBox.
 */
class GameOffersCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseCarouselView<Offer>(context, attrs),
    KoinAware {
    @Composable
    override fun Content() {
        ThemedBox {
            GameOffersContent()
        }
    }

    /**
     * Koin lookups from this view resolve through the shared PermissionDialogs instance.
     */
    override fun getKoin(): ScopeHolder = PermissionDialogs.getKoinInstance()
}
