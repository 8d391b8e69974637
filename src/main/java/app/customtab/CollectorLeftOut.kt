// Left out of the build (build/left-out.txt): the first commit's lines that Collector.kt no longer holds (4 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Collector.kt edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: b62ef267.
package app.customtab
import app.di4.Outcome
class Collector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> {
                val details = (third as Outcome<*> as Success<*>).data as AnimationBookingDetails
                val mapped = when (restaurantResult) {
                    is Success<*> -> {
                        val restaurant = restaurantResult.data as Restaurant
                    }
                }
            }
            else -> {
                val mapped = when (bookings) {
                    is Success<*> -> Success(
                        (bookings.data as List<AnimationBooking>).map { booking ->
                        }
                    )
                }
            }
        }
    }
}
