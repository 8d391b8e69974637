/*
 * Immutable onboarding entry: icon, title and description resource ids plus an isNews flag, with
 * equality, hash and text built from all four fields.
 */
package app.onboarding;

import app.di.StringFormatter;
import app.fetch2.PaymentUtilsKt;

public final class OnBoardingItem {
    public final int descriptionRes;
    public final boolean isNews;
    public final int iconRes;
    public final int titleRes;

    public OnBoardingItem(int iconRes, int titleRes, int descriptionRes, boolean isNews) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.isNews = isNews;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBoardingItem)) {
            return false;
        }
        OnBoardingItem other = (OnBoardingItem) obj;
        return this.iconRes == other.iconRes && this.titleRes == other.titleRes && this.descriptionRes == other.descriptionRes && this.isNews == other.isNews;
    }

    @Override
    public final int hashCode() {
        // The hash folds iconRes, titleRes and descriptionRes through combineHash with factor 31,
        // then adds the flag's hash. It uses the same four fields as equals, so equal items hash
        // alike.
        return Boolean.hashCode(this.isNews) + PaymentUtilsKt.combineHash(this.descriptionRes, PaymentUtilsKt.combineHash(this.titleRes, Integer.hashCode(this.iconRes) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // beginToString writes iconRes and titleRes after the given labels; the remaining fields
        // are appended here and the text ends with ")".
        StringBuilder sb = StringFormatter.beginToString(this.iconRes, this.titleRes, "OnBoardingItem(iconRes=", ", titleRes=", ", descriptionRes=");
        sb.append(this.descriptionRes);
        sb.append(", isNews=");
        sb.append(this.isNews);
        sb.append(")");
        return sb.toString();
    }
}
