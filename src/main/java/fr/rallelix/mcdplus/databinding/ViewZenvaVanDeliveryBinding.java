/*
 * Binds the view_order_cards_delivery layout, a MaterialCardView with four required children, to
 * typed public fields. inflate builds it and hands the root to bind, which throws an exception
 * unless every child is found.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewZenvaVanDeliveryBinding implements ViewBinding {

    public final TextView eta;

    public final TextView etaInfoDeliver;

    public final TextView etaTitle;
    public final Button orderDetail;

    private final MaterialCardView rootView;

    private ViewZenvaVanDeliveryBinding(MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, Button button) {
        this.rootView = materialCardView;
        this.eta = textView;
        this.etaInfoDeliver = textView2;
        this.etaTitle = textView3;
        this.orderDetail = button;
    }

    public static ViewZenvaVanDeliveryBinding bind(View view) {
        // The id is updated before each of the four lookups. So when eta and eta_info_deliver are
        // present but eta_title is not, the exception reports R.id.eta_title.
        int id = R.id.eta;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.eta);
        if (textView != null) {
            id = R.id.eta_info_deliver;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.eta_info_deliver);
            if (textView2 != null) {
                id = R.id.eta_title;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.eta_title);
                if (textView3 != null) {
                    id = R.id.order_detail;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.order_detail);
                    if (button != null) {
                        // The cast requires the root to be a MaterialCardView; any other root type
                        // raises ClassCastException here.
                        return new ViewZenvaVanDeliveryBinding((MaterialCardView) view, textView, textView2, textView3, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewZenvaVanDeliveryBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes produce no layout params until the card is
        // added to a container.
        return inflate(layoutInflater, null, false);
    }

    public static ViewZenvaVanDeliveryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached so the card, not viewGroup, reaches bind. addView
        // attaches it afterwards and needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_order_cards_delivery, viewGroup, false);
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
