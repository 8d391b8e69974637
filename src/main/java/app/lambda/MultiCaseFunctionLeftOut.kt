// Left out of the build (build/left-out.txt): the first commit's lines that MultiCaseFunction.kt no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of MultiCaseFunction.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: a0a96de5,
// 80e06b1c, c40a1e40, 3dfaced0, bbba7b44.
package app.lambda
import callbacks.BeanDefinition
import binding.bindClass
import binding.bindClasses
import app.sets.CollectionUtils3
import service.ApiService
import service.TrackingService
class MultiCaseFunction(val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            14 -> {
                boundChecker.secondaryTypes = CollectionUtils3.plus(boundChecker.secondaryTypes, apiServiceType)
                boundMenu.secondaryTypes = CollectionUtils3.plus(boundMenu.secondaryTypes, trackingServiceType)
            }
            19 -> com.braze.triggers.managers.a_2.a(input as File)
        }
    }
}
