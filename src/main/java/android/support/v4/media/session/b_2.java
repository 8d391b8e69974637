package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.cart.ErrorResult;
import app.cart.OkResult;
import app.cart.TooHighResult;
import app.cart.TooLowResult;
import fr.rallelix.mcdplus.domain.loyalty.model.Bonus;
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyAccessState;
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyData;

import java.util.ArrayList;

/**
 * Stands for the shrinker's merged Parcelable.Creator that the app's parcelables name as `b_2(kind)`
 * (not a support-library class). The kind picks the type; each branch reads what that type's
 * writeToParcel writes, in the same order. Only the kinds that the project's files use are here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2<T> implements Parcelable.Creator<T> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        return (T) create(parcel);
    }

    private Object create(Parcel parcel) {
        switch (kind) {
            case 11:
                parcel.readInt();
                return ErrorResult.INSTANCE;
            case 12:
                parcel.readInt();
                return OkResult.INSTANCE;
            case 13:
                return new TooHighResult(parcel.readDouble());
            case 14:
                return new TooLowResult(parcel.readDouble());
            case 21: {
                String externalRef = parcel.readString();
                String firstName = parcel.readString();
                LoyaltyData data = parcel.readInt() == 0 ? null : (LoyaltyData) new b_2<LoyaltyData>(22).createFromParcel(parcel);
                return new LoyaltyAccessState(externalRef, firstName, data);
            }
            case 22: {
                Integer points = parcel.readInt() == 0 ? null : parcel.readInt();
                Boolean pointsAboveMinimum = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Integer remainingPoints = parcel.readInt() == 0 ? null : parcel.readInt();
                int count = parcel.readInt();
                ArrayList<Bonus> bonuses = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    bonuses.add((Bonus) parcel.readParcelable(LoyaltyData.class.getClassLoader()));
                }
                return new LoyaltyData(points, pointsAboveMinimum, remainingPoints, bonuses, parcel.readInt() != 0);
            }
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) array(size);
    }

    private Object[] array(int size) {
        switch (kind) {
            case 11:
                return new ErrorResult[size];
            case 12:
                return new OkResult[size];
            case 13:
                return new TooHighResult[size];
            case 14:
                return new TooLowResult[size];
            case 21:
                return new LoyaltyAccessState[size];
            case 22:
                return new LoyaltyData[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }
}
