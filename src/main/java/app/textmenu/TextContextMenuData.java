/*
 * Immutable list of menu components, with an EMPTY instance backed by the Kotlin empty list.
 */
package app.textmenu;

import app.tracking.TextUtilsKt;
import java.util.List;
import kotlin.collections.EmptyList;
import util.collections.CollectionUtilsKt;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY;
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // Joins the components with a newline-and-tab separator after the prefix and closes the
        // text with ')'.
        return TextUtilsKt.concatWithChar(')', "TextContextMenuData(components=", CollectionUtilsKt.joinToString("\n\t", 56, this.components, null));
    }

    static {
        EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    }
}
