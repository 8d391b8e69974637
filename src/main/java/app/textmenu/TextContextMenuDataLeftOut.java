// Left out of the build (build/left-out.txt): the first commit's lines that the built TextContextMenuData.java no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TextContextMenuData.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 6217a0cd.
package app.textmenu;
public final class TextContextMenuData {
    public final String toString() {
        return TextUtilsKt.concatWithChar(')', "TextContextMenuData(components=", CollectionUtilsKt.joinToString$default("\n\t", 56, this.components, null));
    }
}
