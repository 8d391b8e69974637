// Left out of the build (build/left-out.txt): the first commit's lines that ComposeFactoryFunction.kt no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeFactoryFunction.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ad687780, 02d467ef, be4cce27, 063329f2, 79b18be4, 3dfaced0.
package app.lambda
import cartbanner.CartBannerViewModel
import dispatchers.DispatcherProvider
import dallebex.MenuRepository
import eattypedata.DalleBexRepository
import offerdata.OfferRepository
import orderscreen.OrderScreenHolder
class ComposeFactoryFunction(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (selector) {
            27 -> {
                return HomeViewModel(
                    koinScope.c(DalleBexRepository::class, null, null) as DalleBexRepository,
                )
            }
        }
    }
}
