// Left out of the build (build/left-out.txt): the first commit's lines that FragmentSupplier.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of FragmentSupplier.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 252a5e6f.
package app.delivery.nav;
import androidx.fragment.app.j0;
public final class FragmentSupplier implements Function0 {
    public final Object invoke() {
        switch (i) {
            case 0:
                j0 target = this.fragment;
        }
    }
}
