// Left out of the build (build/left-out.txt): the first commit's lines that Card2.java no longer holds (23 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Card2.java edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: 71a02e37, 7e7a3d23, 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import dm.Preconditions;
import em.BaseParcelable;
public final class Card2 extends BaseParcelable {
	public final boolean equals(Object o) {
		if (o instanceof Card2) {
			return Preconditions.equal(title, m.title)
				&& Preconditions.equal(subtitle, m.subtitle)
				&& Preconditions.equal(text, m.text)
				&& Preconditions.equal(contentIntent, m.contentIntent)
				&& Preconditions.equal(ticker, m.ticker)
				&& Preconditions.equal(deleteIntent, m.deleteIntent)
				&& Preconditions.equal(image, m.image)
				&& Preconditions.equal(metadata, m.metadata);
		}
	}
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeString(title, out, 1);
		ParcelWriter.writeString(subtitle, out, 2);
		ParcelWriter.writeString(text, out, 3);
		ParcelWriter.writeParcelable(out, 4, contentIntent, flags);
		ParcelWriter.writeString(ticker, out, 5);
		ParcelWriter.writeParcelable(out, 6, deleteIntent, flags);
		ParcelWriter.writeParcelable(out, 7, image, flags);
		ParcelWriter.writeParcelableArray(out, 8, images, flags);
		ParcelWriter.writeParcelable(out, 9, metadata, flags);
		ParcelWriter.endHeader(out, pos);
	}
}
