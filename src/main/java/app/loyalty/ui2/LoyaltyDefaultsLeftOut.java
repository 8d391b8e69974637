// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyDefaults.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyDefaults.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: ecc8d3d0,
// 22a46829.
package app.loyalty.ui2;
import composables.ComposableLambda;
public abstract class LoyaltyDefaults {
    static {
        defaults = new ComposableLambda(composeLambda, false, -1673390758);
    }
}
