/*
 * Holds a record whose fields Gson fills from JSON keys such as about_me and not_so_perfect, and
 * writes it to and reads it back from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must touch the fields in the same order: aboutMe, id, image,
 * lookingFor, the list, then username. The nullable id and the list are each preceded by a 0/1
 * presence flag. Each list element also carries its own flag before its NotSoPerfect data.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Abc(
    @SerializedName("about_me") var aboutMe: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("looking_for") var lookingFor: String? = null,
    @SerializedName("not_so_perfect") var notSoPerfect: List<NotSoPerfect?>? = null,
    @SerializedName("username") var username: String? = null) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(aboutMe)
    // A null id writes only 0; otherwise 1 is followed by the value, so id 7 becomes the ints 1,
    // 7.
    writeInt(id.let { if (it == null) 0 else 1 })
    if (id != null) {
      writeInt(id!!)
    }
    writeString(image)
    writeString(lookingFor)
    writeInt(notSoPerfect.let { if (it == null) 0 else 1 })
    if (notSoPerfect != null) {
      // The size tells the reader's repeat how many element slots follow; a list [a, null] writes
      // 2, then 1 plus a's fields, then 0.
      writeInt(notSoPerfect!!.size)
      notSoPerfect!!.forEach {
        writeInt(if (it == null) 0 else 1)
        if (it != null) {
          it.writeToParcel(this, flags)
        }
      }
    }
    writeString(username)
  }

  data class NotSoPerfect(
      @SerializedName("id") var id: Int? = null,
      @SerializedName("title") var title: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeInt(id.let { if (it == null) 0 else 1 })
      if (id != null) {
        writeInt(id!!)
      }
      writeString(title)
    }

    class Creator : Parcelable.Creator<NotSoPerfect> {
      override fun createFromParcel(source: Parcel): NotSoPerfect = NotSoPerfect(
          if (source.readInt() == 0) null else source.readInt(),
          source.readString()
      )

      override fun newArray(size: Int): Array<NotSoPerfect?> = arrayOfNulls(size)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NotSoPerfect> = Creator()
    }
  }

  class Creator : Parcelable.Creator<Abc> {
    /**
     * Arguments run left to right, so each read consumes the parcel in exactly the order
     * writeToParcel wrote it.
     */
    override fun createFromParcel(source: Parcel): Abc = Abc(
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else ArrayList<NotSoPerfect?>().apply {
          repeat(source.readInt()) {
            // A 0 flag restores a null element; otherwise NotSoPerfect's CREATOR reads its id
            // flag, id and title from the current position.
            add(if (source.readInt() == 0) null else NotSoPerfect.CREATOR.createFromParcel(source))
          }
        },
        source.readString()
    )

    override fun newArray(size: Int): Array<Abc?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Abc> = Creator()
  }
}
