/*
 * A single shared DeviceListState instance, created once at class load.
 */
package app.trusteddevices;

import app.common.mvi.PersonalizeBase;

public final class DeviceListState extends PersonalizeBase {
    public static final DeviceListState INSTANCE;

    static {
        DeviceListState deviceListState = new DeviceListState();
        INSTANCE = deviceListState;
    }
}
