/*
 * Braze event subscriber that forwards to one of two static ContentCardsFragment callbacks, chosen
 * by the variant fixed at construction. Variant 0 passes the event on to x as a
 * ContentCardsUpdatedEvent; any other value calls y with the fragment alone.
 */
package app.contentcards;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsUpdateSubscriber implements IEventSubscriber {
    public final int variant;
    public final ContentCardsFragment fragment;

    public ContentCardsUpdateSubscriber(ContentCardsFragment contentCardsFragment, int i) {
        this.variant = i;
        this.fragment = contentCardsFragment;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.variant) {
            case 0:
                ContentCardsFragment.x(this.fragment, (ContentCardsUpdatedEvent) obj);
                return;
            default:
                // In the non-zero variant only a null event is accepted, and any other object
                // throws.
                if (obj != null) {
                    throw new ClassCastException();
                }
                ContentCardsFragment.y(this.fragment);
                return;
        }
    }
}
