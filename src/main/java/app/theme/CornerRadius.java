/*
 * Holds five corner radii as a value object. Equality checks each radius with
 * BoundedQueue.areEqual, and hashing and printing walk the same five fields in the same order.
 */
package app.theme;

import app.di.StringFormatter;
import app.work.core.HashUtils;
import app.unit.BoundedQueue;

public final class CornerRadius
{
	public final float small;
	public final float medium;
	public final float large;
	public final float veryLarge;
	public final float huge;

	public CornerRadius(float small, float medium, float large, float veryLarge, float huge)
	{
		this.small = small;
		this.medium = medium;
		this.large = large;
		this.veryLarge = veryLarge;
		this.huge = huge;
	}

	@Override
	public boolean equals(Object o)
	{
		// An identical reference is equal at once, and anything that is not a CornerRadius, null
		// included, is never equal.
		if(this != o) {
			if(o instanceof CornerRadius) {
				CornerRadius other = (CornerRadius) o;
				// All five radii must match under BoundedQueue.areEqual for the objects to be equal.
				if(BoundedQueue.areEqual(small, other.small)
					&& BoundedQueue.areEqual(medium, other.medium)
					&& BoundedQueue.areEqual(large, other.large)
					&& BoundedQueue.areEqual(veryLarge, other.veryLarge)
					&& BoundedQueue.areEqual(huge, other.huge)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts from small's hash and multiplies it by 31 before mixing in medium;
		// HashUtils.mixFloat then folds in large and veryLarge, and huge's hash is added last with
		// no multiply.
		int h = Float.hashCode(small);
		h = HashUtils.mixFloat(h * 31, medium, 31);
		h = HashUtils.mixFloat(h, large, 31);
		h = HashUtils.mixFloat(h, veryLarge, 31);
		h = h + Float.hashCode(huge);
		return h;
	}

	@Override
	public String toString()
	{
		String sSmall = BoundedQueue.asString(small);
		String sMedium = BoundedQueue.asString(medium);
		String sLarge = BoundedQueue.asString(large);
		String sVeryLarge = BoundedQueue.asString(veryLarge);
		String sHuge = BoundedQueue.asString(huge);
		// Builds the text in three steps: the first helper starts the builder through medium,
		// appendParts adds large and veryLarge, and the last call appends huge and the closing
		// parenthesis.
		StringBuilder sb = StringFormatter.joinToBuilder("McDoCornerRadius(small=", sSmall, ", medium=", sMedium, ", large=");
		HashUtils.appendParts(sb, sLarge, ", veryLarge=", sVeryLarge, ", huge=");
		return app.di.StringFormatter.append(sHuge, ")", sb);
	}
}
