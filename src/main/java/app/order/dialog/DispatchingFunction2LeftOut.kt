// Left out of the build (build/left-out.txt): the first commit's lines that DispatchingFunction2.kt no longer holds
// (39 lines), moved here unchanged, in the declarations they stood in. Why: lines of DispatchingFunction2.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 39c5c69a, d74b9e21, 1e3bd0a2, b829c219, acc7ab6d, 3dfaced0.
package app.order.dialog
import app.compose.screens.s
import app.compose.screens.y_2
import app.illustration.ImageIllustration
/**
 * Draws one piece of content chosen by its kind, taking the composer as the first argument.
 */
class DispatchingFunction2(
) : Function2<Any?, Any?, Any?> {
    /**
     * Only first is read, as the composer; second is never read in any branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Each kind picks one branch: kinds 3, 7, 9, 10, 12 and 14 cast the composer to y_2, and
        // the others cast it to s. A composer of the other type throws ClassCastException at the
        // cast.
        return when (kind) {
            0 -> {
                val composer = first as s
                // Every branch that draws through s passes the same n_2.v(1) as its last argument,
                // next to the one value that branch shows.
                HelpQuestionScreen.content(model, composer, n_2.v(1))
            }
            3 -> {
                val composer = first as y_2
            }
            4 -> {
                val composer = first as s
                ContentCard.content(model, composer, n_2.v(1))
            }
            6 -> {
                val composer = first as s
                Banner.content(model, composer, n_2.v(1))
            }
            7 -> {
                val composer = first as y_2
            }
            8 -> {
                val composer = first as s
                IllustrationView.content(illustration, composer, n_2.v(1))
            }
            9 -> {
                val composer = first as y_2
                // The first argument keeps only the low bit of changed. The second is true unless
                // the low two bits equal 2: changed = 2 gives 0 and false, and changed = 3 gives 1
                // and true.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val factory = o4.g_2.b
                    n_2.r(composer, measurePolicy, o4.g_2.e)
                    n_2.r(composer, localMap, o4.g_2.d)
                    n_2.k(composer, compoundKeyHash, o4.g_2.f)
                    n_2.o(composer, o4.g_2.g)
                    n_2.r(composer, materialized, o4.g_2.c)
                } else {
                }
            }
            10 -> {
                val composer = first as y_2
            }
            12 -> {
                val composer = first as y_2
            }
            13 -> {
                val composer = first as s
                CartItemsList.content(items, composer, n_2.v(1))
            }
            14 -> {
                val composer = first as y_2
            }
            20 -> {
                val composer = first as s
                RewardCard.content(model, composer, n_2.v(1))
            }
            21 -> {
                val composer = first as s
                OrderCardView.content(card, composer, n_2.v(1))
            }
            23 -> {
                val composer = first as s
                ItemsColumn.content(list, composer, n_2.v(1))
            }
            24 -> {
                val composer = first as s
                CatalogEntryView.content(entry, composer, n_2.v(1))
            }
            25 -> {
                val composer = first as s
                BusinessHourRow.content(hour, composer, n_2.v(1))
            }
            26 -> {
                val composer = first as s
                BusinessStatusLabel.content(status, composer, n_2.v(1))
            }
            else -> {
                val composer = first as s
                LoyaltyCard.content(model, composer, n_2.v(1))
            }
        }
    }
}
