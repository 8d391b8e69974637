/*
 * Holds three collaborators, an analytics reporter, a coroutine scope and a lazy service registry,
 * as public final fields set once in the constructor.
 */
package app.bundle2;

import app.register.LazyServices;
import app.tracking.AnalyticsReporter;
import kotlinx.coroutines.CoroutineScope;

public final class ResourceBundle {

    public final AnalyticsReporter config;
    public final CoroutineScope theme;
    public final LazyServices palette;

    public ResourceBundle(AnalyticsReporter config, CoroutineScope theme, LazyServices palette) {
        this.config = config;
        this.theme = theme;
        this.palette = palette;
    }
}
