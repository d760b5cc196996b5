/*
 * Holds a video link with its detail text, post time and view, like and comment totals as strings,
 * and makes it Parcelable. The layout matches AllMyVideo field for field, except that the first
 * field is named vidoLink.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class AllVideo : Parcelable {
    var vidoLink: String = ""
    var detail: String = ""
    var postTime: String = ""
    var totalView: String = ""
    var totalLike: String = ""
    var totalComment: String = ""

    /**
     * The no-arg constructor leaves every field as an empty string, so callers can fill the
     * properties one at a time.
     */
    constructor() {

    }

    constructor(vidoLink: String, detail: String, postTime: String, totalView: String, totalLike: String, totalComment: String) {
        this.vidoLink = vidoLink
        this.detail = detail
        this.postTime = postTime
        this.totalView = totalView
        this.totalLike = totalLike
        this.totalComment = totalComment
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vidoLink)
        parcel.writeString(detail)
        parcel.writeString(postTime)
        parcel.writeString(totalView)
        parcel.writeString(totalLike)
        parcel.writeString(totalComment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllVideo> {
        override fun createFromParcel(parcel: Parcel): AllVideo {
            // Arguments are read in exactly the order writeToParcel wrote them: vidoLink, detail,
            // postTime, totalView, totalLike, totalComment.
            return AllVideo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AllVideo?> {
            return arrayOfNulls(size)
        }
    }
}
