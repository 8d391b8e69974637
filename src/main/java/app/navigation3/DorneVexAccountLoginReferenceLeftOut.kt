// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountLoginReference.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DorneVexAccountLoginReference.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: d6590a4d.
package app.navigation3
import app.ui3.navController
class DorneVexAccountLoginReference(
) : FunctionReferenceImpl(arity, flags, ownerClass, receiver, name, signature),
    Function1<PaymentType.DorneVex.Account, Unit> {
    override fun invoke(account: PaymentType.DorneVex.Account): Unit {
        fragment.navController().navigate(
        )
    }
}
