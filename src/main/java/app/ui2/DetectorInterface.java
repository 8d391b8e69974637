/*
 * Marker Binder interface for detector types that adds no methods to IInterface.
 */
package app.ui2;

import android.os.IInterface;

public interface DetectorInterface extends IInterface {
}
