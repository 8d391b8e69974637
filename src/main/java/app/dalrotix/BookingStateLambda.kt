package app.dalrotix

import app.coroutine.FlowOperator
import app.flows.FlowBuilder
import app.restaurant.flow.RestaurantFlowLambda
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetails
import kotlinx.coroutines.flow.Flow

/**
 * Maps a booking details result to a flow: the details of a success go
 * through the restaurant flow, the exception of a failure into a failure flow.
 */
class BookingStateLambda(
    private val source: BookingDetailsLoader
) : suspend (Result2<*>) -> Flow<Any?> {

    /**
     * As an expression this when must be exhaustive, so Success and Failure cover every Result2.
     */
    override suspend operator fun invoke(result: Result2<*>): Flow<Any?> =
        when (result) {
            is Success<*> -> {
                // Unchecked cast: a Success holding any other type throws ClassCastException here.
                val details = result.value as AnimationBookingDetails
                // The original result is passed as extra next to the restaurant flow built from
                // the details.
                FlowOperator(
                    upstream = FlowBuilder(
                        RestaurantFlowLambda(
                            upstream = details,
                            source   = source,
                            prop     = null,
                            20,
                        )
                    ),
                    source = source,
                    extra  = result,
                    5,
                )
            }
            is Failure -> FlowBuilder(
                upstream = GenericFailure(result.exception()),
                2,
            )
        }
}
