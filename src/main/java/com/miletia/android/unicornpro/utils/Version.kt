/*
 * Pairs a version name with its numeric code and lets the pair travel through a Parcel, for
 * example as an Intent extra.
 */
package com.miletia.android.unicornpro.utils

import android.os.Parcel
import android.os.Parcelable

class Version(val name: String, val code: Int): Parcelable {

    class Creator: Parcelable.Creator<Version> {

        /**
         * Reads name, then code, the order in which writeToParcel writes them; a null string
         * throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): Version = Version(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<Version?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(code)
    }

    companion object {
        // for Parcelable
        @JvmField val CREATOR: Parcelable.Creator<Version> = Creator()
    }
}
