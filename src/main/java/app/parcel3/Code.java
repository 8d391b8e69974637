/*
 * Wraps one int as SafeParcel field 1, with value-based equals and hashCode.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.TypedParcelCreator;

public final class Code extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Code> CREATOR = new TypedParcelCreator(25);
	
	public int code;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Code) {
			Code m = (Code) o;
			return Objects.equal(code, m.code);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// For code 5 the boxed Integer hashes to 5, so the result is 31 * 1 + 5 = 36.
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(code),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		// A primitive has no null case, so field 1 appears in every parcel this method writes.
		SafeParcelWriter.writeInt(out, 1, code);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
