/*
 * Declares a popup contract: visibility check, dismissal, refresh and access to its ListView.
 */
package app.popup;

import android.widget.ListView;

public interface DismissablePopup {
    boolean isShowing();

    void dismiss();

    void update();

    ListView getListView();
}
