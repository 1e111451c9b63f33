/*
 * Holds a date string, an integer timezone type and a timezone name, filled from JSON by Gson
 * under snake_case keys. It is a Parcelable so it can travel between Android components.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Timestamp(
    @SerializedName("date") val date: String? = null,
    @SerializedName("timezone_type") val timezoneType: Int = 0,
    @SerializedName("timezone") val timezone: String? = null
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, so changing only one of the
     * two orders would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(timezoneType)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Timestamp> {
        override fun createFromParcel(parcel: Parcel): Timestamp = Timestamp(parcel)
        override fun newArray(size: Int): Array<Timestamp?> = arrayOfNulls(size)
    }
}
