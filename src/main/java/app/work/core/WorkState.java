package app.work.core;

import app.ui2.AccountDeletionScreens;

public final class WorkState extends AccountDeletionScreens {
    public final int value;

    public WorkState(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Any value other than 0 prints as SUCCESS.
        switch (value) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
