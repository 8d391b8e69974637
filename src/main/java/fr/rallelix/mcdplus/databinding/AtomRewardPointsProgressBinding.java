/*
 * Binds the atom_reward_points_progress layout, pairing a label TextView with a
 * CircularProgressIndicator under a root ConstraintLayout. inflate hands the new tree to bind,
 * which finds both children or throws.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.md.mcdonalds.gomcdo.R;

public final class AtomRewardPointsProgressBinding implements ViewBinding {
    public final TextView label;
    public final CircularProgressIndicator progress;
    private final ConstraintLayout rootView;

    /**
     * Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
     */
    public static AtomRewardPointsProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private AtomRewardPointsProgressBinding(ConstraintLayout constraintLayout, TextView textView, CircularProgressIndicator circularProgressIndicator) {
        this.rootView = constraintLayout;
        this.label = textView;
        this.progress = circularProgressIndicator;
    }

    /**
     * Inflates detached, then attaches to viewGroup only when z is true, so a null viewGroup is
     * allowed only with z false.
     */
    public static AtomRewardPointsProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.atom_reward_points_progress, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AtomRewardPointsProgressBinding bind(View view) {
        // i is set before each lookup; with label present and progress absent, the thrown message
        // carries the resource name of R.id.progress.
        int i = R.id.label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
        if (textView != null) {
            i = R.id.progress;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress);
            if (circularProgressIndicator != null) {
                // The root is cast to ConstraintLayout only after both children are found.
                return new AtomRewardPointsProgressBinding((ConstraintLayout) view, textView, circularProgressIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
