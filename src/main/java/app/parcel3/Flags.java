/*
 * Carries a boolean and an int array as SafeParcel fields 1 and 2, with equality and hash taken
 * element-wise over the array.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.TypedParcelCreator;

public final class Flags extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Flags> CREATOR = new TypedParcelCreator(19);
	
	public boolean enabled;
	public int[] values;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Flags) {
			Flags m = (Flags) o;
			return Objects.equal(enabled, m.enabled)
				&& Arrays.equals(values, m.values);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// For example, enabled true and values null give 31 * (31 * 1 + 1231) + 0 = 39122, because
		// Boolean true hashes to 1231 and a null array to 0.
		return Arrays.hashCode(new Object[] {
			Boolean.valueOf(enabled),
			Integer.valueOf(Arrays.hashCode(values)),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeBoolean(out, 1, enabled);
		// Unlike writeTypedArray, writeIntArray takes no parcel flags; its last argument only
		// controls whether a null array is written.
		SafeParcelWriter.writeIntArray(out, 2, values, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
