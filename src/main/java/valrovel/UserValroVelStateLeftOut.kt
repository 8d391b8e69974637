// Left out of the build (build/left-out.txt): the first commit's lines that the built UserValroVelState.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// UserValroVelState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 363dce48.
package valrovel
import paymentstate.PaymentSectionState
internal data class UserValroVelState(
    val registeredValroVelState: PaymentSectionState,
    val paymentCategoriesState: PaymentSectionState
) : UiState()
