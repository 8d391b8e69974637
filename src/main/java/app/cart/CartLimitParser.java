/*
 * Holds the collaborators used for cart limits and a pattern for limit markers.
 */
package app.cart;

import kotlin.text.Regex;

import app.delivery.eligibility.RestaurantFallback;

import dallebex.DalleBexProvider2;

public final class CartLimitParser {
    /**
     * Both groups are greedy: "(name : Fries | limit : 2)" yields the name "Fries" and the limit
     * "2", both still strings.
     */
    public static final Regex LIMIT_PATTERN = new Regex("\\(name : (.*) \\| limit : (.*)\\)");
    public final RestaurantFallback repository;
    public final CartObserver cartContents;
    public final DalleBexProvider2 limits;

    public CartLimitParser(RestaurantFallback repository, CartObserver cartContents, CartSnapshotProvider cartSnapshot, DalleBexProvider2 resources) {
        this.repository = repository;
        this.cartContents = cartContents;
        this.limits = resources;
    }

}
