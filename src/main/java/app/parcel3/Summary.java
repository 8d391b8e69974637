/*
 * Holds an immutable summary entry: a nested Code, five strings, two bitmaps, a PendingIntent and
 * an int priority, all set once through the constructor. writeToParcel emits them as SafeParcel
 * fields 1 to 10 in declaration order. equals and hashCode cover the same ten fields. Unlike the
 * other types shown, its fields are final and it has no no-argument constructor.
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
import app.util.TypedParcelCreator;

public final class Summary extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Summary> CREATOR = new TypedParcelCreator(24);
	
	public final Code icon;
	public final String title;
	public final String subtitle;
	public final String description;
	public final Bitmap image;

	public final String label;
	public final PendingIntent intent;
	public final String footer;
	public final Bitmap thumbnail;
	public final int priority;

	/**
	 * Stores the arguments in field order without checks, so any reference may be null. A null
	 * reference is later left out of the parcel, because every write passes a false null flag.
	 */
	public Summary(
		Code icon,
		String title,
		String subtitle,
		String description,
		Bitmap image,
		String label,
		PendingIntent intent,
		String footer,
		Bitmap thumbnail,
		int priority
	) {
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.image = image;
		this.label = label;
		this.intent = intent;
		this.footer = footer;
		this.thumbnail = thumbnail;
		this.priority = priority;
	}
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof Summary) {
			Summary m = (Summary) o;
			// Equality ends at the first field that differs; priority is boxed for the comparison.
			return Objects.equal(icon, m.icon)
				&& Objects.equal(title, m.title)
				&& Objects.equal(subtitle, m.subtitle)
				&& Objects.equal(description, m.description)
				&& Objects.equal(image, m.image)
				&& Objects.equal(label, m.label)
				&& Objects.equal(intent, m.intent)
				&& Objects.equal(footer, m.footer)
				&& Objects.equal(thumbnail, m.thumbnail)
				&& Objects.equal(priority, m.priority);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Arrays.hashCode folds all ten values with the multiplier 31 and lets int arithmetic wrap
		// on overflow.
		return Arrays.hashCode(new Object[] {
			icon,
			title,
			subtitle,
			description,
			image,
			label,
			intent,
			footer,
			thumbnail,
			Integer.valueOf(priority),
		});
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int pos = SafeParcelWriter.beginObjectHeader(out);
		// The Code is written as a nested SafeParcel object under id 1, with its own header.
		SafeParcelWriter.writeParcelable(out, 1, icon, flags, false);
		SafeParcelWriter.writeString(out, 2, title, false);
		SafeParcelWriter.writeString(out, 3, subtitle, false);
		SafeParcelWriter.writeString(out, 4, description, false);
		SafeParcelWriter.writeParcelable(out, 5, image, flags, false);
		SafeParcelWriter.writeString(out, 6, label, false);
		SafeParcelWriter.writeParcelable(out, 7, intent, flags, false);
		SafeParcelWriter.writeString(out, 8, footer, false);
		SafeParcelWriter.writeParcelable(out, 9, thumbnail, flags, false);
		SafeParcelWriter.writeInt(out, 10, priority);
		SafeParcelWriter.finishObjectHeader(out, pos);
	}
}
