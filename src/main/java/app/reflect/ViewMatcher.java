/*
 * Predicate tested on a view together with its parent ViewGroup.
 */
package app.reflect;

import android.view.View;
import android.view.ViewGroup;

public interface ViewMatcher {

	boolean matches(View view, ViewGroup parent);
}
