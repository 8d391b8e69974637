// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewZenvaVanDeliveryBinding.java no longer holds (7 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ViewZenvaVanDeliveryBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 773d16e5.
package fr.rallelix.mcdplus.databinding;
import d5.a_2;
public final class ViewZenvaVanDeliveryBinding implements a_2 {
    public static ViewZenvaVanDeliveryBinding bind(View view) {
        TextView textView = (TextView) q9.a_2.E(view, R.id.eta);
        if (textView != null) {
            TextView textView2 = (TextView) q9.a_2.E(view, R.id.eta_info_deliver);
            if (textView2 != null) {
                TextView textView3 = (TextView) q9.a_2.E(view, R.id.eta_title);
                if (textView3 != null) {
                    Button button = (Button) q9.a_2.E(view, R.id.order_detail);
                }
            }
        }
    }
    @Override // d5.a_2
}
