// Left out of the build (build/left-out.txt): the first commit's lines that the built CornerRadius.java no longer
// holds (18 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CornerRadius.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ec139ce7,
// ef110e3b, 834ac7fd.
package app.theme;
import app.camera.StringFormatter;
import m5.BoundedQueue;
public final class CornerRadius
{
	public boolean equals(Object o)
	{
		if(this != o) {
			if(o instanceof CornerRadius) {
				// All five radii must match under BoundedQueue.b for the objects to be equal.
				if(BoundedQueue.b(small, other.small)
					&& BoundedQueue.b(medium, other.medium)
					&& BoundedQueue.b(large, other.large)
					&& BoundedQueue.b(veryLarge, other.veryLarge)
					&& BoundedQueue.b(huge, other.huge)) {
				}
			}
		}
	}
	public int hashCode()
	{
		h = HashUtils.g(h * 31, medium, 31);
		h = HashUtils.g(h, large, 31);
		h = HashUtils.g(h, veryLarge, 31);
	}
	public String toString()
	{
		String sSmall = BoundedQueue.c(small);
		String sMedium = BoundedQueue.c(medium);
		String sLarge = BoundedQueue.c(large);
		String sVeryLarge = BoundedQueue.c(veryLarge);
		String sHuge = BoundedQueue.c(huge);
		StringBuilder sb = StringFormatter.j("McDoCornerRadius(small=", sSmall, ", medium=", sMedium, ", large=");
		return app.di.StringFormatter.l(sHuge, ")", sb);
	}
}
