/*
 * A FileEncoder that also reports an order for the given Options.
 */
package app.imaging;

public interface OrderedFileEncoder extends FileEncoder {
    int getOrder(Options options);
}
