package app.parcel3;

import app.ui2.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import app.effects.actions.BaseParcelable;
import app.util.TypedParcelCreator;

public final class Flags extends BaseParcelable {
	public static final Parcelable.Creator<Flags> CREATOR = new TypedParcelCreator(19);
	
	public boolean enabled;
	public int[] values;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Flags) {
			Flags m = (Flags) o;
			// values is compared by content. A null array equals only another null array.
			return Objects.equal(enabled, m.enabled)
				&& Arrays.equals(values, m.values);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			Boolean.valueOf(enabled),
			Integer.valueOf(Arrays.hashCode(values)),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		// The boolean is written as the int 1 or 0, so its header size is 4.
		ParcelWriter.writeHeader(out, 1, 4);
		out.writeInt(enabled ? 1 : 0);
		// The int array has its own writer and needs no separate header call.
		ParcelWriter.writeIntArray(out, 2, values);
		ParcelWriter.endHeader(out, pos);
	}
}
