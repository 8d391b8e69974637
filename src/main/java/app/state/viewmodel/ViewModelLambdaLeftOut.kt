// Left out of the build (build/left-out.txt): the first commit's lines that ViewModelLambda.kt no longer holds (27
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewModelLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ff8f49c6,
// 954c0fcb.
package app.state.viewmodel
import app.ui2.KoinScopeUtils
import loyalty.LoyaltyViewModel
/**
 * Each instance resolves a Koin scope for its kind. Kinds 8 and 21 also look up a definition in
 * that scope, while every other listed kind stops at the scope itself.
 */
class ViewModelLambda(val kind: Int, val receiver: Any, val argument: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 to 6, 9 to 20 and 22 to 25 take their scope from fragment. Only kind 8
                // starts from application instead.
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            1 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            2 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            3 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            4 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            5 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            6 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            8 -> {
                // Kind 8 reads StartupComponent from the application's scope with get, which in
                // Koin throws when no matching definition is found. The null qualifier asks for
                // the unqualified definition, and parameters are handed to its factory.
                KoinScopeUtils.getKoinScope(application).get(StartupComponent::class, null, parameters)
            }
            9 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            10 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            11 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            12 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            13 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            14 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            15 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            16 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            17 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            18 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            19 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            20 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            21 -> {
                // Kind 21 uses getOrNull instead, with the same null qualifier and parameters as
                // kind 8. A fragment scope that holds no HomeBookingHandler therefore yields null
                // rather than an exception, so the caller must accept a null result.
                KoinScopeUtils.getKoinScope(fragment).getOrNull(HomeBookingHandler::class, null, parameters)
            }
            22 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            23 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            24 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
            25 -> {
                val scope = KoinScopeUtils.getKoinScope(fragment)
            }
        }
    }
}
