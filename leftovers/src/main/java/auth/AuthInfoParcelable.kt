/*
 * Carries a label, description, url and two long times across a Parcel; CREATOR supplies an
 * AuthInfoCreator to unpack it.
 */
package auth

import android.os.Parcel
import android.os.Parcelable

class AuthInfoParcelable : Parcelable {
    var label: String? = null
    var description: String? = null
    var url: String? = null
    var startTime: Long = 0
    var endTime: Long = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: a reader must take back the three strings, which may be null, and then the
     * two longs, in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(description)
        out.writeString(url)
        out.writeLong(startTime)
        out.writeLong(endTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthInfoParcelable> =
            AuthInfoCreator(1)
    }
}
