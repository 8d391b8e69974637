/*
 * Table indexed by VehicleType ordinal that gives CAR case 1 and MOTORBIKE case 2; every other
 * constant reads 0.
 */
package app.vehicle;

import fr.rallelix.mcdplus.domain.user.models.VehicleType;

// Maps vehicle type ordinals to switch case numbers.
public abstract class VehicleTypeMapping {

    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$user$models$VehicleType;

    static {
        int[] ordinals = new int[VehicleType.values().length];
        try {
            // Indexes by ordinal() rather than a fixed position, so reordering the VehicleType
            // constants keeps this mapping correct.
            ordinals[VehicleType.CAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VehicleType.MOTORBIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$rallelix$mcdplus$domain$user$models$VehicleType = ordinals;
    }
}
