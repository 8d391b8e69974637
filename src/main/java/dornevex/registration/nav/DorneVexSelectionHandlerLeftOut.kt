// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexSelectionHandler.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DorneVexSelectionHandler.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 966aa6e9.
package dornevex.registration.nav
import app.ui3.RetrievalScreens
internal class DorneVexSelectionHandler : FunctionReferenceImpl, 
    Function1<PaymentType.DorneVex, Unit> {
    override fun invoke(selection: PaymentType.DorneVex) {
        if (selection is PaymentType.DorneVex.Zenvarel) {
            RetrievalScreens.findNavController(fragment).navigate(
            )
        }
        if (selection is PaymentType.DorneVex.Account) {
            RetrievalScreens.findNavController(fragment).navigate(
            )
        }
    }
}
