// Left out of the build (build/left-out.txt): the first commit's lines that SwitchLambda.kt no longer holds (17
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ff8f49c6,
// d74b9e21, e6d4840a, c40a1e40, 8c40f278, 3dfaced0, cea61e95.
package app.callbacks
import app.backdispatch.CallbackDispatcher
import app.compose.layout.MeasureScopeLayout
import app.compose.screens.ComposeState
import app.fonts.AsyncFontLoad
import app.navigation.ActionDirections
import app.sets.CollectionUtils3
class SwitchLambda(
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (opcode) {
            28 -> {
                val layout = arg as MeasureScopeLayout
                if (list != null) {
                    while (i < size) {
                        MeasureScopeLayout.place(
                        )
                    }
                }
            }
            24 -> {
                if (type == null) {
                } else {
                    if (list.isEmpty()) {
                    } else {
                        for (hour in todayHours) {
                            CollectionUtils3.addAll(hour.businessHours, businessHours)
                        }
                    }
                }
            }
            18 -> {
                if (family !is FontListFamily) {
                } else {
                    if (pending == null) {
                    } else {
                        val load = AsyncFontLoad(pending, typeface, request, loaderCache, onAsyncResult, platformLoader)
                    }
                }
            }
            12 -> {
                when (event) {
                    is Idle -> {
                        if (FragmentChecks.isNavigable(fragment)) {
                            val action = ActionDirections(R.id.navigate_to_confirm)
                        }
                    }
                    is Completed -> {
                        FragmentResultUtils.setResult(BundleFactory.create(pairs), fragment, "ACTIVATE_LOYALTY_FIDELITY_RESULT_KEY")
                    }
                    is PhoneValidated -> {
                        if (FragmentChecks.isNavigable(fragment)) {
                            FragmentResultUtils.setResultListener(fragment, "ACTIVATE_LOYALTY_VERIFY_PHONE_RESULT_KEY", ActivateAccountCallback(fragment, 1))
                        }
                    }
                }
            }
            11 -> {
                val state = context as ComposeState<*>
                val layout = arg as MeasureScopeLayout
            }
            6 -> {
                val returnPending = payload as ComposeState<Boolean>
            }
            else -> {
                val state = context as ComposeState<*>
            }
        }
    }
}
