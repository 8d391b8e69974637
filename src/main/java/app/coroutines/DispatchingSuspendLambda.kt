/*
 * Runs nineteen different suspending bodies through one SuspendLambda subclass. Each body is
 * picked by caseIndex and fed from two untyped slots, receiver and argument, plus a boolean flag.
 * A caller builds a template instance; invoke asks create for a fresh copy bound to the caller's
 * continuation, then drives invokeSuspend. invokeSuspend is a label-driven state machine that
 * parks any value needed after a suspension in receiver. Some bodies assemble flows from other
 * instances of this class: case 5 attaches case 4 as its on-start action, and the last case wraps
 * case 3 as a flow block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import actionbundle.Available
import app.rewards.Unavailable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.g_2
import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase
import common.lambdas.AnimationScope
import common.lambdas.AnimationSpec
import animation.SecondaryAnimationSpec
import brazeclient.BrazeClient
import app.cart3.CartViewModel
import cart.MissingProductsEvent
import cartstore.CartRepositoryImpl
import channels.EventChannel
import com.adjust.sdk.Adjust
import com.braze.Braze
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import concurrency.JobSupport
import user.AuthenticatedUser
import app.customer.CustomerRepository
import app.engagement.DataStoreViewModel
import app.events.Login
import feed.EventSink
import feed.FeedQuery
import feed.FlowWrapper
import kotlinx.coroutines.flow.Flow as ChannelFlowWrapper
import flow.CompletionFlow
import flow.FlowBuilder
import kotlinx.coroutines.flow.FlowCollector
import flow.Flows
import flow.OnStartFlow
import fr.rallelix.mcdplus.data.restaurant.RestaurantRepositoryImpl
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.cart.CartMapper
import fr.rallelix.mcdplus.domain.payment.model.OrderSelectablePaymentOptions
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentOptionStatus
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ClosedSendChannelException
import app.customer.AuthRepository
import app.auth.login.LoginViewModel
import app.home.actions.NavigationTarget
import newsremote.NewsRemoteSource
import domain.offers.OffersLoader
import offerservice.OffersService
import orderpayment.OnlyCardAvailable
import orderpayment.OptionsLoadFailed
import app.navigation3.OrderPaymentSelectionState
import app.navigation3.OrderPaymentSelectionViewModel
import outcome.ErrorOutcome
import outcome.Outcome
import paymentcontent.PaymentSelectionContent
import paymentmethods.Empty
import app.viewmodel.Loaded
import paymentmethods.PaymentMethodType
import paymentmethods.PaymentMethodTypeMapper
import valrovel.UserValroVelState
import app.payment.options.ScreenDependencies
import app.ui.compose2.AnimationPaymentSelectionViewModel
import paymentselection.PaymentSelectionUiState
import phonebirthday.PhoneBirthdayState
import app.register.phone.PhoneBirthdayViewModel
import app.loyalty.offer.CloseEvent
import app.loyalty.offer.ProductEditViewModel
import app.parcel2.RegisterFidelityState
import app.parcel2.RegisterFidelityViewModel
import requests.CompletionBlock
import requests.Connection
import requests.ForwardingCollector
import requests.Request
import requests.RequestDispatcher
import requests.ResponseFlowBlock
import session.CustomerFlowProvider
import session.UserProvider
import app.ui2.EventChannelFactory
import sorting.CaseComparator

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body run by [invokeSuspend].
 */
class DispatchingSuspendLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val flag: Boolean,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. It is 0 on a fresh instance, and each body sets it just
     * before a suspending call so the resumed invokeSuspend jumps to the matching branch. A label
     * a body does not expect makes it throw IllegalStateException.
     */
    @JvmField var label = 0

    /**
     * The secondary constructors differ only in parameter order and all delegate to the primary
     * one. This one leaves receiver null, so create fills it from the incoming value when the body
     * needs it.
     */
    constructor(caseIndex: Int, argument: Any?, continuation: Continuation<Any?>?, flag: Boolean) :
        this(caseIndex, null, argument, flag, continuation)

    constructor(receiver: Any?, argument: Any?, flag: Boolean, continuation: Continuation<Any?>?, caseIndex: Int) :
        this(caseIndex, receiver, argument, flag, continuation)

    constructor(receiver: Any?, flag: Boolean, argument: Any?, continuation: Continuation<Any?>?, caseIndex: Int) :
        this(caseIndex, receiver, argument, flag, continuation)

    /**
     * Used by cases 6 and 15, whose receiver is a view model; the parameter type makes create cast
     * receiver to ViewModel before copying.
     */
    constructor(flag: Boolean, receiver: ViewModel, argument: Any?, continuation: Continuation<Any?>?, caseIndex: Int) :
        this(caseIndex, receiver, argument, flag, continuation)

    /**
     * Builds the per-invocation instance, keeping caseIndex, argument and flag. Cases 0, 3, 5, 7
     * and the last case take value as their receiver, for example the FlowCollector handed in by a
     * flow builder. The other cases keep the captured receiver and ignore value. Any index outside
     * 0 to 17 is rebuilt as 18, so those indices all run the final branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Completion is widened to Continuation<Any?> because the constructors take that type; the
        // finished object is cast back to Continuation<Unit> at the end of the when.
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> DispatchingSuspendLambda(0, argument, continuation, flag).also { it.receiver = value }
            1 -> DispatchingSuspendLambda(receiver, flag, argument, continuation, 1)
            2 -> DispatchingSuspendLambda(receiver, argument, flag, continuation, 2)
            3 -> DispatchingSuspendLambda(3, argument, continuation, flag).also { it.receiver = value }
            4 -> DispatchingSuspendLambda(receiver, argument, flag, continuation, 4)
            5 -> DispatchingSuspendLambda(5, argument, continuation, flag).also { it.receiver = value }
            6 -> DispatchingSuspendLambda(flag, receiver as ViewModel, argument, continuation, 6)
            7 -> DispatchingSuspendLambda(7, argument, continuation, flag).also { it.receiver = value }
            8 -> DispatchingSuspendLambda(8, argument, continuation, flag)
            9 -> DispatchingSuspendLambda(9, argument, continuation, flag)
            10 -> DispatchingSuspendLambda(receiver, flag, argument, continuation, 10)
            11 -> DispatchingSuspendLambda(receiver, argument, flag, continuation, 11)
            12 -> DispatchingSuspendLambda(receiver, flag, argument, continuation, 12)
            13 -> DispatchingSuspendLambda(receiver, argument, flag, continuation, 13)
            14 -> DispatchingSuspendLambda(receiver, argument, flag, continuation, 14)
            15 -> DispatchingSuspendLambda(flag, receiver as ViewModel, argument, continuation, 15)
            16 -> DispatchingSuspendLambda(receiver, flag, argument, continuation, 16)
            17 -> DispatchingSuspendLambda(receiver, flag, argument, continuation, 17)
            else -> DispatchingSuspendLambda(18, argument, continuation, flag).also { it.receiver = value }
        } as Continuation<Unit>
    }

    /**
     * Each call gets its own fresh instance from create, so the template's label and receiver are
     * never advanced. The return value is the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * In every branch, result.getOrThrow() rethrows a failure delivered on resume before any state
     * is read. The label that was stored decides whether the resumed value is a call's answer or
     * only a signal to finish.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Copied to locals once; receiver is not copied because several bodies reassign it between
        // suspensions.
        val flag = this.flag
        val target = argument
        when (caseIndex) {
            // Fetches the current restaurant, queries the news source with the restaurant id and
            // flag, then emits the whole resulting flow into the collector.
            0 -> {
                val self = target as FavoriteNewsFilter
                val suspendedMarker = COROUTINE_SUSPENDED
                val collector: FlowCollector
                val restaurantResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = receiver as FlowCollector
                        // The collector is parked in receiver so label 1 can recover it after
                        // getRestaurant resumes.
                        receiver = collector; label = 1
                        restaurantResult = self.repository.getRestaurant(this)
                        // On suspension the continuation later re-enters with label 1 and the
                        // restaurant in result.
                        if (restaurantResult === suspendedMarker) return suspendedMarker
                    }

                    1 -> {
                        collector = receiver as FlowCollector
                        restaurantResult = result.getOrThrow()
                    }

                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A missing restaurant is not an error here: the query still runs, with the
                // empty-string key.
                val restaurant = restaurantResult as Restaurant?
                val key = restaurant?.id ?: ""
                val queryClient = (self.newsSource as NewsRemoteSource).queryClient
                val call = queryClient.query(FeedQuery.create(key, flag))
                val flow = FlowBuilder(NewsFlowBlock(call, null, self, key))
                // Receiver is cleared because nothing after emitAll needs it; label 2 only
                // finishes.
                receiver = null; label = 2
                if (Flows.emitAll(collector, flow, this) === suspendedMarker) return suspendedMarker
                return Unit
            }

            // Receiver is the database and argument is treated as an array of strings. Both go
            // with flag into a block run through the database's connection manager, and the call's
            // result is discarded.
            1 -> {
                val self = receiver as RoomDatabase
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val manager = self.connectionManager
                        val block = g_2(self, flag, target as Array<String>, null)
                        label = 1
                        // Label is already 1, so a suspended call resumes into the branch that
                        // only checks result.
                        if (manager.f.B(false, block, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Unlike most cases, the body returns loadOffers' own value, including
            // COROUTINE_SUSPENDED. A resumed call hands back the loaded value from label 1 instead
            // of Unit.
            2 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val offersService = (receiver as OffersLoader).offersService
                        label = 1
                        OffersService.loadOffers(offersService, target as AuthenticatedUser, flag, this, 2)
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Looks up the user. An authenticated user gets the customer data flow for their
            // customer reference, collected on the repository's io dispatcher. Anyone else gets a
            // single failure state.
            3 -> {
                val self = target as CustomerFlowProvider
                val suspendedMarker = COROUTINE_SUSPENDED
                val collector: FlowCollector
                val user: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = receiver as FlowCollector
                        receiver = collector; label = 1
                        user = UserProvider.getUser(self.userProvider, null, this, 3)
                        if (user === suspendedMarker) return suspendedMarker
                    }

                    1 -> {
                        collector = receiver as FlowCollector
                        user = result.getOrThrow()
                    }

                    // Labels 2 and 3 mark the two possible final suspensions (emitAll versus a
                    // single emit); both only finish.
                    2, 3 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The safe cast routes null and every non-authenticated user value to the failure
                // branch.
                val key = user as? AuthenticatedUser
                if (key != null) {
                    val repository = self.repositoryHolder.repository as CustomerRepository
                    val block = g_2(repository, key.customerRef, flag, null, 12)
                    // flowOn runs the upstream customer block on the io dispatcher while emission
                    // into the collector stays in the caller's context.
                    val flow = Flows.flowOn(FlowBuilder(block), repository.dispatchers.io())
                    // The collector is kept in receiver across emitAll; the failure branch clears
                    // it instead.
                    receiver = collector; label = 2
                    if (Flows.emitAll(collector, flow, this) === suspendedMarker) {
                        return suspendedMarker
                    }
                } else {
                    val failure = CustomerFlowProvider.failureState()
                    receiver = null; label = 3
                    if (collector.emit(failure, this) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                return Unit
            }

            // Sends a Request built from the event channel and flag into the connection's outbox.
            // Case 5 runs this as the on-start step of its response flow.
            4 -> {
                val channel = target as EventChannel
                val suspendedMarker = COROUTINE_SUSPENDED
                try {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            // The connection comes from a lazy property, so the first send
                            // triggers its creation.
                            val connection = (receiver as RequestDispatcher).connectionLazy.value as Connection
                            label = 1
                            if (connection.outbox.channel.send(Request(channel, flag), this) === suspendedMarker) {
                                return suspendedMarker
                            }
                        }

                        1 -> result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } catch (e: ClosedSendChannelException) {
                    // A closed outbox means no response can arrive, so the event channel is closed
                    // with no cause instead of letting the exception escape.
                    channel.close(null)
                }
                return Unit
            }

            // Builds a per-subscription pipeline and emits it all into the collector. The pipeline
            // is a new event channel exposed as a flow, an on-start step that sends the request, a
            // response block, and a completion block that receives the dispatcher and channel.
            5 -> {
                val self = target as RequestDispatcher
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = receiver as FlowCollector
                        val channel = EventChannelFactory.create(Int.MAX_VALUE, 6, null)
                        val channelFlow = ChannelFlowWrapper(channel, true)
                        // Template of case 4 with a null continuation, holding the dispatcher as
                        // receiver and the channel as argument; OnStartFlow is expected to run it
                        // through invoke, which creates the real instance.
                        val onStart = OnStartFlow(channelFlow, DispatchingSuspendLambda(self, channel, flag, null, 4))
                        val responses = FlowBuilder(ResponseFlowBlock(onStart, null, 0))
                        // The completion block sits outermost, so it wraps the whole response flow
                        // including the on-start send.
                        val flow = CompletionFlow(responses, CompletionBlock(self, channel, null, 0))
                        label = 1
                        if (Flows.emitAll(collector, flow, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Confirms a product edit. With flag set, the existing cart entry named by argument is
            // removed first, so the edit replaces it. A selected product is then added, addToCart
            // is awaited, and a CloseEvent is emitted.
            6 -> {
                val self = receiver as ProductEditViewModel
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (flag) {
                            // requireNotNull throws IllegalArgumentException when flag is set but
                            // no entry id was passed.
                            val entryId = requireNotNull(target as String?)
                            (self.cartRepository as CartRepositoryImpl).remove(entryId)
                        }
                        val selection = self.productState.value
                        if (selection != null) {
                            val quantityState = self.quantityState
                            val cartRepository = self.cartRepository as CartRepositoryImpl
                            cartRepository.add(
                                CartMapper.toCartProduct(
                                    selection,
                                    (quantityState.value as Number).toInt(),
                                    self.reward,
                                ),
                                true,
                            )
                            // Quantity is read again after the add, so addToCart gets the state
                            // value as it is now.
                            val quantity = (quantityState.value as Number).toInt()
                            val reward = self.reward
                            val price = (self.priceState.value as Number).toDouble()
                            label = 1
                            if (ProductEditViewModel.addToCart(self, selection, quantity, reward, price, this) === suspendedMarker) {
                                return suspendedMarker
                            }
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both after addToCart and when no product was selected, so the close
                // event is emitted in either case. It carries Available when flag is set,
                // otherwise Unavailable.
                val eventBundle = if (flag) Available else Unavailable
                self.updateEvents.emit(CloseEvent(eventBundle))
                return Unit
            }

            // Optionally waits for the job passed as argument (null skips the wait). Unless flag
            // is set, it then emits one EventSink wrapping an empty FlowWrapper.
            7 -> {
                val suspendedMarker = COROUTINE_SUSPENDED
                val collector: FlowCollector
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = receiver as FlowCollector
                        if (target != null) {
                            receiver = collector; label = 1
                            // The collector was parked in receiver just before, so label 1
                            // recovers it after join resumes.
                            if ((target as JobSupport).join(this) === suspendedMarker) {
                                return suspendedMarker
                            }
                        }
                    }

                    1 -> {
                        collector = receiver as FlowCollector
                        result.getOrThrow()
                    }

                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With flag set nothing is emitted and the body completes right after the optional
                // join.
                if (!flag) {
                    receiver = null; label = 2
                    if (collector.emit(EventSink(FlowWrapper(null)), this) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                return Unit
            }

            // Loads the instrument state for flag, then publishes content pairing that state with
            // a method list holding only CARD into the view model's UI state.
            8 -> {
                val suspendedMarker = COROUTINE_SUSPENDED
                val self: AnimationPaymentSelectionViewModel
                val instrumentsResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        self = target as AnimationPaymentSelectionViewModel
                        // The view model goes into receiver because the label 1 branch reads it
                        // back after the load resumes.
                        receiver = self; label = 1
                        instrumentsResult = AnimationPaymentSelectionViewModel.loadInstrumentState(self, flag, this)
                        if (instrumentsResult === suspendedMarker) return suspendedMarker
                    }

                    1 -> {
                        self = receiver as AnimationPaymentSelectionViewModel
                        instrumentsResult = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val instrumentState = instrumentsResult as UserValroVelState
                val selectionState = Loaded(listOf(PaymentMethodType.CARD))
                val content = PaymentSelectionContent(instrumentState, selectionState)
                val mutableState = self.mutableState
                // Compare-and-set retry: if another writer changed the state between read and
                // write, the copy is rebuilt from the newer value instead of overwriting it.
                while (true) {
                    val uiState = mutableState.value
                    if (mutableState.compareAndSet(
                            uiState,
                            PaymentSelectionUiState.copyWithState(uiState as PaymentSelectionUiState, content),
                        )
                    ) break
                }
                return Unit
            }

            // Loads order payment options off the main path. An error outcome sends
            // OptionsLoadFailed. Successful options are then merged into the UI state, and
            // OnlyCardAvailable is sent when nothing but card remains selectable.
            9 -> {
                val self = target as OrderPaymentSelectionViewModel
                val loginStatus = self.loginStatus
                val suspendedMarker = COROUTINE_SUSPENDED
                val outcome: Outcome
                // Label 2 resumes after the OptionsLoadFailed send; the outcome parked in receiver
                // is restored and processing continues to the options check.
                if (label == 2) {
                    outcome = receiver as ErrorOutcome
                    result.getOrThrow()
                } else {
                    val loadResult: Any? = when (label) {
                        0 -> {
                            result.getOrThrow()
                            val provider = self.paymentOptionsProvider
                            val supplementary = self.isSupplementary
                            val guest = self.paymentRepository.isGuest()
                            label = 1
                            val dispatcher = provider.dispatchers.io()
                            // The dependencies object and io dispatcher go to
                            // CoroutineLauncher.call; the loaded value or the suspension marker
                            // comes back.
                            val loaded = CoroutineLauncher.call(
                                ScreenDependencies(provider, supplementary, flag, guest, null),
                                dispatcher,
                                this,
                            )
                            if (loaded === suspendedMarker) return suspendedMarker
                            loaded
                        }

                        1 -> result.getOrThrow()

                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = loadResult as Outcome
                    if (outcome is ErrorOutcome) {
                        receiver = outcome; label = 2
                        if (loginStatus.send(OptionsLoadFailed, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }
                }

                // Only a non-null options value touches the UI state; otherwise the body ends with
                // Unit.
                val options = outcome.getOrNull() as OrderSelectablePaymentOptions?
                if (options != null) {
                    val uiState = self.uiState
                    var newState: OrderPaymentSelectionState
                    do {
                        val current = uiState.value
                        val registered = options.selectableRegisteredValroVel
                        // An empty registered list becomes Empty rather than Loaded of nothing,
                        // which the check further down treats as having no registered methods.
                        val registeredState = if (registered.isEmpty()) {
                            Empty
                        } else {
                            Loaded(registered.sortedWith(CaseComparator(10)))
                        }
                        val registrable = options.registrablePaymentTypes
                        // Every non-DorneVex registrable type maps to its own option with its own
                        // status; DorneVex entries are merged separately below.
                        val regularTypes = registrable
                            .filter { it.value !is PaymentType.DorneVex }
                            .map { PaymentOption(PaymentMethodTypeMapper.fromPaymentType(it.value), it.status) }
                        val mealVouchers = registrable
                            .filter { it.value is PaymentType.DorneVex }
                            .ifEmpty { null }
                        // Meal vouchers are shown as one entry; its status is shared only when all vouchers agree
                        val dorneVexOption = if (mealVouchers != null) {
                            // Grouping by status leaves one key only when all vouchers agree. For
                            // example, two Available vouchers give the set {Available}, so that
                            // status is used. One Available and one of another status give two
                            // keys, so the set is dropped and the option falls back to Available.
                            val statuses = mealVouchers.groupBy { it.status }.keys.takeIf { it.size == 1 }
                            PaymentOption(
                                PaymentMethodType.MEAL_VOUCHER,
                                statuses?.firstOrNull() ?: PaymentOptionStatus.Available,
                            )
                        } else {
                            null
                        }
                        // Adding the nullable voucher option and then filtering nulls leaves it
                        // out when there were no vouchers.
                        val registrableList = (regularTypes + dorneVexOption)
                            .filterNotNull()
                            .sortedWith(CaseComparator(9))
                        // Rebuilt inside the loop from the freshly read current state, so a retry
                        // after a failed compareAndSet does not reuse a stale base.
                        newState = OrderPaymentSelectionState.withMethods(
                            current as OrderPaymentSelectionState,
                            registeredState,
                            Loaded(registrableList),
                        )
                    } while (!uiState.compareAndSet(current, newState))

                    // The decision uses newState, the value that won the compare-and-set. With no
                    // registered methods, registrable [CARD] sends OnlyCardAvailable, and so does
                    // an empty registrable list. Registrable [CARD, MEAL_VOUCHER] returns without
                    // an event, because a non-card option exists.
                    val registeredMethods = newState.registeredMethods
                    if (registeredMethods !is Loaded || registeredMethods.items.isEmpty()) {
                        val registrableMethods = newState.registrableMethods
                        if (registrableMethods is Loaded &&
                            registrableMethods.items.isNotEmpty() &&
                            registrableMethods.items.any { it.value != PaymentMethodType.CARD }
                        ) {
                            return Unit
                        }
                        receiver = null; label = 3
                        if (loginStatus.send(OnlyCardAvailable, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }
                }
                return Unit
            }

            // When the saved bundle holds the deep-link intent key, its intent path is "/login"
            // and flag is set, the login view model's session cleaner is cleared.
            10 -> {
                val data = receiver as Bundle?
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        var graphKey = ""
                        if (data != null) {
                            val keys = data.keySet()
                            if (keys != null) {
                                // The key scan needs an exact match. graphKey stays empty when the
                                // bundle is null or has no such key, and the next condition then
                                // fails.
                                val found = keys.firstOrNull { it == "android-support-nav:controller:deepLinkIntent" }
                                if (found != null) graphKey = found
                            }
                        }
                        if (graphKey.isNotEmpty() && data?.get(graphKey) is Intent) {
                            val intent = data?.get(graphKey) as Intent
                            val uri = intent.data
                            // encodedPath is compared raw, so an encoded or differently cased path
                            // does not match.
                            if (uri?.encodedPath == "/login" && flag) {
                                val sessionCleaner = (target as LoginViewModel).sessionCleaner
                                label = 1
                                if (sessionCleaner.clear(this) === suspendedMarker) {
                                    return suspendedMarker
                                }
                            }
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Registers the Braze device id as the Adjust push token for the given context, tracks
            // a Login event when flag is set, then awaits updateState with AuthRepository.
            11 -> {
                val self = receiver as LoginViewModel
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val brazeClient = self.brazeProvider.client as BrazeClient
                        // Braze.getInstance is called with the context held by the view model's
                        // Braze client, not with the context from argument.
                        val deviceId = Braze.getInstance(brazeClient.context).deviceId
                        val context = target as Context
                        Adjust.setPushToken(deviceId, context)
                        // Tracking happens before the state update, so a failing update does not
                        // undo the tracked event.
                        if (flag) self.eventTracker.track(Login())
                        label = 1
                        if (self.updateState(AuthRepository, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Sets the registration infos from argument and uses flag as firstNameError in the
            // register state. A state that is not RegisterFidelityState ends the body with no
            // update.
            12 -> {
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = receiver as RegisterFidelityViewModel
                        val registrationInfos = target as RegistrationInfos
                        val current = (viewModel.stateStore.state as? RegisterFidelityState)
                            ?: return Unit
                        val nextState = current.copy(
                            registrationInfos = registrationInfos,
                            firstNameError = flag,
                        )
                        label = 1
                        if (viewModel.updateState(nextState, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            13 -> {
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val self = receiver as PhoneBirthdayViewModel
                        // The new state copies the phone/birthday state passed as argument with
                        // flag applied; the remaining arguments are passed as given.
                        val nextState = PhoneBirthdayViewModel.copyState(
                            self, target as PhoneBirthdayState, null, null, flag, 6,
                        )
                        label = 1
                        if (self.updateState(nextState, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Like case 2, the body returns getRestaurants' own result. The search string comes
            // from argument and is sent with flag and true; the resumed value is returned from
            // label 1.
            14 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val self = receiver as NavigationTarget
                        val restaurantRepository = self.restaurantRepository
                        label = 1
                        (restaurantRepository as RestaurantRepositoryImpl).getRestaurants(
                            target as String,
                            flag,
                            true,
                            this,
                        )
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Unless flag is set, a MissingProductsEvent listing the entries is sent first. Every
            // listed entry is then removed from the cart, so removal follows delivery of the
            // event. An empty list still sends an event, and the loop does nothing.
            15 -> {
                val missingProducts = target as List<CartEntry>
                val self = receiver as CartViewModel
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (!flag) {
                            label = 1
                            if (self.sendEvent(MissingProductsEvent(missingProducts), this) === suspendedMarker) {
                                return suspendedMarker
                            }
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Removal goes through the cleaner's repository, one remove call per entry id, in
                // list order.
                val cleaner = self.missingProductsCleaner
                for (cartEntry in missingProducts) {
                    (cleaner.cartRepository as CartRepositoryImpl).remove(cartEntry.id)
                }
                return Unit
            }

            // Animates the scope to 1f when flag is set and to 0.8f otherwise, using the
            // AnimationSpec from argument.
            16 -> {
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val self = receiver as AnimationScope
                        val targetValue = if (flag) 1f else 0.8f
                        label = 1
                        if (AnimationScope.animateTo(
                                self, targetValue, target as AnimationSpec,
                                null, this, 12,
                            ) === suspendedMarker
                        ) return suspendedMarker
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Same target values as case 16 (1f or 0.8f by flag), but driven by a
            // SecondaryAnimationSpec from argument.
            17 -> {
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val self = receiver as AnimationScope
                        val targetValue = if (flag) 1f else 0.8f
                        label = 1
                        if (AnimationScope.animateTo(
                                self, targetValue, target as SecondaryAnimationSpec,
                                null, this, 12,
                            ) === suspendedMarker
                        ) return suspendedMarker
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                // Streams customer state into the view model. A case 3 lambda is collected through
                // a ForwardingCollector built from the coroutine scope passed in as receiver and
                // the view model.
                val self = target as DataStoreViewModel
                val suspendedMarker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val provider = self.customerFlowProvider
                        // Case 3 template with the provider as argument and a null continuation;
                        // FlowBuilder is expected to call create with its collector, which case 3
                        // stores as receiver.
                        val flow = FlowBuilder(DispatchingSuspendLambda(3, provider, null, flag))
                        val collector = ForwardingCollector(receiver as CoroutineScope, self)
                        // The scope is no longer needed once the collector holds it, so receiver
                        // is cleared before the long-running collect.
                        receiver = null; label = 1
                        if (flow.collect(collector, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
