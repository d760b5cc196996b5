/*
 * Models a paged post-search reply that Gson fills through the @SerializedName keys and that can
 * be written to and rebuilt from an Android Parcel. Each Parcelable type writes its fields in a
 * fixed order in writeToParcel, and its CREATOR reads them back in that same order, so the two
 * must always change together. Nullable numbers and booleans carry a presence flag, strings rely
 * on writeString and readString handling null themselves, and lists are written as a flag, a size,
 * then each element. Nesting works by delegation: a writer calls each child's writeToParcel on the
 * same parcel, and the reader calls the matching CREATOR at the same position.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level reply holding count, the next and previous strings, and results. The results items are
 * HomePageResponse.Result, not the nested Result declared below, so their parcel layout belongs to
 * that type.
 */
data class PostSearchResponse(
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("next")
    var next: String? = null,
    @SerializedName("previous")
    var previous: String? = null,
    @SerializedName("results")
    var results: ArrayList<HomePageResponse.Result>? = ArrayList<HomePageResponse.Result>()
) : Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write sequence: count flag and value, next, previous, then the results block;
        // createFromParcel consumes exactly this sequence.
        with(parcel) {
            // Example: count 3 writes 1 then 3, while a null count writes only 0, so the reader
            // must not read a second int.
            count?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            // writeString accepts null, so next and previous need no separate flag.
            writeString(next)
            writeString(previous)
            // A null list writes only 0, while an empty list writes 1 then size 0, so the reader
            // rebuilds null and an empty ArrayList as two distinct results.
            if (results == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(results!!.size)
                // Each element appends its fields straight into this parcel with no per-element
                // length, so a reader must parse every element fully to reach the next one.
                results!!.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    /**
     * 0 declares that no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Post item whose parcel layout is its fourteen fields in constructor order.
     */
    data class Result(
        @SerializedName("comment_count")
        var commentCount: Int? = 0,
        @SerializedName("create_at")
        var createAt: String? = "",
        @SerializedName("date_assurance_card")
        var dateAssuranceCard: String? = null,
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("image")
        var image: String? = "",
        @SerializedName("is_like")
        var isLike: Boolean? = false,
        @SerializedName("like_count")
        var likeCount: Int? = 0,
        @SerializedName("liker")
        var liker: ArrayList<Liker>? = null,
        @SerializedName("ratio")
        var ratio: String? = "",
        @SerializedName("thumbnail")
        var thumbnail: String? = null,
        @SerializedName("type")
        var type: String? = "",
        @SerializedName("user")
        var user: User? = User(),
        @SerializedName("video")
        var video: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                commentCount?.run {
                    writeInt(1)
                    writeInt(this)
                } ?: writeInt(0)
                writeString(createAt)
                writeString(dateAssuranceCard)
                writeString(description)
                id?.run {
                    writeInt(1)
                    writeInt(this)
                } ?: writeInt(0)
                writeString(image)
                // The boolean is stored as two ints: true gives 1,1, false gives 1,0, and null
                // gives only 0.
                isLike?.run {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                } ?: writeInt(0)
                likeCount?.run {
                    writeInt(1)
                    writeInt(this)
                } ?: writeInt(0)
                // Same list layout as results: a flag, a size, then each Liker's fields inline.
                if (liker == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(liker!!.size)
                    liker!!.forEach { it.writeToParcel(this, flags) }
                }
                writeString(ratio)
                writeString(thumbnail)
                writeString(type)
                // Inside run, this is the User, so writeToParcel here is the User's own method,
                // and this@with hands it the outer parcel right after the flag.
                user?.run {
                    writeInt(1)
                    writeToParcel(this@with, flags)
                } ?: writeInt(0)
                writeString(video)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Here the unqualified User resolves to the Liker.User nested inside, not Result.User. The
         * parcel form is a presence flag followed by that User's fields.
         */
        data class Liker(
                @SerializedName("user")
                var user: User? = User()
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    user?.run {
                        writeInt(1)
                        writeToParcel(this@with, flags)
                    } ?: writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Liker> {
                override fun createFromParcel(parcel: Parcel): Liker {
                    // A nonzero flag means the nested User's fields follow; on 0, nothing more is
                    // read for this Liker.
                    return Liker(
                            if (parcel.readInt() != 0) User.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<Liker?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Layout is email, id flag plus the optional id, image, then name. It differs from
             * Result.User, which has an int keyed user instead of id and writes it last.
             */
            data class User(
                @SerializedName("email")
                var email: String? = "",
                @SerializedName("id")
                var id: Int? = 0,
                @SerializedName("image")
                var image: String? = "",
                @SerializedName("name")
                var name: String? = ""
            ) : Parcelable {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel) {
                        writeString(email)
                        id?.run {
                            writeInt(1)
                            writeInt(id!!)
                        } ?: writeInt(0)
                        writeString(image)
                        writeString(name)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<User> {
                    override fun createFromParcel(parcel: Parcel): User {
                        // Kotlin evaluates constructor arguments left to right, so these reads
                        // follow the write order exactly.
                        return User(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<User?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Author type for Result.user. Its layout is email, image, name, then the flag-prefixed
         * user int.
         */
        data class User(
            @SerializedName("email")
            var email: String? = "",
            @SerializedName("image")
            var image: String? = "",
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("user")
            var user: Int? = 0
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(email)
                    writeString(image)
                    writeString(name)
                    user?.run {
                        writeInt(1)
                        writeInt(user!!)
                    } ?: writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    // Example: email "a", image null, name "b", user 7 are written as a string, a
                    // null string, a string, then 1 and 7. Reading them back yields the same four
                    // values.
                    return User(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt())
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads the fourteen fields in write order; each readInt or readString must land on the
         * slot its writer filled.
         */
        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                // Among the arguments, isLike reads a flag, then treats any nonzero int as true,
                // and user reads a flag before delegating to Result.User's CREATOR.
                return Result(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let {
                            // The size read after the flag sets both the initial capacity and the
                            // loop count. Each Liker.createFromParcel consumes exactly what one
                            // Liker wrote.
                            ArrayList<Liker>(it).apply {
                                for (i in 0 until it) add(Liker.createFromParcel(parcel))
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) User.createFromParcel(parcel) else null,
                        parcel.readString()
                )
            }

            /**
             * Returns a null-filled array of the requested size, as Parcelable.Creator requires
             * for typed arrays.
             */
            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds the reply by reading count, next, previous and results in the order writeToParcel
     * used.
     */
    companion object CREATOR : Parcelable.Creator<PostSearchResponse> {
        override fun createFromParcel(parcel: Parcel): PostSearchResponse {
            return PostSearchResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let {
                        ArrayList<HomePageResponse.Result>(it).apply {
                            // Elements come from HomePageResponse.Result's CREATOR, so that type's
                            // writer and reader define this part of the layout.
                            for (i in 0 until it) add(HomePageResponse.Result.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<PostSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
