// Stand-in for the user status of io.didomi.sdk:android (the Didomi consent SDK), which no registry here serves.
// Only what the app reads: purposes and vendors, each with the ids whose consent is enabled or disabled.
package io.didomi.sdk;

import java.util.Collections;
import java.util.Set;

public final class UserStatus {
    private final Collection purposes;
    private final Collection vendors;

    UserStatus(Collection purposes, Collection vendors) {
        this.purposes = purposes;
        this.vendors = vendors;
    }

    static UserStatus empty() {
        Set<String> none = Collections.emptySet();
        return new UserStatus(new Collection(new Ids(none, none)), new Collection(new Ids(none, none)));
    }

    public Collection getPurposes() {
        return purposes;
    }

    public Collection getVendors() {
        return vendors;
    }


    public static final class Collection {
        private final Ids consent;

        Collection(Ids consent) {
            this.consent = consent;
        }

        public Ids getConsent() {
            return consent;
        }
    }

    public static final class Ids {
        private final Set<String> enabled;
        private final Set<String> disabled;

        Ids(Set<String> enabled, Set<String> disabled) {
            this.enabled = enabled;
            this.disabled = disabled;
        }

        public Set<String> getEnabled() {
            return enabled;
        }

        public Set<String> getDisabled() {
            return disabled;
        }
    }
}
