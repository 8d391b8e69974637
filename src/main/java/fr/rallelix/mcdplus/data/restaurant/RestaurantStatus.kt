package fr.rallelix.mcdplus.data.restaurant

/**
 * The opening status the api gives for a restaurant (RestaurantDto.status; RestaurantDtoJsonAdapter reads it,
 * RestaurantMapper turns it into Restaurant.Status).
 * Written: the enum exists nowhere. Its constants are the ones the project names: OPEN, ORDERING_LIMIT and
 * CLOSED_TEMPORARILY (RestaurantMapper) and CLOSED (RestaurantDto's default).
 */
enum class RestaurantStatus {
    OPEN,
    ORDERING_LIMIT,
    CLOSED_TEMPORARILY,
    CLOSED,
}
