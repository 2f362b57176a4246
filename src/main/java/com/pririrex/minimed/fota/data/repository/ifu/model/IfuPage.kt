/*
 * Names an IFU html page by its file name, keeps fixed instances for the known pages, and lets a
 * page travel in Android Parcels. As a data class, two pages with the same file name are equal, so
 * a page built by fromUri compares equal to the matching constant.
 */
package com.pririrex.minimed.fota.data.repository.ifu.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * IFU html page identified by its file name; the known pages are kept as constants.
 */
data class IfuPage constructor(val fileName: String) : Parcelable {
    companion object {
        @JvmField
        val INDEX = IfuPage("index.html")
        @JvmField
        val PAGE_699543 = IfuPage("writera1611699543.html")
        @JvmField
        val PAGE_5949 = IfuPage("writerd1575996062533949.html")
        @JvmField
        val PAGE_617592 = IfuPage("writera1611617592.html")
        @JvmField
        val PAGE_700457 = IfuPage("writera1611700457.html")
        @JvmField
        val PAGE_112473 = IfuPage("writerb16112473410.html")
        @JvmField
        val PAGE_057986 = IfuPage("writerc16057986840.html")
        @JvmField
        val PAGE_057988 = IfuPage("writerc16057988360.html")
        @JvmField
        val PAGE_717275 = IfuPage("writera1611717275.html")
        @JvmField
        val PAGE_720917 = IfuPage("writera1611720917.html")
        @JvmField
        val PAGE_766204 = IfuPage("writerb1611766204.html")
        @JvmField
        val PAGE_718918 = IfuPage("writera1611718918.html")
        @JvmField
        val PAGE_070097990A = IfuPage("writerc16070097990A.html")
        @JvmField
        val PAGE_057984 = IfuPage("writerc16057984640.html")
        @JvmField
        val PAGE_288206 = IfuPage("writerd1580288206058581.html")
        @JvmField
        val CREATOR: Parcelable.Creator<IfuPage> = object : Parcelable.Creator<IfuPage> {
            override fun createFromParcel(parcel: Parcel) = IfuPage(parcel)
            override fun newArray(size: Int): Array<IfuPage?> = arrayOfNulls(size)
        }

        /**
         * Keeps only the last path segment, so a file Uri ending in en/index.html yields a page
         * equal to INDEX. A Uri without segments gives null.
         */
        fun fromUri(uri: Uri): IfuPage? {
            val fileName = uri.lastPathSegment
            return if (fileName == null) null else IfuPage(fileName)
        }
    }

    /**
     * Reads back the single string written by writeToParcel; a null string here throws.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
    }
}
