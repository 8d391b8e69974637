/*
 * Reads a boolean from the spec and error of the state: case 0 checks that either one is set, 1
 * that error is set, 2 that neither is set, and others that spec is set.
 */
package app.lottie

class StateFlagLambda(
    val state: ResultState,
    val caseIndex: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> state.spec.value != null || state.error.value != null
            1 -> state.error.value != null
            2 -> state.spec.value == null && state.error.value == null
            else -> state.spec.value != null
        }
    }
}
