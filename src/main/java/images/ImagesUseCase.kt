package images

import app.di4.Result2
import fr.rallelix.mcdplus.domain.offer.model.StandardAndGameOffers

/**
 * The offers shown on the home screen, split into standard and game offers (HomeViewModel shows none
 * when the result is a failure).
 */
interface ImagesUseCase {
    suspend fun getOffers(): Result2<StandardAndGameOffers>
}
