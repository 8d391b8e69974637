// Left out of the build (build/left-out.txt): the first commit's lines that StringArrayParcelable.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// StringArrayParcelable.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 71a02e37.
package app.ui2;
public final class StringArrayParcelable extends ParcelableBase {
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(countValue);
        ParcelWriter.writeStringArray(parcel, 3, this.names);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
