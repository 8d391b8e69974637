// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeClickListener.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HomeClickListener.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: e310add9,
// 5e4d26a6.
package app.home.actions;
/**
 * One listener class serving several buttons. The variant picks which HomeClickAction code the
 */
public final class HomeClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                KProperty[] properties = HomeFragment.$$delegatedProperties;
                viewModel.launch(new HomeClickAction(viewModel, null, 15));
            }
            case 1: {
                KProperty[] properties = HomeFragment.$$delegatedProperties;
                viewModel.launch(new HomeClickAction(viewModel, null, 13));
            }
            default: {
                KProperty[] properties = HomeFragment.$$delegatedProperties;
                viewModel.launch(new HomeClickAction(viewModel, null, 10));
            }
        }
    }
}
