// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NonFoodLoyaltyNetworkJsonAdapter.kt no longer holds (29 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of NonFoodLoyaltyNetworkJsonAdapter.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: fb46568f, cc8a61c2, bbba7b44.
package fr.rallelix.mcdplus.data.fidelity.model
import ah.JsonAdapter
import ah.JsonReader
import ah.JsonWriter
import ah.Moshi
import ch.Util
import ka.a_2
class NonFoodLoyaltyNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<NonFoodLoyaltyNetwork>() {
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(a_2.M0(String::class.java), emptySet(), "workingHoursRefs")
    override fun toJson(writer: JsonWriter, value_: NonFoodLoyaltyNetwork?) {
        if (value_ != null) {
            writer!!.d()
            writer.m("pmix")
            writer.m("label")
            writer.m("img")
            writer.m("type")
            writer.m("delivery")
            writer.m("unavailabilityReasons")
            writer.m("workingHoursRefs")
            writer.m("nextAvailabilityDate")
            writer.m("externalTags")
            writer.h()
        }
    }
    override fun fromJson(reader: JsonReader): NonFoodLoyaltyNetwork {
        reader2.d()
        while (reader2.h()) {
            when (reader2.k0(this.options)) {
                -1 /* select */ -> {
                    reader2.t0()
                    reader2.u0()
                }
                0 /* select */ -> {
                    if (pmix == null) throw Util.m(
                    )
                }
                1 /* select */ -> {
                    if (label == null) throw Util.m(
                    )
                }
            }
        }
        reader2.g()
        if (mask0 == -263) {
            if (pmix == null) throw Util.g("pmix", "pmix", reader2)
        }
        val localConstructor: Constructor<NonFoodLoyaltyNetwork> = this.constructorRef
            ?: NonFoodLoyaltyNetwork::class.java.getDeclaredConstructor(
                Util.c
            ).also { this.constructorRef = it }
        if (pmix == null) throw Util.g("pmix", "pmix", reader2)
    }
}
