/*
 * INSTANCE is a single value-like marker: any NavigateToVehicleAdding equals any other, the hash
 * code is a constant, and toString gives the class name.
 */
package app.engagement;

import app.events3.SerializableUiState;

import catalog.CatalogItem;

public final class NavigateToVehicleAdding extends SerializableUiState implements CatalogItem {
   public static final NavigateToVehicleAdding INSTANCE = new NavigateToVehicleAdding();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof NavigateToVehicleAdding ? true : false;
      }
   }

   @Override
   public int hashCode() {
      return 2071825750;
   }

   @Override
   public String toString() {
      return "NavigateToVehicleAdding";
   }
}
