/*
 * Builds saved-state objects and lists back from an Android Parcel. One kind number, fixed at
 * construction, picks both the type that createFromParcel builds and the element type of the array
 * that newArray returns. Most kinds hand the parcel and class loader to that type's constructor.
 * Kind 7 reads extra fields afterwards, and kind 0 reads a counted list of values into a
 * ScreenNavigator.
 */
package parcel.creators;

import androidx.appcompat.widget.i3_2;
import androidx.appcompat.widget.q2_2;
import androidx.fragment.app.i0_2;
import androidx.recyclerview.widget.f2_2;

import app.persistent.PersistentListBuilder;
import app.persistent.PersistentVectorLeaf;

public final class ParcelCreator implements android.os.Parcelable.ClassLoaderCreator {

    /**
     * Selects the branch in both createFromParcel and newArray, and the two switches map each kind
     * to the same type.
     */
    public final int kind;

    @Override
    public final Object createFromParcel(android.os.Parcel source, ClassLoader loader) {
        // Values 0 to 14 have their own case, and 15 or any other value, including negatives,
        // falls to the default.
        switch (kind) {
            case 0:
                return readList(source, loader);
            case 1:
                return new q2_2(source, loader);
            case 2:
                return new i3_2(source, loader);
            case 3:
                return new i0_2(source, loader);
            case 4:
                return new f2_2(source, loader);
            case 5:
                return new viewstate.ViewSavedState(source, loader);
            case 6:
                return new widgetstate.WidgetSavedState(source, loader);
            case 7:
                // The constructor consumes its share of the parcel first, and then position,
                // offset and the nested parcelable are read in that exact order, which must match
                // the order they were written or every later value shifts.
                positionstate.PositionSavedState state = new positionstate.PositionSavedState(source, loader);
                state.position = source.readInt();
                state.offset = source.readInt();
                state.nestedState = source.readParcelable(loader);
                return state;
            case 8:
                return new inputstate.InputSavedState(source, loader);
            case 9:
                return new inputstate.FieldSavedState(source, loader);
            case 10:
                return new containerstate.ContainerSavedState(source, loader);
            case 11:
                // This kind carries no super state, so anything non-null is rejected, and the
                // shared EMPTY instance is returned rather than a new object.
                if (source.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return basestate.BaseViewState.EMPTY;
            case 12:
                return new controlstate.ControlSavedState(source, loader);
            case 13:
                return new layoutstate.LayoutSavedState(source, loader);
            case 14:
                return new componentstate.ComponentSavedState(source, loader);
            default:
                return new elementstate.ElementSavedState(source, loader);
        }
    }

    @Override
    public final Object createFromParcel(android.os.Parcel source) {
        // The single-argument form passes a null loader, so kind 0 falls back to this class's
        // loader while other kinds get null.
        return createFromParcel(source, null);
    }

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static ScreenNavigator readList(android.os.Parcel in, ClassLoader loader) {
        // With no loader supplied, readValue would resolve classes against this class's loader.
        if (loader == null) {
            loader = ParcelCreator.class.getClassLoader();
        }
        // The parcel must start with the element count, and the values follow in order.
        int itemCount = in.readInt();
        // A count of zero skips the builder and returns a navigator made with the no-argument
        // constructor.
        if (itemCount == 0) {
            return new ScreenNavigator();
        }
        // Items are appended to a builder from the empty persistent vector and frozen once, after
        // the last value is read.
        PersistentListBuilder builder = PersistentVectorLeaf.EMPTY.builder();
        for (int i = 0; i < itemCount; i++) {
            builder.add(in.readValue(loader));
        }
        return new ScreenNavigator(builder.build());
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel so that an array built here can hold what that
        // method returns for the same kind.
        switch (kind) {
            case 0:
                return new ScreenNavigator[size];
            case 1:
                return new q2_2[size];
            case 2:
                return new i3_2[size];
            case 3:
                return new i0_2[size];
            case 4:
                return new f2_2[size];
            case 5:
                return new viewstate.ViewSavedState[size];
            case 6:
                return new widgetstate.WidgetSavedState[size];
            case 7:
                return new positionstate.PositionSavedState[size];
            case 8:
                return new inputstate.InputSavedState[size];
            case 9:
                return new inputstate.FieldSavedState[size];
            case 10:
                return new containerstate.ContainerSavedState[size];
            case 11:
                return new basestate.BaseViewState[size];
            case 12:
                return new controlstate.ControlSavedState[size];
            case 13:
                return new layoutstate.LayoutSavedState[size];
            case 14:
                return new componentstate.ComponentSavedState[size];
            default:
                return new elementstate.ElementSavedState[size];
        }
    }
}
