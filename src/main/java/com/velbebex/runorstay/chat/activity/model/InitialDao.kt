/*
 * Room access to the conversation_initial table of InitResponse rows, matched by id. updateAll
 * replaces every row with one response in one transaction. Each update/read pair of queries zeroes
 * one counter (viewer, like, match or messages) for one id.
 */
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
    /**
     * Emits an empty list when no row has that id, and emits again when the table changes.
     */
    @Query("SELECT * FROM conversation_initial WHERE id=:user")
    fun getInitial(user: Long): LiveData<List<InitResponse>>

    /**
     * Afterwards the table holds just the given row, whatever it held before.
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

    @Query("update conversation_initial set viewer_count=0 where id=:user")
    fun updateViewer(user: Long)

    @Query("update conversation_initial set viewer_count=0 where id=:user")
    fun readViewer(user: Long)

    @Query("update conversation_initial set like_count=0 where id=:user")
    fun updateLike(user: Long)

    @Query("update conversation_initial set like_count=0 where id=:user")
    fun readLike(user: Long)

    @Query("update conversation_initial set match_count=0 where id=:user")
    fun updateMatch(user: Long)

    @Query("update conversation_initial set match_count=0 where id=:user")
    fun readMatch(user: Long)

    @Query("update conversation_initial set messages_count=0 where id=:user")
    fun updateMessage(user: Long)

    @Query("update conversation_initial set messages_count=0 where id=:user")
    fun readMessage(user: Long)

    /**
     * Finds the row by its primary key; with no such row nothing changes.
     */
    @Update
    fun update(initResponse: InitResponse)
}
