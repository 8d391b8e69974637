/*
 * Holds two strings, a boolean, a byte array and an int, written as SafeParcel fields 1 to 5 in
 * declaration order. The byte array is the only field compared and hashed by content; the other
 * fields go through Objects.equal and boxing.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.TypedParcelCreator;

public final class Settings2 extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Settings2> CREATOR = new TypedParcelCreator(26);
	
	public String name;
	public String type;
	public boolean enabled;
	public byte[] payload;
	public int level;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Settings2) {
			Settings2 m = (Settings2) o;
			return Objects.equal(name, m.name)
				&& Objects.equal(type, m.type)
				&& Objects.equal(enabled, m.enabled)
				&& Arrays.equals(payload, m.payload)
				&& Objects.equal(level, m.level);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			name,
			type,
			Boolean.valueOf(enabled),
			Integer.valueOf(Arrays.hashCode(payload)),
			Integer.valueOf(level),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeString(out, 1, name, false);
		SafeParcelWriter.writeString(out, 2, type, false);
		SafeParcelWriter.writeBoolean(out, 3, enabled);
		// With the null flag false, a null payload adds no field 4, while level is always written
		// as field 5.
		SafeParcelWriter.writeByteArray(out, 4, payload, false);
		SafeParcelWriter.writeInt(out, 5, level);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
