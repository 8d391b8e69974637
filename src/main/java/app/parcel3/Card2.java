/*
 * Holds card content: four strings, two PendingIntents, one bitmap, an array of bitmaps and a
 * Metadata, written as SafeParcel fields 1 to 9. The images array is handled element by element
 * everywhere: Arrays.equals in equals, Arrays.hashCode folded in as one Integer in hashCode, and
 * writeTypedArray in writeToParcel.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Card2 extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Card2> CREATOR = new ParcelCreator(14);
	
	public String title;
	public String subtitle;
	public String text;
	public PendingIntent contentIntent;
	public String ticker;
	public PendingIntent deleteIntent;
	public Bitmap image;
	public Bitmap[] images;
	public Metadata metadata;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Card2) {
			Card2 m = (Card2) o;
			return Objects.equal(title, m.title)
				&& Objects.equal(subtitle, m.subtitle)
				&& Objects.equal(text, m.text)
				&& Objects.equal(contentIntent, m.contentIntent)
				&& Objects.equal(ticker, m.ticker)
				&& Objects.equal(deleteIntent, m.deleteIntent)
				&& Objects.equal(image, m.image)
				&& Arrays.equals(images, m.images)
				&& Objects.equal(metadata, m.metadata);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			title,
			subtitle,
			text,
			contentIntent,
			ticker,
			deleteIntent,
			image,
			Integer.valueOf(Arrays.hashCode(images)),
			metadata,
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeString(out, 1, title, false);
		SafeParcelWriter.writeString(out, 2, subtitle, false);
		SafeParcelWriter.writeString(out, 3, text, false);
		SafeParcelWriter.writeParcelable(out, 4, contentIntent, flags, false);
		SafeParcelWriter.writeString(out, 5, ticker, false);
		SafeParcelWriter.writeParcelable(out, 6, deleteIntent, flags, false);
		SafeParcelWriter.writeParcelable(out, 7, image, flags, false);
		// The whole bitmap array goes out as a single field, id 8, with each element written in
		// turn inside it.
		SafeParcelWriter.writeTypedArray(out, 8, images, flags, false);
		SafeParcelWriter.writeParcelable(out, 9, metadata, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
