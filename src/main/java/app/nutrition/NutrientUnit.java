/*
 * Empty abstract base carrying no state or behaviour of its own.
 */
package app.nutrition;

public abstract class NutrientUnit {
}
