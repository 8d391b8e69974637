package app.parcel3;

import app.ui2.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import app.effects.actions.BaseParcelable;

public final class Level2 extends BaseParcelable {
	public static final Parcelable.Creator<Level2> CREATOR = new ParcelCreator(23);
	
	/**
	 * The only field is a single int.
	 */
	public int level;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Level2) {
			Level2 m = (Level2) o;
			return Objects.equal(level, m.level);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(level),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		// A 4-byte header precedes the writeInt under id 1.
		ParcelWriter.writeHeader(out, 1, 4);
		out.writeInt(level);
		ParcelWriter.endHeader(out, pos);
	}
}
