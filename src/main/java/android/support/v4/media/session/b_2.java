/*
 * Rebuilds cart results, donations, cart choices and loyalty state from a Parcel, choosing the
 * type by the kind fixed at construction. createFromParcel hands off to create, whose branch for
 * that kind reads the fields in order. Kind 21 reads its optional LoyaltyData through a fresh
 * kind-22 creator, and kind 15 walks nested cart choices recursively through readCartChoice.
 * newArray serves the same kinds, and both paths throw IllegalArgumentException for any other
 * kind.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.cart.CartChoice;
import app.cart.ErrorResult;
import app.cart.OkResult;
import app.cart.TooHighResult;
import app.cart.TooLowResult;
import fr.rallelix.mcdplus.domain.cart.AmountDonation;
import fr.rallelix.mcdplus.domain.cart.NoDonation;
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus;
import fr.rallelix.mcdplus.domain.product.Ingredient;
import fr.rallelix.mcdplus.domain.product.ProductType;
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyAccessState;
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the shrinker's merged Parcelable.Creator that the app's parcelables name as `b_2(kind)`
 * (not a support-library class). The kind picks the type; each branch reads what that type's
 * writeToParcel writes, in the same order. Only the kinds that the project's files use are here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2<T> implements Parcelable.Creator<T> {
    // The kind is not checked when the creator is built; an unsupported kind only fails on the
    // first read or array request.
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
            // Kinds 11, 12 and 17 read one int and discard it before returning the shared
            // instance; skipping that read would shift every later value in the parcel.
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
            case 15:
                return readCartChoice(parcel);
            case 16:
                return new AmountDonation(parcel.readDouble());
            case 17:
                parcel.readInt();
                return NoDonation.INSTANCE;
            case 21: {
                String externalRef = parcel.readString();
                String firstName = parcel.readString();
                // A leading int flag says whether data follows: 0 gives null and reads nothing
                // more, any other value reads a LoyaltyData inline with a new kind-22 creator.
                LoyaltyData data = parcel.readInt() == 0 ? null : new b_2<LoyaltyData>(22).createFromParcel(parcel);
                return new LoyaltyAccessState(externalRef, firstName, data);
            }
            case 22: {
                // Each nullable field is a flag int then its value: ints 1, 120 give points 120,
                // while a single 0 gives null and the next field starts right after it.
                Integer points = parcel.readInt() == 0 ? null : parcel.readInt();
                // Same flag scheme; once the flag is set, any nonzero value int becomes true.
                Boolean pointsAboveMinimum = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Integer remainingPoints = parcel.readInt() == 0 ? null : parcel.readInt();
                // A count comes first, then that many Bonus parcelables, loaded with LoyaltyData's
                // class loader.
                int count = parcel.readInt();
                ArrayList<Bonus> bonuses = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    bonuses.add((Bonus) parcel.readParcelable(LoyaltyData.class.getClassLoader()));
                }
                // Java evaluates arguments left to right, so this final boolean is read only after
                // the whole bonus list.
                return new LoyaltyData(points, pointsAboveMinimum, remainingPoints, bonuses, parcel.readInt() != 0);
            }
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }

    /** Reads what CartChoice.writeToParcel writes, in the same order; nested choices recurse. */
    private static CartChoice readCartChoice(Parcel parcel) {
        String ref = parcel.readString();
        // ProductType is read inline through its own CREATOR, with no null flag before it.
        ProductType type = ProductType.CREATOR.createFromParcel(parcel);
        String choiceRef = parcel.readString();
        String title = parcel.readString();
        double unitPrice = parcel.readDouble();
        int quantity = parcel.readInt();
        boolean costInclusive = parcel.readInt() != 0;
        int choiceCount = parcel.readInt();
        // LinkedHashMap keeps entries in parcel order; for example, choiceCount 1, index 0,
        // refCount 1, key "x" and nestedCount 2 lead to two recursive reads filed under 0 then
        // "x".
        Map<Integer, Map<String, List<CartChoice>>> choices = new LinkedHashMap<>(choiceCount);
        for (int i = 0; i < choiceCount; i++) {
            int index = parcel.readInt();
            int refCount = parcel.readInt();
            Map<String, List<CartChoice>> choicesByRef = new LinkedHashMap<>(refCount);
            for (int j = 0; j < refCount; j++) {
                String key = parcel.readString();
                int nestedCount = parcel.readInt();
                List<CartChoice> nested = new ArrayList<>(nestedCount);
                for (int k = 0; k < nestedCount; k++) {
                    // Each nested choice consumes its full record, including its own nested maps,
                    // before the next one starts.
                    nested.add(readCartChoice(parcel));
                }
                choicesByRef.put(key, nested);
            }
            choices.put(index, choicesByRef);
        }
        // This flag sits after every nested choice, so it must be read only once the map loop has
        // finished.
        boolean isOffered = parcel.readInt() != 0;
        int excludedCount = parcel.readInt();
        Map<Integer, List<Ingredient>> excludedIngredients = new LinkedHashMap<>(excludedCount);
        for (int i = 0; i < excludedCount; i++) {
            int index = parcel.readInt();
            int ingredientCount = parcel.readInt();
            List<Ingredient> ingredients = new ArrayList<>(ingredientCount);
            for (int j = 0; j < ingredientCount; j++) {
                ingredients.add(Ingredient.CREATOR.createFromParcel(parcel));
            }
            excludedIngredients.put(index, ingredients);
        }
        return new CartChoice(ref, type, choiceRef, title, unitPrice, quantity, costInclusive, choices, isOffered, excludedIngredients);
    }

    @Override
    public T[] newArray(int size) {
        // The unchecked cast holds because array builds its element type from the same kind as T.
        return (T[]) array(size);
    }

    // These cases must match the kinds handled in create, so that a type that can be read can also
    // be put in an array.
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
            case 15:
                return new CartChoice[size];
            case 16:
                return new AmountDonation[size];
            case 17:
                return new NoDonation[size];
            case 21:
                return new LoyaltyAccessState[size];
            case 22:
                return new LoyaltyData[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }
}
