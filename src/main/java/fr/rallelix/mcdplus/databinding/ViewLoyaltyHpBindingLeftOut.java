// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewLoyaltyHpBinding.java no
// longer holds (13 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ViewLoyaltyHpBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 773d16e5.
package fr.rallelix.mcdplus.databinding;
import d5.a_2;
public final class ViewLoyaltyHpBinding implements a_2 {
    public static ViewLoyaltyHpBinding bind(View view) {
        Group group = (Group) q9.a_2.E(view, R.id.activate_program_group);
        if (group != null) {
            FloatingActionButton floatingActionButton = (FloatingActionButton) q9.a_2.E(view, R.id.enlarge_barCode);
            if (floatingActionButton != null) {
                TextView textView = (TextView) q9.a_2.E(view, R.id.landing_welcome);
                if (textView != null) {
                    Button button = (Button) q9.a_2.E(view, R.id.loyalty_activate_program_button);
                    if (button != null) {
                        TextView textView2 = (TextView) q9.a_2.E(view, R.id.loyalty_activate_program_message);
                        if (textView2 != null) {
                            Button button2 = (Button) q9.a_2.E(view, R.id.loyalty_program_button);
                            if (button2 != null) {
                                TextView textView3 = (TextView) q9.a_2.E(view, R.id.nb_points_message);
                                if (textView3 != null) {
                                    Group group2 = (Group) q9.a_2.E(view, R.id.points_groups);
                                    if (group2 != null) {
                                        Button button3 = (Button) q9.a_2.E(view, R.id.use_points_button);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Satisfies d5.a_2 with the narrower ConstraintLayout type, so callers holding this class need
     */
    @Override // d5.a_2
}
