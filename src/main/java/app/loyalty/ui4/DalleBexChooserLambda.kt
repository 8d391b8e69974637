package app.loyalty.ui4

import androidx.compose.runtime.Composer
import app.renlato.DalleBexChooserViewModel
import app.events3.UiState
import kotlin.reflect.KFunction0

/**
 * The two public constructors differ only in parameter order, and that order sets kind.
 * (onConfirm, vm) gives kind 1, the change-eat-type dialog. (vm, onConfirm) gives kind 0,
 * LadStoppedDialog.
 */
class DalleBexChooserLambda private constructor(
    val kind: Int,
    val onConfirm: () -> Unit,
    val dalleBexViewModel: DalleBexChooserViewModel,
) : Function3<UiState, Composer, Int, Unit> {

    constructor(onConfirm: () -> Unit, dalleBexViewModel: DalleBexChooserViewModel) : this(1, onConfirm, dalleBexViewModel)

    constructor(dalleBexViewModel: DalleBexChooserViewModel, onConfirm: () -> Unit) : this(0, onConfirm, dalleBexViewModel)

    override fun invoke(uiState: UiState, composer: Composer, changed: Int) {
        if (kind == 0) {
            CartDialogs.LadStoppedDialog(dalleBexViewModel, onConfirm, composer, 0)
            return
        }
        val ci = composer as Composer
        val shouldReset = ci.i(dalleBexViewModel)
        var fNext = ci.M()
        // A new reference is built only when ci.i reports true for the view model or ci.M()
        // returns Composer.Empty. Otherwise the value from ci.M() is reused.
        if (shouldReset || fNext == Composer.Empty) {
            // Kind 1 selects the K_EAT_TYPE_CHOOSER_SHOW branch in FunctionRefInvoker, which
            // launches DalleBexLoadSuspendLambda with 0.
            val ref = FunctionRefInvoker(
                0,
                dalleBexViewModel,
                DalleBexChooserViewModel::class.java,
                "confirmShowDalleBexChooser",
                "confirmShowDalleBexChooser()V",
                0,
                FN_CONFIRM_SHOW_EAT_TYPE,
            )
            ci.j0(ref)
            fNext = ref
        }
        @Suppress("UNCHECKED_CAST")
        val f = fNext as KFunction0<Unit>
        CartDialogs.ChangeDalleBexDialog(onConfirm, f, ci, 0)
    }

    companion object {
        private const val FN_CONFIRM_SHOW_EAT_TYPE = 1
    }
}
