/*
 * Menu entry tied to an Android TextClassification and an index, keyed through KeyedItem.
 */
package app.textmenu;

import android.view.textclassifier.TextClassification;
import app.di.StringFormatter;

public final class TextContextMenuRemoteActionItem extends KeyedItem {
    public final int index;
    public final TextClassification textClassification;

    /**
     * Unlike TextContextMenuItem, the key comes first here; the int argument becomes index.
     */
    public TextContextMenuRemoteActionItem(Object obj, TextClassification textClassification, int i) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        // Appends the index and ')', so the output lists key, textClassification and index in that
        // order.
        return StringFormatter.appendAndClose(')', this.index, sb);
    }
}
