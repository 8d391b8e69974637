/*
 * Marker interface for binder service types; it adds nothing to IInterface.
 */
package binder;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {}
