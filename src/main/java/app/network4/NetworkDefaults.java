/*
 * Holds one shared InteropPlaceholder, created when the interface initializes.
 */
package app.network4;

import app.interop.InteropPlaceholder;

public interface NetworkDefaults {

    InteropPlaceholder defaultInstance = new InteropPlaceholder();
}
