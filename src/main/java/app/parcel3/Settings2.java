package app.parcel3;

import app.ui2.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import app.effects.actions.BaseParcelable;
import app.util.TypedParcelCreator;

public final class Settings2 extends BaseParcelable {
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
			// payload is compared by content. The other four fields go through
			// Preconditions.equal.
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
		// Fields are written in order with ids 1 to 5. Only the two ints need manual 4-byte
		// headers.
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeString(name, out, 1);
		ParcelWriter.writeString(type, out, 2);
		ParcelWriter.writeHeader(out, 3, 4);
		// The boolean is sent as the int 1 or 0, so it shares the 4-byte size.
		out.writeInt(enabled ? 1 : 0);
		ParcelWriter.writeByteArray(out, 4, payload);
		ParcelWriter.writeHeader(out, 5, 4);
		out.writeInt(level);
		ParcelWriter.endHeader(out, pos);
	}
}
