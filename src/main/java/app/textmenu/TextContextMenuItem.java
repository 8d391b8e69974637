/*
 * Menu entry holding a label, an icon value and a click callback, plus the key inherited from
 * KeyedItem.
 */
package app.textmenu;

import app.di.StringFormatter;
import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends KeyedItem {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    /**
     * The key comes last here but is passed to the superclass first; the int argument becomes
     * leadingIcon.
     */
    public TextContextMenuItem(String str, Function1 function1, int i, Object obj) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.onClick = function1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        // Appends the icon value and the closing ')', giving text such as
        // TextContextMenuItem(key=k, label="Copy", leadingIcon=3).
        return StringFormatter.appendAndClose(')', this.leadingIcon, sb);
    }
}
