package fr.rallelix.mcdplus.data.restaurant;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface RestaurantTag {
}
