/*
 * Holds two final int counts, loyaltyPoints and tokenNumber, readable as public fields or through
 * getters. equals, hashCode and toString all use both counts.
 */
package app.events;

import app.ui2.StringUtils2;

public final class GameCenterExchangeConfirmationClick extends StringUtils2 {
    public final int loyaltyPoints;
    public final int tokenNumber;

    public GameCenterExchangeConfirmationClick(int loyaltyPoints, int tokenNumber) {
        this.loyaltyPoints = loyaltyPoints;
        this.tokenNumber = tokenNumber;
    }

    public final int getLoyaltyPoints() {
        return this.loyaltyPoints;
    }

    public final int getTokenNumber() {
        return this.tokenNumber;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GameCenterExchangeConfirmationClick)) {
            return false;
        } else {
            GameCenterExchangeConfirmationClick that = (GameCenterExchangeConfirmationClick)o;
            // loyaltyPoints is checked first, so a mismatch there returns false without reading
            // tokenNumber.
            if (this.loyaltyPoints != that.loyaltyPoints) {
                return false;
            } else {
                return this.tokenNumber == that.tokenNumber;
            }
        }
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so loyaltyPoints 100 and tokenNumber 5 hash
        // to 100*31+5 = 3105. Large values wrap around in int arithmetic.
        int result = Integer.hashCode(this.loyaltyPoints);
        result = result * 31 + Integer.hashCode(this.tokenNumber);
        return result;
    }

    public String toString() {
        return "GameCenterExchangeConfirmationClick(loyaltyPoints=" + this.loyaltyPoints + ", tokenNumber=" + this.tokenNumber + ")";
    }
}
