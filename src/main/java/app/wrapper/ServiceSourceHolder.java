/*
 * Wraps a CustomerApi as a BannerData, holding it in a final field set once by the constructor.
 */
package app.wrapper;

import app.customer.CustomerApi;

import app.flow2.BannerData;

public final class ServiceSourceHolder implements BannerData {
    public final CustomerApi source;

    public ServiceSourceHolder(CustomerApi customerApi) {
        this.source = customerApi;
    }
}
