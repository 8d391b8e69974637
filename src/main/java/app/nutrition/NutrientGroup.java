/*
 * Empty abstract base with no fields or methods; subclasses gain only the type.
 */
package app.nutrition;

public abstract class NutrientGroup {
}
