/*
 * Holds the three navigation arguments for the phone and birth-date screen and rebuilds them from
 * a Bundle. fromBundle requires every key to be present and mode to be non-null, throwing
 * IllegalArgumentException otherwise, then returns an immutable value. equals, hashCode and
 * toString all use all three fields, so two instances built from the same values are
 * interchangeable.
 */
package app.register.phone;

import android.os.Bundle;
import android.os.Parcelable;

import app.di.StringFormatter;
import app.tracking.TextUtilsKt;
import app.work.core.HashUtils;

import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneBirthdayMode;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

public final class PhoneBirthDateFragmentArgs implements androidx.navigation.NavArgs {
    public final PhoneBirthdayMode mode;
    public final boolean allowEmpty;
    public final boolean isOrdering;

    public PhoneBirthDateFragmentArgs(PhoneBirthdayMode mode, boolean allowEmpty, boolean isOrdering) {
        this.mode = mode;
        this.allowEmpty = allowEmpty;
        this.isOrdering = isOrdering;
    }

    @JvmStatic
    public static final PhoneBirthDateFragmentArgs fromBundle(Bundle bundle) {
        if (!StringFormatter.hasArgument(bundle, "bundle", PhoneBirthDateFragmentArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        // The mode type must be Parcelable or Serializable before it can be read back out of the
        // bundle with get.
        if (!Parcelable.class.isAssignableFrom(PhoneBirthdayMode.class)
                && !Serializable.class.isAssignableFrom(PhoneBirthdayMode.class)) {
            throw new UnsupportedOperationException(PhoneBirthdayMode.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        PhoneBirthdayMode mode = (PhoneBirthdayMode) bundle.get("mode");
        if (mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        // containsKey is needed because getBoolean returns false for a missing key, which would
        // look the same as an explicit false.
        if (!bundle.containsKey("allowEmpty")) {
            throw new IllegalArgumentException("Required argument \"allowEmpty\" is missing and does not have an android:defaultValue");
        }
        boolean allowEmpty = bundle.getBoolean("allowEmpty");
        if (!bundle.containsKey("isOrdering")) {
            throw new IllegalArgumentException("Required argument \"isOrdering\" is missing and does not have an android:defaultValue");
        }
        boolean isOrdering = bundle.getBoolean("isOrdering");
        return new PhoneBirthDateFragmentArgs(mode, allowEmpty, isOrdering);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneBirthDateFragmentArgs)) {
            return false;
        }
        PhoneBirthDateFragmentArgs other = (PhoneBirthDateFragmentArgs) obj;
        // Compared by reference, which is correct for enum constants such as PhoneBirthdayMode.
        if (this.mode != other.mode) {
            return false;
        }
        if (this.allowEmpty != other.allowEmpty) {
            return false;
        }
        return this.isOrdering == other.isOrdering;
    }

    @Override
    public final int hashCode() {
        // mode's hash times 31 is combined with allowEmpty through HashUtils.combineHash, and then
        // isOrdering's Boolean hash is added.
        int result = HashUtils.combineHash(this.mode.hashCode() * 31, 31, this.allowEmpty);
        return Boolean.hashCode(this.isOrdering) + result;
    }

    @Override
    public final String toString() {
        // Output starts with "PhoneAndBirthDateRequestFragmentArgs(" rather than this class's own
        // simple name.
        return TextUtilsKt.appendBooleanString(new StringBuilder("PhoneAndBirthDateRequestFragmentArgs(mode=").append(this.mode).append(", allowEmpty=").append(this.allowEmpty).append(", isOrdering="), this.isOrdering, ")");
    }
}
