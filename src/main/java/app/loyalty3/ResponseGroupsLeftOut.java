// Left out of the build (build/left-out.txt): the first commit's lines that the built ResponseGroups.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ResponseGroups.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 7fd8b56f.
package app.loyalty3;
public abstract class ResponseGroups {
    static {
        promotionGroups = zh0.c_2.l(promotion);
        productGroups = zh0.c_2.l(groups);
    }
}
