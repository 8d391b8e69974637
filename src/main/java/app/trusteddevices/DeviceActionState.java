/*
 * Two shared DeviceActionState constants, first and second, each created once when the class is
 * loaded.
 */
package app.trusteddevices;

import app.common.mvi.PersonalizeBase;

public final class DeviceActionState extends PersonalizeBase {
    public static final DeviceActionState first;
    public static final DeviceActionState second;

    static {
        DeviceActionState deviceActionState = new DeviceActionState();
        first = deviceActionState;
        DeviceActionState deviceActionState2 = new DeviceActionState();
        second = deviceActionState2;
    }
}
