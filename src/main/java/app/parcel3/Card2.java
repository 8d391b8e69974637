package app.parcel3;

import app.ui2.ParcelWriter;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import app.effects.actions.BaseParcelable;

/**
 * Final value holder. Its images array is compared and hashed by content.
 */
public final class Card2 extends BaseParcelable {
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
			// images goes through Arrays.equals, so two arrays holding equal bitmaps in the same
			// order match. Every other field goes through Preconditions.equal.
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
		// images contributes its content hash, which keeps the hash consistent with the
		// element-wise comparison in equals.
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
		// Nine fields with ids 1 to 9 in declaration order. The images array uses the array
		// writer; everything else is a string or a single parcelable.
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
