// Left out of the build (build/left-out.txt): the first commit's lines that UserInformationScreen.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of UserInformationScreen.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.chat.viewmodel
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
fun UserInformationScreen(
) {
    val composer = rawComposer as ComposerImpl
    if (composer.shouldExecute(realChanged and 1, (realChanged and 0x493) != 1170)) {
        val empty = ComposerEmpty.EMPTY
    } else {
    }
}

// The compiled (lowered) form of UserInformationScreen, as UserInformationScreen.kt held it before its source form
// was written from it (Kotlin can't call a function that takes its Composer by hand, and ScreenHelpersKt's
// userInformationContent, EffectSuspendLambda kind 14 and app.compose.screens.ComposeContentLambda kind 26 exist in
// no built form). Moved here unchanged.

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.FlowExtKt
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui.components.ComponentsKt
import composablelambdas.ComposableLambdaFactory
import composehelpers.ComposeHelpers
import dicompose.ContainerComposition
import dicore.DiContainer
import diqualifier.ClassQualifier
import discope.DiScope
import diviewmodel.ViewModelExtras
import viewmodel.factory.ViewModelResolver
import app.compose.DispatchingFunction2
import app.events2.EventComposables
import lambdas.EffectSuspendLambda
import qualifiernames.QualifierNames
import app.editpassword.ActionFunctionReference
import app.compose.screens.ComposeContentLambda
import app.compose.screens.ComposeEffects
import runtime.Composer
import app.ui2.ScreenHelpersKt
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KFunction

import androidx.compose.runtime.Composer
fun UserInformationScreen(
    initialViewModel: ChatViewModel,
    onBack: () -> Unit,
    userInformationUpdated: () -> Unit,
    navigateToPhoneNumberVerification: (NavigateToVerifyPhoneDirections) -> Unit,
    rawComposer: Composer?,
    changed: Int,
) {
    var viewModel: ChatViewModel = initialViewModel
    val composer = rawComposer as androidx.compose.runtime.Composer
    composer.startRestartGroup(-351005630)
    // Adds the three callbacks' identity checks to the change flags. 32, 256 and 2048 mean that
    // callback changed; 16, 128 and 1024 mean it is the same instance.
    val realChanged: Int = changed or 2 or (if (composer.changedInstance(onBack)) 32 else 16) or (if (composer.changedInstance(userInformationUpdated)) 256 else 128) or (if (composer.changedInstance(navigateToPhoneNumberVerification)) 2048 else 1024)
    // Skipped only when bit 0 is clear and every callback is unchanged. In that case flags & 0x493
    // = 2|16|128|1024 = 1170.
    if (composer.shouldExecute((realChanged and 0x493) != 1170, realChanged and 1)) {
        composer.startDefaults()
        val empty = Composer.Empty
        // change flags with the view model's bits cleared
        val dirty: Int
        // Defaults are skipped only if the caller set bit 0 and the composer has not invalidated
        // defaults. The passed view model is then kept.
        val skipDefaults: Boolean = (changed and 1) != 0 && !composer.getDefaultsInvalid()
        if (skipDefaults) {
            composer.skipToGroupEnd()
            // Clears bits 1–3, the view model's slot, so later shifts carry only the callbacks'
            // bits.
            dirty = realChanged and 0xe.inv()
            viewModel = initialViewModel;
        } else {
            // Throws if no owner is provided, because the view model is kept in that owner's
            // store.
            val current: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: CreationExtras = ViewModelExtras.defaultExtras(current)
            val container = ContainerComposition.currentContainer(composer)
            val scope: DiScope
            // If the container defines a ChatViewModel scope, that scope is created once and
            // remembered across recompositions. Otherwise the current scope is used.
            if (container.scopeRegistry.scopeDefinitions.contains(ClassQualifier(ChatViewModel::class))) {
                composer.startReplaceGroup(1518161675)
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope == empty) {
                    rememberedScope = DiContainer.createScope(
                        container,
                        QualifierNames.nameOf(ClassQualifier(ChatViewModel::class)),
                        ClassQualifier(ChatViewModel::class)
                    )
                    composer.updateRememberedValue(rememberedScope)
                }
                scope = rememberedScope as DiScope
                composer.end(false)
            } else {
                scope = ComposeHelpers.currentScope(composer, 1988638049, composer, false)
            }
            val model: ViewModel = ViewModelResolver.resolveViewModel(
                ComposeHelpers.viewModelClass(composer, 815227405, -1614864554, ChatViewModel::class.java),
                current.viewModelStore,
                extras,
                null,
                scope,
                null
            )
            composer.end(false)
            // a scope created for this view model is closed together with it
            if (QualifierNames.nameOf(scope.scopeQualifier) == QualifierNames.nameOf(ClassQualifier(ChatViewModel::class))) {
                composer.startReplaceGroup(881504907)
                // The closeable is registered at most once per model. It is built again only when
                // the scope instance changed or nothing is remembered.
                if (model.getCloseable<AutoCloseable>("scope_closable") == null) {
                    composer.startReplaceGroup(881617034)
                    val scopeChanged: Boolean = composer.changedInstance(scope)
                    val rememberedCloseable = composer.rememberedValue()
                    model.addCloseable(
                        "scope_closable",
                        (if (scopeChanged || rememberedCloseable == empty) ComposeHelpers.scopeCloseable(scope, composer) else rememberedCloseable) as AutoCloseable
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(881690070)
                    composer.end(false)
                }
                composer.end(false)
            } else {
                composer.startReplaceGroup(881699990)
                composer.end(false)
            }
            composer.end(false)
            viewModel = model as ChatViewModel
            dirty = realChanged and 0xe.inv()
        }
        composer.endDefaults()
        val collectAsStateWithLifecycleFlow = viewModel.uiState
        val collectAsStateWithLifecycleLifecycleOwner: LifecycleOwner? = null
        val collectAsStateWithLifecycleMinActiveState: Lifecycle.State? = null
        val collectAsStateWithLifecycleContext: CoroutineContext? = null
        val collectAsStateWithLifecycleAdditionalArgs = 0
        val lifecycle = FlowExtKt.collectAsStateWithLifecycle(collectAsStateWithLifecycleFlow, collectAsStateWithLifecycleLifecycleOwner, collectAsStateWithLifecycleMinActiveState, collectAsStateWithLifecycleContext, composer, collectAsStateWithLifecycleAdditionalArgs, 7)
        val eventedValue = EventComposables.collectEvents(viewModel.events, composer)
        // The effect lambda is rebuilt only when the view model instance changes.
        var realKey16: Boolean = composer.changedInstance(viewModel)
        var rememberedValue = composer.rememberedValue()
        if (realKey16 || rememberedValue == empty) {
            rememberedValue = EffectSuspendLambda(viewModel, null, 14)
                composer.updateRememberedValue(rememberedValue)
        }
        ComposeEffects.launchedEffect(composer, Unit, rememberedValue as Function2<Any?, Any?, Any?>)
        // Any state that is not LoadedState shows the loading indicator.
        val currentState = lifecycle.value as CheckoutJob
        when (currentState) {
            is LoadedState -> {
                composer.startReplaceGroup(1437216335)
                var realKey26: Boolean = composer.changedInstance(viewModel)
                var rememberedValue2 = composer.rememberedValue()
                if (realKey26 || rememberedValue2 == empty) {
                    // The update reference is remembered per view model, so the content gets the
                    // same callback instance between recompositions.
                    val flowFunctionImpl = ActionFunctionReference(0, viewModel, ChatViewModel::class.java, "update", "update()V", 0, 19)
                            composer.updateRememberedValue(flowFunctionImpl)
                    rememberedValue2 = flowFunctionImpl
                }
                val flowFunctionImpl2 = rememberedValue2 as KFunction<*>
                val loadedState = currentState
                val shiftedFlags = dirty shl 12
                // Flag moves: onBack's bits 4–6 go to 13–15, userInformationUpdated's bits 7–9 to
                // 19–21, and the navigation callback's bits 10–12 to 22–24. 0xc00 is always set.
                ScreenHelpersKt.userInformationContent(loadedState, eventedValue, false, ComposableLambdaFactory.createLambda(-371398014, ComposeContentLambda(26, loadedState, viewModel), composer), onBack, flowFunctionImpl2 as () -> Unit, userInformationUpdated, navigateToPhoneNumberVerification, composer, (shiftedFlags and 0x1c00000) or ((dirty shl 9) and 0xe000 or 0xc00 or (0x380000 and shiftedFlags)), 4)
                composer.end(false)
            }
            else -> {
                composer.startReplaceGroup(1986043444)
                ComponentsKt.loadingIndicator(0, 1, composer, null)
                composer.end(false)
            }
        }
    } else {
        composer.skipToGroupEnd()
        viewModel = initialViewModel
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // A restart re-enters with the view model resolved here and the caller's original changed
        // flags.
        endRestartGroup.block = DispatchingFunction2(viewModel, onBack, userInformationUpdated, navigateToPhoneNumberVerification, changed, 9)

    }
}
