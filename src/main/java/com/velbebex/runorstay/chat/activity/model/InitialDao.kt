package com.velbebex.runorstay.chat.activity.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.velbebex.runorstay.chat.success.InitResponse

@Dao
interface InitialDao {
    @Query("SELECT * FROM conversation_initial")
    fun getInitial(user: Long): LiveData<List<InitResponse>>

    /**
     * Delete then insert in one transaction, so afterwards the table holds exactly this row and
     * readers never observe it empty.
     */
    @Transaction
    fun updateAll(messages: InitResponse) {
        deleteAll()
        insert(messages)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messages: InitResponse)

    @Query("DELETE FROM conversation_initial")
    fun deleteAll()

    /**
     * Each of these methods writes a fixed value into one column of the row whose uid matches. A
     * uid with no row changes nothing.
     */
    @Query("update conversation_initial set viewer=0 where uid=:user")
    fun updateViewer(user: Long)

    @Query("update conversation_initial set viewer=0 where uid=:user")
    fun readViewer(user: Long)

    @Query("update conversation_initial set likes=0 where uid=:user")
    fun updateLike(user: Long)

    @Query("update conversation_initial set likes=1 where uid=:user")
    fun readLike(user: Long)

    @Query("update conversation_initial set matches=0 where uid=:user")
    fun updateMatch(user: Long)

    @Query("update conversation_initial set matches=0 where uid=:user")
    fun readMatch(user: Long)

    @Query("update conversation_initial set message_ex=0 where uid=:user")
    fun updateMessage(user: Long)

    @Query("update conversation_initial set message_ex=0 where uid=:user")
    fun readMessage(user: Long)

    @Update
    fun update(initResponse: InitResponse)
}
