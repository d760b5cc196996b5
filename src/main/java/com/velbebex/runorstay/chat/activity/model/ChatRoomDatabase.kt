/*
 * Defines the Room database holding messages, initial data and conversations, and hands out one
 * shared instance. getDatabase builds it lazily with double-checked locking, allows queries on the
 * main thread, and drops all data when the version changes without a migration. On first creation
 * a callback clears the initial table on the shared four-thread write executor.
 */
package com.velbebex.runorstay.chat.activity.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velbebex.runorstay.chat.socket.ConversationBean
import com.velbebex.runorstay.chat.socket.Converters
import com.velbebex.runorstay.chat.socket.MessageBean
import com.velbebex.runorstay.chat.socket.MessageBeanConverter
import com.velbebex.runorstay.chat.success.ClaimConverters
import com.velbebex.runorstay.chat.success.DisableConverters
import com.velbebex.runorstay.chat.success.InitResponse
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Changing any entity needs a version bump, and with the destructive fallback below that bump
 * erases all stored chats.
 */
@Database(
    entities = [MessageBean::class, InitResponse::class, ConversationBean::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(Converters::class, MessageBeanConverter::class, ClaimConverters::class, DisableConverters::class)
abstract class ChatRoomDatabase : RoomDatabase() {

    abstract fun wordDao(): MessageDao
    abstract fun initialDao(): InitialDao
    abstract fun conversationDao(): ConversationDao

    companion object {
        private const val NUMBER_OF_THREADS = 4

        /**
         * One fixed pool shared by all writers; JvmField exposes it to Java as a plain static
         * field.
         */
        @JvmField
        val databaseWriteExecutor: ExecutorService =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS)

        /**
         * Volatile lets the unlocked first check see a fully published reference.
         */
        @Volatile
        private var INSTANCE: ChatRoomDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): ChatRoomDatabase {
            if (INSTANCE == null) {
                synchronized(ChatRoomDatabase::class.java) {
                    // The second check stops two threads that both passed the first one from
                    // building two databases.
                    if (INSTANCE == null) {


                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            ChatRoomDatabase::class.java, "word_database"
                        )
                            .addCallback(sRoomDatabaseCallback)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return INSTANCE!!
        }

        private val sRoomDatabaseCallback = object : RoomDatabase.Callback() {

            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

                // Clears the initial table in the background when the database is first created.
                databaseWriteExecutor.execute {
                    val dao = INSTANCE!!.initialDao()
                    dao.deleteAll()

                }
            }
        }
    }


}
