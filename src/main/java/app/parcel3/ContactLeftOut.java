// Left out of the build (build/left-out.txt): the first commit's lines that Contact.java no longer holds (14
// lines), moved here unchanged, in the declarations they stood in. Why: lines of Contact.java edited while it waits
// to come in (it is left out too). The commits that changed the file give the proof for each: 71a02e37, 7e7a3d23,
// 3dfaced0.
package app.parcel3;
import app.ui2.ParcelWriter;
import dm.Preconditions;
import em.BaseParcelable;
public final class Contact extends BaseParcelable {
	public final boolean equals(Object o) {
		if (o instanceof Contact) {
			return Preconditions.equal(name, m.name)
				&& Preconditions.equal(email, m.email)
				&& Preconditions.equal(phone, m.phone)
				&& Preconditions.equal(address, m.address);
		}
	}
	public final void writeToParcel(Parcel out, int flags) {
		int pos = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeString(name, out, 1);
		ParcelWriter.writeString(email, out, 2);
		ParcelWriter.writeString(phone, out, 3);
		ParcelWriter.writeParcelable(out, 4, address, flags);
		ParcelWriter.endHeader(out, pos);
	}
}
