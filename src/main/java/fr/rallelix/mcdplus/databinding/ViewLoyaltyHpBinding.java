/*
 * Binds the views of the view_loyalty_hp layout to typed public fields: a ConstraintLayout root
 * and nine required children, two of them constraint Groups. inflate builds the layout and passes
 * its root to bind, and bind can also be called directly on a view inflated from that layout.
 * Lookups run in a fixed order, and the first absent view ends binding with an exception. So an
 * instance exists only when all nine references are non-null.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLoyaltyHpBinding implements ViewBinding {

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together, so
     * changing this one view's visibility shows or hides its whole set at once.
     */
    public final Group activateProgramGroup;

    public final FloatingActionButton enlargeBarCode;

    public final TextView landingWelcome;
    public final Button loyaltyActivateProgramButton;

    public final TextView loyaltyActivateProgramMessage;

    public final Button loyaltyProgramButton;

    public final TextView nbPointsMessage;

    public final Group pointsGroups;

    public final Button usePointsButton;

    private final ConstraintLayout rootView;

    private ViewLoyaltyHpBinding(ConstraintLayout constraintLayout, Group group, FloatingActionButton floatingActionButton, TextView textView, Button button, TextView textView2, Button button2, TextView textView3, Group group2, Button button3) {
        this.rootView = constraintLayout;
        this.activateProgramGroup = group;
        this.enlargeBarCode = floatingActionButton;
        this.landingWelcome = textView;
        this.loyaltyActivateProgramButton = button;
        this.loyaltyActivateProgramMessage = textView2;
        this.loyaltyProgramButton = button2;
        this.nbPointsMessage = textView3;
        this.pointsGroups = group2;
        this.usePointsButton = button3;
    }

    public static ViewLoyaltyHpBinding bind(View view) {
        // Each step stores the id it is about to look up, so the exception names the first view
        // not found. For example, if everything up to the points message is present but
        // points_groups is not, id holds R.id.points_groups when the nested checks end.
        int id = R.id.activate_program_group;
        Group group = (Group) ViewBindings.findChildViewById(view, R.id.activate_program_group);
        if (group != null) {
            id = R.id.enlarge_barCode;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.enlarge_barCode);
            if (floatingActionButton != null) {
                id = R.id.landing_welcome;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.landing_welcome);
                if (textView != null) {
                    id = R.id.loyalty_activate_program_button;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.loyalty_activate_program_button);
                    if (button != null) {
                        id = R.id.loyalty_activate_program_message;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.loyalty_activate_program_message);
                        if (textView2 != null) {
                            id = R.id.loyalty_program_button;
                            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.loyalty_program_button);
                            if (button2 != null) {
                                id = R.id.nb_points_message;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.nb_points_message);
                                if (textView3 != null) {
                                    id = R.id.points_groups;
                                    Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.points_groups);
                                    if (group2 != null) {
                                        id = R.id.use_points_button;
                                        Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.use_points_button);
                                        if (button3 != null) {
                                            // The root is cast to ConstraintLayout, so a view with
                                            // another root type fails here with ClassCastException
                                            // rather than with the NullPointerException below.
                                            return new ViewLoyaltyHpBinding((ConstraintLayout) view, group, floatingActionButton, textView, button, textView2, button2, textView3, group2, button3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the message. The
        // exception type is NullPointerException even though what it reports is an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * until the caller adds the view to a container.
     */
    public static ViewLoyaltyHpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewLoyaltyHpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here, which keeps its return value the layout root that bind
        // expects; attaching is done by addView afterwards. A true attachToParent with a null
        // viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.view_loyalty_hp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Satisfies androidx.viewbinding.ViewBinding with the narrower ConstraintLayout type, so callers holding this class need
     * no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
