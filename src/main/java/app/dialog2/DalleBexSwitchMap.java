/*
 * Lookup table that lets a switch over DalleBex use case numbers indexed by ordinal; it is built
 * once when the class loads.
 */
package app.dialog2;

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;

/**
 * Maps each DalleBex ordinal to a case number from 1 to 4; constants not listed keep 0.
 */
public abstract class DalleBexSwitchMap {

   public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex;

   static {
      int[] mapping = new int[DalleBex.values().length];
      // Each entry is guarded on its own, so a constant missing from the loaded DalleBex only
      // leaves its slot at 0 instead of failing class initialisation.
      try {
         mapping[DalleBex.EAT_IN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[DalleBex.SAT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[DalleBex.DELIVERY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[DalleBex.CLICK_AND_COLLECT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex = mapping;
   }
}
