package com.velbebex.runorstay.chat.socket;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.velbebex.runorstay.chat.Extra;

import java.util.Objects;

/**
 * One chat conversation with another user, as returned by api/chat/conversation/... and cached in
 * Room's "conversation" table (see ConversationDao). Gson uses the field names as JSON keys except
 * where SerializedName says otherwise.
 *
 * Columns the DAO's SQL names: id (primary key), message, timestamp, count (the unread count,
 * field unread) and user_id (from the embedded user, prefix "user_"). message and block are
 * objects, so Room stores them through type converters (MessageBeanConverter, Converters).
 */
@Entity(tableName = "conversation")
public class ConversationBean {

    @PrimaryKey
    private long id;

    @Embedded(prefix = "user_")
    private UserBean user;

    /**
     * The last message of the conversation, or null when there is none yet.
     */
    private MessageBean message;

    /**
     * Epoch milliseconds of the last activity. When the server leaves it out, getTimestamp falls
     * back to the last message's time.
     */
    private Long timestamp;

    @ColumnInfo(name = "count")
    @SerializedName("unread")
    private int unread;

    /**
     * True when either side blocked the other; block then says who.
     */
    private Boolean is_block;

    private BlockBean block;

    /**
     * Items are the same conversation when the ids match; contents are the same when what a row
     * shows (name, picture, last message, time, unread count, block state) is unchanged.
     */
    public static DiffUtil.ItemCallback<ConversationBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<ConversationBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull ConversationBean oldItem, @NonNull ConversationBean newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ConversationBean oldItem, @NonNull ConversationBean newItem) {
            UserBean oldUser = oldItem.getUser();
            UserBean newUser = newItem.getUser();
            MessageBean oldMessage = oldItem.getMessage();
            MessageBean newMessage = newItem.getMessage();
            return oldItem.getUnread() == newItem.getUnread()
                    && Objects.equals(oldItem.getTimestamp(), newItem.getTimestamp())
                    && Objects.equals(oldItem.getIs_block(), newItem.getIs_block())
                    && Objects.equals(oldUser == null ? null : oldUser.getName(), newUser == null ? null : newUser.getName())
                    && Objects.equals(oldUser == null ? null : oldUser.getImage(), newUser == null ? null : newUser.getImage())
                    && Objects.equals(oldMessage == null ? null : oldMessage.getId(), newMessage == null ? null : newMessage.getId())
                    && Objects.equals(oldMessage == null ? null : oldMessage.getMessage(), newMessage == null ? null : newMessage.getMessage());
        }
    };

    /**
     * The time, in epoch milliseconds, to store for a conversation whose last message is this one:
     * the message's timestampSec when Extra.serverToChatMessageBean has filled it, else its server
     * timestamp parsed, else the current time.
     */
    public static long getTimestamp(MessageBean message) {
        if (message == null)
            return System.currentTimeMillis();
        if (message.getTimestampSec() != null)
            return message.getTimestampSec();
        DateFormatBean dateFormatBean = Extra.serverToChatMessage(message.getTimestamp());
        return dateFormatBean != null ? dateFormatBean.getTimestampSec() : System.currentTimeMillis();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * Null only when neither the server nor the last message gives a time.
     */
    public Long getTimestamp() {
        if (timestamp == null && message != null)
            return getTimestamp(message);
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public Boolean getIs_block() {
        return is_block;
    }

    public void setIs_block(Boolean is_block) {
        this.is_block = is_block;
    }

    public BlockBean getBlock() {
        return block;
    }

    public void setBlock(BlockBean block) {
        this.block = block;
    }

    /**
     * The other user of the conversation. id is their user id (also the adapter's stable row id).
     */
    public static class UserBean {
        private long id;
        private String name;
        private String image;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * The block on a conversation: id is the block's id (sent to unblock), user the id of the user
     * who made it.
     */
    public static class BlockBean {
        private int id;
        private int user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser() {
            return user;
        }

        public void setUser(int user) {
            this.user = user;
        }
    }
}
