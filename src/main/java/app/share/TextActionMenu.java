/*
 * Builds text-selection menu entries for activities that can process text. addResolveTargets asks
 * labelProvider for ResolveInfo entries and adds one menu item for each. Each item's action is an
 * ActionInvoker, which later routes through clickAction to launch that activity with the selected
 * text.
 */
package app.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.collection.NotificationStyle;
import app.textmenu.PlaceholderItem;
import app.textmenu.TextContextMenuItem;
import app.textmenu.ValueKey;
import app.ui.components.ActionHandler;

import menu.AncvErrorCode;

import java.util.List;

import textlayout.Selection;

public abstract class TextActionMenu {
    /**
     * Kind-0 ProcessTextLauncher shared by every ActionInvoker this class creates.
     */
    public static final ProcessTextLauncher clickAction = new ProcessTextLauncher(0);
    public static final ActionHandler labelProvider = new ActionHandler(7);

    public static final void addResolveTargets(AncvErrorCode ancvErrorCode, Context context, boolean readOnly, String text, long selection) {
        // Nothing is added when the selection is collapsed or the text is empty.
        if (!Selection.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List list = (List) labelProvider.invoke(context);
            // An empty list adds nothing, not even placeholders; two resolved apps give EMPTY, app
            // 0 with ValueKey(0), app 1 with ValueKey(1), EMPTY.
            if (!list.isEmpty()) {
                NotificationStyle notificationStyle = ancvErrorCode.items;
                // Both locals read ancvErrorCode.items, so every entry lands in one collection in
                // the order added.
                NotificationStyle notificationStyle2 = ancvErrorCode.items;
                PlaceholderItem placeholderItem = PlaceholderItem.EMPTY;
                notificationStyle.add(placeholderItem);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
                    // The label is the activity's label loaded through PackageManager; index i
                    // becomes the ValueKey, keeping keys distinct within this group.
                    notificationStyle2.add(new TextContextMenuItem(resolveInfo.loadLabel(packageManager).toString(), new ActionInvoker(context, resolveInfo, readOnly, text, selection), 0, new ValueKey(i)));
                }
                notificationStyle2.add(placeholderItem);
            }
        }
    }
}
