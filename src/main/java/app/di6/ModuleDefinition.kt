/*
 * Builds Koin-managed objects (view models, validators, repositories, stores and a mapper) on
 * request, choosing which one from the integer fixed when the definition object is created. Each
 * branch resolves constructor dependencies from the scope with a type-inferred scope.get() call
 * and reads any runtime arguments from the parameters holder by position. Apart from that id, no
 * state is kept, so every call builds its result anew from the scope and parameters passed in.
 */
package app.di6

import accountedit.AccountEditViewModel
import address.AddressRepository
import address.AddressSearchUseCase
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import cart.CartViewModel
import cartrecap.CartRecapViewModel
import delivery.DeliveryAddressStore
import delivery.DeliveryOptionsRepository
import delivery.DeliveryRepository
import deliveryaddresses.DeliveryAddressesViewModel
import deliveryorder.DeliveryOrderViewModel
import dallebex.DalleBexProvider2
import emailedit.EditEmailViewModel
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.choice.model.ChoiceMapper
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsViewModel
import fr.rallelix.mcdplus.ui.order.pods.PodFromTutorial
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneBirthdayMode
import home.HomeTabViewModel
import app.loyalty2.LoyaltyViewModel
import menu.EatTypeSelectionUseCase
import offers.OfferRepository
import ordermode.OrderModeRepository
import ordermode.OrderModeViewModel
import orderstatus.OrderStatusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.register.phone.PhoneBirthdayViewModel
import pods.PodSelectionViewModel
import profile.ProfileViewModel
import recap.OrderRecapViewModel
import registration.flow.RegistrationFlow
import registerinfos.RegisterInfosViewModel
import registeroptin.RegisterOptInViewModel
import registerstep.RegisterStepViewModel
import registration.RegisterStepArgs
import restaurant.RestaurantRepository
import session.SessionStateStore
import settings.UserSettingsStorage
import user.UserRepository
import app.validation.EmailValidator
import validation.NameValidator
import app.validation.PasswordValidator
import validation.PhoneValidator
import validation.PostalCodeValidator
import app.payment.editcard.EditPaymentCardViewModel

// Koin definitions of this module, chosen by index; dependencies are resolved from the scope
// and positional arguments are read from the parameters holder.
class ModuleDefinition(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Koin calls this with the requesting scope and the caller's parameters. The result is typed
     * Any, so the caller casts it. Each scope.get() takes its requested type from the constructor
     * parameter at that position, so reordering constructor parameters changes no resolution here.
     * Values read from params, however, must stay at their index.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Ids 0 to 28 are matched explicitly. Any other value, for example 29 or -1, falls to the
        // else branch and builds LoyaltyViewModel.
        return when (definitionId) {
            0 -> OrderModeViewModel(scope.get())
            1 -> CartViewModel(scope.get(), scope.get())
            2 -> EatTypeSelectionUseCase(scope.get(), scope.get())
            3 -> HomeTabViewModel()
            4 -> ChoiceMapper()
            5 -> {
                // The caller must pass the RegistrationInfos as the first parameter. It becomes
                // the second constructor argument, between resolved dependencies.
                val infos: RegistrationInfos = params.elementAt(0, RegistrationInfos::class)
                RegisterInfosViewModel(scope.get(), infos, scope.get(), scope.get(), scope.get())
            }
            6 -> {
                // The step arguments come from parameter index 0 and go in fifth of the six
                // constructor arguments.
                val stepArgs: RegisterStepArgs = params.elementAt(0, RegisterStepArgs::class)
                RegisterStepViewModel(scope.get(), scope.get(), scope.get(), scope.get(), stepArgs, scope.get())
            }
            7 -> RegisterOptInViewModel(scope.get(), scope.get(), scope.get())
            8 -> {
                // The tutorial flag is parameter 0 and the fourth of eleven constructor arguments.
                // The other ten are resolved from the scope.
                val tutorial: PodFromTutorial = params.elementAt(0, PodFromTutorial::class)
                PodSelectionViewModel(
                    scope.get(), scope.get(), scope.get(), tutorial,
                    scope.get(), scope.get(), scope.get(), scope.get(),
                    scope.get(), scope.get(), scope.get()
                )
            }
            9 -> OrderRecapViewModel(scope.get())
            10 -> {
                // Parameter 0 is read as a String and passed second to the constructor.
                val argument: String = params.elementAt(0, String::class)
                AccountEditViewModel(
                    scope.get(), argument, scope.get(), scope.get(),
                    scope.get(), scope.get(), scope.get()
                )
            }
            11 -> OrderStatusViewModel()
            12 -> CartRecapViewModel(scope.get(), scope.get(), scope.get())
            13 -> {
                // Two runtime arguments are required in this order: mode at index 0, then the
                // Boolean at index 1, as in parametersOf(mode, true).
                val mode: PhoneBirthdayMode = params.elementAt(0, PhoneBirthdayMode::class)
                val booleanValue: Boolean = params.elementAt(1, Boolean::class)
                PhoneBirthdayViewModel(
                    scope.get(), mode, booleanValue, scope.get(), scope.get(),
                    scope.get(), scope.get(), scope.get(), scope.get()
                )
            }
            14 -> NameValidator(scope.get())
            15 -> OfferRepository(scope.get(), scope.get())
            16 -> EmailValidator(scope.get())
            17 -> PasswordValidator(scope.get())
            18 -> PostalCodeValidator(scope.get())
            19 -> PhoneValidator(scope.get())
            20 -> ProfileViewModel(scope.get(), scope.get(), scope.get())
            21 -> EditEmailViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            22 -> {
                // The wallet card must be passed as parameter 0. It is the second constructor
                // argument.
                val card: WalletCard = params.elementAt(0, WalletCard::class)
                EditPaymentCardViewModel(scope.get(), card, scope.get(), scope.get())
            }
            23 -> DeliveryAddressesViewModel(scope.get(), scope.get(), scope.get())
            24 -> {
                // This branch needs the address at index 0 and the offer at index 1.
                val address: DeliveryAddress = params.elementAt(0, DeliveryAddress::class)
                val offer: ProductOffer = params.elementAt(1, ProductOffer::class)
                // Resolved in this order before the constructor call, which takes them in another order.
                val handle: SavedStateHandle = scope.get()
                val tracker: AnalyticsTracker = scope.get()
                val deliveryRepository: DeliveryRepository = scope.get()
                val addressRepository: AddressRepository = scope.get()
                val orderModeRepository: OrderModeRepository = scope.get()
                val restaurantRepository: RestaurantRepository = scope.get()
                val userRepository: UserRepository = scope.get()
                val sessionStateStore: SessionStateStore = scope.get()
                val deliveryAddressStore: DeliveryAddressStore = scope.get()
                val addressSearchUseCase: AddressSearchUseCase = scope.get()
                val deliveryOptionsRepository: DeliveryOptionsRepository = scope.get()
                val dalleBexProvider: DalleBexProvider2 = scope.get()
                // Constructor positions differ from resolution order: address is second, offer
                // twelfth, and sessionStateStore last, though it was resolved eighth.
                DeliveryOrderViewModel(
                    handle, address, tracker, deliveryRepository, addressRepository,
                    orderModeRepository, restaurantRepository, userRepository, deliveryAddressStore,
                    addressSearchUseCase, deliveryOptionsRepository, offer, dalleBexProvider, sessionStateStore
                )
            }
            // Built with no dependencies. Branch 24 requests this same type from the scope.
            25 -> SessionStateStore()
            26 -> RegistrationFlow()
            27 -> {
                // Locality is read from index 0 and the address from index 1. They are passed
                // third and fourth.
                val locality: Locality = params.elementAt(0, Locality::class)
                val address: DeliveryAddress = params.elementAt(1, DeliveryAddress::class)
                DeliveryLocationDetailsViewModel(
                    scope.get(), scope.get(), locality, address,
                    scope.get(), scope.get(), scope.get(), scope.get(),
                    scope.get(), scope.get()
                )
            }
            // The storage takes a fixed name string and nothing from the scope or parameters.
            28 -> UserSettingsStorage("user_settings")
            else -> LoyaltyViewModel(scope.get(), scope.get(), scope.get())
        }
    }
}
