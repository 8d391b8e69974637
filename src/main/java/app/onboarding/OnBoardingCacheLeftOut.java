// Left out of the build (build/left-out.txt): the first commit's lines that OnBoardingCache.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OnBoardingCache.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: ecc8d3d0,
// 22a46829.
package app.onboarding;
import composables.ComposableLambda;
public abstract class OnBoardingCache {
    static {
        defaultCache = new ComposableLambda(scope, false, 177117845);
    }
}
