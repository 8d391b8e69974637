/*
 * Wraps a single int level as SafeParcel field 1 with value-based equals and hashCode.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Level2 extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Level2> CREATOR = new ParcelCreator(23);
	
	public int level;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Level2) {
			Level2 m = (Level2) o;
			// Objects.equal boxes both ints and compares them by value, so two instances with the
			// same level are equal.
			return Objects.equal(level, m.level);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// For level 3 the hash is 31 * 1 + 3 = 34.
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(level),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeInt(out, 1, level);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
