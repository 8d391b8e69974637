/*
 * Declares four PreferenceKey constants: data-collection opt-out, last event timestamp, pending
 * hide event and scheduled app-hide event. Each one is linked to the PreferenceKey2 of the same
 * name. OPTOUT_DATA_COLLECTION and HIDE_EVENT_PENDING share prefType 1 with
 * SegmentPreferences.TRACKABLE.
 */
package app.privacy;

public abstract class PrivacyPreferences {
    public static final PreferenceKey OPTOUT_DATA_COLLECTION = new PreferenceKey(1, "optout_data_collection", "dacf8be919a342da6b9726a3c3e6ab27", PreferenceKey2.IS_OPT_OUT);
    public static final PreferenceKey LAST_EVENT_TIMESTAMP = new PreferenceKey(3, "last_event_timestamp", "b979faa093058ea41897894dc2cfbb42", PreferenceKey2.LAST_EVENT_TIMESTAMP);
    public static final PreferenceKey HIDE_EVENT_PENDING = new PreferenceKey(1, "is_hide_event_pending", "53ad207c8331f3770f3c39fc16eabf90", PreferenceKey2.IS_HIDE_EVENT_PENDING);
    public static final PreferenceKey SCHEDULED_APP_HIDE_EVENT = new PreferenceKey(4, "scheduled_app_hide_event", "9034f57360cfc17846093bfbb15f84d3", PreferenceKey2.SCHEDULED_APP_HIDE_EVENT);
}
