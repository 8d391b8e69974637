// Left out of the build (build/left-out.txt): the first commit's lines that Settings2.java no longer holds (17
// lines), moved here unchanged, in the declarations they stood in. Why: lines of Settings2.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 71a02e37,
// 7e7a3d23, 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import dm.Preconditions;
import em.BaseParcelable;
public final class Settings2 extends BaseParcelable {
	public final boolean equals(Object o) {
		if (o instanceof Settings2) {
			return Preconditions.equal(name, m.name)
				&& Preconditions.equal(type, m.type)
				&& Preconditions.equal(enabled, m.enabled)
				&& Preconditions.equal(level, m.level);
		}
	}
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeString(name, out, 1);
		ParcelWriter.writeString(type, out, 2);
		ParcelWriter.writeHeader(out, 3, 4);
		out.writeInt(enabled ? 1 : 0);
		ParcelWriter.writeByteArray(out, 4, payload);
		ParcelWriter.writeHeader(out, 5, 4);
		out.writeInt(level);
		ParcelWriter.endHeader(out, pos);
	}
}
