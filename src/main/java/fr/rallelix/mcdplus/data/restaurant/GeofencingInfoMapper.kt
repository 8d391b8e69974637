package fr.rallelix.mcdplus.data.restaurant

/**
 * The geofence radius for an order: the ETA radius for ETA orders, else the plain radius
 * (RestaurantRepositoryImpl.fetchRestaurantStatus maps getGeofencingRadius's body with it).
 * Inferred from the DTO's two fields and GeofencingManager's fallbacks (180 for ETA orders, 500
 * otherwise): a missing value is an error, so the caller falls back to those.
 */
fun GeofencingInfoDto.toStatus(isEta: Boolean): Int =
    (if (isEta) eta else radius) ?: error("No geofencing radius for isEta = $isEta")
