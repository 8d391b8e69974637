/*
 * Turns one class into many zero-argument factories: the constructor fixes caseIndex, fragment and
 * host, and each later invoke runs only the branch for that index. Most branches read default
 * creation extras and the Koin scope from fragment, take the view model store from the fragment
 * exposed by host, and pass these with a target class to ViewModelResolver.resolve. Branches 14,
 * 16 and 28 instead take both store and extras from the activity of the host's fragment. Branch 13
 * asks host for its store owner, and branch 27 fetches an ActivityLifecycleTracker directly from
 * an activity's Koin scope. Branches 3, 18 and 20 pass host to fragment as a callback argument and
 * return Unit.
 */
package app.catalog.detail

import account.menu.AccountFragmentProvider
import account.menu.AccountViewModel
import app.auth.login.LoginFragmentProvider
import app.auth.login.LoginViewModel
import app.braze.callbacks.ActivityLifecycleSupplier
import app.cards.ui.CardsFragmentAccessor
import app.cards.ui.CardsViewModel
import app.card.association.AssociatePhysicalCardViewModel
import app.cart.ui.FragmentAccessor
import app.cart.ui.ListDataSource
import app.common.mvi.IngredientViewModel
import app.common.mvi.PersonalizeArgumentsProvider
import app.compose.screens.FragmentLazyInitializer
import app.coroutine.state.FacilitiesViewModel
import app.coroutine6.RegistrationHandler
import app.dialog3.DialogViewModel
import app.dispatch3.SwitchedFunction0
import app.effects.actions.GenericWebViewProvider
import app.fidelity.activate.FragmentProviderLambda
import app.home.actions.ExceptionSuppressingHandler
import app.loyalty2.LoyaltyErrorHandler
import app.loyalty2.LoyaltyViewModel2
import app.navigation.actions.ScanFragmentProvider
import app.navigation.actions.ScanViewModel
import app.notifications2.CustomerNotFoundChecker
import app.notifications2.NotificationsFragmentProvider
import app.offer.detail.FalseOnErrorHandler
import app.order.FragmentProvider
import app.order.history.OrdersDependencyProvider
import app.order.history.OrdersHistoryErrorHandler
import app.order.recap.RecapFragmentSupplier
import app.parcel2.RegisterFidelityViewModel
import app.payment.card.PaymentCardFragmentProvider
import app.payment.card.PaymentCardRegistrationViewModel
import app.payment.completeinfo.CardViewModel
import app.payment.completeinfo.FragmentValueProvider
import app.restaurant.dallebex.CheckoutHandler
import app.shell.DefaultBase
import org.koin.android.ext.android.getKoinScope
import app.webbridge.AuthCoordinator
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.ui.account.AccountFragment
import fr.rallelix.mcdplus.ui.account.deeplink.AccountDeepLinkFragment
import fr.rallelix.mcdplus.ui.account.notifications.ManageNotificationsFragment
import fr.rallelix.mcdplus.ui.account.orders.OrdersHistoryFragment
import fr.rallelix.mcdplus.ui.account.physicalcard.association.AssociatePhysicalCardFragment
import fr.rallelix.mcdplus.ui.account.physicalcard.management.ManagePhysicalCardFragment
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailFragment
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import fr.rallelix.mcdplus.ui.catalog.offers.catalog.CatalogOffersFragment
import fr.rallelix.mcdplus.ui.catalog.offers.detail.OfferDetailsDialogFragment
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import fr.rallelix.mcdplus.ui.home.order.ConfirmParkingArrivalFragment
import fr.rallelix.mcdplus.ui.login.LoginSplashFragment
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment
import fr.rallelix.mcdplus.ui.payment.card.add.PaymentCardRegistrationFragment
import fr.rallelix.mcdplus.ui.payment.completeinformation.PaymentCompleteInformationFragment
import fr.rallelix.mcdplus.ui.product.pesonalize.ProductPersonalizeFragment
import fr.rallelix.mcdplus.ui.restaurants.filter.FilterFragment
import fr.rallelix.mcdplus.ui.sat.scanning.SatScanningFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import navigation.FailureSuppressor
import offer.details.OfferDetailsProvider
import app.screen2.ActivityLifecycleTracker
import viewmodel.factory.ViewModelResolver

/**
 * Shared lambda selected by [caseIndex]: most branches resolve a view model for [fragment]
 * using the view model store reached through [host]; a few forward [host] to a callback.
 */
class ViewModelProviderLambda(
    val caseIndex: Int,
    val fragment: Any,
    val host: Any
) : Function0<Any?> {

    /**
     * Each branch casts fragment and host to the types it expects for its index, so an object of
     * another type throws ClassCastException at the first cast. Every index outside 0 to 28,
     * negatives included, falls to the else branch. resolve always receives the class, the store,
     * the extras, null, the scope and null in that order, so a branch copied from another must
     * keep the same argument positions.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // Extras and scope come from the fragment itself, while the store comes from the
            // fragment held by the unqualified FragmentArgumentsProvider. That type is distinct
            // from navigation.FragmentArgumentsProvider used in branch 22.
            val creationExtras = (fragment as CatalogDetailFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                CatalogDetailViewModel::class,
                (host as FragmentArgumentsProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        1 -> {
            val creationExtras = (fragment as ProductPersonalizeFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                IngredientViewModel::class,
                (host as PersonalizeArgumentsProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        2 -> {
            val creationExtras = (fragment as GenericWebViewFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                AuthCoordinator::class,
                (host as GenericWebViewProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        // Here fragment is a callback and host is its CatalogProduct argument. Only the casts to
        // Function1 and to CatalogProduct are checked at runtime, not the generic parameter types,
        // and the branch yields Unit rather than a view model.
        3 -> {
            (fragment as Function1<CatalogProduct, Unit>).invoke(host as CatalogProduct)
            Unit
        }
        4 -> {
            val creationExtras = (fragment as FilterFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            // The host's fragment is cast again to FilterFragment before its store is read, so a
            // host holding another fragment type throws here.
            ViewModelResolver.resolve(
                FacilitiesViewModel::class,
                ((host as FragmentLazyInitializer).fragment as FilterFragment).viewModelStore,
                creationExtras, null, scope, null
            )
        }
        5 -> {
            val creationExtras = (fragment as ActivateAccountFidelityFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                RegisterFidelityViewModel::class,
                (host as FragmentProviderLambda).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        // Branches 5 and 6 use the same fragment and host types and differ only in the requested
        // class. One host therefore supplies the store for both RegisterFidelityViewModel and
        // RegistrationHandler.
        6 -> {
            val creationExtras = (fragment as ActivateAccountFidelityFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                RegistrationHandler::class,
                (host as FragmentProviderLambda).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        // Branches 7, 8 and 9 all read the store of the AccountFragmentProvider's fragment, each
        // for a different class.
        7 -> {
            val creationExtras = (fragment as AccountFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                AccountViewModel::class,
                (host as AccountFragmentProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        8 -> {
            val creationExtras = (fragment as AccountFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                DialogViewModel::class,
                (host as AccountFragmentProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        9 -> {
            val creationExtras = (fragment as AccountFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                LoyaltyViewModel2::class,
                (host as AccountFragmentProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        10 -> {
            // Only a plain Fragment cast is made here, so any fragment type is accepted. Branch 17
            // requests the same CheckoutHandler class, but through a FragmentAccessor host and
            // with CatalogOffersFragment.
            val creationExtras = (fragment as Fragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                CheckoutHandler::class,
                (host as FragmentProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        11 -> {
            val creationExtras = (fragment as PaymentCardRegistrationFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                PaymentCardRegistrationViewModel::class,
                (host as PaymentCardFragmentProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        12 -> {
            val creationExtras = (fragment as ManageNotificationsFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                CustomerNotFoundChecker::class,
                (host as NotificationsFragmentProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        13 -> {
            val creationExtras = (fragment as ConfirmParkingArrivalFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            // The store owner is computed by calling host at the moment of resolution. Its result
            // must be a ViewModelStoreOwner, or the cast throws.
            ViewModelResolver.resolve(
                HomeViewModel::class,
                ((host as SwitchedFunction0).invoke() as ViewModelStoreOwner).viewModelStore,
                creationExtras, null, scope, null
            )
        }
        14 -> {
            val parentFragment = (host as FragmentProvider).fragment
            // requireActivity throws IllegalStateException if the host's fragment is not attached
            // to an activity. The activity supplies the store and extras, while the Koin scope
            // still comes from fragment.
            val activity = parentFragment.requireActivity()
            val creationExtras = activity.defaultViewModelCreationExtras
            val scope = (fragment as Fragment).getKoinScope()
            ViewModelResolver.resolve(
                LoyaltyErrorHandler::class,
                activity.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        15 -> {
            val creationExtras = (fragment as OrdersHistoryFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                OrdersHistoryErrorHandler::class,
                (host as OrdersDependencyProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        16 -> {
            // Uses the same activity-level pattern as branch 14, reached through a
            // FragmentAccessor, with CatalogOffersFragment supplying the scope.
            val activity = (host as FragmentAccessor).fragment.requireActivity()
            val creationExtras = activity.defaultViewModelCreationExtras
            val scope = (fragment as CatalogOffersFragment).getKoinScope()
            ViewModelResolver.resolve(
                ExceptionSuppressingHandler::class,
                activity.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        17 -> {
            val creationExtras = (fragment as CatalogOffersFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                CheckoutHandler::class,
                (host as FragmentAccessor).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        // Another callback branch: fragment receives host as a ListDataSource, and the branch
        // returns Unit.
        18 -> {
            (fragment as Function1<ListDataSource, Unit>).invoke(host as ListDataSource)
            Unit
        }
        19 -> {
            val creationExtras = (fragment as SatScanningFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                ScanViewModel::class,
                (host as ScanFragmentProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        // fragment is cast to CallbackAdapter rather than to Function1 and is invoked with host as
        // a Pod.
        20 -> {
            (fragment as CallbackAdapter).invoke(host as Pod)
            Unit
        }
        21 -> {
            val creationExtras = (fragment as PaymentCompleteInformationFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                CardViewModel::class,
                (host as FragmentValueProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        22 -> {
            // host is cast to navigation.FragmentArgumentsProvider, fully qualified because a type
            // with the same simple name is used unqualified in branch 0.
            val creationExtras = (fragment as AccountDeepLinkFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                FailureSuppressor::class,
                (host as navigation.FragmentArgumentsProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        23 -> {
            val creationExtras = (fragment as LoginSplashFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                LoginViewModel::class,
                (host as LoginFragmentProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        24 -> {
            val creationExtras = (fragment as AssociatePhysicalCardFragment).defaultViewModelCreationExtras
            // As in branch 4, the host's fragment is cast again, here to
            // AssociatePhysicalCardFragment, before its store is read.
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                AssociatePhysicalCardViewModel::class,
                ((host as FragmentLazyInitializer).fragment as AssociatePhysicalCardFragment).viewModelStore,
                creationExtras, null, scope, null
            )
        }
        25 -> {
            val creationExtras = (fragment as OfferDetailsDialogFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                FalseOnErrorHandler::class,
                (host as OfferDetailsProvider).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        26 -> {
            // Branch 9 also requests LoyaltyViewModel2, but here the store comes from the
            // RecapFragmentSupplier's fragment, so the two branches pass different stores.
            val creationExtras = (fragment as OrderRecapFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                LoyaltyViewModel2::class,
                (host as RecapFragmentSupplier).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        // No view model store is involved here. fragment must be an Activity, and its Koin scope
        // is asked for an ActivityLifecycleTracker with no qualifier, with host, cast to
        // ActivityLifecycleSupplier, as the third argument.
        27 -> {
            (fragment as Activity).getKoinScope()
                .get(ActivityLifecycleTracker::class, null, (host as ActivityLifecycleSupplier))
        }
        28 -> {
            val parentFragment = (host as CardsFragmentAccessor).fragment
            // This branch is activity-level again: ManagePhysicalCardFragment supplies only the
            // scope, and DefaultBase is resolved against the activity store of the
            // CardsFragmentAccessor's fragment.
            val activity = parentFragment.requireActivity()
            val creationExtras = activity.defaultViewModelCreationExtras
            val scope = (fragment as ManagePhysicalCardFragment).getKoinScope()
            ViewModelResolver.resolve(
                DefaultBase::class,
                activity.viewModelStore,
                creationExtras, null, scope, null
            )
        }
        else -> {
            // This default branch is also taken by any unlisted index. It shares the fragment and
            // host types of branch 28, but uses the host fragment's own store and the fragment's
            // extras to resolve CardsViewModel.
            val creationExtras = (fragment as ManagePhysicalCardFragment).defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            ViewModelResolver.resolve(
                CardsViewModel::class,
                (host as CardsFragmentAccessor).fragment.viewModelStore,
                creationExtras, null, scope, null
            )
        }
    }
}
