/*
 * Adds an abstract restaurant getter for subclasses of CardStateBase.
 */
package app.animation2;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import app.payment.webflow.CardStateBase;

public abstract class RestaurantHolder extends CardStateBase {
    public abstract Restaurant getRestaurant();
}
