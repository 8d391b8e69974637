/*
 * Contract for a refreshable list of items that has a settable AlertDialogHandle listener.
 */
package app.register;

import java.util.List;

import app.dialogs.AlertDialogHandle;

public interface ItemCollection {
   List getItems();

   void refresh();

   void setListener(AlertDialogHandle listener);
}
