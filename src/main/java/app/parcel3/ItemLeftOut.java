// Left out of the build (build/left-out.txt): the first commit's lines that Item.java no longer holds (20 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Item.java edited while it waits to come in
// (it is left out too). The commits that changed the file give the proof for each: 71a02e37, 7e7a3d23, 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import dm.Preconditions;
import em.BaseParcelable;
public final class Item extends BaseParcelable {
	public final boolean equals(Object o) {
		if (o instanceof Item) {
			return Preconditions.equal(index, m.index)
				&& Preconditions.equal(enabled, m.enabled)
				&& Preconditions.equal(name, m.name)
				&& Preconditions.equal(description, m.description)
				&& Preconditions.equal(settings, m.settings)
				&& Preconditions.equal(contact, m.contact);
		}
	}
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeHeader(out, 1, 4);
		out.writeInt(index);
		ParcelWriter.writeHeader(out, 2, 4);
		out.writeInt(enabled ? 1 : 0);
		ParcelWriter.writeString(name, out, 3);
		ParcelWriter.writeString(description, out, 4);
		ParcelWriter.writeParcelable(out, 5, settings, flags);
		ParcelWriter.writeParcelable(out, 6, contact, flags);
		ParcelWriter.endHeader(out, pos);
	}
}
