/*
 * A carousel view, built on the shared offers carousel base, whose content is the game-offers
 * composable wrapped in the themed box.
 */
package fr.rallelix.mcdplus.ui.home.offers

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.ui.common.BaseCarouselView
import kotlin.jvm.JvmOverloads
import offers.card.GameOffersContent
import org.koin.core.context.GlobalContext
import theme.ThemedBox

class GameOffersCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseCarouselView<Offer>(context, attrs),
    KoinComponent {
    @Composable
    override fun Content() {
        ThemedBox {
            GameOffersContent()
        }
    }

    /**
     * Resolves dependencies from the globally started Koin instance, so Koin must be started
     * before this view looks anything up.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
