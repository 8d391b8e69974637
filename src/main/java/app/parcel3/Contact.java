/*
 * Holds a contact's name, email and phone strings plus a nested Metadata for the address, written
 * as SafeParcel fields 1 to 4. equals and hashCode use the same four fields.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.TypedParcelCreator;

public final class Contact extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Contact> CREATOR = new TypedParcelCreator(23);
	
	public String name;
	public String email;
	public String phone;
	public Metadata address;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Contact) {
			Contact m = (Contact) o;
			// Objects.equal treats two nulls as equal, so two contacts missing the same fields
			// still match.
			return Objects.equal(name, m.name)
				&& Objects.equal(email, m.email)
				&& Objects.equal(phone, m.phone)
				&& Objects.equal(address, m.address);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			name,
			email,
			phone,
			address,
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeString(out, 1, name, false);
		SafeParcelWriter.writeString(out, 2, email, false);
		SafeParcelWriter.writeString(out, 3, phone, false);
		// The address is written through its own writeToParcel as a nested object. Because the
		// null flag is false, a null address is omitted.
		SafeParcelWriter.writeParcelable(out, 4, address, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}

}
