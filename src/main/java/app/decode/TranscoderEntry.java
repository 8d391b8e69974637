/*
 * Immutable holder tying a data class and a resource class to one ResourceTransformer; all three
 * fields are set once in the constructor.
 */
package app.decode;

public final class TranscoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceTransformer transformer;

    public TranscoderEntry(Class dataClass, Class resourceClass, ResourceTransformer resourceTransformer) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transformer = resourceTransformer;
    }
}
