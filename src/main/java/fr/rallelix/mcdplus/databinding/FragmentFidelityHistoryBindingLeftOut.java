// Left out of the build (build/left-out.txt): the first commit's lines that FragmentFidelityHistoryBinding.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FragmentFidelityHistoryBinding.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 773d16e5.
package fr.rallelix.mcdplus.databinding;
import d5.a_2;
public final class FragmentFidelityHistoryBinding implements a_2 {
    public static FragmentFidelityHistoryBinding bind(View view) {
        TextView textView = (TextView) q9.a_2.E(view, R.id.empty_message);
        if (textView != null) {
            NestedScrollView nestedScrollView = (NestedScrollView) q9.a_2.E(view, R.id.history_container_layout);
            if (nestedScrollView != null) {
                FidelityHistoryRecyclerView fidelityHistoryRecyclerView = (FidelityHistoryRecyclerView) q9.a_2.E(view, R.id.history_recycler_view);
                if (fidelityHistoryRecyclerView != null) {
                    ProgressBar progressBar = (ProgressBar) q9.a_2.E(view, R.id.progress_bar);
                    if (progressBar != null) {
                        MaterialToolbar materialToolbar = (MaterialToolbar) q9.a_2.E(view, R.id.toolbar);
                    }
                }
            }
        }
    }
    @Override // d5.a_2
}
