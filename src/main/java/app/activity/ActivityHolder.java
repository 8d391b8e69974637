/*
 * Holds one Activity in a final field that the constructor sets once.
 */
package app.activity;

import android.app.Activity;

public final class ActivityHolder implements AncvErrorCode
{
	public final Activity activity;

	public ActivityHolder(Activity activity)
	{
		this.activity = activity;
	}
}
