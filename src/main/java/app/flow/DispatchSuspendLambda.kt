/*
 * Runs one of many small suspending tasks, chosen by kind and bound to a single target object, as
 * a resumable state machine. A caller starts it through invoke. invoke builds a fresh copy,
 * through create or directly for kinds 4 and 5, and runs invokeSuspend on it with a successful
 * Unit result. invokeSuspend switches on kind and then on label, which records the suspending call
 * the body is waiting for. callSuspend starts that call with this object as its continuation, so
 * the runtime resumes invokeSuspend with the call's outcome. Kinds 11, 12 and 16 return the
 * awaited call's value, and every other kind finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import accounts.SessionRepository
import guest.personalinformation.viewmodel.GuestPersonalInformationViewModel
import bootstrap.ConfigFetcher
import checkout.CheckoutViewModel
import contact.ContactPreferencesViewModel
import environment.EnvironmentConfig
import app.catalog.detail.McCafeNotice
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import handlers.RefreshBlock
import help.HelpEffect
import help.HelpViewModel
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutines.jvm.internal.SuspendLambda
import linking.AccountLinker
import logging.AppLog
import app.loyalty2.LoyaltyViewModel
import membership.MembershipState
import membership.MembershipViewModel
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import navigation.CloseScreen
import androidx.compose.ui.text.font.AsyncFontListLoader
import user.ConsentChannel
import user.AuthenticatedUser
import sheet.SheetController
import androidx.compose.runtime.MutableState
import store.StoreState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import support.SupportViewModel
import sync.SyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.cart.LogoutCleaner
import app.startup.MainViewModel
import app.ui2.StringUtils2

/**
 * One class serves every task: kind selects the body and target holds the one object that body
 * works on. The arity of 2 passed to super matches the receiver-plus-continuation shape of invoke.
 */
class DispatchSuspendLambda : SuspendLambda,
    Function2<Any?, Any?, Any?> {
    /**
     * A kind without a body here throws IllegalArgumentException in create, invoke and
     * invokeSuspend alike.
     */
    @JvmField
    val kind: Int

    /**
     * Cast back to a kind-specific type in create, invoke and invokeSuspend; a target of the wrong
     * type for its kind fails with ClassCastException at the first of those casts.
     */
    @JvmField
    val target: Any?

    @JvmField
    var label: Int = 0

    /**
     * Kind 3 only: facilityRef is stored in label, and the kind-3 body reads label as the facility
     * reference, not as a resume point; that body never suspends, so label keeps the reference and
     * create copies it into each new instance.
     */
    constructor(viewModel: CatalogDetailViewModel, facilityRef: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        target = viewModel
        label = facilityRef
    }

    /**
     * The general form; label starts at 0, so invokeSuspend begins at the first step of the chosen
     * kind's body.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * ResetCheckoutLambda's form (kind 5 with its pending job), started with no completion.
     */
    constructor(target: Any?, kind: Int) : this(target, null, kind)

    /**
     * MainActivityHandler's form of kind 5: the main view model and the screen-opened event of the
     * tab just selected. Its action tracks that event as a user action (inferred: the body of this
     * form is not in the first commit; the event is a user action like the tab taps the handler
     * tracks just before).
     */
    constructor(viewModel: MainViewModel, event: StringUtils2, completion: Continuation<Any?>?, kind: Int) :
        this(suspend { viewModel.trackEvent(event) }, completion, kind)

    /**
     * Builds a fresh instance with the same kind and target, bound to the given completion, so
     * each start runs its own state machine from the beginning; value is not used here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> DispatchSuspendLambda(target as AppConfigHolder, continuation, 0)
            3 -> DispatchSuspendLambda(target as CatalogDetailViewModel, label, continuation)
            4 -> DispatchSuspendLambda(target as SyncTask, continuation, 4)
            5 -> DispatchSuspendLambda(target as suspend () -> Unit, continuation, 5)
            9 -> DispatchSuspendLambda(target as LogoutCleaner, continuation, 9)
            10 -> DispatchSuspendLambda(target as SheetController, continuation, 10)
            11 -> DispatchSuspendLambda(target as LoyaltyViewModel, continuation, 11)
            12 -> DispatchSuspendLambda(target as CheckoutViewModel, continuation, 12)
            15 -> DispatchSuspendLambda(target as MainActivity, continuation, 15)
            16 -> DispatchSuspendLambda(target as ConfigFetcher, continuation, 16)
            17 -> DispatchSuspendLambda(target as GuestPersonalInformationViewModel, continuation, 17)
            18 -> DispatchSuspendLambda(target as MutableState<Boolean>, continuation, 18)
            20 -> DispatchSuspendLambda(target as AsyncFontListLoader, continuation, 20)
            21 -> DispatchSuspendLambda(target as Flow<*>, continuation, 21)
            22 -> DispatchSuspendLambda(target as AccountLinker, continuation, 22)
            23 -> DispatchSuspendLambda(target as SupportViewModel, continuation, 23)
            24 -> DispatchSuspendLambda(target as ContactPreferencesViewModel, continuation, 24)
            25 -> DispatchSuspendLambda(target as HelpViewModel, continuation, 25)
            26 -> DispatchSuspendLambda(target as MembershipViewModel, continuation, 26)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * p1 is only cast to check its type and is never used. Kinds 4 and 5 build the
     * instance directly; this matches what create would return for them.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // These kinds are started with a StoreState receiver rather than a CoroutineScope.
            25, 26 ->
                (create(p1 as StoreState?, p2 as Continuation<*>) as DispatchSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> {
                p1 as CoroutineScope?
                DispatchSuspendLambda(target as SyncTask, p2 as Continuation<Any?>, 4).invokeSuspend(Result.success(Unit))
            }
            5 -> {
                p1 as CoroutineScope?
                DispatchSuspendLambda(target as suspend () -> Unit, p2 as Continuation<Any?>, 5).invokeSuspend(Result.success(Unit))
            }
            // Each call runs a new instance, so invoking the same lambda twice gives two
            // independent runs and leaves this instance's label untouched.
            0, 3, 9, 10, 11, 12, 15, 16, 17, 18, 20, 21, 22, 23, 24 ->
                (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> throw IllegalArgumentException("kind $kind")
        }

    // Starts a suspending call that resumes this lambda once it completes.
    private fun callSuspend(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Called first with a successful Unit, then again after each suspended call completes,
     * carrying that call's outcome; each branch first rethrows a failed result, so an exception
     * from the awaited call surfaces here.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Kind 0: if the token source has no token, requests a guest token, then marks the
            // holder initialized.
            0 -> {
                val holder = target as AppConfigHolder
                // Label 2 means the guest-token request has finished, so only its outcome is
                // checked before the flag is set.
                if (label != 2) {
                    val token: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            AppLog.shared.info("Check token initialization")
                            val tokens = holder.tokenSource
                            // Label is set before the call because the token source may resume
                            // this lambda before callSuspend returns; that resume must land in
                            // branch 1, which takes the token from the result.
                            label = 1
                            token = callSuspend { tokens.getToken() }
                            if (token === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> token = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Only a null token triggers the guest-token request; a non-null token goes
                    // straight on to marking initialized.
                    if (token == null) {
                        AppLog.shared.info("Request guest token in initialization")
                        val guestTokens = holder.guestTokenRequester
                        label = 2
                        if (callSuspend { guestTokens.request() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } else {
                    result.getOrThrow()
                }
                val initialized = holder.initialized
                // Read-then-compareAndSet loop that retries if another writer changes the flag
                // between the read and the swap, so the flag ends as true whatever it held before.
                while (true) {
                    val current = initialized.value
                    if (initialized.compareAndSet(current, true)) return Unit
                }
            }
            // Kind 3 runs without suspending and finishes in a single pass.
            3 -> {
                result.getOrThrow()
                val viewModel = target as CatalogDetailViewModel
                val repository = viewModel.restaurantRepository
                val ref = label
                val restaurant = repository.restaurant
                // The facility whose ref equals the reference as text supplies the close time:
                // with reference 7, a facility with ref "7" matches. Among its business-hours
                // entries for today's weekday, the last range gives closeTime. No restaurant, no
                // match or no entry for today gives null.
                val closeTime = if (restaurant != null) {
                    val now = ZonedDateTime.now()
                    val facility = restaurant.facilities.firstOrNull { it.ref == ref.toString() }
                    val todayHours = facility?.dayBusinessHours
                        ?.filter { it.dayOfWeek == now.dayOfWeek }
                        ?.flatMap { it.businessHours }
                    todayHours?.let { it.lastOrNull() }?.closeTime
                } else {
                    null
                }
                // Looks the facility up again for its label; a missing restaurant or facility
                // leaves the label null.
                val facilityLabel = repository.restaurant
                    ?.facilities
                    ?.firstOrNull { it.ref == ref.toString() }
                    ?.label
                val noticeState = viewModel.noticeState
                while (true) {
                    val current = noticeState.value
                    // Replaces the notice state with one built from this reference, the flag true,
                    // the close time and the label, retrying until no concurrent write slips in
                    // between the read and the swap.
                    if (noticeState.compareAndSet(current, McCafeNotice(ref, true, closeTime, facilityLabel))) break
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val task = target as SyncTask
                        label = 1
                        // Kind 4 syncs the task; a failed sync is rethrown in branch 1 on resume,
                        // or directly from this call if it does not suspend.
                        if (callSuspend { task.sync() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = target as suspend () -> Unit
                        label = 1
                        // Runs the stored action, for example the tracking block the MainViewModel
                        // constructor wraps.
                        if (callSuspend { action.invoke() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sessionStore = (target as LogoutCleaner).sessionStore
                        label = 1
                        // Kind 9 waits for the logout cleaner's session store to finish syncing.
                        if (callSuspend { sessionStore.sync() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val offset = (target as SheetController).offset
                        val start: Float = 0.0f
                        // Springs the sheet offset back to 0 with stiffness 400; the animation
                        // counts as settled once within 0.5 of that target.
                        val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                        label = 1
                        if (callSuspend { offset.animateTo(start, spec, true) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loadLoyalty = (target as LoyaltyViewModel).loadLoyalty
                        label = 1
                        // Returns whatever callSuspend gives: the execute result when it completes
                        // at once, or COROUTINE_SUSPENDED, after which branch 1 returns the value
                        // delivered on resume.
                        return callSuspend { loadLoyalty.execute(false) }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = target as CheckoutViewModel
                        val orders = viewModel.orderRepository
                        // The draft is converted before label changes, so a failing conversion
                        // throws while label is still 0 and no save starts.
                        val entity = viewModel.draft.toEntity()
                        label = 1
                        return callSuspend { orders.save(entity) }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Reading the property creates the initializer on first access, if
                        // nothing has created it yet, inside this coroutine.
                        val initializer = (target as MainActivity).sessionInitializer
                        label = 1
                        if (callSuspend { initializer.initialize() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = (target as ConfigFetcher).source
                        label = 1
                        // Like kind 11, the fetched value becomes this lambda's result, directly
                        // or through branch 1 on resume.
                        return callSuspend { source.fetch() }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            17 -> {
                val viewModel = target as GuestPersonalInformationViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val updates: Flow<*> = viewModel.placeOrderUseCase.createDatabase()
                        // Each value from the flow that createDatabase returns is handed to a
                        // RefreshBlock of kind 6 bound to this view model; the body moves on only
                        // after collect returns.
                        val block = RefreshBlock(viewModel, null, 6)
                        label = 1
                        if (callSuspend { updates.collect(block) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Waits 200 ms and then sets the state to false; a failed or cancelled
                        // delay is rethrown in branch 1, so the state keeps its value.
                        if (callSuspend { delay(200L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val prefetcher = target as AsyncFontListLoader
                        label = 1
                        // Kind 20 waits for the font list to load and returns Unit; any loaded
                        // value is dropped.
                        if (callSuspend { prefetcher.load() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val stream = target as Flow<*>
                        label = 1
                        // Collects the flow only to run it, discarding every value, and waits for
                        // it to complete.
                        if (callSuspend { stream.collect() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> {
                val linker = target as AccountLinker
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loader = linker.profileLoader
                        label = 1
                        loaded = callSuspend { loader.loadProfile() }
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> loaded = result.getOrThrow()
                    // Label 2 is the resume after link, with nothing left to do but check its
                    // outcome.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A loaded value that is null or not an AuthenticatedUser skips linking, and the body
                // returns Unit.
                val profile = loaded as? AuthenticatedUser
                if (profile != null) {
                    // Label 2 before link, so a suspended link resumes into the early return
                    // rather than loading the profile again.
                    label = 2
                    if (callSuspend { linker.link(profile) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (target as SupportViewModel).events
                        label = 1
                        // Kind 23 sends CloseScreen through the view model's events and waits
                        // until the send completes.
                        if (callSuspend { events.send(CloseScreen) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                val viewModel = target as ContactPreferencesViewModel
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val users = viewModel.userProvider
                        label = 1
                        loaded = callSuspend { users.currentUser() }
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A hard cast: a null or non-AuthenticatedUser result throws here, and neither phone nor
                // smsEnabled is updated.
                val profile = loaded as AuthenticatedUser
                // A missing mobile phone is stored as the empty string.
                val phone = viewModel.phone
                while (true) {
                    val current = phone.value
                    if (phone.compareAndSet(current, profile.mobilePhone ?: "")) break
                }
                val smsEnabled = viewModel.smsEnabled
                while (true) {
                    val current = smsEnabled.value
                    // The flag takes whether the user has the SMS consent channel enabled, set
                    // after the phone with the same retrying swap.
                    if (smsEnabled.compareAndSet(current, profile.isChannelEnabled(ConsentChannel.SMS))) break
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = target as HelpViewModel
                        // The current environment's identifier is wrapped in a HelpEffect and
                        // posted to the view model.
                        val identifier = EnvironmentConfig.current.identifier()
                        val effect = HelpEffect(identifier)
                        label = 1
                        if (callSuspend { viewModel.post(effect) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> {
                val viewModel = target as MembershipViewModel
                val loaded: Any?
                if (label == 2) {
                    loaded = result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            // Fails with ClassCastException before any call if the session source
                            // is not a SessionRepository.
                            val sessions = viewModel.userProvider.sessionSource as SessionRepository
                            label = 1
                            if (callSuspend { sessions.refreshSession() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> result.getOrThrow()
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached right after refreshSession completes without suspending, or on
                    // resume at label 1, so in both cases the user is read after the refresh.
                    val users = viewModel.userProvider
                    label = 2
                    loaded = callSuspend { users.currentUser() }
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A hard cast, so a null or non-AuthenticatedUser user throws, and no state is
                // submitted.
                val profile = loaded as AuthenticatedUser
                val state = MembershipState(profile)
                // Label 3 sends the resume after submit to the early return in the label-3 branch.
                label = 3
                if (callSuspend { viewModel.submit(state) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
