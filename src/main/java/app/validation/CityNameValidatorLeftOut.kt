// Left out of the build (build/left-out.txt): the first commit's lines that CityNameValidator.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: the class was internal while FirstNameRules,
// a public class, takes it (e6cd55b0); its rules were instances of R8-merged classes that stay out
// (app.misc.LambdaDispatcher kind 2) or exist nowhere (app.ui.input.DispatchingFunction1 kind 23): the built file
// holds the two rules as lambdas.
package app.validation
import app.misc.LambdaDispatcher
import app.ui.input.DispatchingFunction1
internal class CityNameValidator {
    val rules : Map<CheckoutJob,ErrorRule> = mapOf(
        CheckoutJob.LENGTH to LambdaDispatcher(2),
        CheckoutJob.NO_SPECIAL_CHARS to DispatchingFunction1(this, 23)
    )
}
