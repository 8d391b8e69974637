/*
 * Empty abstract class with no members or behaviour of its own.
 */
package app.loyalty.offer;

public abstract class CartActions {}
