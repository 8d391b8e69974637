package app.catalog.navigation

import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The root catalog's start, launched by CatalogViewModel's init (`CatalogLoadLambda(this, null, 0)`). Written (the
 * R8 class exists nowhere) from that call; inferred: kind 0 restores the stored delivery locality and then sends the
 * first action (CatalogViewModel.syncDeliveryLocality, the view model's one suspend member that sends it). The
 * continuation is always null.
 */
class CatalogLoadLambda(
    private val viewModel: CatalogViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncDeliveryLocality()
}
