/*
 * Defines the fixed set of sub-catalog entries, each a data class whose id and root category are
 * constants fixed per subclass, so only a title and picture resource vary between instances. Every
 * subclass implements the same Parcelable round trip: writeToParcel stores title then pictureRes,
 * and its companion CREATOR reads them back in that order and rebuilds the instance, recovering id
 * and rootCategory from the constants rather than from the parcel.
 */
package fr.rallelix.mcdplus.domain.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.tip.Tip

/**
 * No subclass passes tips, so every instance built here carries the empty default list.
 */
sealed class SubCatalog(
    override val id: String,
    override val title: String,
    open val pictureRes: Int,
    override val tips: List<Tip> = emptyList(),
    val rootCategory: String,
) : CatalogEntry() {
    /**
     * The setter is private to this class and nothing in it assigns a value, so each instance
     * keeps null.
     */
    final override var pictureUrl: String? = null
        private set

    /**
     * Equality and hashCode come from the data-class constructor properties only, title and
     * pictureRes; two Fidelity objects with the same title and picture are equal, while a Fidelity
     * and an Offers with identical values are not.
     */
    data class Fidelity(
        override val title: String,
        override val pictureRes: Int,
    ) : SubCatalog(
        id = ID,
        title = title,
        pictureRes = pictureRes,
        rootCategory = ROOT_CATEGORY,
    ) {
        companion object {
            const val ID = "loyalty"
            const val ROOT_CATEGORY = "ROOT_LOYALTY"

            @JvmField
            val CREATOR = object : Parcelable.Creator<Fidelity> {
                // Reads must follow the write order in writeToParcel (string, then int); swapping
                // either side would misread the int as the title. The !! throws if the parcel
                // holds a null string, which writeToParcel never writes since title is non-null.
                override fun createFromParcel(parcel: Parcel): Fidelity = Fidelity(
                    parcel.readString()!!,
                    parcel.readInt(),
                )

                override fun newArray(size: Int): Array<Fidelity?> = arrayOfNulls(size)
            }
        }

        /**
         * Overridden so logs show id and rootCategory, which the generated data-class toString
         * would omit because they are not constructor properties.
         */
        override fun toString(): String =
            "Fidelity(id='$id', title='$title', pictureRes=$pictureRes, rootCategory='$rootCategory')"

        /**
         * Only the two varying fields are written; id and rootCategory need no space since the
         * constructor restores them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(pictureRes)
        }

        /**
         * Zero signals that the parcel contains no file descriptors.
         */
        override fun describeContents(): Int = 0
    }

    data class GameOffers(
        override val title: String,
        override val pictureRes: Int,
    ) : SubCatalog(
        id = ID,
        title = title,
        pictureRes = pictureRes,
        rootCategory = ROOT_CATEGORY,
    ) {
        companion object {
            const val ID = "gameOffers"
            /**
             * Same root category as Offers, so code grouping entries by rootCategory places these
             * two together while their ids still differ.
             */
            const val ROOT_CATEGORY = "ROOT_OFFERS"

            @JvmField
            val CREATOR = object : Parcelable.Creator<GameOffers> {
                override fun createFromParcel(parcel: Parcel): GameOffers = GameOffers(
                    parcel.readString()!!,
                    parcel.readInt(),
                )

                override fun newArray(size: Int): Array<GameOffers?> = arrayOfNulls(size)
            }
        }

        override fun toString(): String =
            "GameOffers(id='$id', title='$title', pictureRes=$pictureRes, rootCategory='$rootCategory')"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(pictureRes)
        }

        override fun describeContents(): Int = 0
    }

    data class McCafe(
        override val title: String,
        override val pictureRes: Int,
    ) : SubCatalog(
        id = ID,
        title = title,
        pictureRes = pictureRes,
        rootCategory = ROOT_CATEGORY,
    ) {
        companion object {
            const val ID = "mccafeonline"
            const val ROOT_CATEGORY = "MC_CAFE_ONLINE"

            @JvmField
            val CREATOR = object : Parcelable.Creator<McCafe> {
                override fun createFromParcel(parcel: Parcel): McCafe = McCafe(
                    parcel.readString()!!,
                    parcel.readInt(),
                )

                override fun newArray(size: Int): Array<McCafe?> = arrayOfNulls(size)
            }
        }

        override fun toString(): String =
            "McCafe(id='$id', title='$title', pictureRes=$pictureRes, rootCategory='$rootCategory')"

        /**
         * Any field added to the constructor must also be written here and read in CREATOR, or it
         * is lost across a parcel round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(pictureRes)
        }

        override fun describeContents(): Int = 0
    }

    data class Offers(
        override val title: String,
        override val pictureRes: Int,
    ) : SubCatalog(
        id = ID,
        title = title,
        pictureRes = pictureRes,
        rootCategory = ROOT_CATEGORY,
    ) {
        companion object {
            const val ID = "offers"
            /**
             * Shared with GameOffers; distinguish the two by id, not by root category.
             */
            const val ROOT_CATEGORY = "ROOT_OFFERS"

            @JvmField
            val CREATOR = object : Parcelable.Creator<Offers> {
                override fun createFromParcel(parcel: Parcel): Offers = Offers(
                    parcel.readString()!!,
                    parcel.readInt(),
                )

                override fun newArray(size: Int): Array<Offers?> = arrayOfNulls(size)
            }
        }

        override fun toString(): String =
            "Offers(id='$id', title='$title', pictureRes=$pictureRes, rootCategory='$rootCategory')"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(pictureRes)
        }

        override fun describeContents(): Int = 0
    }

    data class Operations(
        override val title: String,
        override val pictureRes: Int,
    ) : SubCatalog(
        id = ID,
        title = title,
        pictureRes = pictureRes,
        rootCategory = ROOT_CATEGORY,
    ) {
        companion object {
            const val ID = "operations"
            /**
             * Unlike its siblings, this root category value does not follow the ROOT_ prefix
             * pattern; the value is kept exactly as written.
             */
            const val ROOT_CATEGORY = "JEUX"

            @JvmField
            val CREATOR = object : Parcelable.Creator<Operations> {
                override fun createFromParcel(parcel: Parcel): Operations = Operations(
                    parcel.readString()!!,
                    parcel.readInt(),
                )

                override fun newArray(size: Int): Array<Operations?> = arrayOfNulls(size)
            }
        }

        override fun toString(): String =
            "Operations(id='$id', title='$title', pictureRes=$pictureRes, rootCategory='$rootCategory')"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(pictureRes)
        }

        /**
         * No descriptors are written, so zero stays correct unless writeToParcel changes.
         */
        override fun describeContents(): Int = 0
    }
}
