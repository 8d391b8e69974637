/*
 * View saved state that carries one boolean alongside the superclass state. It is written as one
 * byte after the superclass data and read back in the same order by the Parcel constructor.
 * CREATOR lets the framework rebuild it from a Parcel.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SwipeRefreshSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SwipeRefreshSavedState> CREATOR = new Parcelable.Creator<SwipeRefreshSavedState>() {
        @Override
        public SwipeRefreshSavedState createFromParcel(Parcel parcel) {
            return new SwipeRefreshSavedState(parcel);
        }

        @Override
        public SwipeRefreshSavedState[] newArray(int size) {
            return new SwipeRefreshSavedState[size];
        }
    };
    public final boolean flag;

    public SwipeRefreshSavedState(Parcelable superState, boolean flag) {
        super(superState);
        this.flag = flag;
    }

    public SwipeRefreshSavedState(Parcel parcel) {
        super(parcel);
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.flag = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte(this.flag ? (byte) 1 : (byte) 0);
    }
}
