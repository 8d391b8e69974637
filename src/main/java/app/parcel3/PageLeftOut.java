// Left out of the build (build/left-out.txt): the first commit's lines that Page.java no longer holds (12 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Page.java edited while it waits to come in
// (it is left out too). The commits that changed the file give the proof for each: 71a02e37, 7e7a3d23, 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import dm.Preconditions;
import em.BaseParcelable;
public final class Page extends BaseParcelable {
	public final boolean equals(Object o) {
		if (o instanceof Page) {
			return Arrays.equals(cards, m.cards)
				&& Preconditions.equal(background, m.background)
				&& Preconditions.equal(foreground, m.foreground)
		}
	}
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeParcelableArray(out, 1, cards, flags);
		ParcelWriter.writeParcelable(out, 2, background, flags);
		ParcelWriter.writeParcelable(out, 3, foreground, flags);
		ParcelWriter.writeParcelableArray(out, 4, pages, flags);
		ParcelWriter.endHeader(out, pos);
	}
}
