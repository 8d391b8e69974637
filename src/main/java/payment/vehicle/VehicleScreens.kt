/*
 * Builds the Compose UI for choosing a vehicle at payment. VehicleChoiceSection places a car
 * illustration, a title, a description and a VehicleSelector in one column, then adds a validate
 * button. onAddVehicle goes to the selector and onChangeVehicle goes to the button.
 * PaymentVehicleScreen looks up PaymentVehicleViewModel from the current ViewModelStoreOwner and
 * collects its state and events. It maps two navigation events to its callbacks and passes
 * everything to screenScaffold. Both functions build a dirty value from composer checks on their
 * parameters and register a lambda that calls the function again with the same inputs.
 */
package payment.vehicle

import androidx.compose.runtime.Composer
import app.compose.screens.x0_2
import kotlinx.coroutines.CoroutineScope as d0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.FlowExtKt
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui3.o7_2
import app.ui3.p7_2
import app.ui3.q7_2
import app.ui3.v6_2
import com.md.mcdonalds.gomcdo.R
import app.ui.components.ComponentsKt
import app.trusteddevices.ScreenContentLambda
import effects.ScreenStartEffect
import app.events2.EventComposables
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import compose.layout.g_2
import app.ui.modifier.p_2
import androidx.compose.ui.Modifier
import app.lambda.w3_2
import app.lambda.x3_2
import screen.ScreenScaffoldKt
import screen.ScreenStateKt
import topbar.TopBarLambda
import app.engagement.NavigateToVehicleAdding
import app.engagement.VehiclesState
import vehicleselection.VehicleSelector
import ui.layout.h0_2
import ui.layout.i_2
import ui.layout.t1_2
import ui.layout.u_2
import app.compose.screens.ComposeUtils
import app.lambda.MaterialTextComponents

object VehicleScreens {
    fun VehicleChoiceSection(
        controlState: VehiclesState,
        onAddVehicle: Function0<Unit>,
        onChangeVehicle: Function0<Unit>,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.a0(1787790162)

        // Each parameter adds its higher flag (4, 32, 256, 2048) when composerImpl reports it as
        // different, and its lower flag (2, 16, 128, 1024) otherwise. These are ORed onto the
        // caller's changed value.
        val dirty = changed or (if (composerImpl.i(controlState)) 4 else 2) or
                (if (composerImpl.i(onAddVehicle)) 32 else 16) or
                (if (composerImpl.i(onChangeVehicle)) 256 else 128) or
                (if (composerImpl.g(modifier)) 2048 else 1024)

        // If all four parameters report unchanged, the masked value is 2|16|128|1024 = 1170, so
        // the second argument is false. Any changed parameter adds a higher bit, making it true.
        if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
            val verticalArrangement = i_2.g
            val horizontalAlignment = p3.c_2.m
            val measurePolicy = u_2.a(verticalArrangement, horizontalAlignment, composerImpl, 6)
            val keyHash = java.lang.Long.hashCode(composerImpl.T)
            val locals = composerImpl.m()
            val materializedModifier = p3.a_2.c(composerImpl, modifier)
            val nodeFactory = g_2.b
            composerImpl.c0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = g_2.e
            ComposeUtils.set(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocals = g_2.d
            ComposeUtils.set(composerImpl, locals, setLocals)
            val setKeyHash = g_2.f
            ComposeUtils.set(composerImpl, keyHash, setKeyHash)
            val keyHashCheck = g_2.g
            ComposeUtils.reconcile(composerImpl, keyHashCheck)
            val setModifier = g_2.c
            ComposeUtils.set(composerImpl, materializedModifier, setModifier)

            // Inner column holding the illustration and the texts
            val innerMeasurePolicy = u_2.a(i_2.c, horizontalAlignment, composerImpl, 0)
            val innerKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val innerLocals = composerImpl.m()
            val baseModifier = p_2.b
            val innerModifier = p3.a_2.c(composerImpl, baseModifier)
            composerImpl.c0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            ComposeUtils.set(composerImpl, innerMeasurePolicy, setMeasurePolicy)
            ComposeUtils.set(composerImpl, innerLocals, setLocals)
            pd.h_2.v(innerKeyHash, composerImpl, setKeyHash, composerImpl, keyHashCheck)
            ComposeUtils.set(composerImpl, innerModifier, setModifier)

            val itemAlignment = p3.c_2.n
            androidx.compose.foundation.s.c(
                o7_2.b(R.drawable.ic_car, composerImpl, 0),
                q7_2.e(composerImpl, R.string.vehicle_type_car),
                h0_2(itemAlignment), null, null, 0.0f, null, composerImpl, 8, 120
            )

            g1.f_2.t(R.dimen.large, composerImpl, baseModifier, composerImpl)

            val titleText = q7_2.e(composerImpl, R.string.vehicle_choice_title)
            val localTypography = x3_2.b
            // The title and the description read the same localTypography value and differ only in
            // the style field they take: b for the title and i for the description.
            MaterialTextComponents.text(
                titleText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(localTypography) as w3_2).b, composerImpl, 0, 0, 65534
            )

            g1.f_2.t(R.dimen.normal, composerImpl, baseModifier, composerImpl)

            val descriptionText = q7_2.e(composerImpl, R.string.vehicle_choice_description)
            MaterialTextComponents.text(
                descriptionText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(localTypography) as w3_2).i, composerImpl, 0, 0, 65534
            )

            g1.f_2.t(R.dimen.xxxlarge, composerImpl, baseModifier, composerImpl)

            VehicleSelector.vehicleSelector(
                controlState,
                t1_2.c(baseModifier, 1.0f),
                onAddVehicle,
                composerImpl,
                (dirty and 0xe) or 0x30 or ((dirty shl 3) and 0x380),
                0
            )
            composerImpl.q(true)

            val validateText = q7_2.e(composerImpl, R.string.all_validate)
            // This is false until controlState holds a chosenVehicle, for example on a first
            // display where nothing is chosen yet.
            val hasChosenVehicle = controlState.chosenVehicle != null

            // The last flag expression moves onChangeVehicle's bits to its eighth-argument
            // position: 256 shl 15 = 0x800000, which lies inside the 0x1c00000 mask.
            ComponentsKt.actionButton(
                validateText,
                v5.e_2.q(itemAlignment, t1_2.c(baseModifier, 1.0f)),
                null,
                hasChosenVehicle,
                false,
                0.0f,
                null,
                onChangeVehicle,
                composerImpl,
                (dirty shl 15) and 0x1c00000,
                116
            )
            composerImpl.q(true)
        } else {
            // Reached only when the condition passed to P above is false.
            composerImpl.S()
        }
        val restartScope = composerImpl.s()
        if (restartScope != null) {
            // The stored lambda reruns this function with the original arguments and the caller's
            // changed value with bit 0 set.
            restartScope.d = { nextComposer: Composer, _: Int ->
                VehicleChoiceSection(controlState, onAddVehicle, onChangeVehicle, modifier, nextComposer, changed or 1)
            }
        }
    }

    fun PaymentVehicleScreen(
        navigateToPaymentRecap: Function0<Unit>,
        navigateToVehicleAdding: Function0<Unit>,
        onBack: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.a0(1786071278)

        // Only the three callbacks are checked here. When all three report unchanged, dirty and
        // 0x93 is 2|16|128 = 146, so the condition below is false.
        var dirty = changed
        if (composerImpl.i(navigateToPaymentRecap)) dirty = dirty or 4 else dirty = dirty or 2
        if (composerImpl.i(navigateToVehicleAdding)) dirty = dirty or 32 else dirty = dirty or 16
        if (composerImpl.i(onBack)) dirty = dirty or 256 else dirty = dirty or 128

        if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
            val lifecycleOwner = composerImpl.k(LocalLifecycleOwner) as LifecycleOwner
            val currentOwner = LocalViewModelStoreOwner.getCurrent(composerImpl, LocalViewModelStoreOwner.`$stable`)
            // Fails before any view model lookup when no ViewModelStoreOwner is provided.
            if (currentOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }

            val extras = yl0.a_2.a(currentOwner)
            val koin = fl0.b_2.b(composerImpl)
            // The result chooses how koinScope is obtained. If the class is registered, a scope is
            // built from koin for PaymentVehicleViewModel and stored. Otherwise bw.j_2.s supplies
            // the scope.
            val contains = koin.c.b.contains(ql0.c_2(PaymentVehicleViewModel::class))
            val empty = a3.r_2.a
            val koinScope: tl0.a_2
            if (contains) {
                composerImpl.Y(1518161675)
                var remembered = composerImpl.M()
                // The scope is built only while the stored slot value is still the empty sentinel.
                // Later passes reuse the stored value.
                if (remembered === empty) {
                    remembered = gl0.a_2.c(
                        koin,
                        v6_2.a(ql0.c_2(PaymentVehicleViewModel::class)),
                        ql0.c_2(PaymentVehicleViewModel::class)
                    )
                    composerImpl.j0(remembered)
                }
                koinScope = remembered as tl0.a_2
                composerImpl.q(false)
            } else {
                koinScope = bw.j_2.s(composerImpl, 1988638049, composerImpl, false)
            }
            // The model is resolved against currentOwner's viewModelStore with the extras and
            // koinScope obtained above.
            val model = yl0.b_2.a(
                bw.j_2.q(composerImpl, 815227405, -1614864554, PaymentVehicleViewModel::class.java),
                currentOwner.viewModelStore,
                extras,
                null,
                koinScope,
                null
            )
            composerImpl.q(false)
            // The view model's own scope is closed together with the view model
            if (v6_2.a(koinScope.a) == v6_2.a(ql0.c_2(PaymentVehicleViewModel::class))) {
                composerImpl.Y(881504907)
                // Because of this check, the closeable is registered under the "scope_closable"
                // key at most once. Later passes take the else branch.
                if (model.getCloseable<AutoCloseable>("scope_closable") == null) {
                    composerImpl.Y(881617034)
                    // A new closeable is built from koinScope when koinScope reports a change or
                    // the slot is still empty. Otherwise the stored one is reused.
                    val scopeChanged = composerImpl.i(koinScope)
                    val remembered = composerImpl.M()
                    model.addCloseable(
                        "scope_closable",
                        (if (scopeChanged || remembered === empty) bw.j_2.t(koinScope, composerImpl) else remembered) as AutoCloseable
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(881690070)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
            } else {
                composerImpl.Y(881699990)
                composerImpl.q(false)
            }
            composerImpl.q(false)

            val viewModel = model as PaymentVehicleViewModel
            // The state is collected tied to the current lifecycle, and the ScreenContentLambda
            // and TopBarLambda below both receive this value.
            val state = FlowExtKt.collectAsStateWithLifecycle(viewModel.state, null, null, null, composerImpl, 0, 7)

            var rememberedScope = composerImpl.M()
            // The coroutine scope is created once with EmptyCoroutineContext and then reused on
            // every later pass.
            if (rememberedScope === empty) {
                rememberedScope = x0_2.h(EmptyCoroutineContext, composerImpl)
                composerImpl.j0(rememberedScope)
            }
            val coroutineScope = rememberedScope as d0_2
            val screenState = ScreenStateKt.rememberScreenState(composerImpl)

            // ScreenStartEffect is rebuilt only when viewModel reports a change or no effect is
            // stored yet. It is handed to x0_2.d with Unit as its key.
            val viewModelChanged = composerImpl.i(viewModel)
            var effect = composerImpl.M()
            if (viewModelChanged || effect === empty) {
                effect = ScreenStartEffect(viewModel, null, 4)
                composerImpl.j0(effect)
            }
            @Suppress("UNCHECKED_CAST")
            x0_2.d(composerImpl, Unit, effect as Function2<d0_2, Continuation<Unit>, Any?>)

            // Two event types are mapped to navigation callbacks: NavigateToPaymentRecap calls
            // navigateToPaymentRecap and NavigateToVehicleAdding calls navigateToVehicleAdding.
            EventComposables.handleEvents(
                EventComposables.collectEvents(viewModel.events, composerImpl),
                mapOf(
                    NavigateToPaymentRecap to navigateToPaymentRecap,
                    NavigateToVehicleAdding to navigateToVehicleAdding
                ),
                composerImpl,
                0
            )

            // Three of the four numeric values passed to x1.c_2.e come from R.dimen.normal and the
            // second is 0. Content and top bar share screenState, coroutineScope and state, and
            // only the top bar receives onBack.
            ScreenScaffoldKt.screenScaffold(
                lifecycleOwner,
                screenState,
                null,
                x1.c_2.e(
                    p7_2.c(composerImpl, R.dimen.normal),
                    0.0f,
                    p7_2.c(composerImpl, R.dimen.normal),
                    p7_2.c(composerImpl, R.dimen.normal),
                    2
                ),
                null,
                i3.e_2.c(1956925299, ScreenContentLambda(viewModel, screenState, coroutineScope, state, 24), composerImpl),
                i3.e_2.c(1548901684, TopBarLambda(onBack, state, screenState, coroutineScope, viewModel, 11), composerImpl),
                composerImpl,
                14155840,
                52
            )
        } else {
            composerImpl.S()
        }
        val restartScope = composerImpl.s()
        if (restartScope != null) {
            // This reruns the screen with the same three callbacks and the caller's changed value
            // with bit 0 set.
            restartScope.d = { nextComposer: Composer, _: Int ->
                PaymentVehicleScreen(navigateToPaymentRecap, navigateToVehicleAdding, onBack, nextComposer, changed or 1)
            }
        }
    }
}
