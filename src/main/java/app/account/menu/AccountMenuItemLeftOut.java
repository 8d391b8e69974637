// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountMenuItem.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AccountMenuItem.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ec139ce7.
package app.account.menu;
import app.menu.MenuItemModel;
public abstract class AccountMenuItem implements MenuItemModel {
    public final Integer getArrowIcon() {
    }
}
