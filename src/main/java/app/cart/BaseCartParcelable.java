/*
 * Abstract Parcelable base for cart types; it declares no members of its own.
 */
package app.cart;

import android.os.Parcelable;

public abstract class BaseCartParcelable implements Parcelable {}
