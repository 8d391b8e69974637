// Left out of the build (build/left-out.txt): the first commit's lines that FragmentInvoker.java no longer holds
// (43 lines), moved here unchanged, in the declarations they stood in. Why: lines of FragmentInvoker.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.ui.wrappers;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
/**
 * Wraps one of several composable content calls as a two-argument function; the variant field
 * chooses which call runs, and the fragment, callback, model, changed, skipFlag and shouldCompose
 * fields supply what that call needs.
 */
public final class FragmentInvoker implements Function2 {
    /**
     * The first argument is cast to Composer2, so a value of any other type throws
     * ClassCastException; the second argument is never read.
     */
    public final Object invoke(Object o, Object o1) {
        // Cases 0 to 17 are listed one by one; any other variant value goes to the default, which
        // calls fragment.content as most numbered cases do.
        switch (variant) {
            case 0:
                {
                    Composer2 composer = (Composer2) o;
                    // Bit 0 of the stored flags is set before they pass through
                    // ComposeUtils.updateChangedFlags; for example, changed 6 (binary 110) becomes
                    // 7 (binary 111), and a value that already has bit 0 set passes unchanged.
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 1:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 2:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 3:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 4:
                {
                    Composer2 composer = (Composer2) o;
                    // This case hands the callback field, rather than the fragment, to a top-level
                    // content function, with the same composer and the same flag step.
                    CallbackContentKt.CallbackContent(callback, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 5:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 6:
                {
                    Composer2 composer = (Composer2) o;
                    // Cases 6, 8, 9 and 12 each pass the model field to a different top-level
                    // content function, still with bit 0 set in the flags.
                    PanelContentKt.PanelContent(model, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 7:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 8:
                {
                    Composer2 composer = (Composer2) o;
                    DisplayModelContentKt.DisplayModelContent(model, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 9:
                {
                    Composer2 composer = (Composer2) o;
                    DisplayListContentKt.DisplayListContent(model, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 10:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 11:
                {
                    Composer2 composer = (Composer2) o;
                    // This is the only case that calls fragment.renderContent rather than
                    // fragment.content.
                    fragment.renderContent(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 12:
                {
                    Composer2 composer = (Composer2) o;
                    EntryContentKt.EntryContent(model, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 13:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 14:
                {
                    Composer2 composer = (Composer2) o;
                    // Assumes the composer passed in is a ComposerImpl, or the cast throws.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // This case passes no flags on; it asks the composer, from skipFlag and
                    // shouldCompose, whether the group should run.
                    if (composerImpl.shouldExecute(skipFlag, shouldCompose)) {
                    } else {
                    }
                }
            case 15:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 16:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            case 17:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
            default:
                {
                    Composer2 composer = (Composer2) o;
                    fragment.content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                }
        }
    }
}
