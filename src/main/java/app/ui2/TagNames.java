package app.ui2;

/**
 * The base of the cart's CRM events (the cart's update, an empty cart, an order purchased ...).
 */
public abstract class TagNames {
}
