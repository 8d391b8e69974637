/*
 * Interface with a single no-argument transform method that returns an Object.
 */
package app.transform;

public interface Transformer {
    Object transform();
}
