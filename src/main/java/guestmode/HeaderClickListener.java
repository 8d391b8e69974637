/*
 * Routes a view click to one of the two guest-header actions, chosen by the action code fixed at
 * construction.
 */
package guestmode;

import android.view.View;

import fr.rallelix.mcdplus.ui.guest.GuestModeHeaderView;

import kotlin.reflect.KProperty;

public final class HeaderClickListener implements View.OnClickListener {
  public final GuestModeHeaderViewActions actions;
  public final int action;

  public HeaderClickListener(GuestModeHeaderViewActions actions, int action) {
    this.action = action;
    this.actions = actions;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    GuestModeHeaderViewActions actions = this.actions;
    // Code 0 runs loginClicked; every other value, negatives included, falls to the default branch
    // and runs registerClicked.
    switch (i) {
      case 0:
        KProperty[] kPropertyArr = GuestModeHeaderView.bindingProperties;
        actions.loginClicked.invoke();
        break;
      default:
        KProperty[] kPropertyArr2 = GuestModeHeaderView.bindingProperties;
        actions.registerClicked.invoke();
        break;
    }
  }
}
