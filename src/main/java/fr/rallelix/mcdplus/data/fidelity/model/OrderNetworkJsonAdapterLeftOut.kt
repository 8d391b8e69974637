// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderNetworkJsonAdapter.kt no
// longer holds (25 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of OrderNetworkJsonAdapter.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// fb46568f, cc8a61c2, bbba7b44.
package fr.rallelix.mcdplus.data.fidelity.model
import ah.JsonAdapter
import ah.JsonReader
import ah.JsonWriter
import ah.Moshi
import ch.Util
class OrderNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<OrderNetwork>() {
    override fun toJson(writer: JsonWriter, value_: OrderNetwork?) {
        if (value_ != null) {
            writer!!.d()
            writer.m("orderId")
            writer.m("amount")
            writer.m("createdAt")
            writer.m("restaurantId")
            writer.h()
        }
    }
    override fun fromJson(reader: JsonReader): OrderNetwork {
        reader2.d()
        while (reader2.h()) {
            when (reader2.k0(this.options)) {
                -1 /* select */ -> {
                    reader2.t0()
                    reader2.u0()
                }
                0 /* select */ -> {
                    if (orderId == null) throw Util.m(
                    )
                }
                1 /* select */ -> {
                    if (amount == null) throw Util.m(
                    )
                }
                2 /* select */ -> {
                    if (createdAt == null) throw Util.m(
                    )
                }
                3 /* select */ -> {
                    if (restaurantId == null) throw Util.m(
                    )
                }
            }
        }
        reader2.g()
        if (orderId == null) throw Util.g(
        )
        if (amount == null) throw Util.g(
        )
        if (createdAt == null) throw Util.g(
        )
        throw Util.g("restaurantId", "restaurantId", reader2)
    }
}
