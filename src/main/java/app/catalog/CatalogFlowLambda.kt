/*
 * Bundles three two-argument suspend operations behind one function type and picks one by the
 * branch number given at construction. It casts the untyped owner and arguments to the types that
 * branch needs. Branch 0 builds the restaurant catalog flow from a CatalogRepository, branch 1
 * computes a PaymentChoiceViewModel's remaining amount, and any other value starts a cart
 * recalculation on a CartViewModel. The owner must match the branch, or its cast throws a
 * ClassCastException. Results come back as Any?, so callers cast them back.
 */
package app.catalog

import app.cart3.CartViewModel
import app.cart3.RecalculateCartStateLambda
import app.coroutines3.ChoiceState
import app.coroutines3.LoadedChoiceState
import app.coroutines3.PaymentChoiceViewModel
import app.coroutines3.SupplementaryPaymentInstrumentChoiceState
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import payment.selection.PaymentSelection
import timber.log.Timber
import java.math.BigDecimal

class CatalogFlowLambda(
  private val owner: Any,
  private val branch: Int
) : suspend (Any?, Any?) -> Any? {
  override suspend fun invoke(restaurant: Any?, dalleBex: Any?): Any? {
    // A branch outside 0 and 1 falls to the cart case, so branch 5, for example, also recalculates
    // the cart.
    return when (branch) {
      0 -> (owner as CatalogRepository).restaurantCatalog(restaurant as Restaurant?, dalleBex as DalleBex?)
      1 -> (owner as PaymentChoiceViewModel).remainingAfterOrder(restaurant as ChoiceState?, dalleBex as PaymentSelection?)
      else -> (owner as CartViewModel).recalculateCart(restaurant as Cart?, dalleBex as List<*>?)
    }
  }

  private fun CatalogRepository.restaurantCatalog(
    restaurant: Restaurant?,
    dalleBex: DalleBex?
  ): Any? {
    Timber.d("${restaurant?.id} - $dalleBex")
    // A missing restaurant or eat type yields a flow that emits one empty list, so collectors
    // still receive a value.
    if (restaurant == null || dalleBex == null) {
      return flowOf(listOf<Any>())
    }
    Timber.tag("CATALOG").d("dalleBex = $dalleBex")
    // combine emits only once each of the four single-value flows has emitted, and it passes their
    // values in order to RootCatalogCombiner: root category, offers, the "gomcdo" entries as
    // products and the "operations" entries as sub-catalogs. Only the last flow turns a failure
    // into an empty list; a failure in any other flow reaches the collector.
    return combine(
      flow<CatalogEntry?> { emit(getCategory(restaurant.id)) },
      flow<List<ProductOffer>> { emit(pricingStore.getProductOffers()) },
      flow<List<CatalogEntry>> { emit(loadCatalogEntries("gomcdo", "gomcdo", restaurant, dalleBex, null)) },
      flow<List<CatalogEntry>> { emit(loadCatalogEntries("operations", "JEUX", restaurant, dalleBex, null)) }
        .catch { emit(emptyList()) },
      RootCatalogCombiner(restaurant, this@restaurantCatalog)
    )
  }

  /**
   * When the loaded choice covers less than the pre-order total, returns the amount left to pay
   * with the selected payment.
   */
  private fun PaymentChoiceViewModel.remainingAfterOrder(
    discount: ChoiceState?,
    selectedPayment: PaymentSelection?
  ): Any? {
    val cartAmount = preOrder?.total ?: 0.0
    val discounted = discount is LoadedChoiceState &&
        discount.amount < cartAmount

    if (discounted) {
      val discountAmount = (discount as? LoadedChoiceState)?.amount ?: 0.0

      val total = (
          preOrder ?.total ?: 0.0
          ).toString()

      // Both amounts pass through their decimal strings so the subtraction is exact: for a total
      // of 10.3 and a choice of 4.1, Double subtraction gives 6.200000000000001, while BigDecimal
      // gives 6.2.
      val totalBigDecimal = BigDecimal(total)
      val differenceBigDecimal = totalBigDecimal

        .subtract(
          BigDecimal

            (discountAmount.toString())
        )

      val difference = differenceBigDecimal.toDouble()
      return SupplementaryPaymentInstrumentChoiceState(
        selectedPayment,
        difference
      )
    }
    // There is no result when the choice is not loaded or already covers the total, for example an
    // amount of 12.0 against a total of 10.0.
    return null
  }

  private fun CartViewModel.recalculateCart(cart: Cart?, cartProductEntries: List<*>?): Any {
    // The recalculation runs as a launched task, and this returns Unit at once without waiting for
    // it.
    launchTask(RecalculateCartStateLambda(this, cart, cartProductEntries))
    return Unit
  }
}
