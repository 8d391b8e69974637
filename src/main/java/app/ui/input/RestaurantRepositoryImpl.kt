/*
 * Implements one Function1 whose mode, fixed at construction, picks among many unrelated
 * callbacks. Each branch casts the captured target and the argument to the types that branch
 * expects. The branches cover scroll clamping, lifecycle-driven view model work, fragment event
 * handling and error navigation, JSON-to-Library parsing, validation predicates, serialization
 * descriptor building and context menu building. Most branches return Unit; some return a Boolean,
 * a Float, a Library or a DisposeCallback. A target or argument of the wrong type fails with
 * ClassCastException when invoked.
 */
package app.ui.input

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import actions.PendingAction
import builtins.BuiltinSerializers
import cache.DiskCache
import callbacks.ResultCallback
import channels.ResultChannel
import channels.ResultSink
import com.md.mcdonalds.gomcdo.R
import androidx.compose.runtime.internal.ComposableLambda
import contextmenu.MenuComponentsNode
import contextmenu.MenuDataNode
import deeplink.NavigateToDirections
import descriptors.DescriptorBuilder
import descriptors.SerialKinds
import descriptors.TypeDescriptor
import drawing.DrawArea
import effects.DisposeCallback
import app.base.BaseUiEvent as UiEvent
import featureflags.FeatureFlag
import featureflags.FeatureFlags
import formmodels.CreateAwareViewModel
import fr.rallelix.mcdplus.data.payment.method.LastPaymentMethodDto
import fr.rallelix.mcdplus.ui.account.deeplink.AccountDeepLinkFragment
import fr.rallelix.mcdplus.ui.catalog.offers.detail.OfferDetailsDialogFragment
import fr.rallelix.mcdplus.ui.login.LoginSplashFragment
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment
import fr.rallelix.mcdplus.ui.payment.delivery.DeliveryInfoDialogFragment
import graphics.NativeCanvas
import helpers.AppDirections
import helpers.FragmentNavigation
import helpers.ImmutableCollections
import helpers.JsonArrays
import java.io.IOException
import jobs.ViewModelJob
import jsonmappers.ObjectMapper
import kotlinx.coroutines.launch
import libraries.Developer
import libraries.Library
import libraries.License
import libraries.Organization
import libraries.Scm
import listitems.OptionItemContent
import listkeys.IndexedContentType
import menuscope.MenuBuilderScope
import nodes.NodeLocals
import nodes.TraversableNode
import offerdetail.OfferDetailsViewModel
import offerevents.CloseOfferEvent
import org.json.JSONObject
import personaldata.PersonalDataActions
import personaldata.PersonalDataOption
import primitives.StringTypeSerializer
import resources.AppStrings
import runtime.EffectScope
import scanning.ScanAnalyzer
import scanresults.ScanResult
import screenmodels.StartAwareViewModel
import screens.EventHostFragment
import screens.EventSheetFragment
import serialization.PolymorphicTypeSerializer
import state.DerivedValue
import support.FeatureSwitch
import support.SerialDescriptorFactory
import sync.LockHandle
import tasks.FragmentEventTask
import uievents.EffectHandle
import uievents.GenericError
import uievents.MessageError
import validation.PasswordLengthRule
import validation.PatternCheck
import validation.PatternRule
import viewmodel.BaseViewModel
import work.ScreenJob

import androidx.compose.runtime.internal.composableLambdaInstance
// Function object shared by several callbacks: mode selects the behaviour, target is the captured value.
class RestaurantRepositoryImpl : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 takes the final branch.
     */
    @JvmField
    val mode: Int

    @JvmField
    val target: Any?

    constructor(mode: Int, target: Any?, extra: Any?) {
        this.mode = mode
        this.target = target
    }

    /**
     * Sets the same fields as the three-argument constructor, with the arguments in the opposite
     * order.
     */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    override fun invoke(arg: Any?): Any? {
        val target = this.target
        return when (mode) {
            0 -> {
                // Clamps the scroll delta so the offset stays within 0..maximum.
                val position = target as ScrollerPosition
                var delta = arg as Float
                val offset = position.offset
                val newOffset = offset.floatValue + delta
                val maximum = position.maximum
                // For example, with offset 90, maximum 100 and delta 20, newOffset is 110, so
                // delta becomes 10 and the offset lands on 100. With offset 5 and delta -8, delta
                // becomes -5. The applied delta is returned.
                if (newOffset > maximum.floatValue) {
                    delta = maximum.floatValue - offset.floatValue
                } else if (newOffset < 0.0f) {
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                delta
            }
            1 -> {
                val handle = target as EffectHandle
                // The scope argument is only cast; the result is a DisposeCallback over the
                // captured handle.
                arg as EffectScope
                DisposeCallback(handle, 6)
            }
            2 -> {
                val action = target as PendingAction
                arg as Throwable
                // The throwable is cast and then ignored; any failure simply runs the pending
                // action.
                action.invoke()
                Unit
            }
            3 -> {
                val actions = target as PersonalDataActions
                val scope = arg as LazyListScope
                val options = ArrayList<PersonalDataOption>()
                for (option in PersonalDataOption.values()) {
                    // The copy-retrieval option is kept only when the GDPR flag is on; every other
                    // option is always listed.
                    if (FeatureFlags.isEnabled(FeatureFlag.FEATURE_GDPR) ||
                        option != PersonalDataOption.PERSONAL_DATA_COPY_RETRIEVAL
                    ) {
                        options.add(option)
                    }
                }
                val size = options.size
                val contentType = IndexedContentType(3, options)
                val itemContent = OptionItemContent(options, actions, 3)
                // Emits one item per kept option with no keys; the content type and the item
                // content both index into the same options list.
                scope.items(size, null, contentType, composableLambdaInstance(802480018, true, itemContent))
                Unit
            }
            4 -> {
                val viewModel = target as OfferDetailsViewModel
                val event = arg as Lifecycle.Event
                // Only ON_START does work; other events are ignored.
                if (event == Lifecycle.Event.ON_START) {
                    val result = runCatching {
                        val offerAvailable = viewModel.isOfferAvailable
                        // Compare-and-set loop that retries until the write lands, reading
                        // offerChoice again on each try. Availability is true only for a present
                        // choice that is not yet offered.
                        do {
                            val value = offerAvailable.value
                            val choice = viewModel.offerChoice
                        } while (!offerAvailable.compareAndSet(value, choice != null && !choice.isOffered()))
                        val loading = viewModel.isLoading
                        // Clears the loading flag with the same retry pattern.
                        do {
                            val value = loading.value
                        } while (!loading.compareAndSet(value, false))
                    }
                    // Any exception from the two updates becomes an error event: a MessageError
                    // with its message if present, otherwise GenericError.
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        val message = error.message
                        if (message != null) {
                            viewModel.sendError(MessageError(message, null))
                        } else {
                            viewModel.sendError(GenericError)
                        }
                    }
                }
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val licensesById = target as LinkedHashMap<String, License>
                val json = arg as JSONObject
                // Missing arrays and objects fall back to empty lists or null instead of failing.
                val licenseArray = json.optJSONArray("licenses")
                val licenseRefs: Iterable<License?> = if (licenseArray == null) {
                    emptyList()
                } else {
                    val refs = ArrayList<License?>()
                    for (index in 0 until licenseArray.length()) {
                        // Each license id is looked up in licensesById; unknown ids yield null and
                        // are dropped below.
                        refs.add(licensesById[licenseArray.getString(index)])
                    }
                    refs
                }
                val resolved = ArrayList<License>()
                for (license in licenseRefs) {
                    if (license != null) {
                        resolved.add(license)
                    }
                }
                // Duplicate licenses collapse in the hash set.
                val licenses = resolved.toHashSet()
                val developerArray = json.optJSONArray("developers")
                val developers: List<Developer> = if (developerArray != null) {
                    val list = ArrayList<Developer>()
                    for (index in 0 until developerArray.length()) {
                        val developer = developerArray.getJSONObject(index)
                        list.add(Developer(developer.optString("name"), developer.optString("organisationUrl")))
                    }
                    list
                } else {
                    emptyList()
                }
                val organizationJson = json.optJSONObject("organization")
                val organization = if (organizationJson != null) {
                    // The organization name falls back to an empty string if optString yields
                    // null.
                    Organization(organizationJson.optString("name") ?: "", organizationJson.optString("url"))
                } else {
                    null
                }
                val scmJson = json.optJSONObject("scm")
                val scm = if (scmJson != null) {
                    Scm(
                        scmJson.optString("connection"),
                        scmJson.optString("developerConnection"),
                        scmJson.optString("url")
                    )
                } else {
                    null
                }
                // Funding objects are mapped through ObjectMapper and deduplicated into a set.
                val funding = JsonArrays.mapObjects(json.optJSONArray("funding"), ObjectMapper(10)).toSet()
                // getString throws JSONException when uniqueId is absent, so such entries fail
                // here; the name defaults to the uniqueId.
                val uniqueId = json.getString("uniqueId")
                Library(
                    uniqueId!!,
                    json.optString("artifactVersion"),
                    json.optString("name", uniqueId),
                    json.optString("description"),
                    json.optString("website"),
                    ImmutableCollections.toImmutableList(developers),
                    organization,
                    scm,
                    ImmutableCollections.toImmutableSet(licenses),
                    ImmutableCollections.toImmutableSet(funding),
                    json.optString("tag")
                )
            }
            6 -> {
                val fragment = target as EventHostFragment
                val event = arg as UiEvent
                // Launches FragmentEventTask in the view lifecycle scope, which is cancelled with
                // the view, and then handles the event directly.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = FragmentEventTask(fragment, event, null, 5))
                fragment.handleEvent(event)
                Unit
            }
            7 -> {
                val fragment = target as EventSheetFragment
                val event = arg as UiEvent
                // Works like mode 6 for a sheet fragment, with its own task mode.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = FragmentEventTask(fragment, event, null, 6))
                fragment.handleEvent(event)
                Unit
            }
            8 -> {
                val dto = target as LastPaymentMethodDto
                val other = arg as LastPaymentMethodDto
                // Two payment method DTOs match here when their userRef values are equal, whatever
                // their other fields hold.
                other.userRef == dto.userRef
            }
            9 -> {
                val fragment = target as AccountDeepLinkFragment
                val event = arg as UiEvent
                // Only NavigateToDirections events navigate; other events are ignored.
                if (event is NavigateToDirections) {
                    FragmentNavigation.findNavController(fragment).navigate(event.directions)
                }
                Unit
            }
            10 -> {
                val viewModel: BaseViewModel = target as StartAwareViewModel
                val event = arg as Lifecycle.Event
                when (event) {
                    // Launches the view model job each time ON_START arrives; other events do
                    // nothing.
                    Lifecycle.Event.ON_START -> viewModel.launchTask(ViewModelJob(viewModel, null, 4))
                    else -> {}
                }
                Unit
            }
            11 -> {
                val fragment = target as LoginSplashFragment
                // The login flow starts only when the argument is true.
                if (arg as Boolean) {
                    val launcher = fragment.loginLauncher
                    val context = fragment.requireContext()
                    launcher.start(context, true)
                }
                Unit
            }
            12 -> {
                val analyzer = target as ScanAnalyzer
                val results = arg as List<*>?
                if (!results!!.isEmpty()) {
                    val value = (results[0] as ScanResult).data.rawValue()
                    if (value != null) {
                        (analyzer.onResult as ResultCallback).invoke(value)
                    }
                }
                Unit
            }
            13 -> {
                val fragment = target as OfferDetailsDialogFragment
                val event = arg as UiEvent
                // Closes the dialog only on CloseOfferEvent.
                if (event is CloseOfferEvent) {
                    fragment.closeDialog(true)
                }
                Unit
            }
            14 -> {
                // Marks the journal as failed after a write error.
                val cache = target as DiskCache
                arg as IOException
                cache.hasJournalErrors = true
                Unit
            }
            15 -> {
                val fragment = target as OrderRecapFragment
                arg as Throwable
                // The throwable's details are not used; navigation shows a fixed error message.
                val navController = FragmentNavigation.findNavController(fragment)
                navController.navigate(
                    AppDirections.errorDialog(
                        null,
                        AppStrings.getString(R.string.no_activity_found_for_url, "resources.getString(stringResId)"),
                        null, null, false, null, 973
                    )
                )
                Unit
            }
            16 -> {
                // Shows the same error dialog as mode 15, here from the delivery info dialog.
                val fragment = target as DeliveryInfoDialogFragment
                arg as Throwable
                val navController = FragmentNavigation.findNavController(fragment)
                navController.navigate(
                    AppDirections.errorDialog(
                        null,
                        AppStrings.getString(R.string.no_activity_found_for_url, "resources.getString(stringResId)"),
                        null, null, false, null, 973
                    )
                )
                Unit
            }
            17 -> {
                val sink = target as ResultSink
                // Offers true only for a non-null code of 0; null or any other code offers false.
                val code = arg as Int?
                (sink as ResultChannel).offer(code != null && code == 0)
                Unit
            }
            18 -> {
                val lock = target as LockHandle
                arg as Throwable
                // Calls unlock(null) on the captured lock whenever a throwable arrives.
                lock.unlock(null)
                Unit
            }
            19 -> {
                val holder = target as DerivedValue
                // Applies the holder's transform to the argument and stores the result as the
                // holder's new value.
                holder.setValue(holder.transform.apply(arg))
                Unit
            }
            20 -> {
                val builder = target as SpannableStringBuilder
                val view = arg as TextView
                // Sets the prepared builder as the text of the view passed in.
                view.text = builder
                Unit
            }
            21 -> {
                val viewModel: BaseViewModel = target as CreateAwareViewModel
                val event = arg as Lifecycle.Event
                when (event) {
                    // Starts a ScreenJob only on ON_CREATE; other events do nothing.
                    Lifecycle.Event.ON_CREATE -> viewModel.launchTask(ScreenJob(viewModel, null, 28))
                    else -> {}
                }
                Unit
            }
            22 -> {
                val drawable = target as Drawable
                val scope = arg as DrawArea
                val canvas = scope.drawContext().canvas()
                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.packedSize() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()).toInt()
                )
                // Draws onto the area's canvas, wrapped as a native canvas, after setting the
                // bounds above. Fractions truncate, so a 120.8 by 40.5 area gives bounds of 120 by
                // 40.
                drawable.draw(NativeCanvas.of(canvas))
                Unit
            }
            23 -> {
                val rule = target as PatternRule
                val value = arg as String
                // find succeeds on a match anywhere in the string, not only on a full match.
                rule.pattern.matcher(value).find()
            }
            24 -> {
                val check = target as PatternCheck
                val value = arg as String
                // Applies the same partial-match test to PatternCheck.
                check.pattern.matcher(value).find()
            }
            25 -> {
                target as PasswordLengthRule
                val password = arg as String
                // For example, a 10-character password passes the 8-character minimum but fails
                // the 13-character one.
                val length = password.length
                // Longer minimum length when the new password policy is enabled.
                length >= (if (FeatureSwitch.isOn(FeatureFlag.NEW_PASSWORD_POLICY)) 13 else 8)
            }
            26 -> {
                val serializer = target as PolymorphicTypeSerializer
                val builder = arg as DescriptorBuilder
                BuiltinSerializers.stringSerializer(String.Companion)
                // Describes the value as two elements: a string type name, and a contextual value
                // named after the base class's simple name.
                DescriptorBuilder.element(builder, "type", StringTypeSerializer.descriptor)
                DescriptorBuilder.element(
                    builder,
                    "value",
                    SerialDescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKinds.CONTEXTUAL,
                        arrayOf<TypeDescriptor>()
                    )
                )
                // The descriptor carries the serializer's annotations.
                builder.annotations = serializer.annotations
                Unit
            }
            27 -> {
                val node = target as MenuComponentsNode
                val scope = arg as MenuBuilderScope
                // Runs the node's menu builder with the current LocalContext value read through
                // the node.
                node.builder.invoke(scope, NodeLocals.currentValueOf(node, LocalContext))
                Unit
            }
            28 -> {
                val scope = target as MenuBuilderScope
                @Suppress("UNCHECKED_CAST")
                (arg as Function1<Any?, Any?>).invoke(scope)
                Unit
            }
            else -> {
                // Here the target is another instance of this class, which is invoked with the
                // node's data.
                val block = target as RestaurantRepositoryImpl
                val node = arg as TraversableNode
                if (node !is MenuDataNode) {
                    // Any node that is not a MenuDataNode throws; for a MenuDataNode the branch
                    // returns true after the callback runs.
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                block.invoke(node.data)
                true
            }
        }
    }
}
