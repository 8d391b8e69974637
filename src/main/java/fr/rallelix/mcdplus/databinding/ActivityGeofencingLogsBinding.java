/*
 * Binds the activity_geofencing_logs layout. inflate builds the view tree and hands it to bind,
 * which looks up the logsView RecyclerView and the title TextView and wraps them with the root
 * ConstraintLayout. Callers then use these typed fields instead of repeated view lookups.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ActivityGeofencingLogsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView logsView;
    public final TextView title;

    public static ActivityGeofencingLogsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private ActivityGeofencingLogsBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.logsView = recyclerView;
        this.title = textView;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the view itself when z is true; z true with a null viewGroup fails on addView.
     */
    public static ActivityGeofencingLogsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_geofencing_logs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityGeofencingLogsBinding bind(View view) {
        // i tracks the id being looked up, so the exception names the first missing view; for
        // example, if logsView is found but title is not, i is R.id.title.
        int i = R.id.logsView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.logsView);
        if (recyclerView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                return new ActivityGeofencingLogsBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
