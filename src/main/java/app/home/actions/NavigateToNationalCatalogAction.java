/*
 * Navigation directions to the national catalog for one catalog and category. getArguments fills
 * five keys, and only catalogId and categoryId come from the fields: categoryName and
 * catalogHeader are null and isInNutriscoreCategory is false. Equality compares both ids, while
 * hashCode and toString also fold in the fixed values.
 */
package app.home.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.catalog.CatalogHeader;

import java.io.Serializable;

import app.fetch2.PaymentUtilsKt;
import app.di.StringFormatter;

import androidx.navigation.NavDirections;

public final class NavigateToNationalCatalogAction implements NavDirections {
    public final String catalogId;
    public final String categoryId;

    /**
     * Both ids must be non-null: equals and hashCode call methods on them and throw
     * NullPointerException otherwise, although getArguments would accept nulls.
     */
    public NavigateToNationalCatalogAction(String str, String str2) {
        this.catalogId = str;
        this.categoryId = str2;
    }

    @Override // n7.NavDirections
    public int getActionId() {
        return R.id.navigate_to_national_catalog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NavigateToNationalCatalogAction) {
            NavigateToNationalCatalogAction navigateToNationalCatalogAction = (NavigateToNationalCatalogAction) other;
            return this.catalogId.equals(navigateToNationalCatalogAction.catalogId) && this.categoryId.equals(navigateToNationalCatalogAction.categoryId);
        }
        return false;
    }

    @Override // n7.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("catalogId", this.catalogId);
        bundle.putString("categoryId", this.categoryId);
        bundle.putString("categoryName", null);
        // catalogHeader is written as a null Parcelable or Serializable depending on
        // CatalogHeader's type. If the type is neither, the key is left out of the bundle
        // altogether.
        if (Parcelable.class.isAssignableFrom(CatalogHeader.class)) {
            bundle.putParcelable("catalogHeader", null);
        } else if (Serializable.class.isAssignableFrom(CatalogHeader.class)) {
            bundle.putSerializable("catalogHeader", null);
        }
        bundle.putBoolean("isInNutriscoreCategory", false);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Starts from catalogId's hash times 31 and mixes in categoryId with the constant 29791.
        // It then adds Boolean.hashCode(false), which is 1237.
        int combineStringHash = PaymentUtilsKt.combineStringHash(this.catalogId.hashCode() * 31, this.categoryId, 29791);
        return Boolean.hashCode(false) + combineStringHash;
    }

    @Override
    public String toString() {
        String str = this.catalogId;
        String str2 = this.categoryId;
        return StringFormatter.concat("NavigateToNationalCatalog(catalogId=", str, ", categoryId=", str2, ", categoryName=null, catalogHeader=null, isInNutriscoreCategory=false)");
    }
}
