/*
 * Carries an array of bitmaps as one SafeParcel field, compared and hashed element by element.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Images extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Images> CREATOR = new ParcelCreator(20);
	
	public Bitmap[] images;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Images) {
			Images m = (Images) o;
			return Arrays.equals(images, m.images);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// An empty images array has an inner hash of 1, giving 31 * 1 + 1 = 32.
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(Arrays.hashCode(images)),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		// The array is written under field id 2 and no field 1 is written, so a reader of this
		// object finds the bitmaps at id 2.
		SafeParcelWriter.writeTypedArray(out, 2, images, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
