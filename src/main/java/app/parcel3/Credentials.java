/*
 * Pairs a key string with a value string, written as SafeParcel fields 1 and 2 and compared field
 * by field.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.TypedParcelCreator;

public final class Credentials extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Credentials> CREATOR = new TypedParcelCreator(20);
	
	public String key;
	public String value;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Credentials) {
			Credentials m = (Credentials) o;
			return Objects.equal(key, m.key)
				&& Objects.equal(value, m.value);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Element order feeds the hash, so swapping key and value generally changes the result;
		// this matches equals, which compares key to key and value to value.
		return Arrays.hashCode(new Object[] {
			key,
			value,
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeString(out, 1, key, false);
		// A null value adds no field 2 to the parcel, since the null flag is false.
		SafeParcelWriter.writeString(out, 2, value, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
