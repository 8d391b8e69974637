/*
 * Holds one GuestPersonalInformationViewModel, set once in the constructor and exposed through a
 * final field so it cannot be replaced afterwards.
 */
package app.dispatch2;

import guest.personalinformation.viewmodel.GuestPersonalInformationViewModel;

public final class ServiceHolder {
    public final GuestPersonalInformationViewModel service;

    public ServiceHolder(final GuestPersonalInformationViewModel service) {
        super();
        this.service = service;
    }
}
