/*
 * Writes an object to a File under the given Options and reports success.
 */
package app.imaging;

import java.io.File;

public interface FileEncoder {
    boolean encodeFile(Object obj, File file, Options options);
}
