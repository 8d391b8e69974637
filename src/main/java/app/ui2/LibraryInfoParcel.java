package app.ui2;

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
        // The returned start position must be passed to finishObject after the last field, or the
        // object's length is not written.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(this.name, parcel, 1);
        ParcelWriter.writeString(this.tag, parcel, 2);
        // Field 3 is declared as 4 bytes, the size of the int written next.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
