/*
 * Room entity for the messages table. It holds both rows created at send time and messages parsed
 * by Gson from server frames. pk is the local key Room assigns, id is the server's id, and
 * local_id ties a row sent from here to its echo. DIFF_CALLBACK compares rows by pk for list
 * updates.
 */
package com.velbebex.runorstay.chat.socket;

import androidx.recyclerview.widget.DiffUtil;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.velbebex.runorstay.chat.Extra;

import java.util.Objects;

@Entity(tableName = "messages")
public class MessageBean {
    /**
     * String frame type; getType/setType and getTypes/setTypes both read and write this same
     * field.
     */
    private String type;
    private Long user;
    /**
     * Server id; the send-time constructor leaves it unset.
     */
    private Long id;
    private String date;
    private String timestamp;
    private Long timestampSec;
    private String time;
    /**
     * A null pk on insert makes Room assign the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    private Long pk;
    private String message;
    private String image;
    private Long conversation;
    private float ratio;

    /**
     * Numeric message kind (ChatSocket.MESSAGE_TYPE_*), separate from the string type.
     */
    private int m_type;
    private int view_type;
    /**
     * Integer flags that default to 0.
     */
    private int isTime = 0;
    private int isFullDate = 0;
    private String local_id;
    /**
     * True for a row stored at send time until the server echo replaces it (MessageDao.getCache).
     */
    private boolean pending;


    /**
     * Rows count as the same item when their pk is equal; Objects.equals also accepts two null
     * keys. Contents are judged by pk as well, so a change in other fields alone is not reported
     * as a change.
     */
    public static DiffUtil.ItemCallback<MessageBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<MessageBean>() {
        @Override
        public boolean areItemsTheSame(MessageBean oldConcert, MessageBean newConcert) {
            return Objects.equals(oldConcert.getPk(), newConcert.getPk());
        }

        @Override
        public boolean areContentsTheSame(MessageBean oldConcert,
                                          MessageBean newConcert) {
            return oldConcert.getPk().equals(newConcert.getPk());
        }
    };


    /**
     * Constructor for a message sent from this device. It marks the row pending and then passes
     * itself through Extra.serverToChatMessageBean, the same step that received beans go through.
     */
    public MessageBean(Long conversation, Long user, String local_id, int m_type, String message, float ratio) {
        this.conversation = conversation;
        this.user = user;
        this.local_id = local_id;
        this.m_type = m_type;
        this.message = message;
        this.ratio = ratio;
        this.pending = true;

        Extra.serverToChatMessageBean(this);
    }

    public String getTypes() {
        return type;
    }

    public void setTypes(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public Long getUser() {
        return user;
    }

    public void setUser(Long user) {
        this.user = user;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {

        this.timestamp = timestamp;
    }

    public int getMessageType() {
        return m_type;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    @Ignore
    public int isTime() {
        return isTime;
    }


    public Long getTimestampSec() {
        return timestampSec;
    }

    public void setTimestampSec(Long timestampSec) {
        this.timestampSec = timestampSec;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getIsTime() {
        return isTime;
    }

    public void setIsTime(int isTime) {
        this.isTime = isTime;
    }

    public int getIsFullDate() {
        return isFullDate;
    }

    public void setIsFullDate(int isFullDate) {
        this.isFullDate = isFullDate;
    }

    public Long getConversation() {
        return conversation;
    }

    public void setConversation(Long conversation) {
        this.conversation = conversation;
    }


    public Long getPk() {
        return pk;
    }

    public void setPk(Long pk) {
        this.pk = pk;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getM_type() {
        return m_type;
    }

    public void setM_type(int m_type) {
        this.m_type = m_type;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public String getTime() {
        return time;
    }

    /**
     * This int overload writes isTime, not time; the String overload below sets time.
     */
    public void setTime(int time) {
        this.isTime = time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
