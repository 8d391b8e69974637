/*
 * Holds one captured value and an integer kind, and acts as a one-argument function whose body is
 * picked by that kind each time it is called. invoke matches kind, casts the captured value and
 * the argument to the types that branch expects, and runs that branch. Kinds 0 through 28 each
 * have their own branch, and any other kind falls to the else branch, which treats the captured
 * value as an Order. The branches share no state beyond the captured value. Most branches update
 * views, start tasks or navigate and return Unit; the others return a computed value.
 */
package app.coroutine.tasks

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListState
import androidx.datastore.core.CorruptionException
import app.androidcontext.ContextModuleDeclaration
import animation.birthday.BirthdayDetailsFormState
import app.animation5.CatalogDialogLambda
import app.animation5.FloatSupplier
import app.catalog.navigation2.*
import app.clipping.DrawContentAction
import app.common.SavedStateEntry
import common.lambdas.AnimationScope
import app.common.mvi.IngredientClickListener
import app.coroutines4.ComparableKey
import app.coroutines4.DefaultOutlineFactory
import app.coroutines4.DefaultValues
import app.coroutines4.InputBlocker
import app.coroutines4.KeyedValue
import app.coroutines4.PaintState
import app.coroutines4.ShapeSet
import app.dependencies.DependencyApplication
import app.di6.NavigateToOfferDetailsDialog
import app.di6.modules
import app.dialog3.UpdateDismissed
import app.dialog3.UpdateLoaded
import app.dialog3.UpdateResult
import app.dialog3.UpdateTextContent
import app.drawing.DrawingScope
import app.renlato.DalleBexNavigation
import app.events3.SerializableUiState
import app.events3.UiState
import app.extras.extraModules
import app.geofence2.PermissionRequestType
import geofencing3.ImageLoader
import app.geometry.Rect2
import app.geometry.TimeUtil
import app.graphics.AnimatedRenderer
import app.graphics.PathFactory
import app.graphics.PathOutline
import app.graphics.RectangleOutline
import app.graphics.RoundRectOutline
import app.holders.DateNormalizer
import app.home.actions.LoadedMessage
import app.images.ImageRequestFactory
import app.insets.InsetsConfig
import app.insets.WindowInsetsHelper
import app.io.IoState
import app.lazy.ui.DismissListener
import app.lifecycle.ViewModelFactories
import logging.Logger
import app.loglevel.LogLevel
import app.account.click.LoadedProfile
import app.account.click.McBoosterClickListener
import app.account.click.None
import app.media.ImageHolder
import app.modules.ModuleDefinition
import app.navigation.NavigationController
import app.navigation.NavigationEntry
import app.navigation.NavigationOptions
import app.home.actions.NavigationTarget
import app.navigation7.RestaurantDetailViewModel
import compose.layout.DepthSortedSetConfig
import app.passwordcheck.PasswordCheckViewModel
import permission.ui.PermissionFunction0
import app.ranges.FloatInterval
import garsavan.SatOrderNavigator
import app.semantics.PreferenceKeys
import app.semantics.PreferencesEditor
import app.semantics.ProgressInfo
import app.sessions.SessionData
import app.sessions.SessionDataStore
import app.snackbar.SnackbarHelper
import app.text.segment.InspectorData
import app.tokens.ShapeToken
import app.ui.layout.PaddingSpec
import app.lazy.content.LazyItemProvider
import ui.order.navigation.NavigateAction
import app.ui2.FragmentResultUtils
import app.ui3.BundleFactory
import app.ui3.NavigationUtils
import app.ui3.navigateToCatalogItem
import app.units.BoundedQueue
import app.userinfo.LoyaltyCatalogStore
import app.vehicles.VehicleViewModel
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.RalleLixApplication
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.ui.account.mcbooster.McBoosterFragment
import fr.rallelix.mcdplus.ui.cart.deeplink.CartDeepLinkFragment
import fr.rallelix.mcdplus.ui.catalog.ConfirmClearCartFragment
import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDeepLinkFragment
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import fr.rallelix.mcdplus.ui.dialog.MessageDialog
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import fr.rallelix.mcdplus.ui.permission.rationale.RationalePermissionFragment
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import fr.rallelix.mcdplus.ui.vehicle.list.VehiclesFragment
import java.io.Serializable
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import androidx.navigation.fragment.NavHostFragment

/**
 * Single-argument function whose body is selected by [kind]; [captured] holds the
 * value the selected body works on.
 */
class DispatchFunction(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The casts inside each branch use Kotlin's unchecked-at-construction `as`, so a kind paired
     * with a captured value or argument of another type throws ClassCastException only when
     * invoked, not when the object is built.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val converter = captured as TimeConverter
                val time = arg as TimeUtil
                // Converts the packed time value from the converter's source unit to its target
                // unit, then wraps the raw result in a new TimeUtil instead of changing the
                // incoming one.
                val converted = converter.convert(converter.source, time.packedValue, converter.target)
                return TimeUtil(converted)
            }
            1 -> {
                // Kind 1 reacts to one UI state for a MessageDialog; each state touches only its
                // own views, and a state matching none of the four checks changes nothing.
                val dialog = captured as MessageDialog
                val state = arg as SerializableUiState
                if (state is UpdateLoaded) {
                    // The cast requires the dialog's underlying dialog to be a non-null
                    // BottomSheetDialog; findViewById may still return null when the sheet
                    // container is absent, hence the check below.
                    val bottomSheet = (dialog.dialog as BottomSheetDialog)
                        .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        // Insets come from the dialog's lazily created configuration, so reading
                        // value here creates it on first use.
                        WindowInsetsHelper.apply(bottomSheet, dialog.lazyDialogContent.value as InsetsConfig)
                    }
                    // The loading indicator is removed from layout (GONE) and the content shown
                    // only after insets are applied.
                    dialog.binding8.loading.visibility = View.GONE
                    dialog.binding8.content.visibility = View.VISIBLE
                } else if (state is UpdateTextContent) {
                    val text = state.text
                    // An empty string hides the text view, yet the text is still assigned, so the
                    // view holds the empty value if later shown.
                    dialog.binding8.textContent.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                    dialog.binding8.textContent.text = text
                } else if (state is UpdateResult) {
                    val closeableRef = state.data
                    // Each UpdateResult replaces the previous click listener on the yes button
                    // with a kind 22 listener carrying the dialog and this state's data.
                    dialog.binding8.yesButton.setOnClickListener(IngredientClickListener(22, dialog, closeableRef))
                } else if (state is UpdateDismissed) {
                    dialog.dismiss()
                }
                return Unit
            }
            2 -> {
                val store = captured as SessionDataStore
                val cause = arg as CorruptionException
                // A corrupted session store is logged as a warning rather than rethrown.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", cause)
                val data = store.store.read(null)
                // Returns a fresh SessionData built from the store's read result, with its other
                // two fields null, in place of the corrupted content.
                return SessionData(data, null, null)
            }
            3 -> {
                val wrapper = captured as ViewModelFactories
                val entry = arg as NavigationEntry
                // Builds a kind 3 SavedStateEntry pairing the factories wrapper with the
                // navigation entry; nothing is navigated here.
                return SavedStateEntry(3, wrapper, entry)
            }
            4 -> {
                // Kind 4 renders the McBooster card: None shows the spinner only, LoadedProfile
                // hides the spinner and fills the card, other states change nothing.
                val fragment = captured as McBoosterFragment
                val state = arg as UiState
                if (state is None) {
                    fragment.binding4.progressBar.visibility = View.VISIBLE
                    fragment.binding4.mcBoosterCard.root.visibility = View.GONE
                } else if (state is LoadedProfile) {
                    fragment.binding4.progressBar.visibility = View.GONE
                    fragment.binding4.mcBoosterCard.root.visibility = View.VISIBLE
                    val card = fragment.binding4.mcBoosterCard
                    // Each card field is filled from the loaded profile before the photo is
                    // handled, so text appears even if the image load later fails.
                    card.firstName.setText(state.firstName)
                    card.lastName.setText(state.lastName)
                    card.validityDate.setText(state.validityDate)
                    card.workplace.setText(state.workplace)
                    val photoUrl = state.photoUrl
                    // With no photo URL the add-photo group is shown, the photo area gets a grey
                    // background, and tapping it starts a kind 1 McBooster click action.
                    if (photoUrl == null) {
                        card.addPhotoGroup.visibility = View.VISIBLE
                        card.photo.setBackgroundResource(R.color.medium_light_grey)
                        card.photo.setOnClickListener(McBoosterClickListener(fragment, 1))
                    } else {
                        // INVISIBLE rather than GONE keeps the add-photo group's space in layout;
                        // clearing the listener stops taps on an existing photo.
                        card.addPhotoGroup.visibility = View.INVISIBLE
                        card.photo.setOnClickListener(null)
                        val photoView = card.photo
                        // A non-empty URL is loaded with the placeholder used both while loading
                        // and on load error; an empty URL shows the placeholder directly.
                        if (photoUrl.isNotEmpty()) {
                            try {
                                val request = ImageRequestFactory.get().load(photoUrl)
                                request.placeholder(R.drawable.ic_facility_placeholder)
                                request.error(R.drawable.ic_facility_placeholder)
                                request.into(photoView)
                            } catch (throwable: Throwable) {
                                val message = throwable.message
                                Logger.e(
                                    throwable,
                                    "ERROR display image : $message"
                                )
                            }
                        } else {
                            val theme = photoView.context.theme
                            // The placeholder is resolved against the view's own theme so themed
                            // attributes in the drawable match the screen.
                            val drawable = photoView.resources.getDrawable(R.drawable.ic_facility_placeholder, theme)
                            photoView.setImageDrawable(drawable)
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val gender = captured as Gender
                val user = arg as BrazeUser
                // The gender is fixed when this function is built; only the user changes per call.
                return UserJavascriptInterfaceBase.C(gender, user)
            }
            6 -> {
                val viewModel = captured as PasswordCheckViewModel
                val password = arg as String
                // Wraps the view model and the entered password into a kind 18 task and hands it
                // to the view model to launch; the branch returns Unit without a check result.
                val task = TaskSuspendLambda(viewModel, password, null, 18)
                viewModel.launchTask(task)
                return Unit
            }
            7 -> {
                val fragment = captured as RestaurantFragment
                // A null restaurant launches nothing, so callers may pass empty emissions through
                // safely without a task being started.
                val restaurant = arg as Restaurant?
                if (restaurant != null) {
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = (fragment.viewModelLazy as Lazy<*>).value as RestaurantDetailViewModel
                    val task = TaskSuspendLambda(viewModel, restaurant, null, 22)
                    viewModel.launchTask(task)
                }
                return Unit
            }
            8 -> {
                val fragment = captured as VehiclesFragment
                val vehicle = arg as CustomerVehicleView
                @Suppress("UNCHECKED_CAST")
                val viewModel = (fragment.viewModelLazy as Lazy<*>).value as VehicleViewModel
                // Unlike kinds 6 and 7, the argument order here is vehicle first and view model
                // second, with task kind 23; keep this order when changing the task.
                val task = TaskSuspendLambda(vehicle, viewModel, null, 23)
                viewModel.launchTask(task)
                return Unit
            }
            9 -> {
                // Kind 9 starts the dependency container: it registers the Android context module
                // first, then loads the combined module list.
                val application = captured as RalleLixApplication
                val startup = arg as DependencyApplication
                val container = startup.container
                val logger = container.logger
                val level = LogLevel.INFO
                // Logging happens only when the configured level is at or below the message level
                if (LogLevel.NONE.compareTo(level) <= 0) {
                    logger.log(level, "[init] declare Android Context")
                }
                // The context declaration fills an empty ModuleDefinition, which is loaded on its
                // own with overriding allowed before any other module.
                val contextDeclaration = ContextModuleDeclaration(application, 0)
                val contextModule = ModuleDefinition()
                contextDeclaration.invoke(contextModule)
                container.loadModules(listOf(contextModule), true)
                // The app modules come first and extraModules after them, in a single list loaded
                // in one call.
                val moduleList = buildList {
                    addAll(modules)
                    addAll(extraModules)
                }
                // The override flag for the main modules is read from the startup object, unlike
                // the context module, which is loaded with true.
                val allowOverride = startup.allowOverride
                if (LogLevel.NONE.compareTo(level) <= 0) {
                    // Timing wraps only the loadModules call, so the reported time excludes the
                    // context module load; the else branch loads the same list untimed.
                    val mark = TimeSource.Monotonic.markNow()
                    container.loadModules(moduleList, allowOverride)
                    val elapsed = mark.elapsedNow()
                    // The startup message is built and logged
                    val message = "Started ${container.registry.instances.size} definitions in " +
                        (elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0) + " ms"
                    logger.log(level, message)
                } else {
                    container.loadModules(moduleList, allowOverride)
                }
                return Unit
            }
            10 -> {
                // Kind 10 draws content clipped to a strip along the bottom edge combined with the
                // shape's outline, the strip as tall as the blur radius in pixels.
                val paintState = captured as PaintState
                val scope = arg as DrawingScope
                val blurRadius = paintState.radius.value as BoundedQueue
                // The radius width is in density-independent units; for example density 2.5 and
                // width 8 give a 20 px strip.
                val blurPx = scope.density * blurRadius.width
                val outline = PathFactory.create()
                val shape = paintState.shape
                val size = scope.params.size
                // When the paint state has no explicit shape, a default outline is built from the
                // locally provided shape set with ShapeToken.DEFAULT.
                val outlineValue = shape ?: DefaultOutlineFactory.create(
                    DepthSortedSetConfig.readLocal(paintState, DefaultOutlineFactory.localShapes) as ShapeSet,
                    ShapeToken.DEFAULT
                )
                // The outline is created for the current size and layout direction, then copied
                // into a path according to its concrete type.
                val source = outlineValue.createOutline(size, scope.params.layoutDirection, scope)
                if (source is RectangleOutline) {
                    outline.addRect(source.rect)
                } else if (source is RoundRectOutline) {
                    outline.addRoundRect(source.roundRect)
                } else if (source is PathOutline) {
                    outline.addPath(source.path)
                } else {
                    // An outline type other than rectangle, rounded rectangle or path stops
                    // drawing with NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                // Size is packed as width in the high 32 bits and height in the low 32 bits
                val width = Float.fromBits((size shr 32).toInt())
                val height = Float.fromBits((size and 0xffffffffL).toInt())
                val edgeMask = PathFactory.create()
                // The strip spans the full width and the last blurPx pixels of height; for a 400
                // by 300 size and blurPx 20 it covers (0, 280) to (400, 300).
                val edgeRect = Rect2(0.0f, height - blurPx, width, height)
                edgeMask.addRect(edgeRect)
                // Combines the bottom strip with the shape's outline
                val clipPath = PathFactory.create()
                clipPath.combine(edgeMask, outline, 1)
                // Returns the drawing scope's result for a kind 23 draw action holding the clip
                // path and the paint state.
                return scope.onDrawContent(DrawContentAction(23, clipPath, paintState))
            }
            11 -> {
                val animationScope = captured as AnimationScope
                val renderer = arg as AnimatedRenderer
                // The animation value is read as any Number and converted to Float before the
                // progress and total are computed from it.
                val value = (animationScope.value as Number).toFloat()
                val progress = DefaultValues.progress(renderer, value)
                val total = DefaultValues.total(renderer, value)
                // A zero total yields a ratio of 1 instead of dividing by zero; otherwise, for
                // example, progress 30 of total 120 gives 0.25.
                val ratio = if (total != 0.0f) (progress / total) else 1.0f
                renderer.setProgress(ratio)
                // The offset is reset to the shared default on every call, independent of the
                // computed ratio.
                renderer.setOffset(DefaultValues.defaultOffset)
                return Unit
            }
            12 -> {
                val dialog = captured as Dialog
                // Shows the dialog as a side effect, then returns a kind 14 DismissListener bound
                // to that same dialog.
                dialog.show()
                return DismissListener(dialog, 14)
            }
            13 -> {
                val key = captured as ComparableKey
                val keyed = arg as KeyedValue
                // Acts as a predicate: true when the value's key equals the captured key under
                // equals, false otherwise.
                return keyed.key == key
            }
            14 -> {
                val form = captured as BirthdayDetailsFormState
                val birthDate = arg as String
                // Normalizes the new birth date string against the form's current child birth date
                // and returns the normalized value.
                return DateNormalizer.normalizeDate(form.childBirthDate, birthDate)
            }
            15 -> {
                val fragment = captured as CartDeepLinkFragment
                val state = arg as SerializableUiState
                // Only NavigateAction navigates; findNavController throws IllegalStateException
                // when the fragment is not inside a navigation host.
                if (state is NavigateAction) {
                    val navController = NavHostFragment.findNavController(fragment)
                    navController.navigate(state.direction)
                }
                return Unit
            }
            16 -> {
                val imageHolder = captured as ImageHolder
                // The argument is ignored; every call returns the holder's current source.
                return imageHolder.source
            }
            17 -> {
                val padding = captured as PaddingSpec
                val info = arg as InspectorData
                // Fills inspector data so tools show this modifier as "padding" with its values
                // under "paddingValues".
                info.name = "padding"
                info.properties.set("paddingValues", padding)
                return Unit
            }
            18 -> {
                val lazyValue = captured as InputBlocker
                // The argument is ignored; each call returns a new kind 15 DismissListener over
                // the captured input blocker.
                return DismissListener(lazyValue, 15)
            }
            19 -> {
                val fragment = captured as ConfirmClearCartFragment
                val state = arg as UiState
                if (state is LoadedMessage) {
                    // Title and body resources are resolved through context!!, so the fragment
                    // must be attached when a LoadedMessage arrives.
                    fragment.binding.label.text = fragment.context!!.resources.getString(state.titleRes)
                    fragment.binding.textContent.text = fragment.context!!.resources.getString(state.bodyRes)
                    fragment.binding.textContent.visibility = View.VISIBLE
                }
                return Unit
            }
            20 -> {
                val fragment = captured as RationalePermissionFragment
                val isActionPressed = arg as Boolean
                // Publishes whether the action was pressed under the result key
                // ACTIVATE_NOTIFICATION_RESULT, for listeners registered on
                // ACTIVATE_NOTIFICATION_KEY.
                FragmentResultUtils.setFragmentResult(
                    BundleFactory.bundleOf(Pair("ACTIVATE_NOTIFICATION_RESULT", isActionPressed)),
                    fragment,
                    "ACTIVATE_NOTIFICATION_KEY"
                )
                return Unit
            }
            21 -> {
                val result = captured as IoState
                // The argument is ignored; each call only sets the failed flag on the captured
                // state.
                result.failed = true
                return Unit
            }
            22 -> {
                val action = captured as FloatSupplier
                val editor = arg as PreferencesEditor
                // The supplier is invoked twice, once for the check and once for the stored value;
                // zero or negative values store nothing.
                if (action.invoke() > 0.0f) {
                    // The stored progress is paired with the fixed interval from 0 to 1.
                    PreferenceKeys.put(editor, ProgressInfo(action.invoke(), FloatInterval(0.0f, 1.0f)))
                }
                return Unit
            }
            23 -> {
                val step = captured as StepData
                val user = arg as BrazeUser
                return RemoveFromCustomAttributeArrayStep.a(step, user)
            }
            24 -> {
                val provider = captured as LazyItemProvider
                val index = arg as Int
                // Looks up the item at the given index using the provider's own item key.
                return provider.itemAt(index, provider.itemKey)
            }
            25 -> {
                val listState = captured as LazyListState
                val delta = arg as Float
                return LazyListState.c(listState, delta)
            }
            26 -> {
                val store = captured as LoyaltyCatalogStore
                val input = arg as String
                val stateFlow = store.state
                // Retries until the new value is set atomically
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, input))
                return Unit
            }
            27 -> {
                // Kind 27 turns one catalog deep link state into navigation; states matching no
                // branch change nothing.
                val fragment = captured as CatalogDeepLinkFragment
                val state = arg as SerializableUiState
                if (state is NavigateToSubCatalogAndOpenDalleBex) {
                    // Chooser branches share one pattern: build a selection callback and a cancel
                    // callback, show the chooser with them, then navigate to it with the state's
                    // restaurant.
                    val onDalleBexChoosed = CatalogDeepLinkNavigator(
                        fragment,
                        state as NavigateToSubCatalogAndOpenDalleBex,
                        0
                    )
                    val onCancel = CatalogDeepLinkActions(fragment, 5)
                    DalleBexNavigation.showDalleBexChooser(fragment, onDalleBexChoosed, onCancel)
                    fragment.navigateToDalleBexChooser(state.restaurant)
                } else if (state is NavigateToCatalogAndOpenDalleBex) {
                    val onDalleBexChoosed = CatalogDeepLinkNavigator(
                        fragment,
                        state as NavigateToCatalogAndOpenDalleBex,
                        1
                    )
                    val onCancel = CatalogDeepLinkActions(fragment, 6)
                    // This variant also passes a deep link mode carrying the category reference
                    // and title into the chooser.
                    DalleBexNavigation.showDalleBexChooser(
                        fragment,
                        onDalleBexChoosed,
                        onCancel,
                        deeplinkMode = DeliveryLocationMode.DeeplinkMode(
                            state.categoryRef,
                            state.categoryTitle
                        )
                    )
                    fragment.navigateToDalleBexChooser(state.restaurant)
                } else if (state is OpenSatOrderNavigation) {
                    // The navigator comes from the fragment's lazy value and starts collecting its
                    // navigation against this fragment's controller.
                    val navigator = fragment.chooserLazy.value as SatOrderNavigator
                    val controller = NavHostFragment.findNavController(fragment)
                    navigator.collectNavigation(controller)
                } else if (state is NavigateToCatalog) {
                    navigateToCatalogItem(fragment, state.categoryRef, state.categoryTitle)
                } else if (state is NavigateBack) {
                    NavigationUtils.navigateBack(
                        NavHostFragment.findNavController(fragment),
                        fragment.activity
                    )
                } else if (state is ShowError) {
                    // Without a view no snackbar is shown, but the fragment still navigates back.
                    val view = fragment.view
                    if (view != null) {
                        val text = view.context.resources.getText(R.string.error_deeplink)
                        SnackbarHelper.make(view, text, -1).show()
                    }
                    NavigationUtils.navigateBack(
                        NavHostFragment.findNavController(fragment),
                        fragment.activity
                    )
                } else if (state is OfferChoiceEvent) {
                    val controller = NavHostFragment.findNavController(fragment)
                    val offerChoice = state.offerChoice
                    // These options differ from the ones used for ShowMaxLimitReached and
                    // ShowOfferDetails only in the fourth argument, true here.
                    val navOptions = NavigationOptions(false, false, R.id.favoriteRestaurantCatalogDeepLinkFragment, true, false, -1, -1, -1, -1)
                    val args = Bundle()
                    // The offer choice goes in as Parcelable when its class implements Parcelable,
                    // otherwise as Serializable; if it implements neither, the key is left unset.
                    if (Parcelable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                        args.putParcelable("offerChoice", offerChoice)
                    } else if (Serializable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        args.putSerializable("offerChoice", offerChoice as Serializable)
                    }
                    controller.navigate(R.id.navigate_to_offer_choice, args, navOptions, null)
                } else if (state is ShowMaxLimitReached) {
                    val controller = NavHostFragment.findNavController(fragment)
                    val headline = fragment.context!!.resources.getString(R.string.offers_max_limit_reached_title)
                    val description = fragment.context!!.resources.getString(R.string.offers_max_limit_reached_description)
                    val navOptions = NavigationOptions(false, false, R.id.favoriteRestaurantCatalogDeepLinkFragment, false, false, -1, -1, -1, -1)
                    val args = Bundle()
                    args.putString("headline", headline)
                    args.putString("description", description)
                    // A null button text is put explicitly, so the key is present with no value.
                    args.putString("buttonText", null)
                    controller.navigate(R.id.navigate_to_single_action_message_dialog, args, navOptions, null)
                } else if (state is ShowOfferDetails) {
                    val controller = NavHostFragment.findNavController(fragment)
                    val productOffer = state.productOffer
                    val listener = CatalogDialogLambda(fragment, fragment, productOffer, controller, 1)
                    // The result listener is registered before navigating, so a result sent from
                    // the offer details dialog under OFFER_DETAILS_DIALOG_REQUEST_KEY reaches it.
                    FragmentResultUtils.setFragmentResultListener(
                        fragment,
                        "OFFER_DETAILS_DIALOG_REQUEST_KEY",
                        listener
                    )
                    val directions = NavigateToOfferDetailsDialog(
                        productOffer = productOffer
                    )
                    val navOptions = NavigationOptions(false, false, R.id.favoriteRestaurantCatalogDeepLinkFragment, false, false, -1, -1, -1, -1)
                    controller.navigate(directions, navOptions)
                } else if (state is SelectFavouriteRestaurantForOffers) {
                    // The selection callback here captures only the state, not the fragment, as a
                    // kind 6 permission function.
                    val onDalleBexChoosed = PermissionFunction0(state, 6)
                    val onCancel = CatalogDeepLinkActions(fragment, 7)
                    DalleBexNavigation.showDalleBexChooser(fragment, onDalleBexChoosed, onCancel)
                    fragment.navigateToDalleBexChooser(state.restaurant)
                } else if (state is OpenPromotionsWithFilter) {
                    val controller = NavHostFragment.findNavController(fragment)
                    val offerTypeFilter = state.offerTypeFilter
                    val directions = NavigateToOffers(
                        offerTypeFilter = offerTypeFilter
                    )
                    // Uses the same options as the offer choice branch, with true as the fourth
                    // argument.
                    val navOptions = NavigationOptions(false, false, R.id.favoriteRestaurantCatalogDeepLinkFragment, true, false, -1, -1, -1, -1)
                    controller.navigate(directions, navOptions)
                } else if (state is OpenPromotionsWithFilterAndDalleBex) {
                    val onDalleBexChoosed = CatalogDeepLinkNavigator(
                        fragment,
                        state as OpenPromotionsWithFilterAndDalleBex,
                        2
                    )
                    val onCancel = CatalogDeepLinkActions(fragment, 1)
                    DalleBexNavigation.showDalleBexChooser(fragment, onDalleBexChoosed, onCancel)
                    fragment.navigateToDalleBexChooser(state.restaurant)
                } else if (state is OpenDalleBexChooser) {
                    val onDalleBexChoosed = CatalogDeepLinkActions(fragment, 2)
                    val onCancel = CatalogDeepLinkActions(fragment, 3)
                    DalleBexNavigation.showDalleBexChooser(fragment, onDalleBexChoosed, onCancel)
                    // The plain chooser opens with no preselected restaurant.
                    fragment.navigateToDalleBexChooser(null)
                }
                return Unit
            }
            28 -> {
                val context = captured as NavigationTarget
                val request = arg as PermissionRequestType
                val type = request.type
                // Navigates from the captured target using only the type taken from the permission
                // request.
                NavigationController.navigateTo(context, type)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here and expects an Order with an ImageLoader
                // argument, returning the result of refusing the geofencing request for that
                // order.
                val order = captured as Order
                val block = arg as ImageLoader
                return GeofencingOptInType.GeofencingRequestType.GeofencingRequestForOrder.refuseForOrder(
                    order,
                    block
                )
            }
        }
    }
}
