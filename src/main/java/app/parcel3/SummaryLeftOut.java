// Left out of the build (build/left-out.txt): the first commit's lines that Summary.java no longer holds (27
// lines), moved here unchanged, in the declarations they stood in. Why: lines of Summary.java edited while it waits
// to come in (it is left out too). The commits that changed the file give the proof for each: 71a02e37, 7e7a3d23,
// 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import dm.Preconditions;
import em.BaseParcelable;
public final class Summary extends BaseParcelable {
	public final boolean equals(Object o) {
		if (o instanceof Summary) {
			return Preconditions.equal(icon, m.icon)
				&& Preconditions.equal(title, m.title)
				&& Preconditions.equal(subtitle, m.subtitle)
				&& Preconditions.equal(description, m.description)
				&& Preconditions.equal(image, m.image)
				&& Preconditions.equal(label, m.label)
				&& Preconditions.equal(intent, m.intent)
				&& Preconditions.equal(footer, m.footer)
				&& Preconditions.equal(thumbnail, m.thumbnail)
				&& Preconditions.equal(priority, m.priority);
		}
	}
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeParcelable(out, 1, icon, flags);
		ParcelWriter.writeString(title, out, 2);
		ParcelWriter.writeString(subtitle, out, 3);
		ParcelWriter.writeString(description, out, 4);
		ParcelWriter.writeParcelable(out, 5, image, flags);
		ParcelWriter.writeString(label, out, 6);
		ParcelWriter.writeParcelable(out, 7, intent, flags);
		ParcelWriter.writeString(footer, out, 8);
		ParcelWriter.writeParcelable(out, 9, thumbnail, flags);
		ParcelWriter.writeHeader(out, 10, 4);
		out.writeInt(priority);
		ParcelWriter.endHeader(out, pos);
	}
}
