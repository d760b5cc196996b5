/*
 * Describes one record that Room stores in the table conversation_initial, holding counters,
 * flags, media location strings and two lists of nested items. Room keys rows by the non-null Long
 * id, so two records with the same id share one primary-key value. The nested IsDisable and Claim
 * classes map the JSON key id onto differently named fields through @SerializedName. Because of
 * that, code reads those ids through getIdX instead of getId.
 */
package com.velbebex.runorstay.chat.success;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fields are private, so Room and other readers reach them through the matching getter and setter
 * pairs below.
 */
@Entity(tableName = "conversation_initial")
public class InitResponse {

    /**
     * Column and key names come from the field name, is_premium, while the boolean getter becomes
     * isIs_premium.
     */
    private boolean is_premium;
    /**
     * is_seen is an int, not a boolean like the neighbouring flags, so it can hold values other
     * than 0 and 1.
     */
    private int is_seen;
    private boolean is_claim;
    private int coin;
    @PrimaryKey
    @NonNull
    private Long id;
    private int match_count;
    private int like_count;
    private int viewer_count;
    private boolean image;
    private boolean is_verify;
    private String media_storage;
    private String media_url;
    private int messages_count;
    /**
     * Both lists are ArrayLists of the nested types below. They stay null unless a setter or a
     * read fills them.
     */
    private ArrayList<Claim> claim;
    private ArrayList<IsDisable> isDisable;

    public boolean isIs_premium() {
        return is_premium;
    }

    public void setIs_premium(boolean is_premium) {
        this.is_premium = is_premium;
    }

    public int getIs_seen() {
        return is_seen;
    }

    public void setIs_seen(int is_seen) {
        this.is_seen = is_seen;
    }

    public boolean isIs_claim() {
        return is_claim;
    }

    public void setIs_claim(boolean is_claim) {
        this.is_claim = is_claim;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMatch_count() {
        return match_count;
    }

    public void setMatch_count(int match_count) {
        this.match_count = match_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getViewer_count() {
        return viewer_count;
    }

    public void setViewer_count(int viewer_count) {
        this.viewer_count = viewer_count;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public boolean isIs_verify() {
        return is_verify;
    }

    public void setIs_verify(boolean is_verify) {
        this.is_verify = is_verify;
    }

    public String getMedia_storage() {
        return media_storage;
    }

    public void setMedia_storage(String media_storage) {
        this.media_storage = media_storage;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public int getMessages_count() {
        return messages_count;
    }

    public void setMessages_count(int messages_count) {
        this.messages_count = messages_count;
    }

    public ArrayList<Claim> getClaim() {
        return claim;
    }

    public void setClaim(ArrayList<Claim> claim) {
        this.claim = claim;
    }

    public ArrayList<IsDisable> getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(ArrayList<IsDisable> isDisable) {
        this.isDisable = isDisable;
    }

    /**
     * idX is a boxed Integer, so it is null when the id key is missing, whereas Claim's int id
     * falls back to 0.
     */
    public static class IsDisable {

        @SerializedName("id")
        private Integer idX;
        @SerializedName("title")
        private String title;

        public Integer getIdX() {
            return idX;
        }

        public void setIdX(Integer idX) {
            this.idX = idX;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * claimId holds the JSON id but is exposed as getIdX and setIdX, the same accessor names
     * IsDisable uses. Its other serialized names match the keys of FileClaimError.
     */
    public static class Claim {

        @SerializedName("id")
        private int claimId;
        @SerializedName("claim_user")
        private int claimUser;
        @SerializedName("key_assurance")
        private String keyAssurance;
        @SerializedName("comment_type")
        private int commentType;
        /**
         * The comment key is read as an int, while the text key carries the string, so the two are
         * separate values.
         */
        @SerializedName("comment")
        private int comment;
        @SerializedName("text")
        private String text;

        public int getIdX() {
            return claimId;
        }

        public void setIdX(int idX) {
            this.claimId = idX;
        }

        public int getClaimUser() {
            return claimUser;
        }

        public void setClaimUser(int claimUser) {
            this.claimUser = claimUser;
        }

        public String getKeyAssurance() {
            return keyAssurance;
        }

        public void setKeyAssurance(String keyAssurance) {
            this.keyAssurance = keyAssurance;
        }

        public int getCommentType() {
            return commentType;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
