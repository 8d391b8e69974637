/*
 * Stateless PodChoice holding no data, used through one shared instance.
 */
package app.pods;

public final class NoConstraint extends PodChoice {

    public static final NoConstraint instance = new NoConstraint();

}
