/*
 * Models one page of post comments. Gson fills it from JSON using the SerializedName keys, and it
 * can also travel through an Android Parcel. The top level holds a count, next and previous
 * strings, and a list of Result entries, and each Result may carry a nested User. Each
 * writeToParcel writes its own fields and then hands the same parcel to the nested writer. Each
 * CREATOR reads the values back in exactly that order, so a writer and its reader must always
 * change together.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostCommentResponse(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("next")
    var next: String? = null,
    @SerializedName("previous")
    var previous: String? = null,
    @SerializedName("results")
    var results: ArrayList<Result>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A leading 0 stands for null, and a 1 is followed by the value, so the reader can
            // tell a null count from a real count of 0.
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count!!)
            }
            // writeString can carry null by itself, so the strings need no presence flag.
            writeString(next)
            writeString(previous)
            // The list is written as a flag, then the size, then each Result in order. An empty
            // but non-null list writes 1 and 0 and reads back as an empty list, not as null.
            if (results == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(results?.size!!)
                results?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    data class Result(
        @SerializedName("comment")
        var comment: String? = null,
        @SerializedName("create_at")
        var createAt: String? = null,
        @SerializedName("post")
        var post: Int? = null,
        @SerializedName("user")
        var user: User? = null,
        @SerializedName("id")
        var id: Int? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here (comment, createAt, post, user, id) must match the constructor
         * argument order in CREATOR.createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(comment)
                writeString(createAt)
                if (post == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(post!!)
                }
                if (user == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The User is written inline into this same parcel, so the reader calls
                    // User.createFromParcel directly after reading the flag.
                    user?.writeToParcel(parcel, flags)
                }
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id!!)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                // Arguments run left to right, so each readInt flag is consumed before its value.
                // For example, the ints 1 then 42 give post = 42, while a single 0 gives null and
                // the next read moves on to the user flag.
                return Result(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else User.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        data class User(
            @SerializedName("email")
            var email: String? = null,
            @SerializedName("image")
            var image: String? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("user")
            var user: Int? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Email, image and name go in that order with no flags, and only the Int user field is
             * preceded by a 0/1 marker.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(email)
                    writeString(image)
                    writeString(name)
                    if (user == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(user!!)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    return User(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PostCommentResponse> {
        override fun createFromParcel(parcel: Parcel): PostCommentResponse {
            return PostCommentResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<Result>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        this.add(Result.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Parcelable.Creator requires this method, and it returns an array of the requested length
         * with every slot null.
         */
        override fun newArray(size: Int): Array<PostCommentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
