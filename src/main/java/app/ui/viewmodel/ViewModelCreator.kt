/*
 * Serves as a ()->Any for fragments and dialogs. Each instance stores a numeric kind and two
 * untyped objects, and invoke casts those objects according to the kind. Kinds 0, 1, 12 and 28
 * pass a value from source into a callback held in target and yield Unit. Every other kind reads a
 * ViewModelStore from source, takes creation extras and the Koin scope from target or from an
 * activity, and returns the result of ViewModelResolver.resolve for a fixed class. Nothing is
 * cached here, so each invoke repeats the casts and the resolve call.
 */
package app.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddressesFragment
import fr.rallelix.mcdplus.ui.cart.CartRecapFragment
import fr.rallelix.mcdplus.ui.delivery.cgu.DeliveryCguBottomSheetFragment
import fr.rallelix.mcdplus.ui.delivery.eligibilityerror.DeliveryEligibilityErrorBottomSheetDialogFragment
import fr.rallelix.mcdplus.ui.dialog.MessageDialog
import fr.rallelix.mcdplus.ui.dishes.DishesAnnouncementFragment
import fr.rallelix.mcdplus.ui.login.web.LoginFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyBarCodeFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyFragment
import fr.rallelix.mcdplus.ui.loyalty.wallet.tutorial.LoyaltyWalletTutorialFragment
import fr.rallelix.mcdplus.ui.payment.validation.PaymentValidationFragment
import fr.rallelix.mcdplus.ui.register.thanks.RegistrationThanksFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantDialogFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import fr.rallelix.mcdplus.ui.update.UpdateRequiredFragment
import app.delivery.address.SavedStateViewModel
import app.login.actions.LoginServiceProvider
import app.login.actions.LoginViewModel
import app.ui4.ViewEventHandler
import app.fidelity.ui2.TutorialLambda
import app.loyalty2.LoyaltyFragmentProvider
import app.loyalty2.LoyaltyErrorHandler
import app.loyalty2.LoyaltyViewModel
import app.loyalty2.LoyaltyViewModel2
import app.loyalty2.LoyaltyFragmentAccessor
import app.home.actions.ExceptionSuppressingHandler
import app.delivery.cgu.DeliveryCguFragmentProvider
import app.delivery.cgu.DeliveryCguViewModel
import app.cart3.CartRecapAction
import app.cart3.CartRecapErrorHandler
import app.cart3.CartRecapLazyProvider
import app.cart3.CartViewModel
import app.base.CheckoutPaymentViewModel
import app.ui.delivery.DeliveryErrorProvider
import app.restaurants2.RestaurantsFragmentSupplier2
import app.order.state.RestaurantViewModel
import app.order.FragmentProvider
import app.dishes.DishesRetryPolicy
import app.renlato.DalleBexChooserViewModel
import app.register.thanks.FragmentArgumentsProvider
import app.register.thanks.ErrorHandlingRequest
import app.deliveryaddress.SavedAddress
import app.deliveryaddress.AutocompleteAddress2
import app.dialog3.MessageDialogSupplier
import fr.rallelix.mcdplus.data.restaurant.ActiveInstrumentLoader
import app.dialog3.FlowWrapper
import app.restaurant.dallebex.CheckoutHandler
import app.compose.screens.FragmentLazyInitializer
import org.koin.android.ext.android.getKoinScope
import app.cart.Decision
import appupdate.BooleanUseCase
import appupdate.MultiActionFunction
import viewmodel.factory.ViewModelResolver

// Shared lambda body: depending on kind, forwards a callback or resolves a view model for the target fragment.
class ViewModelCreator(
  val  kind:Int,val  target:Any,val  source:Any
):()->Any  {
 /**
  * The kind fixed at construction selects exactly one branch. If target or source does not match
  * that branch's casts, ClassCastException is thrown when invoke runs, not at construction.
  */
 override fun invoke():Any {when(kind)
{0->{(target as(SavedAddress)->Unit).invoke(source as SavedAddress)
return Unit}
1->{(target as(AutocompleteAddress2)->Unit).invoke(source as AutocompleteAddress2)
return Unit}
// The store comes from the source's fragment, which is cast again to DeliveryAddressesFragment.
// Extras and scope come from target, so both casts must succeed even when they refer to the same
// fragment.
2->{val p=(target as DeliveryAddressesFragment)
val store2=((source as FragmentLazyInitializer).fragment as DeliveryAddressesFragment).viewModelStore
val extrs2=p.defaultViewModelCreationExtras
// Every branch that calls resolve passes null both here and as its last argument.
val params2=null
// getKoinScope is the Koin extension on the fragment, so the scope always comes from target, even
// when the store belongs to another owner.
val scope2=p.getKoinScope()
return ViewModelResolver.resolve(SavedStateViewModel::class,store2,extrs2,params2,scope2,null)}
3->{val p=(target as LoginFragment)
val store2=(source as LoginServiceProvider).fragment.viewModelStore
val extrs2=p.defaultViewModelCreationExtras
val params2=null
val scope2=p.getKoinScope()
return ViewModelResolver.resolve(LoginViewModel::class,store2,extrs2,params2,scope2,null)}
4->{val f=(target as LoyaltyWalletTutorialFragment)
val store2=(source as TutorialLambda).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(LoyaltyViewModel2::class,store2,extrs2,params2,scope2,null)}
// Kinds 5 and 6 use the same target and source types but different stores. Kind 5 reads both the
// store and the extras from the activity of the source's fragment. Kind 6 uses that fragment's own
// store with the target's extras.
5->{val f=(target as LoyaltyBarCodeFragment)
// requireActivity throws IllegalStateException when the fragment is not attached. The
// activity-store kinds (5, 7, 8, 13, 16, 17, 20, 24) must therefore run only while the fragment is
// attached.
val store2=(source as LoyaltyFragmentProvider).fragment.requireActivity()
val store3=store2.viewModelStore
val extrs2=store2.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(BooleanUseCase::class,store3,extrs2,params2,scope2,null)}
6->{val f=(target as LoyaltyBarCodeFragment)
val store2=(source as LoyaltyFragmentProvider).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(LoyaltyViewModel2::class,store2,extrs2,params2,scope2,null)}
// Kinds 7 to 11 all take a LoyaltyFragment target and a LoyaltyFragmentAccessor source. Kinds 7
// and 8 resolve on the activity store with the activity's extras. Kinds 9 to 11 resolve on the
// fragment's store with the target's extras.
7->{val f=(target as LoyaltyFragment)
val store2=(source as LoyaltyFragmentAccessor).fragment.requireActivity()
val store3=store2.viewModelStore
val extrs2=store2.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(ExceptionSuppressingHandler::class,store3,extrs2,params2,scope2,null)}
8->{val f=(target as LoyaltyFragment)
val store2=(source as LoyaltyFragmentAccessor).fragment.requireActivity()
val store3=store2.viewModelStore
val extrs2=store2.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(LoyaltyErrorHandler::class,store3,extrs2,params2,scope2,null)}
9->{val f=(target as LoyaltyFragment)
val store2=(source as LoyaltyFragmentAccessor).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(LoyaltyViewModel2::class,store2,extrs2,params2,scope2,null)}
10->{val f=(target as LoyaltyFragment)
val store2=(source as LoyaltyFragmentAccessor).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(LoyaltyViewModel::class,store2,extrs2,params2,scope2,null)}
11->{val f=(target as LoyaltyFragment)
val store2=(source as LoyaltyFragmentAccessor).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(CheckoutHandler::class,store2,extrs2,params2,scope2,null)}
// Kind 12 passes only the pair's first element to the handler and ignores the second. The cast
// checks only that source is a Pair, not what it contains.
12->{(target as ViewEventHandler).invoke((source as Pair<*,*>).first)
return Unit}
// Like kind 5, kind 13 resolves BooleanUseCase on an activity store, but it reaches the activity
// through a Decision source.
13->{val f=(target as UpdateRequiredFragment)
val store2=(source as Decision).fragment.requireActivity()
val store3=store2.viewModelStore
val extrs2=store2.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(BooleanUseCase::class,store3,extrs2,params2,scope2,null)}
// Kind 14 resolves DeliveryCguViewModel on the source fragment's store. Kind 19 resolves the same
// class on the store of the cart fragment's source.
14->{val f=(target as DeliveryCguBottomSheetFragment)
val store2=(source as DeliveryCguFragmentProvider).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(DeliveryCguViewModel::class,store2,extrs2,params2,scope2,null)}
15->{val f=(target as RegistrationThanksFragment)
val store2=(source as FragmentArgumentsProvider).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(ErrorHandlingRequest::class,store2,extrs2,params2,scope2,null)}
// Kinds 16 to 19 all target CartRecapFragment but obtain their store in three ways. Kinds 16 and
// 17 use the activity, kind 18 calls the source, and kind 19 uses the source's fragment.
16->{val f=(target as CartRecapFragment)
val store2=(source as CartRecapLazyProvider).fragment.requireActivity()
val store3=store2.viewModelStore
val extrs2=store2.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(DalleBexChooserViewModel::class,store3,extrs2,params2,scope2,null)}
17->{val f=(target as CartRecapFragment)
val store2=(source as CartRecapLazyProvider).fragment.requireActivity()
val store3=store2.viewModelStore
val extrs2=store2.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(CartRecapErrorHandler::class,store3,extrs2,params2,scope2,null)}
18->{val f=(target as CartRecapFragment)
// The source is called as a function and its result cast to ViewModelStoreOwner. That call runs
// again on every invoke, and any result that is not an owner makes the cast throw.
val store2=(source as CartRecapAction)() as ViewModelStoreOwner
val store3=store2.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(CartViewModel::class,store3,extrs2,params2,scope2,null)}
19->{val f=(target as CartRecapFragment)
val store2=(source as CartRecapLazyProvider).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(DeliveryCguViewModel::class,store2,extrs2,params2,scope2,null)}
// Kind 20 resolves ExceptionSuppressingHandler on the activity store, as kinds 7 and 24 do
// starting from their own fragments.
20->{val f=(target as DeliveryEligibilityErrorBottomSheetDialogFragment)
val store2=(source as DeliveryErrorProvider).fragment.requireActivity()
val store3=store2.viewModelStore
val extrs2=store2.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(ExceptionSuppressingHandler::class,store3,extrs2,params2,scope2,null)}
// Kind 21 is the only branch whose target may be any Fragment rather than a specific fragment
// class.
21->{val f=(target as Fragment)
val store2=(source as FragmentProvider).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(RestaurantViewModel::class,store2,extrs2,params2,scope2,null)}
22->{val f=(target as PaymentValidationFragment)
// As in kind 2, the source's fragment must itself be a PaymentValidationFragment, or the store
// cast throws.
val store2=((source as FragmentLazyInitializer).fragment as PaymentValidationFragment).viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(CheckoutPaymentViewModel::class,store2,extrs2,params2,scope2,null)}
23->{val f=(target as RestaurantDialogFragment)
// Kind 23 mirrors kind 18: the owner comes from calling the source, and the extras come from the
// dialog target.
val store2=(source as MultiActionFunction)() as ViewModelStoreOwner
val store3=store2.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(RestaurantsViewModel::class,store3,extrs2,params2,scope2,null)}
// Kinds 24 to 26 share a RestaurantsFragment target, and only kind 24 uses the activity store.
24->{val f=(target as RestaurantsFragment)
val store2=(source as RestaurantsFragmentSupplier2).fragment.requireActivity()
val store3=store2.viewModelStore
val extrs2=store2.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(ExceptionSuppressingHandler::class,store3,extrs2,params2,scope2,null)}
25->{val f=(target as RestaurantsFragment)
val store2=(source as RestaurantsFragmentSupplier2).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(ActiveInstrumentLoader::class,store2,extrs2,params2,scope2,null)}
26->{val f=(target as RestaurantsFragment)
val store2=(source as RestaurantsFragmentSupplier2).fragment.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(CheckoutHandler::class,store2,extrs2,params2,scope2,null)}
27->{val f=(target as MessageDialog)
// The store is read from the listener of the source's dialog rather than from a fragment.
val store2=(source as MessageDialogSupplier).dialog.listener.viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(ActiveInstrumentLoader::class,store2,extrs2,params2,scope2,null)}
// Kind 28 passes the NewsItem to the callback, as kinds 0 and 1 do, and the same erasure limit
// applies to its cast.
28->{(target as(NewsItem)->Unit).invoke(source as NewsItem)
return Unit}
else->{val f=(target as DishesAnnouncementFragment)
// Any unmatched kind ends up here, including negative values and values above 28. Such a kind
// needs a DishesAnnouncementFragment target and a FlowWrapper source whose fragment is also a
// DishesAnnouncementFragment.
val store2=((source as FlowWrapper).fragment as DishesAnnouncementFragment).viewModelStore
val extrs2=f.defaultViewModelCreationExtras
val params2=null
val scope2=f.getKoinScope()
return ViewModelResolver.resolve(DishesRetryPolicy::class,store2,extrs2,params2,scope2,null)}}}
}
