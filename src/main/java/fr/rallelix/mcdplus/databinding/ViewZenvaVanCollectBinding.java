/*
 * Binds the card layout view_order_cards_collect to typed public fields: a MaterialCardView root
 * with six required children. inflate builds that layout and passes its root to bind. bind looks
 * up the children in a fixed order and throws on the first one absent, so a constructed instance
 * never holds a null view.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewZenvaVanCollectBinding implements ViewBinding {

    public final Button actionButton;

    public final ImageView icon;

    public final TextView label;
    public final Button orderDetail;

    public final TextView orderNumber;

    public final TextView orderNumberText;

    private final MaterialCardView rootView;

    private ViewZenvaVanCollectBinding(MaterialCardView materialCardView, Button button, ImageView imageView, TextView textView, Button button2, TextView textView2, TextView textView3) {
        this.rootView = materialCardView;
        this.actionButton = button;
        this.icon = imageView;
        this.label = textView;
        this.orderDetail = button2;
        this.orderNumber = textView2;
        this.orderNumberText = textView3;
    }

    public static ViewZenvaVanCollectBinding bind(View view) {
        // id tracks the view about to be looked up, so the exception names the first gap. For
        // example, if the action button, icon, label and order detail button are found but
        // order_number is not, the message names R.id.order_number.
        int id = R.id.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (button != null) {
            id = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                id = R.id.label;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                if (textView != null) {
                    id = R.id.order_detail;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.order_detail);
                    if (button2 != null) {
                        id = R.id.order_number;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.order_number);
                        if (textView2 != null) {
                            id = R.id.order_number_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.order_number_text);
                            if (textView3 != null) {
                                // Binding a view whose root is not a MaterialCardView fails on
                                // this cast with ClassCastException.
                                return new ViewZenvaVanCollectBinding((MaterialCardView) view, button, imageView, textView, button2, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewZenvaVanCollectBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the card's root layout_ attributes yield no layout params until the
        // caller adds it to a container.
        return inflate(layoutInflater, null, false);
    }

    public static ViewZenvaVanCollectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout inflated here is view_order_cards_collect. It is inflated unattached so bind
        // receives the card itself instead of viewGroup, and addView attaches it when asked.
        // viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_order_cards_collect, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
