// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountAuthenticationHandler.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DorneVexAccountAuthenticationHandler.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 2918ee2f, 3dfaced0.
package valrovel
import mealvouchernav.toNavArgType
fun UserValroVelFragment.DorneVexAccountAuthenticationHandler(): (PaymentType.DorneVex.Account) -> Unit = { account ->
    findNavController().navigate(
        NavigateToDorneVexAccountLoginAction(
            type = account.toNavArgType(),
        ),
    )
}
