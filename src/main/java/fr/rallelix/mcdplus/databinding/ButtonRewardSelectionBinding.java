/*
 * Binds the button_reward_selection layout: a Button named carret, an ImageView named imageView2
 * and a product label TextView under a root ConstraintLayout. bind looks them up in that order and
 * stops at the first one that is missing.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ButtonRewardSelectionBinding implements ViewBinding {
    public final Button carret;
    public final ImageView imageView2;
    public final TextView productLabelTextView;
    private final ConstraintLayout rootView;

    /**
     * Same as the three-argument inflate with a null parent and no attachment.
     */
    public static ButtonRewardSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private ButtonRewardSelectionBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.carret = button;
        this.imageView2 = imageView;
        this.productLabelTextView = textView;
    }

    /**
     * The parent lends layout parameters during inflation; the view joins viewGroup only when z is
     * true.
     */
    public static ButtonRewardSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.button_reward_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ButtonRewardSelectionBinding bind(View view) {
        // Lookups run carret, imageView2, product_label_textView, and i follows them, so a layout
        // lacking only imageView2 throws with that id's resource name even though carret was
        // found.
        int i = R.id.carret;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.carret);
        if (button != null) {
            i = R.id.imageView2;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
            if (imageView != null) {
                i = R.id.product_label_textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.product_label_textView);
                if (textView != null) {
                    // The view passed in is the root, cast to ConstraintLayout; a root of another
                    // type throws a ClassCastException.
                    return new ButtonRewardSelectionBinding((ConstraintLayout) view, button, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
