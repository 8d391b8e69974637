/*
 * Navigation direction with a fixed action id and a requestPermission argument that is always
 * true. getArguments builds a fresh Bundle on each call. The class holds no state, so all
 * instances are equal and share the hash of true, consistent with the fixed toString text.
 */
package app.notifications.permission;

import android.os.Bundle;

import com.md.mcdonalds.gomcdo.R;

import androidx.navigation.NavDirections;

public final class NavigateToCommunicationManagement implements NavDirections {

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToCommunicationManagement)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public String toString() {
        return "NavigateToCommunicationManagement(requestPermission=true)";
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_communication_management;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        args.putBoolean("requestPermission", true);
        return args;
    }
}
