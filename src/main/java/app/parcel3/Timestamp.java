/*
 * Wraps one long timestamp as SafeParcel field 1 with value-based equals and hashCode.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Timestamp extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Timestamp> CREATOR = new ParcelCreator(21);
	
	public long timestamp;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Timestamp) {
			Timestamp m = (Timestamp) o;
			return Objects.equal(timestamp, m.timestamp);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Long.hashCode folds the high and low 32 bits with XOR, so a timestamp of 7 hashes to 7
		// and the result is 31 * 1 + 7 = 38.
		return Arrays.hashCode(new Object[] {
			Long.valueOf(timestamp),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		// writeLong stores all 64 bits, so no precision is lost.
		SafeParcelWriter.writeLong(out, 1, timestamp);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
