/*
 * Pairs the two actions a guest-mode header fires, one for login and one for register, and
 * compares, hashes and prints instances by those two values.
 */
package guestmode;

import account.menu.AccountFragmentAction;

public final class GuestModeHeaderViewActions {

  public final AccountFragmentAction loginClicked;


  public final AccountFragmentAction registerClicked;

  public GuestModeHeaderViewActions(AccountFragmentAction accountFragmentAction, AccountFragmentAction accountFragmentAction2) {
    this.loginClicked = accountFragmentAction;
    this.registerClicked = accountFragmentAction2;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GuestModeHeaderViewActions)) {
      return false;
    }
    GuestModeHeaderViewActions actions = (GuestModeHeaderViewActions) other;
    // Both fields are compared with equals, so two distinct instances holding equal actions are
    // equal.
    return loginClicked.equals(actions.loginClicked) && registerClicked.equals(actions.registerClicked);
  }

  @Override
  public final int hashCode() {
    int result = loginClicked.hashCode();
    // Combines with the 31 multiplier: login hash 2 and register hash 5 give 2 * 31 + 5 = 67;
    // overflow wraps silently.
    return registerClicked.hashCode() + (result * 31) ;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("GuestModeHeaderViewActions(loginClicked=");
    sb.append(loginClicked);
    sb.append(", registerClicked=");
    sb.append(registerClicked);
    sb.append(')');
    return sb.toString();
  }
}
