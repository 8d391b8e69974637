/*
 * Parcelable with a count and a names array, written as SafeParcel fields 2 and 3; the
 * CoordinatesDto creator reads it back.
 */
package app.ui2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class StringArrayParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new CoordinatesDto(9);
    public int count;
    public String[] names;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs this position to fill in the written length.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        int countValue = this.count;
        SafeParcelWriter.writeInt(parcel, 2, countValue);
        SafeParcelWriter.writeStringArray(parcel, 3, this.names, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
