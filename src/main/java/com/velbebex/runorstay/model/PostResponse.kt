/*
 * Maps a post record from JSON through Gson field names and lets it travel in an Android Parcel,
 * along with its nested liker, user and hashtag types. Each class's writeToParcel writes its
 * fields in declaration order, and its Parcel constructor reads them back in exactly that order.
 * Nullable numbers, booleans, lists and nested objects get a leading 1 or 0 presence int, while
 * strings are written bare. Nested objects are written inline through their own writeToParcel and
 * rebuilt through their CREATOR, so every read must match every write in both position and type.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property is nullable with a null default, so a field that is absent from the input, or
 * whose presence flag reads 0, simply stays null.
 */
data class PostResponse(
    @SerializedName("comment_count") var commentCount: Int? = null,
    @SerializedName("create_at") var createAt: String? = null,
    @SerializedName("date_assurance_card") var dateAssuranceCard: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("hastag") var hastag: ArrayList<Hastag>? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("is_admin_post") var isAdminPost: Boolean? = null,
    @SerializedName("is_like") var isLike: Boolean? = null,
    @SerializedName("like_count") var likeCount: Int? = null,
    @SerializedName("liker") var liker: ArrayList<Liker>? = null,
    @SerializedName("ratio") var ratio: String? = null,
    @SerializedName("share_count") var shareCount: Int? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("user") var user: User? = null,
    @SerializedName("video") var video: String? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value itself
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Once the flag is nonzero, the next int is the element count, and then that many
            // Hastag records follow inline. For example, two tags are written as 1, 2, title,
            // title.
            parcel.readInt().let { size ->
                ArrayList<Hastag>(size).apply {
                    // A written empty list (1, 0) comes back as an empty list, not null, because
                    // only a flag of 0 yields null.
                    for (i in 0 until size) {
                        add(Hastag.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let {
            // This works like the hashtag list, except that each Liker element also carries its
            // own presence flag for its user before that user's fields.
            parcel.readInt().let { size ->
                ArrayList<Liker>(size).apply {
                    for (i in 0 until size) {
                        add(Liker.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { User.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {

    }

    /**
     * The order here must mirror the Parcel constructor field for field. Adding, removing or
     * reordering a write without the matching read shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When commentCount is 5, this writes 1 then 5. When it is null, it writes only 0, and the
        // reader then skips the value read.
        commentCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Strings need no flag because Parcel.writeString and readString carry null themselves.
        parcel.writeString(createAt)
        parcel.writeString(dateAssuranceCard)
        parcel.writeString(description)
        hastag?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(image)
        // A Boolean takes two ints: true becomes 1,1, false becomes 1,0 and null becomes 0. The
        // constructor turns the second int back into a Boolean by comparing it with 0.
        isAdminPost?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isLike?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        likeCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        liker?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(ratio)
        shareCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(thumbnail)
        parcel.writeString(type)
        // This User is PostResponse.User, so after the 1 flag its four fields follow inline in
        // that class's own order.
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(video)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<PostResponse> {
        override fun createFromParcel(parcel: Parcel): PostResponse {
            return PostResponse(parcel)
        }

        override fun newArray(size: Int): Array<PostResponse?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Inside Liker, the name User refers to Liker.User, a different class from PostResponse.User:
     * it has an Int id rather than an Int user, and its fields are laid out in a different order.
     */
    data class Liker(
        @SerializedName("user") var user: User? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { User.CREATOR.createFromParcel(parcel) }
        ) {

        }

        /**
         * Writes 1 followed by the user's fields, or only 0, matching the single flag the
         * constructor checks.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            user?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Liker> {
            override fun createFromParcel(parcel: Parcel): Liker {
                return Liker(parcel)
            }

            override fun newArray(size: Int): Array<Liker?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * The parcel layout is email, flagged id, image, name. The id uses the same 1/0 prefix as
         * the other nullable ints.
         */
        data class User(
            @SerializedName("email") var email: String? = null,
            @SerializedName("id") var id: Int? = null,
            @SerializedName("image") var image: String? = null,
            @SerializedName("name") var name: String? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString()
            ) {

            }

            /**
             * Must stay in step with the constructor above. The id flag sits between email and
             * image.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(email)
                id?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)
                parcel.writeString(image)
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    return User(parcel)
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }


        }

    }


    /**
     * The parcel layout is email, image, name, then the flagged user int. Because this differs
     * from Liker.User, the two CREATORs cannot read each other's data.
     */
    data class User(
        @SerializedName("email") var email: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("user") var user: Int? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
            parcel.writeString(image)
            parcel.writeString(name)
            user?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Holds a single nullable string written with no flag, so each element in a hashtag list takes
     * up exactly one string slot.
     */
    data class Hastag(
        @SerializedName("title") var title: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()
        ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Hastag> {
            override fun createFromParcel(parcel: Parcel): Hastag {
                return Hastag(parcel)
            }

            override fun newArray(size: Int): Array<Hastag?> {
                return arrayOfNulls(size)
            }
        }
    }


}
