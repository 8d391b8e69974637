/*
 * Wraps a byte array as SafeParcel field 1, comparing and hashing it by content rather than by
 * reference.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Payload extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Payload> CREATOR = new ParcelCreator(19);
	
	public byte[] data;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Payload) {
			Payload m = (Payload) o;
			return Arrays.equals(data, m.data);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// For data {1, 2} the inner hash is 31 * (31 * 1 + 1) + 2 = 994, and the outer one is 31 *
		// 1 + 994 = 1025.
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(Arrays.hashCode(data)),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeByteArray(out, 1, data, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
