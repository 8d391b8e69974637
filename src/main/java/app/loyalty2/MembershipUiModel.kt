/*
 * Points summary for a membership: the balance, the points already committed in the cart and an
 * optional expiration, with value equality over all three.
 */
package app.loyalty2

import fr.rallelix.mcdplus.domain.loyalty.model.MembershipExpiration

data class MembershipUiModel(
    val nbPoints: Int,
    val totalCartUsedPoints: Int,
    val expiration: MembershipExpiration?
) {
    /**
     * Balance minus cart usage, e.g. 120 - 45 = 75; the result goes negative when the cart uses
     * more points than the balance.
     */
    fun availablePoints(): Int {
        return nbPoints - totalCartUsedPoints
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MembershipUiModel) {
            return false
        }
        if (expiration != other.expiration) {
            return false
        }
        if (nbPoints != other.nbPoints) {
            return false
        }
        return if (totalCartUsedPoints != other.totalCartUsedPoints) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // This matches equals: expiration comes first, and a null expiration counts as 0.
        return ((((expiration?.hashCode() ?: 0) * 31) + nbPoints.hashCode()) * 31) + totalCartUsedPoints.hashCode()
    }

    override fun toString(): String {
        return "MembershipUiModel(expiration=" + expiration + ", nbPoints=" + nbPoints + ", totalCartUsedPoints=" + totalCartUsedPoints + ")"
    }
}
