/*
 * Room access to cached conversation rows. Plain-list reads serve one member, while LiveData reads
 * of all rows or only unread ones refresh their observers as rows change. updateAll swaps the
 * whole table in one transaction. The two update queries record a conversation's latest message
 * and time; the second also adds to count, which readCount sets back to zero and getMessages
 * filters on.
 */
package com.velbebex.runorstay.chat.activity.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.velbebex.runorstay.chat.socket.ConversationBean
import com.velbebex.runorstay.chat.socket.MessageBean

@Dao
interface ConversationDao {
    /**
     * The cached conversation with that member, if any.
     */
    @Query("SELECT * FROM conversation WHERE user_id=:user_id limit 20")
    fun getConversation(user_id: Long): List<ConversationBean>

    /**
     * Delete and insert commit together, so conversations missing from the list are dropped and an
     * empty list empties the table.
     */
    @Transaction
    fun updateAll(messages: List<ConversationBean>) {
        deleteAll()
        insertAll(messages)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(messages: List<ConversationBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messages: ConversationBean)

    @Query("DELETE FROM conversation")
    fun deleteAll()

    /**
     * A null id matches no row in SQL, so nothing is deleted.
     */
    @Query("DELETE FROM conversation where id=:conversation")
    fun delete(conversation: Long?)

    @Query("update conversation set message=:message, timestamp=:timestamp where id=:conversation")
    fun update(message: MessageBean, timestamp: Long, conversation: Long)

    /**
     * The increment happens in SQL, so no read is needed first: a count of 2 becomes 3.
     */
    @Query("update conversation set message=:message, timestamp=:timestamp, count=count+1 where id=:conversation")
    fun update_with_increment(message: MessageBean, timestamp: Long, conversation: Long)

    @Query("Update conversation set count=0 where id=:conversation")
    fun readCount(conversation: Long)

    @Query("select exists(select * from conversation where id = :conversation)")
    fun isConversationById(conversation: Long): Boolean

    @Query("select exists(select * from conversation where user_id = :user_with)")
    fun isConversationByUser(user_with: Long): Boolean

    @Query("select * from conversation where count!=0")
    fun getMessages(): LiveData<List<ConversationBean>>

    /**
     * Every stored conversation, newest first, kept current as rows change.
     */
    @Query("select * from conversation order by timestamp desc")
    fun getAllConversations(): LiveData<List<ConversationBean>>
}
