// Left out of the build (build/left-out.txt): the first commit's lines that ListItemContent.kt no longer holds (15
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ListItemContent.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// e162b3a6, 966aa6e9, 1e3bd0a2, d6884be3, b274a303.
package app.bottomsheet
import resources.StringResources
import app.lambda.v3_2
public class ListItemContent(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (index) {
      3 -> {
        val nodeFactory =
            o4.g_2.b
        n_2.r(p2, measurePolicy, o4.g_2.e
        )
        n_2.r(p2, localMap, o4.g_2.d
        )
        n_2.k(p2, hashCode, o4.g_2.f
        )
        n_2.o(p2, o4.g_2.g
        )
        n_2.r(p2, materializedModifier, o4.g_2.c
        )
      }
      22 -> {
        val nodeFactory =
            o4.g_2.b
        n_2.r(p2, measurePolicy, o4.g_2.e
        )
        n_2.r(p2, localMap, o4.g_2.d
        )
        n_2.k(p2, hashCode, o4.g_2.f
        )
        n_2.o(p2, o4.g_2.g
        )
        n_2.r(p2, materializedModifier, o4.g_2.c
        )
      }
      23 -> {
        v3_2.b(StringResources.string(p2, R.string.no_slot_for_this_month), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p2.consume(x3_2.b).i, p2, 0, 0, 65534)
      }
    }
  }
}
