package app.ui.handlers

import androidx.lifecycle.SavedStateHandle
import app.analytics2.Analytics
import app.register.LazyServices
import catalog.CatalogMapper
import catalog.CatalogRepository
import catalog.CategoryApi
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader
import kotlinx.coroutines.runBlocking
import navigationevents.UiCondition
import org.junit.Assert.assertEquals
import org.junit.Test
import tracking.AnalyticsTracker
import java.lang.reflect.Proxy

/**
 * Where a tap in the national catalog goes (CatalogEntryClickHandler, as CatalogScreen's rows call it on the
 * national catalog's CatalogViewModel): a category opens one level down, keeping the nutriscore scope and its
 * header; a menu opens its details, any other product its information, even when the click's tracking fails.
 */
class CatalogEntryClickTest {

    private fun viewModel(inNutriscoreCategory: Boolean): CatalogViewModel {
        val api = Proxy.newProxyInstance(CategoryApi::class.java.classLoader, arrayOf(CategoryApi::class.java)) { _, _, _ ->
            error("no request")
        } as CategoryApi
        val services = LazyServices()
        val args = mapOf("catalogId" to "gomcdo", "categoryId" to "CAT-1", "isInNutriscoreCategory" to inNutriscoreCategory)
        val noUser = object : Analytics {
            override suspend fun getCurrentUser() = null
        }
        return CatalogViewModel(SavedStateHandle(args), CatalogRepository(api, services, CatalogMapper(services)), noUser, AnalyticsTracker(emptyList()))
    }

    private fun category(customInfo: String?) =
        CatalogCategory(id = "CAT-2", pictureUrl = null, title = "Salads", description = "Eat better", catalogId = "gomcdo", customInfo = customInfo)

    private fun product(isMenu: Boolean) = CatalogProduct(id = "PRD-1", pictureUrl = null, title = "Cheeseburger", isMenu = isMenu, price = 2.5)

    private fun click(viewModel: CatalogViewModel, entry: CatalogEntry): UiCondition = runBlocking {
        CatalogEntryClickHandler(entry, viewModel)
        viewModel._event.tryReceive().getOrThrow()
    }

    /** Below a nutriscore category every category stays in its scope, but only a nutriscore one brings a header. */
    @Test
    fun aCategoryUnderANutriscoreOneStaysInItsScopeWithoutAHeader() {
        val category = category(customInfo = "promo")
        assertEquals(NavigateToCategory(category, true, null), click(viewModel(inNutriscoreCategory = true), category))
    }

    /** A category marked nutriscore ("promo;nutriscore", any case) starts the scope, its description the header. */
    @Test
    fun aNutriscoreCategoryStartsTheScopeWithItsDescriptionAsHeader() {
        val category = category(customInfo = "promo;nutriscore")
        assertEquals(
            NavigateToCategory(category, true, CatalogHeader.NutriscoreHeader("Eat better")),
            click(viewModel(inNutriscoreCategory = false), category),
        )
    }

    /** A product that is not a menu opens its information, not the menu's details. */
    @Test
    fun aProductThatIsNoMenuOpensItsInformation() {
        val viewModel = viewModel(inNutriscoreCategory = false)
        val product = product(isMenu = false)
        viewModel._uiState.value = Loaded(listOf(product))
        assertEquals(NavigateToProductInformation(product), click(viewModel, product))
    }

    /** The click's tracking fails (the list not loaded: no position) and the menu still opens. */
    @Test
    fun aFailedTrackingStillOpensTheMenu() {
        val menu = product(isMenu = true)
        assertEquals(NavigateToMenu(menu), click(viewModel(inNutriscoreCategory = false), menu))
    }
}
