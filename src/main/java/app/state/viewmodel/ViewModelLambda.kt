/*
 * Packs many deferred lookups into one no-argument function whose branch is chosen by an integer
 * kind, with a receiver and an argument whose types each branch fixes by casting. Most branches
 * resolve a ViewModel through ViewModelResolver, taking the Koin scope from the receiver fragment
 * and the store either from the activity of the argument's fragment or from that fragment itself.
 * A few branches instead fetch an object from a Koin scope with parameters, or forward a value to
 * a handler and return Unit. A wrong receiver or argument type fails with ClassCastException when
 * invoke runs, not when the instance is built.
 */
package app.state.viewmodel

import booking.HomeBookingHandler
import payment.cardregistration.CardRegistrationViewModel
import cardregistration.ConecsRegistrationDelegate
import cartdeeplink.CartDeepLinkViewModel
import catalogdeeplink.CatalogDeepLinkDelegate
import catalogflow.CatalogActivityViewModel
import catalogscreen.CatalogDelegate
import org.koin.android.ext.android.getKoinScope
import exclusivity.ExclusivityRewardSelected
import fr.rallelix.mcdplus.RalleLixApplication
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.ui.account.mcbooster.McBoosterFragment
import fr.rallelix.mcdplus.ui.cart.deeplink.CartDeepLinkFragment
import fr.rallelix.mcdplus.ui.catalog.CatalogFragment
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import fr.rallelix.mcdplus.ui.catalog.ConfirmClearCartFragment
import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDeepLinkFragment
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import fr.rallelix.mcdplus.ui.loyalty.deletion.FidelityDeletionFragment
import fr.rallelix.mcdplus.ui.password.PasswordCheckBottomSheetFragment
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragment
import fr.rallelix.mcdplus.ui.permission.rationale.RationalePermissionFragment
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import fr.rallelix.mcdplus.ui.vehicle.list.VehiclesFragment
import home.HomeBookingParameters
import home.HomeDelegate
import home.SharedOrderViewModel
import app.compose.logo.ExclusivityRewardUiModel
import app.loyalty2.LoyaltyViewModel
import main.HomeActivityViewModel
import app.account.click.McBoosterViewModel
import app.exclusivity.reward.OrderedExclusivityRewardUiModel
import parameter.ParameterDefinition
import passwordcheck.PasswordCheckDelegate
import app.passwordcheck.PasswordCheckViewModel
import app.permission.PermissionViewModel
import rationale.RationaleDelegate
import restaurantdetail.RestaurantDelegate
import app.cart3.RestaurantEventHandler
import restaurants.RestaurantChoiceViewModel
import app.rewards.Id
import shared.FragmentHolder
import shared.SharedScreenViewModel
import startup.StartupComponent
import vehicles.VehiclesViewModel
import viewmodel.factory.ViewModelResolver

/**
 * Nothing is computed at construction; each invoke repeats the lookup, so the result depends on
 * the receiver's state at call time, such as whether the fragment is attached when requireActivity
 * is reached.
 */
class ViewModelLambda(val kind: Int, val receiver: Any, val argument: Any) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 to 26 have their own branches; every other value, negative ones included, goes
        // to the final exclusivity reward branch.
        return when (kind) {
            0 -> {
                val fragment = receiver as FidelityDeletionFragment
                // Activity-level pattern: the store and creation extras both come from the hosting
                // activity, while the Koin scope still comes from the receiver fragment;
                // requireActivity throws if the delegate's fragment is not attached to an
                // activity.
                val activity = (argument as FidelityDeletionDelegate).fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // Every resolver call in this class passes null in the fourth and sixth positions;
                // only the class, store, extras and scope change from branch to branch.
                ViewModelResolver.resolveViewModel(
                    LoyaltyViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            1 -> {
                val fragment = receiver as FidelityDeletionFragment
                // Fragment-level pattern: the store comes from the delegate's fragment, while the
                // creation extras and the scope come from the receiver. Kinds 0 and 1 thus give
                // this screen one activity-level and one fragment-level model.
                val viewModelStore = (argument as FidelityDeletionDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    FidelityDeletionViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            2 -> {
                val fragment = receiver as McBoosterFragment
                // The holder's fragment is cast to the receiver's own type, so a holder wrapping a
                // different fragment class throws here before any lookup starts.
                val viewModelStore = ((argument as FragmentHolder).fragment as McBoosterFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    McBoosterViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            3 -> {
                val fragment = receiver as PasswordCheckBottomSheetFragment
                val viewModelStore = (argument as PasswordCheckDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    PasswordCheckViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            4 -> {
                val fragment = receiver as RestaurantFragment
                // SharedOrderViewModel is resolved in kinds 4, 11, 14, 17 and 20, and all of them
                // pass the hosting activity's store and extras. Screens under one activity
                // therefore hand the resolver the same store for that model.
                val activity = (argument as RestaurantDelegate).fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    SharedOrderViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            5 -> {
                val fragment = receiver as RestaurantFragment
                // Kinds 4 and 5 pair up for the restaurant screen: the shared order model at
                // activity level, the restaurant choice model in the delegate fragment's own
                // store.
                val viewModelStore = (argument as RestaurantDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    RestaurantChoiceViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            6 -> {
                val fragment = receiver as VehiclesFragment
                // Same holder cast as kind 2; the vehicle list model is resolved against that
                // fragment's own store.
                val viewModelStore = ((argument as FragmentHolder).fragment as VehiclesFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    VehiclesViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            7 -> {
                (receiver as Function1<CustomerVehicleView, Any?>).invoke(argument as CustomerVehicleView)
                Unit
            }

            8 -> {
                val application = receiver as RalleLixApplication
                val parameters = argument as ParameterDefinition
                // Unlike the ViewModel branches, this uses the application's Koin scope and calls
                // get with the given parameters, so a missing definition raises Koin's error
                // instead of producing null.
                application.getKoinScope().get(StartupComponent::class, null, parameters)
            }

            9 -> {
                val fragment = receiver as CartDeepLinkFragment
                // Same holder cast as kinds 2 and 6; the cart deep link model lives in that
                // fragment's store.
                val viewModelStore = ((argument as FragmentHolder).fragment as CartDeepLinkFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    CartDeepLinkViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            10 -> {
                val fragment = receiver as CatalogFragment
                // The catalog screen uses kinds 10 to 13: two activity-level models from this step
                // and the next, then two fragment-level models from the delegate fragment's store.
                val activity = (argument as CatalogDelegate).fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    CatalogActivityViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            11 -> {
                val fragment = receiver as CatalogFragment
                val activity = (argument as CatalogDelegate).fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    SharedOrderViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            12 -> {
                val fragment = receiver as CatalogFragment
                val viewModelStore = (argument as CatalogDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    CatalogViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            13 -> {
                val fragment = receiver as CatalogFragment
                val viewModelStore = (argument as CatalogDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    SharedScreenViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            14 -> {
                val fragment = receiver as ConfirmClearCartFragment
                // The activity comes from the holder's fragment after casting it to the receiver's
                // type, so both a wrong fragment class and a detached fragment fail here.
                val activity = ((argument as FragmentHolder).fragment as ConfirmClearCartFragment).requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    SharedOrderViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            15 -> {
                val fragment = receiver as ZenvarelCardRegistrationFragment
                // The store comes from the registration delegate's fragment, while the receiver
                // supplies the creation extras and the Koin scope.
                val viewModelStore = (argument as ConecsRegistrationDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    CardRegistrationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            16 -> {
                val fragment = receiver as RationalePermissionFragment
                // PermissionViewModel is also resolved in kind 25 for the home screen; each branch
                // passes its own fragment's store.
                val viewModelStore = (argument as RationaleDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    PermissionViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            17 -> {
                val fragment = receiver as CatalogDeepLinkFragment
                // Kinds 17 and 18 follow the same split as 4 and 5: the shared order model at
                // activity level and the restaurant choice model at fragment level, here for the
                // catalog deep link screen.
                val activity = (argument as CatalogDeepLinkDelegate).fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    SharedOrderViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            18 -> {
                val fragment = receiver as CatalogDeepLinkFragment
                val viewModelStore = (argument as CatalogDeepLinkDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    RestaurantChoiceViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            19 -> {
                val fragment = receiver as HomeFragment
                // The home screen uses kinds 19 to 25: two activity-level models, a booking
                // handler lookup, and four fragment-level models from the delegate fragment's
                // store.
                val activity = (argument as HomeDelegate).fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    HomeActivityViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            20 -> {
                val fragment = receiver as HomeFragment
                val activity = (argument as HomeDelegate).fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    SharedOrderViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            21 -> {
                val fragment = receiver as HomeFragment
                val parameters = argument as HomeBookingParameters
                // getOrNull yields null when the scope cannot provide a HomeBookingHandler, so
                // callers of this kind must accept a null result, unlike kind 8, which uses get.
                fragment.getKoinScope().getOrNull(HomeBookingHandler::class, null, parameters)
            }

            22 -> {
                val fragment = receiver as HomeFragment
                val viewModelStore = (argument as HomeDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    HomeViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            23 -> {
                val fragment = receiver as HomeFragment
                val viewModelStore = (argument as HomeDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // SharedScreenViewModel is resolved here and in kind 13, each time against the
                // store of the delegate's own fragment rather than the activity's.
                ViewModelResolver.resolveViewModel(
                    SharedScreenViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            24 -> {
                val fragment = receiver as HomeFragment
                val viewModelStore = (argument as HomeDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    RestaurantChoiceViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            25 -> {
                val fragment = receiver as HomeFragment
                val viewModelStore = (argument as HomeDelegate).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                ViewModelResolver.resolveViewModel(
                    PermissionViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            26 -> {
                val handler = receiver as RestaurantEventHandler
                val id = (argument as ExclusivityRewardUiModel).id
                // The reward model's id is wrapped in Id before reaching the handler; the
                // handler's return value is discarded and Unit is returned.
                handler.invoke(Id(id))
                Unit
            }

            else -> {
                val handler = receiver as RestaurantEventHandler
                val id = (argument as OrderedExclusivityRewardUiModel).id
                // Uses the same handler type as kind 26, but the ordered reward's id goes out
                // wrapped as ExclusivityRewardSelected, so the two kinds send different values for
                // an id.
                handler.invoke(ExclusivityRewardSelected(id))
                Unit
            }
        }
    }
}
