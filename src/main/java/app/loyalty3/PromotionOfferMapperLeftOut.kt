// Left out of the build (build/left-out.txt): the first commit's lines that the built PromotionOfferMapper.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PromotionOfferMapper.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 7fd8b56f,
// 5578f79b, 88e66d50.
package app.loyalty3
import coroutines.d0_2
import data.loyalty.model.CoroutineStep
import jn0.d_2
class PromotionOfferMapper private constructor(
) : CoroutineStep<Any?, Any?> {
    override fun apply(input: Any?): Any? = when (mode) {
        else -> {
            promotionDtoList
                .mapNotNull { promotion ->
                    try {
                    } catch (e: Throwable) {
                        d_2.a.e(e, "ERROR parsing offer $e -> ${e.message}")
                    }
                }
        }
    }
}
