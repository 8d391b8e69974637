// Left out of the build (build/left-out.txt): the first commit's lines that StreetNameValidator.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: its rules were instances of R8-merged
// classes that stay out (app.misc.LambdaDispatcher kind 3) or exist nowhere (app.ui.input.DispatchingFunction1
// kind 24); the built file holds the two rules as lambdas.
package app.validation
import app.misc.LambdaDispatcher
import app.ui.input.DispatchingFunction1
internal class StreetNameValidator {
    val rules : Map<Decision,ErrorRule> = mapOf(
        Decision.LENGTH to LambdaDispatcher(3),
        Decision.NO_SPECIAL_CHARS to DispatchingFunction1(this, 24)
    )
}
