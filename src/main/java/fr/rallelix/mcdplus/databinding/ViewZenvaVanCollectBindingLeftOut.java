// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewZenvaVanCollectBinding.java no longer holds (9 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ViewZenvaVanCollectBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 773d16e5.
package fr.rallelix.mcdplus.databinding;
import d5.a_2;
public final class ViewZenvaVanCollectBinding implements a_2 {
    public static ViewZenvaVanCollectBinding bind(View view) {
        Button button = (Button) q9.a_2.E(view, R.id.actionButton);
        if (button != null) {
            ImageView imageView = (ImageView) q9.a_2.E(view, R.id.icon);
            if (imageView != null) {
                TextView textView = (TextView) q9.a_2.E(view, R.id.label);
                if (textView != null) {
                    Button button2 = (Button) q9.a_2.E(view, R.id.order_detail);
                    if (button2 != null) {
                        TextView textView2 = (TextView) q9.a_2.E(view, R.id.order_number);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) q9.a_2.E(view, R.id.order_number_text);
                        }
                    }
                }
            }
        }
    }
    @Override // d5.a_2
}
