// Left out of the build (build/left-out.txt): the first commit's lines that Banner2.java no longer holds (23
// lines), moved here unchanged, in the declarations they stood in. Why: lines of Banner2.java edited while it waits
// to come in (it is left out too). The commits that changed the file give the proof for each: 71a02e37, 7e7a3d23,
// 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import dm.Preconditions;
import em.BaseParcelable;
public final class Banner2 extends BaseParcelable {
	public final boolean equals(Object o) {
		if (o instanceof Banner2) {
			return Preconditions.equal(code, m.code)
				&& Preconditions.equal(title, m.title)
				&& Preconditions.equal(icon, m.icon)
				&& Preconditions.equal(largeIcon, m.largeIcon)
				&& Preconditions.equal(text, m.text)
				&& Preconditions.equal(subtext, m.subtext)
				&& Preconditions.equal(contentIntent, m.contentIntent)
				&& Preconditions.equal(action, m.action);
		}
	}
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeHeader(out, 1, 4);
		out.writeInt(code);
		ParcelWriter.writeString(title, out, 2);
		ParcelWriter.writeParcelable(out, 3, icon, flags);
		ParcelWriter.writeParcelable(out, 4, largeIcon, flags);
		ParcelWriter.writeString(text, out, 5);
		ParcelWriter.writeString(subtext, out, 6);
		ParcelWriter.writeParcelable(out, 7, contentIntent, flags);
		ParcelWriter.writeParcelable(out, 8, action, flags);
		ParcelWriter.endHeader(out, pos);
	}
}
