/*
 * Room access to stored chat messages, each tied to a conversation id and a local_id. Reads come
 * per conversation as LiveData or plain lists, and rows flagged pending=1 can be listed or checked
 * for.
 */
package com.velbebex.runorstay.chat.activity.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.velbebex.runorstay.chat.socket.MessageBean

@Dao
interface MessageDao {
    /**
     * The limit applies after ordering, so this gives the 50 earliest messages, oldest first.
     */
    @Query("SELECT * FROM messages WHERE conversation=:conversation order by timestamp ASC limit 50")
    fun getLiveMessages(conversation: Long): LiveData<List<MessageBean>>

    /**
     * The newest 50 messages, newest first, as ChatAdapter keeps them.
     */
    @Query("SELECT * FROM messages WHERE conversation=:conversation order by timestamp DESC limit 50")
    fun getMessages(conversation: Long?): List<MessageBean>

    /**
     * Holds at most one message, and is empty for a conversation with none.
     */
    @Query("SELECT * FROM messages WHERE conversation=:conversation order by timestamp DESC LIMIT 1")
    fun getLastMessage(conversation: Long): List<MessageBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(messages: List<MessageBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(word: MessageBean)

    /**
     * A null conversation matches no row.
     */
    @Query("DELETE FROM messages WHERE conversation=:conversation")
    fun deleteAll(conversation: Long?)

    @Query("DELETE FROM messages WHERE local_id=:local_id")
    fun delete(local_id: String)

    @Query("select * from messages where pending=1")
    fun getCache(): List<MessageBean>

    @Query("select exists(select * from messages where pending = 1)")
    fun isPendingMessages(): Boolean
}
