package app.catalog

import android.app.Application
import app.compat.DeviceCompat
import app.product2.ProductApi
import com.google.firebase.FirebaseApp
import catalog.CategoryApi
import fr.rallelix.mcdplus.allKoinModules
import fr.rallelix.mcdplus.data.dto.CategoryDto
import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.model.Choice
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * What a catalog page lists (job 29: the Order tab's CatalogViewModel through getCatalog, a category's
 * CatalogDetailViewModel through loadBurnProducts): app.catalog.CatalogRepository.loadCatalogEntries over
 * CatalogPricer.loadPricedEntries and the catalog's fetch and mapping jobs, built by Koin from allKoinModules() on a
 * plain Application (Firebase started as the app's process start does). Only the backend's two APIs (CategoryApi,
 * ProductApi) are the test's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogEntriesRulesTest {

    private val restaurant = Restaurant(
        "R-1001", "Gare", null, Restaurant.Status.OPEN, null, emptyList(), emptyList(), null,
        setOf(DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN), 0.0, null, null, null, null, null, null, null,
    )

    private var children = emptyList<CategoryDto>()
    private var products = emptyList<ProductDto>()
    private val details = mutableMapOf<String, ProductDetail>()
    private val detailsAsked = mutableListOf<String>()

    private val categoryApi = object : CategoryApi {
        override suspend fun getCategory(categoryId: String?, responseGroups: List<ResponseGroupsDto>) = error("not asked")
        override suspend fun getCategoryChildren(categoryId: String?, dalleBexDto: DalleBexDto?, restaurantRef: String?, responseGroups: List<ResponseGroupsDto>) = children
        override suspend fun getCategoryProducts(categoryId: String?, dalleBexDto: DalleBexDto?, restaurantRef: String?, responseGroups: List<ResponseGroupsDto>) = products
    }

    // The product detail request (its choices): unknown products fail, as a failed request would.
    private val productApi = Proxy.newProxyInstance(ProductApi::class.java.classLoader, arrayOf(ProductApi::class.java)) { _, method, args ->
        when (method.name) {
            "toString" -> return@newProxyInstance "ProductApi (test)"
            "hashCode" -> return@newProxyInstance 0
            "equals" -> return@newProxyInstance false
        }
        check(method.name == "getProductDetail") { method.name }
        val ref = args[0] as String
        detailsAsked += ref
        details[ref] ?: throw IllegalStateException("HTTP 500 for $ref")
    } as ProductApi

    @Before
    fun start() {
        DeviceCompat.appContext = RuntimeEnvironment.getApplication()
        // As the app's process start does (Firebase's init provider, from the app's firebase values): the catalog's
        // offers use case is built over the analytics tracker, which reads Firebase Analytics.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(allKoinModules() + module {
                single<CategoryApi> { categoryApi }
                single<ProductApi> { productApi }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        DeviceCompat.appContext = null
    }

    private fun product(
        ref: String, available: Boolean = true, eligible: Boolean = true, nextAvailabilityDate: String? = null,
        externalTags: String? = null, price: Double = 450.0,
    ) = ProductDto(
        ref = ref, type = "finished", label = ref, description = null, pictures = null, allergens = null,
        choices = null, price = price, soda = null, cgi = null, available = available, eligible = eligible,
        primaryProduct = null, secondaryProduct = null, nutritionalValues = null, ingredients = null,
        nonAvailabilityReasons = null, workingHoursRefs = null, nextAvailabilityDate = nextAvailabilityDate,
        externalTags = externalTags,
    )

    private fun category(ref: String) = CategoryDto(ref, ref, null, false, null, 0, null, null, null, null)

    private fun detail(ref: String, price: Double = 0.0, choices: List<Choice> = emptyList()) = ProductDetail(
        ref = ref, pictureUrl = null, available = true, eligible = true, title = ref, isMenu = choices.isNotEmpty(),
        price = price, choices = choices, type = ProductType.FINISHED, description = null, allergens = emptyList(),
        nutritionalValues = emptyList(), ingredients = emptyList(), excludedIngredients = emptyList(),
    )

    private fun step(ref: String, costInclusive: Boolean, vararg prices: Double) =
        Choice(ref, ref, costInclusive, 1, 1, prices.mapIndexed { i, p -> detail("$ref-$i", p) })

    private fun entries(): List<CatalogEntry> = runBlocking {
        GlobalContext.get().get<CatalogRepository>().loadCatalogEntries("gomcdo", "C-BURGERS", restaurant, DalleBex.EAT_IN, null)
    }

    private fun ids(entries: List<CatalogEntry>) = entries.map { it.id }

    /** An available product shows when eligible, or when it is a menu without steps; sub-categories come first. */
    @Test
    fun anAvailableProductShowsWhenEligibleOrWhenAMenuWithoutSteps() {
        children = listOf(category("C-CHEESE"))
        products = listOf(
            product("P-BURGER"),
            product("P-NOT-ELIGIBLE", eligible = false),
            product("P-NO-STEPS-MENU", eligible = false, externalTags = "no_steps_menu"),
        )

        assertEquals(listOf("C-CHEESE", "P-BURGER", "P-NO-STEPS-MENU"), ids(entries()))
    }

    /**
     * An unavailable product shows only when it comes back later: eligible, with a date of return (in the backend's
     * form); without a date, or not eligible, it is hidden.
     */
    @Test
    fun anUnavailableProductShowsOnlyWhenItComesBackLater() {
        products = listOf(
            product("P-BACK-AT-11", available = false, nextAvailabilityDate = "2027-01-15T11:00:00.000+0100"),
            product("P-GONE", available = false),
            product("P-NOT-FOR-YOU", available = false, eligible = false, nextAvailabilityDate = "2027-01-15T11:00:00.000+0100"),
        )

        assertEquals(listOf("P-BACK-AT-11"), ids(entries()))
    }

    /**
     * A product tagged PRICE_BASE shows its base price plus the cheapest product of each step that the price does
     * not include (5.00 + 1.50 fries + 0.30 sauce; the included drink adds nothing); an untagged product keeps its
     * price and its detail is not asked; a tagged product whose steps cannot be read is hidden.
     */
    @Test
    fun aBasePricedProductAddsTheCheapestOfEachStepNotIncludedAndIsHiddenWhenItsStepsCannotBeRead() {
        products = listOf(
            product("P-MENU", price = 500.0, externalTags = "PRICE_BASE"),
            product("P-FRIES", price = 290.0),
            product("P-MENU-UNREADABLE", price = 600.0, externalTags = "PRICE_BASE"),
        )
        details["P-MENU"] = detail("P-MENU", 5.0, listOf(
            step("SIDE", false, 2.0, 1.5),
            step("DRINK", true, 3.0),
            step("SAUCE", false, 0.5, 0.3),
        ))

        val entries = entries().map { it as CatalogProduct }
        assertEquals(listOf("P-MENU", "P-FRIES"), entries.map { it.id })
        assertEquals(listOf(6.8, 2.9), entries.map { it.price })
        assertEquals(listOf("P-MENU", "P-MENU-UNREADABLE"), detailsAsked.sorted())
    }
}
