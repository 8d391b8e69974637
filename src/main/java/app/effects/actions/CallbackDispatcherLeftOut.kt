// Left out of the build (build/left-out.txt): the first commit's lines that CallbackDispatcher.kt no longer holds
// (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of CallbackDispatcher.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c2a7e6f9, c40a1e40, 966aa6e9, b274a303, 3dfaced0, b298e5b5, bbba7b44.
package app.effects.actions
import app.sets.CollectionUtils3
import app.ui3.RetrievalScreens
import navigation.NavOptions
import ordering.OrderEvent
import preferences.PreferencesViewModel
class CallbackDispatcher(
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            5 -> {
                if (isCurrentDestination(receiver)) {
                    when (product) {
                        is CategoryLoyalty -> {
                            RetrievalScreens.findNavController(receiver).navigate(action)
                        }
                    }
                }
            }
            10 -> {
                if (isCurrentDestination(receiver)) {
                    RetrievalScreens.findNavController(receiver).navigate(directions)
                }
            }
            11 -> {
                RetrievalScreens.findNavController(fragment).navigate(directions)
            }
            12 -> {
                if (isCurrentDestination(receiver)) {
                    if (ref != null) {
                        val navController = RetrievalScreens.findNavController(receiver)
                        val programIds = CollectionUtils3.toIntArray(infos.programsId)
                    }
                }
            }
            15 -> {
                RetrievalScreens.findNavController(receiver).popBackStack()
            }
            16 -> {
                if (isCurrentDestination(receiver)) {
                    RetrievalScreens.findNavController(receiver).navigate(
                    )
                }
            }
        }
    }
}
