/*
 * Wraps one final boolean, permissionDenied, as an event value whose equality depends only on that
 * flag.
 */
package app.events;

import app.ui2.StringUtils2;

public final class CameraPermissionRequested extends StringUtils2{
    public final boolean permissionDenied;

    public CameraPermissionRequested(boolean permissionDenied){
        this.permissionDenied = permissionDenied;
    }

    public boolean getPermissionDenied(){
        return permissionDenied;
    }
    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if(!(o instanceof CameraPermissionRequested)) return false;
        CameraPermissionRequested that = (CameraPermissionRequested) o;
        return permissionDenied == that.permissionDenied;
    }
    @Override
    public int hashCode() {
        // The hash starts from two fixed constants that every instance shares, so only
        // permissionDenied changes the result from one instance to another.
        int result = ServiceType.TABLE_SERVICE.hashCode();
        result = 31 * result + CatalogCategory2.COMMAND_PART.hashCode();
        result = 31 * result + Boolean.hashCode(permissionDenied);
        return result;
    }
    @Override
    public String toString() {
        // The text prints both constants under the labels shippingMode and categoryName next to
        // the flag, although equals never reads them.
        return "CameraPermissionRequested(shippingMode=" + ServiceType.TABLE_SERVICE + ", categoryName=" + CatalogCategory2.COMMAND_PART + ", isPermissionDenied=" + permissionDenied + ")";
    }
}
