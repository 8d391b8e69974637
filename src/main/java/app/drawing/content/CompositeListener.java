/*
 * Builds three content sources from a config, registers each with a registry and subscribes itself
 * to all three, then relays every notification it gets from any source to its own listeners, so
 * callers can watch three sources through one object.
 */
package app.drawing.content;

import source.ContentListener;
import source.ContentSource;
import model.ContentConfig;
import registry.ContentRegistry;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements ContentUpdater, ContentListener {
    public final ArrayList listeners = new ArrayList();
    public final boolean enabled;
    public final int limit;
    public final ContentSource firstPart;
    public final ContentSource secondPart;
    public final ContentSource thirdPart;

    /**
     * All three sources are created before any is registered, so if a later createSource call
     * fails, none of them has been registered yet.
     */
    public CompositeListener(ContentRegistry registry, ContentConfig config) {
        this.enabled = config.enabled;
        this.limit = config.limit;
        this.firstPart = config.firstPart.createSource();
        this.secondPart = config.secondPart.createSource();
        this.thirdPart = config.thirdPart.createSource();
        registry.addSource(this.firstPart);
        registry.addSource(this.secondPart);
        registry.addSource(this.thirdPart);
        this.firstPart.addListener(this);
        this.secondPart.addListener(this);
        this.thirdPart.addListener(this);
    }

    @Override
    public void updateContents(List left, List right) {
    }

    @Override
    public void notifyListeners() {
        // The size is read again on each pass, so a listener added during a notification is also
        // called in that same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ContentListener) this.listeners.get(i)).notifyListeners();
        }
    }

    public void addListener(ContentListener listener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        this.listeners.add(listener);
    }
}
