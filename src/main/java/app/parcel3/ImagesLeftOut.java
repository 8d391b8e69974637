// Left out of the build (build/left-out.txt): the first commit's lines that Images.java no longer holds (6 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Images.java edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: 71a02e37, 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import em.BaseParcelable;
public final class Images extends BaseParcelable {
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeParcelableArray(out, 2, images, flags);
		ParcelWriter.endHeader(out, pos);
	}
}
