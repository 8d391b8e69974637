// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantContentLambda.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantContentLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: e17e8398, 966aa6e9.
package app.ui.input
import fr.rallelix.mcdplus.domain.news.News
import resources.StringResourcesKt
class RestaurantContentLambda : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (caseIndex) {
            4 -> {
                if (composerImpl.P(changed and 1, shouldRender)) {
                    val label = StringResourcesKt.stringResource(composerImpl, DalleBexLabelsKt.labelRes(type))
                } else {
                }
            }
        }
    }
}
