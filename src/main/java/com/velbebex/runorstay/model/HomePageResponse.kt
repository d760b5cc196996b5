/*
 * Models a paged list response with a total count, next and previous links and a list of result
 * items, filled by Gson through the SerializedName keys and made Parcelable by hand so it can
 * travel in an Android Parcel. Each class's writeToParcel writes its fields in a fixed order, and
 * its CREATOR.createFromParcel reads them back in that same order. A nullable number, boolean or
 * object is preceded by an int flag (0 for null, 1 for present), and a list is written as the
 * flag, then its size, then each element's own writeToParcel. Nested types delegate to their own
 * writer and CREATOR, so any field added or reordered must be changed in both the writer and the
 * reader.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level page of results; every field is nullable because Gson leaves any missing JSON key at
 * its default of null.
 */
data class HomePageResponse(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("next") var next: String? = null,
    @SerializedName("previous") var previous: String? = null,
    @SerializedName("results") var results: ArrayList<Result>? = null
) : Parcelable {

    /**
     * Layout is [flag, count?], next, previous, [flag, size, each Result]; for example, count=3
     * with two results writes 1, 3, next, previous, 1, 2 and then both Results' fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The property is a mutable var, so Kotlin cannot smart-cast it after the null check;
            // the !! is needed to get a non-null Int.
            parcel.writeInt(count!!)
        }
        // Strings need no presence flag because Parcel.writeString already encodes null, and
        // readString returns it as null.
        parcel.writeString(next)
        parcel.writeString(previous)

        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results!!.size)
            // Elements are written inline with no separator, so the reader must know each Result's
            // exact layout to find where the next one begins.
            for (i in results!!) {
                i.writeToParcel(parcel, flags)
            }
        }

    }

    /**
     * Returns 0 because none of these types hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that the Android
     * Parcelable machinery looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<HomePageResponse> {
        override fun createFromParcel(parcel: Parcel): HomePageResponse {
            // The two readInt calls run in order, first the flag and then the value; a flag of 0
            // yields null and the value is not read, matching the writer, which skips it.
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            val next = parcel.readString()
            val previous = parcel.readString()

            val results: ArrayList<Result>?
            if (parcel.readInt() == 0) {
                results = null
            } else {
                // This size is the one written at the matching point in writeToParcel, and exactly
                // that many Results are read so the parcel position stays aligned.
                val output = parcel.readInt()
                results = ArrayList(output)
                for (i in 0 until output) {
                    results.add(Result.createFromParcel(parcel))
                }
            }

            return HomePageResponse(count, next, previous, results)

        }

        /**
         * Used by the framework to create typed arrays of this Parcelable.
         */
        override fun newArray(size: Int): Array<HomePageResponse?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * One feed item; its field order in writeToParcel and createFromParcel follows the constructor
     * order, except that each nested list or User is inlined where it appears.
     */
    data class Result(
        @SerializedName("comment_count") var commentCount: Int? = null,
        @SerializedName("create_at") var createAt: String? = null,
        @SerializedName("date_assurance_card") var dateAssuranceCard: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("hastag") var hastag: ArrayList<Hastag>? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("thumbnail") var thumbnail: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("is_admin_post") var is_admin_post: Boolean? = null,
        @SerializedName("is_like") var isLike: Boolean? = null,
        @SerializedName("like_count") var likeCount: Int? = null,
        @SerializedName("liker") var liker: ArrayList<Liker>? = null,
        @SerializedName("ratio") var ratio: String? = null,
        @SerializedName("share_count") var shareCount: Int? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("user") var user: User? = null,
        @SerializedName("video") var video: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (commentCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The toInt call on an Int returns the same value.
                parcel.writeInt(commentCount!!.toInt())
            }

            parcel.writeString(createAt)
            parcel.writeString(dateAssuranceCard)
            parcel.writeString(description)

            // The hashtag list uses the same flag, size and elements layout as results, with each
            // Hastag writing a single string.
            if (hastag == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hastag!!.size)
                for (i in hastag!!) {
                    i.writeToParcel(parcel, flags)
                }
            }

            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }

            parcel.writeString(thumbnail)
            parcel.writeString(image)

            if (is_admin_post == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A boolean is stored as a second int after the flag, so null writes just 0, false
                // writes 1 then 0, and true writes 1 then 1.
                parcel.writeInt(if (is_admin_post ?: false) 1 else 0)
            }

            if (isLike == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isLike ?: false) 1 else 0)
            }

            if (likeCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(likeCount!!.toInt())
            }


            // Each Liker writes its own user flag, so a liker with no user still takes up one int.
            if (liker == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(liker!!.size)
                for (i in liker!!) {
                    i.writeToParcel(parcel, flags)
                }
            }


            parcel.writeString(ratio)

            if (shareCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(shareCount!!)
            }

            parcel.writeString(type)

            // The user here resolves to Result.User, whose layout differs from Liker.User.
            if (user == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                user!!.writeToParcel(parcel, flags)
            }

            parcel.writeString(video)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {

                // The reads below must follow the exact order of the writes in writeToParcel;
                // reading one field out of order shifts every later value.
                val commentCount = if (parcel.readInt() == 0) null else parcel.readInt()

                val createAt = parcel.readString()
                val dateAssuranceCard = parcel.readString()
                val description = parcel.readString()

                val hastag: ArrayList<Hastag>?
                if (parcel.readInt() == 0) {
                    hastag = null
                } else {
                    val output = parcel.readInt()
                    hastag = ArrayList(output)
                    for (i in 0 until output) {
                        hastag.add(Hastag.createFromParcel(parcel))
                    }
                }


                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val thumbnail = parcel.readString()
                val image = parcel.readString()

                // A nonzero stored int is read as true, which matches the 1 or 0 written for the
                // boolean value.
                val is_admin_post = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isLike = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val likeCount = if (parcel.readInt() == 0) null else parcel.readInt()

                val liker: ArrayList<Liker>?
                if (parcel.readInt() == 0) {
                    liker = null
                } else {
                    val output = parcel.readInt()
                    liker = ArrayList(output)
                    for (i in 0 until output) {
                        liker.add(Liker.createFromParcel(parcel))
                    }
                }

                val ratio = parcel.readString()
                val shareCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val type = parcel.readString()

                // Reads Result.User only when its flag is nonzero, mirroring the writer.
                val user = if (parcel.readInt() == 0) null else User.createFromParcel(parcel)
                val video = parcel.readString()

                // Constructor arguments are passed positionally, so this order must match the
                // declaration order of the Result fields.
                return Result(
                    commentCount,
                    createAt,
                    dateAssuranceCard,
                    description,
                    hastag,
                    id,
                    thumbnail,
                    image,
                    is_admin_post,
                    isLike,
                    likeCount,
                    liker,
                    ratio,
                    shareCount,
                    type,
                    user,
                    video
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Holds one nullable string, so it needs no presence flag.
         */
        data class Hastag(@SerializedName("title") var title: String? = null) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Hastag> {
                override fun createFromParcel(parcel: Parcel): Hastag {
                    return Hastag(parcel.readString())
                }

                override fun newArray(size: Int): Array<Hastag?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Wraps a single optional Liker.User behind a 0/1 flag.
         */
        data class Liker(@SerializedName("user") var user: User? = null) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (user == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    user!!.writeToParcel(parcel, flags)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Liker> {
                override fun createFromParcel(parcel: Parcel): Liker {
                    // The User resolved here is Liker.User, the nested class, not Result.User.
                    val user = if (parcel.readInt() == 0) null else User.createFromParcel(parcel)
                    return Liker(user)
                }

                override fun newArray(size: Int): Array<Liker?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Written as email, then flagged id, then image and name; this order differs from
             * Result.User, so the two classes cannot read each other's bytes.
             */
            data class User(
                @SerializedName("email") var email: String? = null,
                @SerializedName("id") var id: Int? = null,
                @SerializedName("image") var image: String? = null,
                @SerializedName("name") var name: String? = null
            ) : Parcelable {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(email)

                    if (id == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(id!!)
                    }

                    parcel.writeString(image)
                    parcel.writeString(name)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<User> {
                    override fun createFromParcel(parcel: Parcel): User {
                        // Kotlin evaluates arguments left to right, so these reads consume the
                        // parcel in the same order as the writes: email, id flag and value, image,
                        // name.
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
         * Author data attached to a Result; the numeric value sits under the JSON key user and is
         * written last, behind a presence flag.
         */
        data class User(

            @SerializedName("email") var email: String? = null,
            @SerializedName("image") var image: String? = null,
            @SerializedName("name") var name: String? = null,
            @SerializedName("user") var user: Int? = null
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(email)
                parcel.writeString(image)
                parcel.writeString(name)

                // The id is written after the three strings, so the reader must read the strings
                // before it checks this flag.
                if (user == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(user!!)
                }


            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    // Arguments are read left to right: three strings first, then the flag and the
                    // optional int, matching writeToParcel.
                    return User(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                /**
                 * Used by the framework to create typed arrays of Result.User.
                 */
                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

}
