/*
 * Wraps one android.accounts.Account so it can travel in a Parcel as a SafeParcel object.
 * writeToParcel writes the account under field id 1, and equals and hashCode both derive from that
 * one field, so equal holders hash alike.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.TypedParcelCreator;

public final class AccountHolder extends AbstractSafeParcelable {
	public static final Parcelable.Creator<AccountHolder> CREATOR = new TypedParcelCreator(21);
	
	public Account account;

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof AccountHolder) {
			AccountHolder m = (AccountHolder) o;
			return Objects.equal(account, m.account);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			account,
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// beginObjectHeader returns the header's position, which finishObjectHeader needs to
		// record the object's length once the fields are written.
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeParcelable(out, 1, account, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}

}
