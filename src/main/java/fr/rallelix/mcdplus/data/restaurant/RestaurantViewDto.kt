package fr.rallelix.mcdplus.data.restaurant

/**
 * The base class of the restaurant's view DTOs (NewsRestaurantViewDto extends it).
 * Written: the class exists nowhere. Only the no-argument constructor its subclass calls is here; no caller
 * reads any member of it.
 */
abstract class RestaurantViewDto
