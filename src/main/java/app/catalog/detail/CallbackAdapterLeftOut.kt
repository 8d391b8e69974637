// Left out of the build (build/left-out.txt): the first commit's lines that CallbackAdapter.kt no longer holds (48
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CallbackAdapter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: f0c15f77,
// 9131903e.
// What was dropped, and the proof: app.catalog.detail.CallbackAdapter is an R8-merged class. Kinds 11, 16 and 19
// are Compose's own code, which no project file creates; kinds 2, 3, 10 and 14 are app kinds that no file creates
// and whose classes exist nowhere.
package app.catalog.detail
import app.events.CatalogItem
import app.filters.Language
import app.filters.ListItemState
import app.legal.cgu.CguSection
import app.model.ServiceEvent
/**
 * NullPointerException without one; only the default case, case 16 and case 19 accept null.
 */
class CallbackAdapter(val caseIndex: Int, val callback: Function1<Any?, Any?>?) : Function1<Any?, Any?> {
callback(scope)
                return Unit
            2 -> {
                val index = p1 as Int
                // An index outside Language.entries throws IndexOutOfBoundsException.
                callback!!.invoke(Language.entries[index])
                return Unit
            }
            3 -> {
                val index = p1 as Int
                callback!!.invoke(ListItemState.entries[index])
            }
// Case 6 : convertit la position Android en LatLng avant de la transmettre.
            10 -> {
                val date = p1 as LazyListScope
                val callback =callback!!
                val sections = CguSection.entries
                // There is one row per CguSection constant, because the row count and the renderer
                // share the same entries list.
                date.items(sections.size, null, ItemContentType(sections, 11), i3.d_2(ListItemRenderer(5, sections, callback), true, 802480018))
                return Unit
            }
            11 -> {
                val date = p1 as n3.j_2
                val callback = callback!!
                val f = callback(date)  as n3.f_2
                // The read-modify-write of n3.l.d happens under the lock on n3.l.c, so concurrent
                // calls cannot overwrite each other's update.
                synchronized(n3.l.c) {
                    n3.l.d = n3.l.d.h(f.g())
                }
                // The callback's result is returned instead of Unit; case 15 does the same.
                return f
            }
            14 -> {
                val args = p1 as ServiceEvent
                // p1 must also be a NutriItem, or the cast throws.
                callback!!.invoke(args as NutriItem)
                return Unit
            }
            16 -> {
                val date = p1 as s2.v0_2
                val a = s2.u0_2(date, callback)
                return a
            }
// Case 18 : ne transmet que le contenu des événements OpenNews.
            19 -> {
                val info = p1 as p4.x1_2
                info.a = "offset"
                val properties = info.c
                properties.b("offset", callback)
                return Unit
            }
}
