/*
 * Wraps a single int count as SafeParcel field 1 with value-based equals and hashCode.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Slot extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Slot> CREATOR = new ParcelCreator(17);
	
	public int count;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Slot) {
			Slot m = (Slot) o;
			return Objects.equal(count, m.count);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// A count of 0 hashes to 31 * 1 + 0 = 31, and each increase of 1 in count adds 1 to the
		// hash.
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(count),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		// A primitive has no null case, so field 1 appears in every parcel this method writes.
		SafeParcelWriter.writeInt(out, 1, count);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
