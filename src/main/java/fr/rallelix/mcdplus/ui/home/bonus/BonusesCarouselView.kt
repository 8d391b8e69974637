/*
 * Lets XML layouts embed the bonuses carousel: CarouselView hosts Compose content, which renders
 * BonusesCarousel inside AppTheme for the app's styling.
 */
package fr.rallelix.mcdplus.ui.home.bonus

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import d9.AppTheme
import org.koin.core.component.KoinComponent
import ys.CarouselView

class BonusesCarouselView(
    context: Context,
    attrs: AttributeSet?,
) : CarouselView(context, attrs, 0), KoinComponent {

    @Composable
    override fun Content() {
        AppTheme {
            BonusesCarousel()
        }
    }
}
