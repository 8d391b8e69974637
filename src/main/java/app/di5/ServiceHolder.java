/*
 * Builds one FlagValues and one Bridge per instance and exposes both as final fields.
 */
package app.di5;

import app.coroutine.FlagValues;
import app.touch.Bridge;

public final class ServiceHolder {
    public final Bridge secondaryService;
    public final FlagValues primaryService;
    public ServiceHolder() {
        primaryService = new FlagValues(19);
        secondaryService = new Bridge(23);
    }
}
