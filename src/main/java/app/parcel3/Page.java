/*
 * Holds an array of Banner2, two bitmaps and an array of Item, written as SafeParcel fields 1 to
 * 4. Both arrays are compared and hashed element by element and written with writeTypedArray. The
 * bitmaps go through Objects.equal and writeParcelable.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.TypedParcelCreator;

public final class Page extends AbstractSafeParcelable {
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
			// Arrays are compared by length and then element by element, so reordering the banners
			// makes two pages unequal.
			return Arrays.equals(cards, m.cards)
				&& Objects.equal(background, m.background)
				&& Objects.equal(foreground, m.foreground)
				&& Arrays.equals(pages, m.pages);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Each array contributes its element-wise hash as one Integer. With both arrays and both
		// bitmaps null, every step adds 0, and the result is 31^4 = 923521.
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(Arrays.hashCode(cards)),
			background,
			foreground,
			Integer.valueOf(Arrays.hashCode(pages)),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeTypedArray(out, 1, cards, flags, false);
		SafeParcelWriter.writeParcelable(out, 2, background, flags, false);
		SafeParcelWriter.writeParcelable(out, 3, foreground, flags, false);
		SafeParcelWriter.writeTypedArray(out, 4, pages, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
