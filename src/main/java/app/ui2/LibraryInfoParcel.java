/*
 * Parcelable holding a library name, tag and version, written as a SafeParcel object with field
 * ids 1, 2 and 3.
 */
package app.ui2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class LibraryInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<LibraryInfoParcel> CREATOR = new CoordinatesDto(26);
    public final String name;
    public final String tag;
    public final int version;

    public LibraryInfoParcel(String str, String str2, int i) {
        this.name = str;
        this.tag = str2;
        this.version = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here is closed by finishObjectHeader after all fields, so the object's
        // length can be recorded. The false flags make null strings be omitted rather than
        // written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeString(parcel, 2, this.tag, false);
        SafeParcelWriter.writeInt(parcel, 3, this.version);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
