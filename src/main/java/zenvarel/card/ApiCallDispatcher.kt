/*
 * Lets repositories send many different requests through one Fetcher<Any?> execute entry point by
 * choosing one remote call from an integer variant. Each branch casts owner to the class that
 * holds the needed API and casts arg to that call's input. It then returns the call's result
 * unchanged as Any?, so callers must cast it back. Owner and arg must match the variant, or the
 * cast throws ClassCastException.
 */
package zenvarel.card

import app.booking.payment.AnimationBookingRepository
import app.booking.payment.BookingService
import app.catalog.CatalogApi
import app.delivery.cgu2.PartnerCguStoreKey
import app.delivery.cgu2.StreamFactory
import app.customer.CustomerCreateDto
import app.customer.CustomerRepository
import app.customer.PhotoRepository
import app.customer.RenewPasswordDto
import app.format.expirationDateFormatter
import app.geofence2.toRegistrationRequest
import app.locality.LocalityRepository
import app.loyalty3.LoyaltyRepositoryImpl
import app.product2.ProductApiHolder
import app.product2.ProductRepository
import app.sets.CollectionUtils3

import data.loyalty.model.Fetcher

import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.animation.bookingrequest.AnimationBookingRequestDto
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance.ZenvarelCardBalanceRequestDto
import fr.rallelix.mcdplus.data.product.ProductCategoryStore
import fr.rallelix.mcdplus.domain.delivery.AutocompleteAddress
import fr.rallelix.mcdplus.domain.payment.model.TemporaryZenvarelCard
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

// Runs one of several remote calls, picked by [variant], on [owner] with [arg].
class ApiCallDispatcher(
    val variant: Int,
    val owner: Any,
    val arg: Any?
) : Fetcher<Any?> {
    override suspend fun execute(): Any? {
        // Variants 0 to 12 each select one call. Any other value, negatives included, falls to the
        // else branch, which registers a prospect customer from RegistrationInfos and sends a null
        // ref as an empty string.
        return when (variant) {
            // The balance request carries the card's expiration date, formatted by
            // expirationDateFormatter, together with its pan.
            0 -> { val r = owner as ZenvarelCardRepository; val card = arg as TemporaryZenvarelCard; r.remoteApi.fetchZenvarelCardBalance(ZenvarelCardBalanceRequestDto(card.expirationDate.format(expirationDateFormatter), card.pan)) }
            1 -> (owner as AnimationBookingRepository).api.makeReservation(arg as AnimationBookingRequestDto)
            2 -> (owner as BookingService).api.fetch(arg as String)
            // Requests working hours, pictures and capping. A null dalleBex is passed as null.
            3 -> { val r = owner as ProductApiHolder; val k = arg as ProductCategoryStore.ProductCategoryStoreKey; r.api.getProductCategory(k.categoriesRefs, k.dalleBex?.toDto(), k.productsRefs, listOf(ResponseGroupsDto.RG_PRODUCT_WORKING_HOURS, ResponseGroupsDto.RG_PRODUCT_PICTURES, ResponseGroupsDto.RG_PRODUCT_CAPPING), k.restaurantRef) }
            // The list is converted by CollectionUtils3.fromList before sending. Only the pictures
            // and tip response groups are requested, and the other two parameters are null.
            4 -> (owner as ProductRepository).productApi.getProducts(CollectionUtils3.fromList(arg as List<*>), null, listOf(ResponseGroupsDto.RG_PRODUCT_PICTURES, ResponseGroupsDto.RG_PRODUCT_TIP), null)
            5 -> (owner as LoyaltyRepositoryImpl).api.fetchLoyalty(arg as String)
            6 -> (owner as CatalogApi).api.fetchCatalog(arg as String)
            // Coordinates are joined as "latitude,longitude", so latitude 48.85 and longitude 2.35
            // are sent as "48.85,2.35".
            7 -> { val r = owner as LocalityRepository; val coords = arg as Coordinates; r.localitiesService.geocode("${coords.latitude},${coords.longitude}") }
            8 -> (owner as LocalityRepository).localitiesService.localityDetails((arg as AutocompleteAddress).id)
            9 -> { val k = arg as PartnerCguStoreKey; (owner as StreamFactory).config.fetchCgu(k.partner, k.version) }
            10 -> (owner as PhotoRepository).api.fetchEmployeePhoto(arg as String)
            11 -> (owner as CustomerRepository).api.createProspect(arg as CustomerCreateDto)
            12 -> (owner as CustomerRepository).api.renewPasswordWithToken(arg as RenewPasswordDto)
            else -> { val r = owner as CustomerRepository; val infos = arg as RegistrationInfos; r.api.createProspectCustomer(infos.ref ?: "", infos.toRegistrationRequest()) }
        }
    }
}
