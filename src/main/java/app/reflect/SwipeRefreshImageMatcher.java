/*
 * Matches only an ImageView whose parent EnumNames.isClassNamed reports as SwipeRefreshLayout or
 * SwipeToRefreshLayout.
 */
package app.reflect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui2.EnumNames;

public final class SwipeRefreshImageMatcher implements ViewMatcher {
	@Override
	public final boolean matches(View view, ViewGroup parent) {
		return view instanceof ImageView && (EnumNames.isClassNamed(parent, "SwipeRefreshLayout") || EnumNames.isClassNamed(parent, "SwipeToRefreshLayout"));
	}
}
