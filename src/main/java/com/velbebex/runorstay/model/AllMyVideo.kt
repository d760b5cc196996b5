/*
 * Carries a video string, its detail text, post time and view, like and comment totals, all as
 * strings, and flattens them into a Parcel so Android can pass the object between components.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class AllMyVideo : Parcelable {
    var video: String = ""
    var detail: String = ""
    var postTime: String = ""
    var totalView: String = ""
    var totalLike: String = ""
    var totalComment: String = ""

    constructor()

    constructor(video: String, detail: String, postTime: String, totalView: String, totalLike: String, totalComment: String) {
        this.video = video
        this.detail = detail
        this.postTime = postTime
        this.totalView = totalView
        this.totalLike = totalLike
        this.totalComment = totalComment
    }

    /**
     * Writes the six strings in a fixed order. createFromParcel reads them by position, so
     * reordering or adding a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(video)
        parcel.writeString(detail)
        parcel.writeString(postTime)
        parcel.writeString(totalView)
        parcel.writeString(totalLike)
        parcel.writeString(totalComment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllMyVideo> {
        override fun createFromParcel(parcel: Parcel): AllMyVideo {
            // Each !! assumes a non-null string, which holds for anything written by writeToParcel
            // because every field is a non-null String.
            return AllMyVideo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AllMyVideo?> {
            return arrayOfNulls(size)
        }
    }
}
