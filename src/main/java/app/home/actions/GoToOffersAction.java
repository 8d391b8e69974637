/*
 * UI event to go to offers, carrying one flag for showing only game offers. Two instances are
 * equal when the flag matches, and the hash is Boolean.hashCode of the flag.
 */
package app.home.actions;

import app.base.BaseUiEvent;

import app.tracking.TextUtilsKt;

public final class GoToOffersAction extends BaseUiEvent {
    public final boolean filterOnlyGame;

    public GoToOffersAction(boolean z) {
        this.filterOnlyGame = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof GoToOffersAction) && this.filterOnlyGame == ((GoToOffersAction) other).filterOnlyGame;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.filterOnlyGame);
    }

    @Override
    public final String toString() {
        // The label in the text is GoToOffers, not the class name.
        return TextUtilsKt.appendBooleanString(new StringBuilder("GoToOffers(filterOnlyGame="), this.filterOnlyGame, ")");
    }
}
