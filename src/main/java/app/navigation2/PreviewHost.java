/*
 * Sets a composable as a preview activity's content. It reuses a ComposeView already at the
 * content root, or creates one, registers owners on the window's decor view, and installs it.
 */
package app.navigation2;

import app.ui2.RestaurantsListState;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.tooling.PreviewActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import content.ContentLambda;

public abstract class PreviewHost {
    public static final ViewGroup.LayoutParams wrapContentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void setPreviewContent(PreviewActivity previewActivity, ContentLambda listComparer) {
        ViewGroup viewGroup = (ViewGroup) previewActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child of the content root is checked, and any other view type there leads
        // to a new ComposeView.
        View childAt = viewGroup.getChildAt(0);
        ComposeView composeView = null;
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(listComparer);
            // Reuse returns early, which skips the owner registration and setContentView below.
            return;
        }
        ComposeView composeView2 = new ComposeView(previewActivity, null, 6);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(listComparer);
        View decorView = previewActivity.getWindow().getDecorView();
        // Each owner is registered on the decor view only if none is set yet, so existing owners
        // are kept. RestaurantsListState is set to the activity in the same way, and all of this
        // happens before setContentView.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, previewActivity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, previewActivity);
        }
        if (RestaurantsListState.get(decorView) == null) {
            RestaurantsListState.set(decorView, previewActivity);
        }
        // wrapContentLayoutParams sizes the new view to its content in both directions.
        previewActivity.setContentView(composeView2, wrapContentLayoutParams);
    }
}
