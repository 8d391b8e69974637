// Left out of the build (build/left-out.txt): the first commit's lines that Options.java no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of Options.java edited while it waits
// to come in (it is left out too). The commits that changed the file give the proof for each: 71a02e37, 7e7a3d23,
// 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import dm.Preconditions;
import em.BaseParcelable;
public final class Options extends BaseParcelable {
	public final boolean equals(Object o) {
		if (o instanceof Options) {
			return Preconditions.equal(slot, m.slot)
				&& Preconditions.equal(style, m.style)
				&& Preconditions.equal(config, m.config);
		}
	}
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeParcelable(out, 1, slot, flags);
		ParcelWriter.writeParcelable(out, 2, style, flags);
		ParcelWriter.writeParcelable(out, 3, config, flags);
		ParcelWriter.endHeader(out, pos);
	}
}
