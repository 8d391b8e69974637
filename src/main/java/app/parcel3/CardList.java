/*
 * Carries an array of CardItem as SafeParcel field 1. Equality and hash are element-wise over that
 * array, so two lists with equal cards in the same order are equal.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.TypedParcelCreator;

public final class CardList extends AbstractSafeParcelable {
	public static final Parcelable.Creator<CardList> CREATOR = new TypedParcelCreator(17);
	
	public CardItem[] cards;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof CardList) {
			CardList m = (CardList) o;
			return Arrays.equals(cards, m.cards);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The array's own hash is wrapped once more: for a null array Arrays.hashCode gives 0, and
		// the outer call yields 31 * 1 + 0 = 31.
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(Arrays.hashCode(cards)),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeTypedArray(out, 1, cards, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
