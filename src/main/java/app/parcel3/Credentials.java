package app.parcel3;

import app.ui2.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import app.effects.actions.BaseParcelable;
import app.util.TypedParcelCreator;

public final class Credentials extends BaseParcelable {
	public static final Parcelable.Creator<Credentials> CREATOR = new TypedParcelCreator(20);
	
	public String key;
	public String value;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Credentials) {
			Credentials m = (Credentials) o;
			// Both strings must match. Preconditions.equal is used for each field.
			return Objects.equal(key, m.key)
				&& Objects.equal(value, m.value);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			key,
			value,
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		// Two strings with ids 1 and 2, closed by endHeader with the same pos.
		ParcelWriter.writeString(key, out, 1);
		ParcelWriter.writeString(value, out, 2);
		ParcelWriter.endHeader(out, pos);
	}
}
