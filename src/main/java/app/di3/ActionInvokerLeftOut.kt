// Left out of the build (build/left-out.txt): the first commit's lines that ActionInvoker.kt no longer holds (24
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionInvoker.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: f498e918,
// 954c0fcb, 966aa6e9, 5ae1081d, 3dfaced0.
package app.di3
import animationbooking.AnimationBookingDetailsViewModel
import app.delivery.address.SuspendDispatchLambda
import app.ui3.RetrievalScreens
import fragments.isCurrentDestination
import app.ui2.KoinScopeUtils
import app.selection.centerSnackbarText
import app.selection.setSnackbarIcon
class ActionInvoker(
) : FunctionReferenceImpl(arity, flags, ownerClass, boundReceiver, name, signature), Function0<Any?> {
    /**
     * invoke runs the one action that kind selects, always against the same fragment; a kind with
     * no branch below, such as 5 or 12, matches nothing and does nothing.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kind 4 calls j() on the fragment's nav controller straight away, with no check of
            // the current destination.
            4 -> {
                RetrievalScreens.findNavController(fragment).j()
            }
            6 -> {
                // Kinds 6 to 11 act only while fragment.isCurrentDestination() holds, so a second
                // trigger that arrives after the first one has navigated away does nothing.
                if (fragment.isCurrentDestination()) {
                    HashUtils.navigate(R.id.navigate_to_validation, RetrievalScreens.findNavController(fragment))
                }
            }
            7 -> {
                if (fragment.isCurrentDestination()) {
                    RetrievalScreens.findNavController(fragment).g(
                    )
                }
            }
            8 -> {
                if (fragment.isCurrentDestination()) {
                    RetrievalScreens.findNavController(fragment).g(
                    )
                }
            }
            9 -> {
                if (fragment.isCurrentDestination()) {
                    RetrievalScreens.findNavController(fragment).g(
                    )
                }
            }
            10 -> {
                if (fragment.isCurrentDestination()) {
                    RetrievalScreens.findNavController(fragment).g(
                    )
                }
            }
            11 -> {
                if (fragment.isCurrentDestination()) {
                    HashUtils.navigate(R.id.navigate_to_ancv_payment, RetrievalScreens.findNavController(fragment))
                }
            }
            // The lazy view model is cast to ActivityDependency; if it holds any other type, this
            // throws ClassCastException.
            15 -> {
                ((fragment.viewModelLazy.value as ActivityDependency).handleResult(
                    RetrievalScreens.findNavController(fragment),
                ))
            }
            16 -> {
                // Kind 16 reads the authentication error text through the application context, not
                // the fragment's context; requireActivity below throws if the fragment is not
                // attached.
                val message = DeviceCompat.getAppContext().resources.getString(R.string.authentication_error)
                (viewModel.handleResult(RetrievalScreens.findNavController(fragment), fragment.requireActivity()))
            }
            21 -> {
                // Kinds 21, 23 and 25 navigate with no destination check, unlike kinds 6 to 11.
                HashUtils.navigate(R.id.navigate_to_loyalty_wallet_tutorial, RetrievalScreens.findNavController(fragment))
            }
            22 -> {
                // Kind 22 hands the holder a BranchingSuspendLambda built from the holder itself,
                // null and 26, and the holder runs it.
                holder.runAction(BranchingSuspendLambda(holder, null, 26))
            }
            23 -> {
                RetrievalScreens.findNavController(fragment).g(
                )
            }
            24 -> {
                RetrievalScreens.findNavController(fragment).j()
                // Kind 24 calls j() first, outside the guard; any exception in the lookup below,
                // including a failed cast, is caught and dropped, so the j() step stands either
                // way.
                runCatching {
                    val owner: ViewModelStoreOwner? = RetrievalScreens.findNavController(fragment).b.g()
                    val viewModel = yl0.b_2.a(
                        KoinScopeUtils.getKoinScope(fragment),
                    ) as BackStackViewModel
                }
            }
            25 -> {
                HashUtils.navigate(R.id.navigate_to_marketing_operations_consent, RetrievalScreens.findNavController(fragment))
            }
        }
    }
}
