/*
 * Matches a view that is an instance of a class resolved lazily, once, through
 * NoSystemUiFlagViewLoader.loader; a null class never matches.
 */
package app.reflect;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class InstanceViewMatcher implements ViewMatcher {
	public static final Lazy composeViewClass = LazyKt.lazy(NoSystemUiFlagViewLoader.loader);

	@Override
	public final boolean matches(View view, ViewGroup parent) {
        Class cls = (Class)composeViewClass.getValue();
        return cls != null && cls.isInstance(view);
	}
}
