// Left out of the build (build/left-out.txt): the first commit's lines that SwitchingComposeLambda.kt no longer
// holds (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// SwitchingComposeLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 39c5c69a, 1e3bd0a2, 3dfaced0.
package app.ui.lambda
import app.ui.booking.BookingViewModel
import app.ui.choice.ChoiceItem
import app.ui.email.EmailViewModel
import app.ui.dornevex.DorneVexViewModel
import app.ui.pod.PodViewModel
import app.ui.theme.LocalSpacing
import app.ui.workshop.WorkshopViewModel
import fr.rallelix.mcdplus.ui.loyalty.ProductWithBurnPointUiModel
class SwitchingComposeLambda(
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (branch) {
      19 -> {
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          val factory = o4.g_2.b
          a3.n_2.r(composer, measurePolicy, o4.g_2.e)
          a3.n_2.r(composer, localMap, o4.g_2.d)
          a3.n_2.k(composer, keyHash, o4.g_2.f)
          a3.n_2.o(composer, o4.g_2.g)
          a3.n_2.r(composer, materialized, o4.g_2.c)
        } else {
        }
      }
    }
  }
}
