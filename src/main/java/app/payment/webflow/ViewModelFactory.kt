/*
 * Turns a numeric index plus three untyped arguments into one screen's view model, resolved
 * through Koin. invoke picks a branch by index and casts first, second and params to the types
 * that branch expects. It then either asks a Koin scope directly or goes through ViewModelResolver
 * with a view-model store, creation extras and the fragment's Koin scope. Most branches take the
 * store from a provider's fragment and pass params on as parameters. A few call two producers for
 * the store owner and the extras and pass no parameters. Nothing is cached in this class between
 * calls.
 */
package app.payment.webflow

import app.payment.acs.AcsPaymentViewModel
import activity.ActivityViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.cart.ui.FragmentAccessor
import app.cart.ui.OffersViewModel
import app.catalog.navigation2.CatalogDeepLinkActions
import app.catalog.navigation2.CatalogDeepLinkProvider
import app.catalog.navigation2.CatalogDeepLinkViewModel
import app.compose.screens.FragmentLazyInitializer
import app.coroutine6.RegistrationHandler
import app.delivery.nav.AddressSubmitLambda
import app.delivery.nav.FragmentSupplier
import app.delivery2.DeliverySelectionViewModel
import app.delivery2.FragmentArgumentsOrInstance
import app.delivery2.LocationSelectionThunk
import app.dispatch3.SwitchedFunction0
import app.renlato.DalleBexAction
import app.renlato.DalleBexFragmentProvider
import app.renlato.DalleBexViewModel
import app.effects.actions.GenericWebViewActions
import app.effects.actions.GenericWebViewProvider
import app.effects.actions.NetworkRequest2
import app.feature2.PhoneVerificationFragment
import app.feature2.RegisterVerifyPhoneViewModel
import app.guest.provider.GuestPhoneNumberVerificationViewModel
import app.guest.provider.GuestPhoneVerificationFragmentProvider
import navigation.fragment.DeferredProvider
import app.navigation7.RestaurantArgumentsProvider
import app.navigation7.RestaurantDependencyProvider
import app.navigation7.RestaurantDetailViewModel
import app.parcel.ConfirmationViewModel
import app.parcel.RegistrationConfirmationLambda
import app.parkingspace.FragmentLazyValue
import app.parkingspace.ParkingSpaceViewModel
import app.payment.editcard.EditPaymentCardFactory
import app.payment.editcard.EditPaymentCardLambda
import app.payment.editcard.EditPaymentCardViewModel
import permission.ui.PermissionFunction0
import app.register.phone.ArgumentsProvider
import app.register.phone.PhoneBirthDateInvoker
import app.register.phone.PhoneBirthdayViewModel
import app.restaurants2.RestaurantsFragmentSupplier
import app.restaurants2.RestaurantsFragmentSupplier2
import app.startup.MainActivityLazy
import app.tutorial.TutorialFragmentProvider
import app.tutorial.TutorialViewModel
import app.register.StatefulComposeFragment
import org.koin.android.ext.android.getKoinScope
import app.vehicle.AddVehicleDetailArgsLambda
import app.vehicle.EditVehicleDetailArgsLambda
import app.vehicle.VehicleEditViewModel
import fr.rallelix.mcdplus.sips.acs.ACSWebViewFragment
import fr.rallelix.mcdplus.sips.paypal.PaypalWebViewFragment
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDeepLinkFragment
import fr.rallelix.mcdplus.ui.catalog.offers.catalog.CatalogOffersFragment
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsFragment
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsViewModel
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserDialogFragment
import fr.rallelix.mcdplus.ui.order.guest.phonenumberverification.GuestPhoneNumberVerificationFragment
import fr.rallelix.mcdplus.ui.order.pods.PodsFragment
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import fr.rallelix.mcdplus.ui.order.tutorial.TutorialShippingFragment
import fr.rallelix.mcdplus.ui.payment.card.edit.EditPaymentCardFragment
import fr.rallelix.mcdplus.ui.register.RegisterFragment
import fr.rallelix.mcdplus.ui.register.confirm.RegistrationConfirmationFragment
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber.RegisterAccountCheckingFragment
import fr.rallelix.mcdplus.ui.register.restaurant.RegisterFavoriteRestaurantFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleDetailFragment
import fr.rallelix.mcdplus.ui.vehicle.detail.EditVehicleDetailFragment
import fr.rallelix.mcdplus.ui.vehicle.parkingspace.ParkingSpaceEntryFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import pods.PodsFragmentProvider
import pods.PodsViewModel
import producer.SharedViewModelProducer
import qualifier.Qualifier2
import viewmodel.factory.ViewModelResolver

// Each index resolves the view model of one screen from its scope.
// Typed by what its caller expects (the screen's view model): the value of each index is cast to it.
@Suppress("UNCHECKED_CAST")
class ViewModelFactory<T>(val index: Int, val first: Any?, val second: Any?, val params: Function0<*>?) : Function0<T> {

   /**
    * Every branch casts its arguments before touching a store, so an index paired with the wrong
    * argument types throws ClassCastException before any lookup. The final cast to T is unchecked
    * and erased, so a view model of the wrong type only fails where the caller uses the result.
    */
   override fun invoke(): T {
      // Indices 0 to 24 each have their own branch. Any other value, including negatives or 25 and
      // up, falls to the else branch and resolves the catalog deep-link view model.
      return (when (index) {
         // Paypal web view: the store comes from the provider's fragment, cast back to
         // PaypalWebViewFragment, while the extras and Koin scope come from first; params become
         // the view model's parameters.
         0 -> {
            // Typed as Fragment because only inherited members are used from it: its default
            // creation extras and its Koin scope.
            val thisRef: Fragment = first as PaypalWebViewFragment
            val provider = second as FragmentLazyInitializer
            val parameters = params as FunctionAdapter2
            val viewModelStore = (provider.fragment as PaypalWebViewFragment).viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            // The fourth argument is null in every resolver call in this method. Only branch 2
            // hands a qualifier to Koin, and that branch bypasses the resolver.
            ViewModelResolver.resolveViewModel(PaymentResultViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Generic web view: the same fragment-store pattern, but provider.fragment is read
         // without a cast. It resolves NetworkRequest2 with GenericWebViewActions as parameters.
         1 -> {
            val thisRef: Fragment = first as GenericWebViewFragment
            val provider = second as GenericWebViewProvider
            val parameters = params as GenericWebViewActions
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(NetworkRequest2::class, viewModelStore, extras, null, scope, parameters)
         }

         // The only branch with no view-model store or extras. It asks the activity's Koin scope
         // directly for ActivityViewModel, so no store here decides how long the result lives.
         2 -> {
            val activity = first as MainActivity
            // Here second is a qualifier, not a provider, and it is passed straight to Koin's
            // resolve.
            val qualifier = second as Qualifier2
            val parameters = params as MainActivityLazy
            val kClass = ActivityViewModel::class
            activity.getKoinScope().resolve(kClass, qualifier, parameters)
         }

         // Guest phone verification: the fragment-store pattern, with the same FunctionAdapter2
         // parameter type as branch 0.
         3 -> {
            val thisRef: Fragment = first as GuestPhoneNumberVerificationFragment
            val provider = second as GuestPhoneVerificationFragmentProvider
            val parameters = params as FunctionAdapter2
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(GuestPhoneNumberVerificationViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Producer shape: ownerProducer is invoked to get the store owner, extrasProducer to get
         // the creation extras, and no parameters are passed. Indices 4, 8, 12 and 13 all request
         // RegistrationHandler this way, each from a different fragment.
         4 -> {
            val thisRef = first as RegisterFragment
            val ownerProducer = second as SharedViewModelProducer
            val extrasProducer = params as SharedViewModelProducer
            // Both producers run on every call, owner first. Each result is cast, so a producer
            // returning anything other than a ViewModelStoreOwner or CreationExtras throws here.
            val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
            val extras = extrasProducer.invoke() as CreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(RegistrationHandler::class, viewModelStore, extras, null, scope, null)
         }

         // Catalog offers: the fragment-store pattern with SwitchedFunction0 as parameters.
         // Branches 6 and 9 pass the same parameter type to other view models.
         5 -> {
            val thisRef: Fragment = first as CatalogOffersFragment
            val provider = second as FragmentAccessor
            val parameters = params as SwitchedFunction0
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(OffersViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Pods screen: same steps as branch 5, resolving PodsViewModel.
         6 -> {
            val thisRef: Fragment = first as PodsFragment
            val provider = second as PodsFragmentProvider
            val parameters = params as SwitchedFunction0
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(PodsViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Edit payment card: the provider and the parameters are separate objects,
         // EditPaymentCardLambda for the store and EditPaymentCardFactory for the view model's
         // arguments.
         7 -> {
            val thisRef: Fragment = first as EditPaymentCardFragment
            val provider = second as EditPaymentCardLambda
            val parameters = params as EditPaymentCardFactory
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(EditPaymentCardViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // RegistrationConfirmationFragment appears twice. This branch gets RegistrationHandler
         // through the producers, and branch 9 gets ConfirmationViewModel from the provider's
         // fragment, so that screen reaches two view models by two different paths.
         8 -> {
            val thisRef = first as RegistrationConfirmationFragment
            val ownerProducer = second as SharedViewModelProducer
            val extrasProducer = params as SharedViewModelProducer
            val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
            val extras = extrasProducer.invoke() as CreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(RegistrationHandler::class, viewModelStore, extras, null, scope, null)
         }

         9 -> {
            val thisRef: Fragment = first as RegistrationConfirmationFragment
            val provider = second as RegistrationConfirmationLambda
            val parameters = params as SwitchedFunction0
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(ConfirmationViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Order recap uses the producer shape like the RegistrationHandler branches, but it
         // resolves OrderRecapViewModel.
         10 -> {
            val thisRef = first as OrderRecapFragment
            val ownerProducer = second as SharedViewModelProducer
            val extrasProducer = params as SharedViewModelProducer
            val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
            val extras = extrasProducer.invoke() as CreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(OrderRecapViewModel::class, viewModelStore, extras, null, scope, null)
         }

         // Phone and birth date request: the fragment-store pattern with PhoneBirthDateInvoker as
         // parameters.
         11 -> {
            val thisRef: Fragment = first as PhoneAndBirthDateRequestFragment
            val provider = second as ArgumentsProvider
            val parameters = params as PhoneBirthDateInvoker
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(PhoneBirthdayViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Third RegistrationHandler request, from the account-checking screen.
         12 -> {
            val thisRef = first as RegisterAccountCheckingFragment
            val ownerProducer = second as SharedViewModelProducer
            val extrasProducer = params as SharedViewModelProducer
            val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
            val extras = extrasProducer.invoke() as CreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(RegistrationHandler::class, viewModelStore, extras, null, scope, null)
         }

         // Fourth RegistrationHandler request, from the favourite-restaurant screen, with the same
         // producer steps as branch 4.
         13 -> {
            val thisRef = first as RegisterFavoriteRestaurantFragment
            val ownerProducer = second as SharedViewModelProducer
            val extrasProducer = params as SharedViewModelProducer
            val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
            val extras = extrasProducer.invoke() as CreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(RegistrationHandler::class, viewModelStore, extras, null, scope, null)
         }

         // Delivery location selection: LocationSelectionThunk supplies the parameters of
         // DeliverySelectionViewModel.
         14 -> {
            val thisRef: Fragment = first as DeliveryLocationSelectionFragment
            val provider = second as FragmentArgumentsOrInstance
            val parameters = params as LocationSelectionThunk
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(DeliverySelectionViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Delivery location details: AddressSubmitLambda supplies the parameters.
         15 -> {
            val thisRef: Fragment = first as DeliveryLocationDetailsFragment
            val provider = second as FragmentSupplier
            val parameters = params as AddressSubmitLambda
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(DeliveryLocationDetailsViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Restaurants list: two supplier types, one for the store and one for the parameters.
         16 -> {
            val thisRef: Fragment = first as RestaurantsFragment
            val provider = second as RestaurantsFragmentSupplier2
            val parameters = params as RestaurantsFragmentSupplier
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(RestaurantsViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Phone verification: as in branches 0 and 24, provider.fragment is cast back to the
         // concrete fragment before its store is read. The parameter type is named by its full
         // package path.
         17 -> {
            val thisRef: Fragment = first as PhoneVerificationFragment
            val provider = second as FragmentLazyInitializer
            val parameters = params as verification.PhoneVerificationAction
            val viewModelStore = (provider.fragment as PhoneVerificationFragment).viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(RegisterVerifyPhoneViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Tutorial: DeferredProvider parameters, a type that branches 19, 20 and 23 also use.
         18 -> {
            val thisRef: Fragment = first as TutorialShippingFragment
            val provider = second as TutorialFragmentProvider
            val parameters = params as DeferredProvider
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(TutorialViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // The add-vehicle branch and branch 20 both resolve VehicleEditViewModel. Only the
         // calling fragment and the provider type differ.
         19 -> {
            val thisRef: Fragment = first as AddVehicleDetailFragment
            val provider = second as AddVehicleDetailArgsLambda
            val parameters = params as DeferredProvider
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(VehicleEditViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Edit-vehicle counterpart of branch 19, with the same view model class.
         20 -> {
            val thisRef: Fragment = first as EditVehicleDetailFragment
            val provider = second as EditVehicleDetailArgsLambda
            val parameters = params as DeferredProvider
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(VehicleEditViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // DalleBexChooserDialogFragment follows the same fragment-store pattern, with
         // DalleBexAction as parameters.
         21 -> {
            val thisRef: Fragment = first as DalleBexChooserDialogFragment
            val provider = second as DalleBexFragmentProvider
            val parameters = params as DalleBexAction
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(DalleBexViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Restaurant detail: RestaurantArgumentsProvider supplies the parameters.
         22 -> {
            val thisRef: Fragment = first as RestaurantFragment
            val provider = second as RestaurantDependencyProvider
            val parameters = params as RestaurantArgumentsProvider
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(RestaurantDetailViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // Parking space entry: FragmentLazyValue gives the store and DeferredProvider the
         // parameters.
         23 -> {
            val thisRef: Fragment = first as ParkingSpaceEntryFragment
            val provider = second as FragmentLazyValue
            val parameters = params as DeferredProvider
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(ParkingSpaceViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         // ACS web view: the provider is a StatefulComposeFragment whose fragment is cast back to
         // ACSWebViewFragment, and PermissionFunction0 serves as the parameters.
         24 -> {
            val thisRef: Fragment = first as ACSWebViewFragment
            val provider = second as StatefulComposeFragment
            val parameters = params as PermissionFunction0
            val viewModelStore = (provider.fragment as ACSWebViewFragment).viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            ViewModelResolver.resolveViewModel(AcsPaymentViewModel::class, viewModelStore, extras, null, scope, parameters)
         }

         else -> {
            // Reached for every index outside 0 to 24. For example, 25 and -1 both land here, so
            // first must then be a CatalogDeepLinkFragment or the cast throws.
            val thisRef: Fragment = first as CatalogDeepLinkFragment
            val provider = second as CatalogDeepLinkProvider
            val parameters = params as CatalogDeepLinkActions
            val viewModelStore = provider.fragment.viewModelStore
            val extras = thisRef.defaultViewModelCreationExtras
            val scope = thisRef.getKoinScope()
            // The result goes through the shared cast to T, like every other branch.
            ViewModelResolver.resolveViewModel(CatalogDeepLinkViewModel::class, viewModelStore, extras, null, scope, parameters)
         }
      }) as T
   }
}
