/*
 * Puts one of two mappers behind a single ResponseMapper, chosen by kind. With kind 0 it maps a
 * RestaurantResponse through DayBusinessHourMapper; with any other value it maps an OrderViewDto
 * through OrderMapper. map makes the call. getFunctionDelegate builds a reference to the same
 * method on delegate, so equals and hashCode compare wrappers by receiver and target method.
 */
package fr.rallelix.mcdplus.data.restaurant

import app.order4.OrderMapper
import data.loyalty.model.ResponseMapper
import fr.rallelix.mcdplus.data.dto.order.OrderViewDto
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class RestaurantMappingFunction(
    private val delegate: Any,
    private val kind: Int,
) : ResponseMapper<Any?, Any>, FunctionAdapter {

    override fun map(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // With kind 0, these casts throw ClassCastException if delegate or p1 is not of
                // the expected type.
                val function = delegate as DayBusinessHourMapper
                val arg = p1 as RestaurantResponse
                function.mapFromResponse(arg)
            }
            else -> {
                val function = delegate as OrderMapper
                val arg = p1 as OrderViewDto
                function.mapFromRemote(arg)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality holds with any ResponseMapper that is also a FunctionAdapter whose delegate
        // reference is equal, not only with this class.
        return other is ResponseMapper<*, *> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> {
                // A one-argument reference bound to delegate; the signature string gives a List
                // return type.
                FunctionReferenceImpl(
                    1,
                    delegate,
                    DayBusinessHourMapper::class.java,
                    "mapFromResponse",
                    "mapFromResponse(Lfr/rallelix/mcdplus/data/restaurant/RestaurantResponse;)Ljava/util/List;",
                    0,
                )
            }
            else -> {
                FunctionReferenceImpl(
                    1,
                    delegate,
                    OrderMapper::class.java,
                    "mapFromRemote",
                    "mapFromRemote(Lfr/rallelix/mcdplus/data/dto/order/OrderViewDto;)Lfr/rallelix/mcdplus/domain/order/model/Order;",
                    0,
                )
            }
        }

    override fun hashCode(): Int {
        // Hashes the same reference that equals compares, so the two stay consistent.
        return getFunctionDelegate().hashCode()
    }
}
