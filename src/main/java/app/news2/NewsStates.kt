package app.news2

import fr.rallelix.mcdplus.domain.news.NewsItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformLatest
import news.NewsUseCase
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The news screen's states (RestaurantRefViewModel.uiState). Written: the first commit builds them through R8 pieces
 * that exist nowhere (flow.CombinedFlow over sharedEvents, androidx.room.p_2 kinds 21 and 22,
 * animation.booking.screen.StateSyncLambda kind 5; RestaurantRefViewModelLeftOut.java). Inferred from the view model's
 * fields and the screen's calls: a load when the view model starts and on each refresh (sharedEvents, which the
 * list's pull-to-refresh emits, as FunctionRefInvoker kind 3 does), loading while it runs, then the published news
 * of the news use case (the home's news), newest first; a restaurant's news screen (restaurantRef) keeps that
 * restaurant's. The view model is given no news source, so the use case is Koin's.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun newsStates(viewModel: RestaurantRefViewModel): Flow<NewsState> {
    val newsUseCase: NewsUseCase = KoinJavaComponent.get(NewsUseCase::class.java)
    var shown: List<NewsItem> = emptyList()
    return viewModel.sharedEvents
        .onSubscription { emit(Unit) }
        .transformLatest {
            emit(NewsState(shown, true))
            shown = try {
                newsUseCase.getNews()
                    .filter { it.published && (viewModel.restaurantRef == null || viewModel.restaurantRef in it.restaurantRefs) }
                    .sortedByDescending { it.publicationDate }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed load keeps the news already shown.
                Timber.w(e, "news screen: loading failed")
                shown
            }
            emit(NewsState(shown, false))
        }
}
