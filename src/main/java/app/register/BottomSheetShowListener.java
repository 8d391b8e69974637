/*
 * When the dialog is shown, finds its design_bottom_sheet view and attaches a BarcodeScanCallback
 * to it as the window-insets listener through ViewCompat.
 */
package app.register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.md.mcdonalds.gomcdo.R;


import androidx.core.view.ViewCompat;

import app.barcode.BarcodeScanCallback;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final Dialog dialog;

   public BottomSheetShowListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      View view = this.dialog.findViewById(R.id.design_bottom_sheet);
      // A dialog without that view is left untouched.
      if (view == null) {
         return;
      }

      BarcodeScanCallback callback = new BarcodeScanCallback(12);
      ViewCompat.setOnApplyWindowInsetsListener(view, callback);
   }
}
