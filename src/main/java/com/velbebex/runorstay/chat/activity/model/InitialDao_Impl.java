/*
 * Stores and reads rows of the `initial_count` table, which hold per-id counters (match, like,
 * viewer, messages), coin and seen values, four boolean flags, two media strings and two list
 * columns kept as strings. Every operation goes through the one RoomDatabase held in __db. insert
 * and update use entity adapters that bind each InitResponse field to a fixed positional
 * parameter. The reset and increment methods reuse shared prepared statements keyed by id. Each
 * write runs in its own transaction. getInitial returns LiveData whose query runs again whenever
 * `initial_count` is invalidated by these writes.
 */
package com.velbebex.runorstay.chat.activity.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velbebex.runorstay.chat.success.ClaimConverters;
import com.velbebex.runorstay.chat.success.DisableConverters;
import com.velbebex.runorstay.chat.success.InitResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class InitialDao_Impl implements InitialDao {
  /**
   * The database that every adapter and statement is built on and that every transaction here is
   * opened on.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so inserting an entity whose row would break a table constraint, such
   * as a taken key, skips it silently without replacing the stored row.
   */
  private final EntityInsertionAdapter<InitResponse> __insertionAdapterOfInitResponse;

  /**
   * Finds the row by id, so an entity whose id matches no row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<InitResponse> __updateAdapterOfInitResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * This statement and the three below it each set one counter column to 0 for the bound id; the
   * other columns stay as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfReadMessage;

  private final SharedSQLiteStatement __preparedStmtOfReadLike;

  private final SharedSQLiteStatement __preparedStmtOfReadViewer;

  private final SharedSQLiteStatement __preparedStmtOfReadMatch;

  /**
   * This statement and the three below it each add 1 to one counter column for the bound id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  private final SharedSQLiteStatement __preparedStmtOfUpdateViewer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMatch;

  /**
   * Builds every adapter and statement up front so each method only binds arguments and executes;
   * all of them share the given database.
   */
  public InitialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInitResponse = new EntityInsertionAdapter<InitResponse>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders map in order to bind indexes 1 through 15 in bind below, so
        // adding or reordering a column means changing this list and the bind code together.
        return "INSERT OR IGNORE INTO `initial_count` (`id`,`match_count`,`like_count`,`viewer_count`,`image`,`is_verify`,`is_claim`,`is_premium`,`media_storage`,`media_url`,`messages_count`,`coin`,`is_seen`,`isDisable`,`claim`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InitResponse value) {
        // A null id is bound as SQL NULL rather than unboxed, which would throw a
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The counters and coin are bound directly with bindLong; only the nullable id, the
        // strings and the converted lists get NULL checks.
        stmt.bindLong(2, value.getMatch_count());
        stmt.bindLong(3, value.getLike_count());
        stmt.bindLong(4, value.getViewer_count());
        // Booleans are stored as 1 or 0; getInitial turns any non-zero value back into true.
        final int _tmp = value.isImage() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isIs_verify() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.isIs_claim() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.isIs_premium() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getMedia_storage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMedia_storage());
        }
        if (value.getMedia_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMedia_url());
        }
        stmt.bindLong(11, value.getMessages_count());
        stmt.bindLong(12, value.getCoin());
        stmt.bindLong(13, value.getIs_seen());
        // The list is turned into one string by DisableConverters; a null result is stored as
        // NULL, and getInitial reads it back through DisableConverters.fromString.
        final String _tmp_4 = DisableConverters.fromArrayList(value.getIsDisable());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        // Same pattern as column 14, but using ClaimConverters for the claim list.
        final String _tmp_5 = ClaimConverters.fromArrayList(value.getClaim());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfInitResponse = new EntityDeletionOrUpdateAdapter<InitResponse>(__db) {
      @Override
      public String createQuery() {
        // Parameter 16 repeats the id for the WHERE clause, so parameter 1 writes back the same id
        // the row was matched on; OR ABORT makes a constraint failure throw and undo this
        // statement.
        return "UPDATE OR ABORT `initial_count` SET `id` = ?,`match_count` = ?,`like_count` = ?,`viewer_count` = ?,`image` = ?,`is_verify` = ?,`is_claim` = ?,`is_premium` = ?,`media_storage` = ?,`media_url` = ?,`messages_count` = ?,`coin` = ?,`is_seen` = ?,`isDisable` = ?,`claim` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InitResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getMatch_count());
        stmt.bindLong(3, value.getLike_count());
        stmt.bindLong(4, value.getViewer_count());
        final int _tmp = value.isImage() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isIs_verify() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.isIs_claim() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.isIs_premium() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getMedia_storage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMedia_storage());
        }
        if (value.getMedia_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMedia_url());
        }
        stmt.bindLong(11, value.getMessages_count());
        stmt.bindLong(12, value.getCoin());
        stmt.bindLong(13, value.getIs_seen());
        final String _tmp_4 = DisableConverters.fromArrayList(value.getIsDisable());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = ClaimConverters.fromArrayList(value.getClaim());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // If the id is null, `id = NULL` is never true in SQL, so the update matches no row.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters and removes every row in the table.
        final String _query = "DELETE FROM initial_count";
        return _query;
      }
    };
    this.__preparedStmtOfReadMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE initial_count SET messages_count=0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReadLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE initial_count SET like_count=0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReadViewer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE initial_count SET viewer_count=0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReadMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE initial_count SET match_count=0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment is done inside SQL, so the read and the write of the counter happen in one
        // statement. With messages_count at 3, one call leaves 4.
        final String _query = "UPDATE initial_count SET messages_count=messages_count+1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE initial_count SET like_count=like_count+1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE initial_count SET viewer_count=viewer_count+1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE initial_count SET match_count=match_count+1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InitResponse messages) {
    // Throws when called inside a suspending Room transaction, where this blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, a row that is skipped still lets the transaction commit.
      __insertionAdapterOfInitResponse.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InitResponse initResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and this method discards that count.
      __updateAdapterOfInitResponse.handle(initResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final InitResponse messages) {
    // Runs the interface's default updateAll body inside one outer transaction, so the writes it
    // makes through this DAO commit or roll back together. It has no
    // assertNotSuspendingTransaction check, unlike the other methods.
    __db.beginTransaction();
    try {
      InitialDao.DefaultImpls.updateAll(this, messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and released in finally after it ends,
    // so it goes back for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count returned by executeUpdateDelete is ignored, so clearing an empty table is
      // not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void readMessage(final Long user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReadMessage.acquire();
    // The single placeholder is bound on each call because the shared statement may still hold the
    // previous caller's argument.
    int _argIndex = 1;
    // A null user binds NULL, which matches no id, so the call does nothing.
    if (user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user);
    }
    __db.beginTransaction();
    try {
      // No row with this id also means no change and no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReadMessage.release(_stmt);
    }
  }

  @Override
  public void readLike(final Long user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReadLike.acquire();
    int _argIndex = 1;
    if (user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReadLike.release(_stmt);
    }
  }

  @Override
  public void readViewer(final Long user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReadViewer.acquire();
    int _argIndex = 1;
    if (user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReadViewer.release(_stmt);
    }
  }

  @Override
  public void readMatch(final Long user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReadMatch.acquire();
    int _argIndex = 1;
    if (user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user);
    }
    __db.beginTransaction();
    try {
      // Once the transaction succeeds, Room can notify observers of `initial_count`, such as
      // LiveData from getInitial, to query again.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReadMatch.release(_stmt);
    }
  }

  @Override
  public void updateMessage(final Long user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessage.acquire();
    int _argIndex = 1;
    if (user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user);
    }
    __db.beginTransaction();
    try {
      // Calling this twice in a row takes the counter from 0 to 2; readMessage sets it back to 0.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessage.release(_stmt);
    }
  }

  @Override
  public void updateLike(final Long user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    int _argIndex = 1;
    if (user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLike.release(_stmt);
    }
  }

  @Override
  public void updateViewer(final Long user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewer.acquire();
    int _argIndex = 1;
    if (user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateViewer.release(_stmt);
    }
  }

  @Override
  public void updateMatch(final Long user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMatch.acquire();
    int _argIndex = 1;
    if (user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMatch.release(_stmt);
    }
  }

  @Override
  public LiveData<List<InitResponse>> getInitial(final Long user) {
    // The argument is bound once into a pooled RoomSQLiteQuery, and the LiveData runs that same
    // bound query each time it refreshes.
    final String _sql = "SELECT * FROM initial_count WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, user);
    }
    // Watching `initial_count` with inTransaction false means any change to the table, by any id,
    // runs the callable again and posts a new list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"initial_count"}, false, new Callable<List<InitResponse>>() {
      @Override
      public List<InitResponse> call() throws Exception {
        // Queries without copying the cursor into memory and without a cancellation signal; the
        // cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name each time the query runs; a missing column throws
          // instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "match_count");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
          final int _cursorIndexOfViewerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_count");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verify");
          final int _cursorIndexOfIsClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "is_claim");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
          final int _cursorIndexOfMediaStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_storage");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messages_count");
          final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seen");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisable");
          final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
          // Sized from the cursor's row count; an id with no row gives an empty list, never null.
          final List<InitResponse> _result = new ArrayList<InitResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InitResponse _item;
            _item = new InitResponse();
            final Long _tmpId;
            // The id is read through isNull so a NULL key stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setMatch_count(_cursor.getInt(_cursorIndexOfMatchCount));
            _item.setLike_count(_cursor.getInt(_cursorIndexOfLikeCount));
            _item.setViewer_count(_cursor.getInt(_cursorIndexOfViewerCount));
            final boolean _tmpImage;
            // Any non-zero stored value counts as true, so 1 and 2 both give true and only 0 gives
            // false.
            _tmpImage = _cursor.getInt(_cursorIndexOfImage) != 0;
            _item.setImage(_tmpImage);
            final boolean _tmpIs_verify;
            _tmpIs_verify = _cursor.getInt(_cursorIndexOfIsVerify) != 0;
            _item.setIs_verify(_tmpIs_verify);
            final boolean _tmpIs_claim;
            _tmpIs_claim = _cursor.getInt(_cursorIndexOfIsClaim) != 0;
            _item.setIs_claim(_tmpIs_claim);
            final boolean _tmpIs_premium;
            _tmpIs_premium = _cursor.getInt(_cursorIndexOfIsPremium) != 0;
            _item.setIs_premium(_tmpIs_premium);
            final String _tmpMedia_storage;
            // Nullable text columns are checked with isNull first so a NULL column becomes a null
            // field.
            if (_cursor.isNull(_cursorIndexOfMediaStorage)) {
              _tmpMedia_storage = null;
            } else {
              _tmpMedia_storage = _cursor.getString(_cursorIndexOfMediaStorage);
            }
            _item.setMedia_storage(_tmpMedia_storage);
            final String _tmpMedia_url;
            if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
              _tmpMedia_url = null;
            } else {
              _tmpMedia_url = _cursor.getString(_cursorIndexOfMediaUrl);
            }
            _item.setMedia_url(_tmpMedia_url);
            _item.setMessages_count(_cursor.getInt(_cursorIndexOfMessagesCount));
            _item.setCoin(_cursor.getInt(_cursorIndexOfCoin));
            _item.setIs_seen(_cursor.getInt(_cursorIndexOfIsSeen));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDisable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIsDisable);
            }
            // The stored string, or null, is passed to DisableConverters.fromString to rebuild the
            // list that was written by fromArrayList.
            _item.setIsDisable(DisableConverters.fromString(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClaim)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClaim);
            }
            // Rebuilds the claim list in the same way through ClaimConverters.
            _item.setClaim(ClaimConverters.fromString(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the bound statement is kept so later
          // refreshes can use it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage collected, because the
        // LiveData can run it again at any time before then.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because both converters used here are called as static methods, not
   * supplied to the database as instances.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
