/*
 * Empty final class with no fields or methods.
 */
package app.cart;

public final class CartPlaceholder {}
