/*
 * Holds one module builder, filled when Registry is first used, that receives two entries in
 * order: one for DeliveryPartnerDto and one for HomeBookingViewModel.
 */
package app.registry

import booking.HomeBookingViewModel
import delivery.DeliveryPartnerDto
import app.lambda.ComposeFactoryFunction

object Registry {

    val mappers = ml0.a_2().apply {
        a(
            kl0.a_2(
                jl0.a_2(
                    rl0.a_2.e,
                    DeliveryPartnerDto::class,
                    null,
                    ComposeFactoryFunction(20),
                    jl0.c_2.Factory,
                    listOf()
                ),
                0
            )
        )
        // Differs from the first entry only in its class and in the ComposeFactoryFunction
        // argument, 21 instead of 20.
        a(
            kl0.a_2(
                jl0.a_2(
                    rl0.a_2.e,
                    HomeBookingViewModel::class,
                    null,
                    ComposeFactoryFunction(21),
                    jl0.c_2.Factory,
                    listOf()
                ),
                0
            )
        )
    }
}
