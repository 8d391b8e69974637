/*
 * Matches views either against one Compose rule or by trying a list of matchers in order. kind 0
 * holds a ComposeModule and matches when that module is non-null and the parent is an
 * AndroidComposeView. kind 1 holds a list and matches if any member does.
 */
package app.reflect;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.CollectionsKt;

import com.solraren.android.ComposeModule;

import crashlog.ErrorModuleRegistry;

import java.util.Iterator;
import java.util.List;

public final class CompositeViewMatcher implements ViewMatcher {
	public final int kind;
	public final Object payload;

	public CompositeViewMatcher() {
        this.kind = 1;
        var composeModule = (ComposeModule) ErrorModuleRegistry.composeModule.getValue();
		// List order sets evaluation order: the swipe-refresh check runs first, then the
		// Compose-parent check, then the class-instance check, stopping at the first match.
		this.payload = CollectionsKt.listOf(new ViewMatcher[] { new SwipeRefreshImageMatcher(), new CompositeViewMatcher (composeModule),
				new InstanceViewMatcher() });
	}

	public CompositeViewMatcher(ComposeModule payload) {
        this.kind = 0;
		this.payload = payload;
	}

	@Override
	public final boolean matches(View view, ViewGroup parent) {
		switch (kind) {
			case 0: return payload != null && parent instanceof AndroidComposeView;
			default:
				List payload = (List) this.payload;
				if (payload.isEmpty()) {
					return false;
				} else {
					Iterator it = payload.iterator();
					while (it.hasNext()) {
						if (((ViewMatcher) it.next()).matches(view, parent)) {
							return true;
						}
					}
					return false;
				}

		}
	}
}
