/*
 * Empty abstract base that marks its subclasses as Parcelable and leaves the Parcelable methods to
 * them.
 */
package app.startup;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {}
