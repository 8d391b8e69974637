/*
 * Holds a banner's content: an int code, four strings, two bitmaps, a PendingIntent and a nested
 * Card2. writeToParcel emits these as SafeParcel fields 1 to 8 in declaration order. equals and
 * hashCode cover the same eight fields, so a field added or removed must be changed in all three
 * methods together.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Banner2 extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Banner2> CREATOR = new ParcelCreator(13);
	
	public int code;
	public String title;
	public Bitmap icon;
	public Bitmap largeIcon;
	public String text;
	public String subtext;
	public PendingIntent contentIntent;
	public Card2 action;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Banner2) {
			Banner2 m = (Banner2) o;
			// Comparison stops at the first unequal field; Objects.equal boxes the int code, and a
			// null field matches only another null.
			return Objects.equal(code, m.code)
				&& Objects.equal(title, m.title)
				&& Objects.equal(icon, m.icon)
				&& Objects.equal(largeIcon, m.largeIcon)
				&& Objects.equal(text, m.text)
				&& Objects.equal(subtext, m.subtext)
				&& Objects.equal(contentIntent, m.contentIntent)
				&& Objects.equal(action, m.action);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
			Integer.valueOf(code),
			title,
			icon,
			largeIcon,
			text,
			subtext,
			contentIntent,
			action,
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Each value is tagged by its field id, not by its write position. With the null flag
		// false, a null title, icon or action is left out rather than written as null.
		int pos = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeInt(out, 1, code);
		SafeParcelWriter.writeString(out, 2, title, false);
		SafeParcelWriter.writeParcelable(out, 3, icon, flags, false);
		SafeParcelWriter.writeParcelable(out, 4, largeIcon, flags, false);
		SafeParcelWriter.writeString(out, 5, text, false);
		SafeParcelWriter.writeString(out, 6, subtext, false);
		SafeParcelWriter.writeParcelable(out, 7, contentIntent, flags, false);
		SafeParcelWriter.writeParcelable(out, 8, action, flags, false);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
	
}
