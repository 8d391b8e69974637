package app.register.phone;

import android.os.Parcelable;

import app.events3.UiState;

public abstract class SelectionState extends UiState implements Parcelable {
    public abstract boolean isExpanded();

    public abstract boolean isSelected();

    /**
     * The result is a boxed Integer, so callers must handle null.
     */
    public abstract Integer getPosition();
}
