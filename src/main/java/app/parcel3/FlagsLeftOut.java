// Left out of the build (build/left-out.txt): the first commit's lines that Flags.java no longer holds (10 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Flags.java edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: 71a02e37, 7e7a3d23, 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import dm.Preconditions;
import em.BaseParcelable;
public final class Flags extends BaseParcelable {
	public final boolean equals(Object o) {
		if (o instanceof Flags) {
			return Preconditions.equal(enabled, m.enabled)
		}
	}
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeHeader(out, 1, 4);
		out.writeInt(enabled ? 1 : 0);
		ParcelWriter.writeIntArray(out, 2, values);
		ParcelWriter.endHeader(out, pos);
	}
}
