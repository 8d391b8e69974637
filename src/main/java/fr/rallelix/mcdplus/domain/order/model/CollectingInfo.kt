/*
 * Models three ways of collecting: walking, seated with an optional table number, or by vehicle
 * with an optional parking space. Each subclass fixes its CollectingType in the parent
 * constructor. Each subclass also supplies its own CREATOR field, because the sealed parent
 * declares none. Each subclass reads its fields in the same order it writes them.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcel
import android.os.Parcelable

sealed class CollectingInfo(val type: CollectingType) : Parcelable {

  companion object {
    const val NO_TABLE = "NO_TABLE"
    const val NO_PARKING_SPACE = "NO_PLACE"
  }

  object WalkingInfo : CollectingInfo(type = CollectingType.WALK) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Writes one placeholder int. createFromParcel reads and discards it, then returns the same
      // singleton every time.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<WalkingInfo> {
      override fun createFromParcel(parcel: Parcel): WalkingInfo {
        parcel.readInt()
        return WalkingInfo
      }

      override fun newArray(size: Int): Array<WalkingInfo?> = arrayOfNulls(size)
    }
  }

  data class SatInfo(val table: Int?) : CollectingInfo(type = CollectingType.SAT) {
    constructor(parcel: Parcel) : this(
      with(parcel) {
        // Example: a parcel holding 1 then 12 gives table 12. A parcel holding 0 gives null, and
        // nothing more is read.
        when (readInt()) {
          0 -> null
          else -> readInt()
        }
      }
    )

    // A leading 0/1 marks whether a table number follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      table?.let { table ->
        parcel.writeInt(1)
        parcel.writeInt(table)
      } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<SatInfo> {
        override fun createFromParcel(parcel: Parcel): SatInfo {
          return SatInfo(parcel)
        }

        override fun newArray(size: Int): Array<SatInfo?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class ParkingInfo(val parkingVehicle: ParkingVehicle, val parkingSpace: String?) :
    CollectingInfo(type = CollectingType.MOTOR_VEHICLE) {
    /**
     * Reads the vehicle first and the space string second, mirroring writeToParcel.
     * ParkingVehicle's own CREATOR consumes the vehicle's part of the parcel.
     */
    constructor(parcel: Parcel) : this(
      parkingVehicle = ParkingVehicle.CREATOR.createFromParcel(parcel),
      parkingSpace = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parkingVehicle.writeToParcel(parcel, flags)
      parcel.writeString(parkingSpace)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ParkingInfo> {
        override fun createFromParcel(parcel: Parcel): ParkingInfo {
          return ParkingInfo(parcel)
        }

        override fun newArray(size: Int): Array<ParkingInfo?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
