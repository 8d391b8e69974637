/*
 * Describes one entry with an int index, an enabled flag, name and description strings, a
 * Preferences2 and a Contact, written as SafeParcel fields 1 to 6. equals, hashCode and
 * writeToParcel all walk the same six fields in the same order.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Item extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Item> CREATOR = new ParcelCreator(15);
	
	public int index;
	public boolean enabled;
	public String name;
	public String description;
	public Preferences2 settings;
	public Contact contact;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Item) {
			Item m = (Item) o;
			return Objects.equal(index, m.index)
				&& Objects.equal(enabled, m.enabled)
				&& Objects.equal(name, m.name)
				&& Objects.equal(description, m.description)
				&& Objects.equal(settings, m.settings)
				&& Objects.equal(contact, m.contact);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The primitives are boxed so they fit in the Object array. With index 0 and enabled
		// false, the first two steps give 31 * (31 * 1 + 0) + 1237 = 2198.
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(index),
			Boolean.valueOf(enabled),
			name,
			description,
			settings,
			contact,
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeInt(out, 1, index);
		SafeParcelWriter.writeBoolean(out, 2, enabled);
		SafeParcelWriter.writeString(out, 3, name, false);
		SafeParcelWriter.writeString(out, 4, description, false);
		// settings and contact each write their own header, nested inside this object's region.
		SafeParcelWriter.writeParcelable(out, 5, settings, flags, false);
		SafeParcelWriter.writeParcelable(out, 6, contact, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
