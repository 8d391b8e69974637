// Left out of the build (build/left-out.txt): the first commit's lines that LibraryInfoParcel.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of LibraryInfoParcel.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 71a02e37.
package app.ui2;
public final class LibraryInfoParcel extends ParcelableBase {
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(this.name, parcel, 1);
        ParcelWriter.writeString(this.tag, parcel, 2);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
