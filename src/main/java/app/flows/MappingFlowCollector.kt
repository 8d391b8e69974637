/*
 * Adapts one upstream flow for a consumer, picking the transformation by the integer mode fixed at
 * construction. Each emitted value is cast to the type its mode expects, then read, converted,
 * filtered or validated, and the result goes to the downstream collector in the same call.
 * Preference modes read one stored key, boolean modes drop false, and result modes rewrap news,
 * animation and device results. No state is kept between emits.
 */
package app.flows

import androidx.datastore.preferences.core.Preferences
import app.bridge.zipline.KeySelector
import app.priberix.StringToIntParser
import app.news2.NewsState
import app.newsresult.EmptyResult
import app.newsresult.ErrorResult2
import app.work.core.FailureResult
import app.newsresult.IdleResult
import app.newsresult.LoadingResult
import app.newsresult.NewsResult
import app.newsresult.NewsSuccess
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.storage2.AppPreferencesStore
import app.ui2.OrderStatusMapper
import app.ui3.toNationalFacilities
import devices.DeviceStatus
import devices.TrustedDevice
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.data.payment.localaccount.AncvIdentifierDto
import fr.rallelix.mcdplus.data.payment.localaccount.LocalDorneVexAccountDto
import fr.rallelix.mcdplus.data.payment.localaccount.LocalPaymentAccountStore
import fr.rallelix.mcdplus.domain.animation.birthday.model.PendingDalroTix
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayInfo
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.FlowCollector
import net.sydalor.NetworkResponse
import permission.PermissionStore
import prefs.PaymentAlertStore
import screencapture.PriorityComparator
import telemetry.events.ResponseMetadata

/**
 * [FlowCollector] that maps, filters or validates each upstream value,
 * depending on [mode], before forwarding it to [downstream].
 */
class MappingFlowCollector(
    val mode: Int,
    val downstream: FlowCollector<Any?>,
    // Ignored; only distinguishes this constructor.
    @Suppress("UNUSED_PARAMETER") marker: Any?,
) : FlowCollector<Any?> {

    /**
     * Takes the arguments in the other order and always passes a null marker.
     */
    constructor(downstream: FlowCollector<Any?>, mode: Int) : this(mode, downstream, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each branch casts value first, so a value of the wrong type throws out of emit before
        // downstream sees anything.
        when (mode) {
            // An absent key emits false; modes 1 and 3 do the same.
            0 -> { val v = value as Preferences; val r = v[TutorialPreferences.walkerStopShowKey]; downstream.emit(r ?: false) }
            1 -> { val v = value as Preferences; val r = v[TutorialPreferences.satStopShowKey]; downstream.emit(r ?: false) }
            // The size counts the message's UTF-8 bytes, so "é" gives 2 and a null message gives
            // 0; the last flag is true for unsuccessful responses.
            2 -> { val v = value as NetworkResponse; downstream.emit(ResponseMetadata(v.body, v.endTime, v.message?.toByteArray()?.size?.toLong() ?: 0L, !v.isSuccessful)) }
            3 -> { val v = value as Preferences; val r = v[PermissionStore.permissionRequestedKey]; downstream.emit(r ?: false) }
            // Results other than success or failure map to null and are dropped below.
            4 -> { val r = value as NewsResult<*>; val mapped = when (r) {
                is NewsSuccess -> Success(r.value)
                is FailureResult -> {
                    var message: String? = null
                    if (r is ErrorResult2) {
                        // Without a message, the throwable's class names the error; failures that
                        // are not ErrorResult2 keep a null message.
                        message = r.throwable.message ?: ("exception: ${r.throwable::class}")
                    }
                    GenericFailure(IllegalArgumentException(message))
                }
                else -> null
            }
            if (mapped != null) downstream.emit(mapped) }
            // A null restaurant throws IllegalStateException, ending collection with that error.
            5 -> { val r = value as Restaurant? ?: throw IllegalStateException("No restaurant to reorder"); downstream.emit(r) }
            // Only true passes; modes 9, 27 and 28 filter the same way.
            6 -> { val r = value as Boolean; if (r) downstream.emit(r) }
            // Here an absent key defaults to true.
            7 -> { val v = value as Preferences; val r = v[PaymentAlertStore.IS_ALERT_ACTIVE_KEY]; downstream.emit(r ?: true) }
            8 -> { val mapped = (value as List<NdCatalogNode>).toNationalFacilities(); downstream.emit(mapped) }
            9 -> { val r = value as Boolean; if (r) downstream.emit(r) }
            // The key is chosen by comparing AncvIdentifierDto's class with the Edenred and Swile
            // classes, else ancvIdentifierKey; an absent key emits null.
            10 -> { val v = value as Preferences; val k = AncvIdentifierDto::class; val r = v[when (k) { LocalDorneVexAccountDto.Edenred::class -> LocalPaymentAccountStore.edenredAccountKey; LocalDorneVexAccountDto.Swile::class -> LocalPaymentAccountStore.swileAccountKey; else -> LocalPaymentAccountStore.ancvIdentifierKey }]; downstream.emit(r) }
            11 -> { val v = value as Preferences; val k = AncvIdentifierDto::class; val r = v[when (k) { LocalDorneVexAccountDto.Edenred::class -> LocalPaymentAccountStore.edenredAccountKey; LocalDorneVexAccountDto.Swile::class -> LocalPaymentAccountStore.swileAccountKey; else -> LocalPaymentAccountStore.ancvIdentifierKey }]; downstream.emit(r) }
            // toInt truncates, so 2.9 becomes 2 and emits the flag's state, while 3 or more emits
            // false.
            12 -> { val r = value as Number; val branch = r.toInt() < 3 && FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.REUSE_DISHES_MODAL_FEATURE); downstream.emit(branch) }
            // The parser runs only when the key is present; otherwise null is emitted.
            13 -> { val v = value as Preferences; val r = v[AppPreferencesStore.tableNumberKey]?.let { StringToIntParser.parse(it) }; downstream.emit(r) }
            14 -> { val v = value as Preferences; val r = v[AppPreferencesStore.pendingTableNumberKey]?.let { StringToIntParser.parse(it) }; downstream.emit(r) }
            15 -> { var result = value as Result2<*>; if (result is Success) {
                val r = result.value as RestaurantAnimationInfo
                // A success passes only as birthday info with at least one cake, one gift and one
                // slot; otherwise it becomes a failure.
                val branch = r is RestaurantBirthdayInfo && r.restaurantBirthdayProperties.cakes.isNotEmpty() && r.restaurantBirthdayProperties.gifts.isNotEmpty() && r.slots.isNotEmpty()
                result = if (branch) Success(r) else GenericFailure(IllegalStateException("Birthday info is not complete"))
            }
            downstream.emit(result) }
            // Null and other booking types emit null.
            16 -> { val r = value as PendingAnimationBooking?; downstream.emit(r as? PendingDalroTix) }
            17 -> { val r = value as PendingAnimationBooking?; downstream.emit(r as? PendingDalroTix) }
            // A null booking emits null.
            18 -> { val v = value as PendingDalroTix?; val r = v?.birthdayInfo; downstream.emit(r) }
            19 -> { val r = value as NewsResult<*>; val state = when (r) {
                is LoadingResult -> NewsState(true, 1)
                is NewsSuccess -> {
                    val published = ArrayList<Any?>()
                    for (item in r.value as Iterable<*>) {
                        // Elements that are not NewsItem throw ClassCastException.
                        if ((item as NewsItem).published) published.add(item)
                    }
                    // Only published items are kept, sorted with the comparator built from 29 and
                    // paired with false.
                    NewsState(published.sortedWith(KeySelector(29)), false)
                }
                is FailureResult, is IdleResult -> NewsState(false, 1)
            }
            downstream.emit(state) }
            // The cast throws unless the booking is non-null and complete.
            20 -> { val r = value as PendingAnimationBooking?; downstream.emit(r as CompleteAnimationBooking) }
            21 -> { val r = OrderStatusMapper.getOrDefault(value as Result2<*>, emptyList<Any>()); downstream.emit(r) }
            // An absent account key emits null; modes 23 to 25 behave alike.
            22 -> { val v = value as Preferences; val r = v[LocalPaymentAccountStore.edenredAccountKey]; downstream.emit(r) }
            23 -> { val v = value as Preferences; val r = v[LocalPaymentAccountStore.swileAccountKey]; downstream.emit(r) }
            24 -> { val v = value as Preferences; val r = v[LocalPaymentAccountStore.edenredAccountKey]; downstream.emit(r) }
            25 -> { val v = value as Preferences; val r = v[LocalPaymentAccountStore.swileAccountKey]; downstream.emit(r) }
            26 -> { val r = when (val v = value as Result2<*>) {
                is Failure -> v
                is Success -> {
                    val validated = ArrayList<Any?>()
                    for (device in v.value as List<*>) {
                        val status = (device as TrustedDevice).status
                        // For devices A validated, B with another status and C validated with 2FA
                        // bypassed, only A and C are kept, then sorted; failures pass unchanged.
                        if (listOf(DeviceStatus.VALIDATED, DeviceStatus.VALIDATED_2FA_BYPASSED).contains(status)) validated.add(device)
                    }
                    Success(validated.sortedWith(PriorityComparator(3)))
                }
            }
            downstream.emit(r) }
            27 -> { val r = value as Boolean; if (r) downstream.emit(r) }
            28 -> { val r = value as Boolean; if (r) downstream.emit(r) }
            else -> { val v = value as NewsResult<*>; val r = when (v) {
                is NewsSuccess -> Success(v.value)
                is ErrorResult2 -> NetworkFailure(v.throwable)
                is EmptyResult -> throw NullPointerException()
                else -> Success(emptyList<Any>())
            }
            // Unlisted modes: a success keeps its value, an ErrorResult2 becomes NetworkFailure,
            // an EmptyResult throws NullPointerException and anything else becomes an empty-list
            // success.
            downstream.emit(r) }
        }
    }
}
