/*
 * Converts a list of earned-and-burned points records from the data layer into the domain
 * EarnedAndBurnedPoints, whose history holds one History per input record, in input order.
 * mapFromDto is the entry point, and historyMapper copies the scalar fields and hands each
 * optional nested part to boosterMapper, orderMapper or burnProduct. The class keeps no state, so
 * one instance can map any number of lists.
 */
package fr.rallelix.mcdplus.data.order.recap.model

import fr.rallelix.mcdplus.data.dto.order.EarnedAndBurnedPointsDto
import fr.rallelix.mcdplus.data.dto.order.Order
import fr.rallelix.mcdplus.domain.order.recap.model.Booster
import fr.rallelix.mcdplus.domain.order.recap.model.BurnProduct
import fr.rallelix.mcdplus.domain.order.recap.model.EarnedAndBurnedPoints
import fr.rallelix.mcdplus.domain.order.recap.model.History

class EarnedAndBurnedMapper {

    /**
     * An empty input list yields an empty history, not null.
     */
    fun mapFromDto(earnedAndBurnedPointsDto: List<EarnedAndBurnedPointsDto>) : EarnedAndBurnedPoints {
        return EarnedAndBurnedPoints(
            history = earnedAndBurnedPointsDto.map { dto -> historyMapper(dto) }
        )
    }

    /**
     * Nested boosters, order and burnProduct are mapped only when present, and a null in the DTO
     * stays null in the History.
     */
    private fun historyMapper(dto: EarnedAndBurnedPointsDto): History {
        return History(
            type = dto.type,
            source = dto.source,
            createdAt = dto.createdAt,
            value = dto.value,
            rewardId = dto.rewardId,
            quantity = dto.quantity,
            boosters = dto.boosters?.map { booster -> boosterMapper(booster) },
            order = dto.order?.let { order -> orderMapper(order) },
            burnProduct = dto.burnProduct?.let { burnProduct -> burnProduct(burnProduct) },
        )
    }

    /**
     * Fully qualified names tell apart the data and domain types that share the simple names
     * Booster, BurnProduct and Order.
     */
    private fun boosterMapper(booster: fr.rallelix.mcdplus.data.dto.order.Booster) : fr.rallelix.mcdplus.domain.order.recap.model.Booster {
        return fr.rallelix.mcdplus.domain.order.recap.model.Booster(
            description = booster.description,
            value = booster.value
        )
    }

    private fun burnProduct(burnProduct: fr.rallelix.mcdplus.data.dto.order.BurnProduct) : fr.rallelix.mcdplus.domain.order.recap.model.BurnProduct {
        return fr.rallelix.mcdplus.domain.order.recap.model.BurnProduct(
            pmix = burnProduct.pmix,
            label = burnProduct.label,
            img = burnProduct.img,
            type = burnProduct.type,
            delivery = burnProduct.delivery,
            children = burnProduct.children,
        )
    }

    private fun orderMapper(order: Order): fr.rallelix.mcdplus.domain.order.recap.model.Order {
        return fr.rallelix.mcdplus.domain.order.recap.model.Order(
            orderId = order.orderId,
            amount = order.amount,
            restaurantId = order.restaurantId,
            channel = order.channel,
        )
    }

}
