package app.parcel3;

import app.ui2.ParcelWriter;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import app.effects.actions.BaseParcelable;
import app.util.TypedParcelCreator;

/**
 * Here cards holds Banner2 values and pages holds Item values.
 */
public final class Page extends BaseParcelable {
	public static final Parcelable.Creator<Page> CREATOR = new TypedParcelCreator(18);
	
	public Banner2[] cards;
	public Bitmap background;
	public Bitmap foreground;
	public Item[] pages;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Page) {
			Page m = (Page) o;
			// Both arrays are compared by content. The two bitmaps go through Preconditions.equal.
			return Arrays.equals(cards, m.cards)
				&& Objects.equal(background, m.background)
				&& Objects.equal(foreground, m.foreground)
				&& Arrays.equals(pages, m.pages);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(Arrays.hashCode(cards)),
			background,
			foreground,
			Integer.valueOf(Arrays.hashCode(pages)),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Ids 1 to 4 follow field order. The arrays use writeParcelableArray and the bitmaps use
		// writeParcelable.
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeParcelableArray(out, 1, cards, flags);
		ParcelWriter.writeParcelable(out, 2, background, flags);
		ParcelWriter.writeParcelable(out, 3, foreground, flags);
		ParcelWriter.writeParcelableArray(out, 4, pages, flags);
		ParcelWriter.endHeader(out, pos);
	}
}
