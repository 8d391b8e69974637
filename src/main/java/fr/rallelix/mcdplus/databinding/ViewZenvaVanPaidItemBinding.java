/*
 * Binds the view_order_cards_paid_item layout, a MaterialCardView with five required children, to
 * typed public fields. inflate builds the layout and passes its root to bind. bind looks the
 * children up in order and throws on the first one absent, so a returned instance has no null
 * views.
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

public final class ViewZenvaVanPaidItemBinding implements ViewBinding {

    public final ImageView icon;

    public final TextView label;

    public final Button orderDetail;
    public final TextView orderNumber;

    public final TextView orderNumberLabel;

    private final MaterialCardView rootView;

    private ViewZenvaVanPaidItemBinding(MaterialCardView materialCardView, ImageView imageView, TextView textView, Button button, TextView textView2, TextView textView3) {
        this.rootView = materialCardView;
        this.icon = imageView;
        this.label = textView;
        this.orderDetail = button;
        this.orderNumber = textView2;
        this.orderNumberLabel = textView3;
    }

    public static ViewZenvaVanPaidItemBinding bind(View view) {
        // id always names the lookup in progress. For a card holding icon and label but no
        // order_detail button, the chain stops there and the message names R.id.order_detail.
        int id = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            id = R.id.label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
            if (textView != null) {
                id = R.id.order_detail;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.order_detail);
                if (button != null) {
                    id = R.id.order_number;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.order_number);
                    if (textView2 != null) {
                        id = R.id.order_number_label;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.order_number_label);
                        if (textView3 != null) {
                            // A root that is not a MaterialCardView fails on this cast with
                            // ClassCastException.
                            return new ViewZenvaVanPaidItemBinding((MaterialCardView) view, imageView, textView, button, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewZenvaVanPaidItemBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, the root's layout_ attributes give no layout params until the card is
        // added to a container.
        return inflate(layoutInflater, null, false);
    }

    public static ViewZenvaVanPaidItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is kept unattached during inflation so bind gets the card root rather than
        // viewGroup. A true attachToParent then needs a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.view_order_cards_paid_item, viewGroup, false);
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
