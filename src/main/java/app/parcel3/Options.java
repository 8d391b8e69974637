/*
 * Groups three nested SafeParcel objects, a Slot, an Extras and a Style, written as fields 1 to 3
 * and compared field by field.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Options extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Options> CREATOR = new ParcelCreator(16);
	
	public Slot slot;
	public Extras style;
	public Style config;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Options) {
			Options m = (Options) o;
			// Equality delegates to each nested object's own equals, so it is value-based only as
			// far as those types make it.
			return Objects.equal(slot, m.slot)
				&& Objects.equal(style, m.style)
				&& Objects.equal(config, m.config);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			slot,
			style,
			config,
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		// Each nested object writes its own header and fields inside this object's region, which
		// finishObjectHeader sizes afterwards.
		SafeParcelWriter.writeParcelable(out, 1, slot, flags, false);
		SafeParcelWriter.writeParcelable(out, 2, style, flags, false);
		SafeParcelWriter.writeParcelable(out, 3, config, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
