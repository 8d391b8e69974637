/*
 * Binds the design_system_header layout: a LinearLayout root holding a
 * MaterialToolBarSettingAccessibilityHeading with the id topAppBar. inflate builds the tree and
 * bind resolves the toolbar, so callers get it as a typed field.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class DesignSystemHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolBarSettingAccessibilityHeading topAppBar;

    public static DesignSystemHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private DesignSystemHeaderBinding(LinearLayout linearLayout, MaterialToolBarSettingAccessibilityHeading materialToolBarSettingAccessibilityHeading) {
        this.rootView = linearLayout;
        this.topAppBar = materialToolBarSettingAccessibilityHeading;
    }

    /**
     * The parent is used for layout parameters only; the view is added to it when z is true, so a
     * null parent with z true fails.
     */
    public static DesignSystemHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_system_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DesignSystemHeaderBinding bind(View view) {
        // With a single required child there is no running id variable; the missing-view message
        // always names R.id.topAppBar.
        MaterialToolBarSettingAccessibilityHeading materialToolBarSettingAccessibilityHeading = (MaterialToolBarSettingAccessibilityHeading) ViewBindings.findChildViewById(view, R.id.topAppBar);
        if (materialToolBarSettingAccessibilityHeading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.topAppBar)));
        }
        // The root is cast only after the toolbar is found, so a missing toolbar is reported
        // before a wrong root type.
        return new DesignSystemHeaderBinding((LinearLayout) view, materialToolBarSettingAccessibilityHeading);
    }
}
