/*
 * Menu entry for the account screen, listed last in the account menu. Equality ignores resources,
 * so any two instances are equal and hash alike, which matches the constant hashCode.
 */
package app.account.menu;

import com.md.mcdonalds.gomcdo.R;

public final class MyAccountItem extends AccountMenuItem {
    public static final MyAccountItem MY_ACCOUNT = new MyAccountItem(R.string.account_default_title, R.drawable.home_menu_account);

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof MyAccountItem);
    }

    @Override
    public int hashCode() {
        return -922947807;
    }

    @Override
    public String toString() {
        return "MyAccount";
    }

    public MyAccountItem(final int titleRes, final Integer iconRes) {
        super(titleRes, iconRes);
    }
}
