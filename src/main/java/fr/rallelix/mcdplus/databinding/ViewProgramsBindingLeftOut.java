// Left out of the build (build/left-out.txt): the first commit's lines that ViewProgramsBinding.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewProgramsBinding.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 5a938589.
package fr.rallelix.mcdplus.databinding;
import binding.RootViewBinding;
public final class ViewProgramsBinding implements RootViewBinding {
}
