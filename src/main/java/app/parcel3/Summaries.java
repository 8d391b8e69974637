/*
 * Carries an array of Summary as SafeParcel field 1, compared and hashed element by element.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Summaries extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Summaries> CREATOR = new ParcelCreator(22);
	
	public Summary[] summaries;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Summaries) {
			Summaries m = (Summaries) o;
			// Each element is compared with Summary.equals, which checks all ten of its fields.
			return Arrays.equals(summaries, m.summaries);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(Arrays.hashCode(summaries)),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		// writeTypedArray writes each Summary through its own writeToParcel inside this single
		// field.
		SafeParcelWriter.writeTypedArray(out, 1, summaries, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
