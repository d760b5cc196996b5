/*
 * Keeps small pieces of app state on the device: the measured keyboard height and a cached
 * blocked-users response in the default SharedPreferences, and per-type notification updates in
 * the Room chat database. The blocked cache is stored as Gson JSON together with the time it was
 * written. initialBlocked replaces that cache, addMoreBlocked appends a further page to it, and
 * getBlocked reads it back with its timestamp.
 */
package com.velbebex.runorstay.utlis;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.velbebex.runorstay.app.RunStayApp;
import com.velbebex.runorstay.chat.NotificationType;
import com.velbebex.runorstay.chat.activity.model.ChatRoomDatabase;
import com.velbebex.runorstay.chat.activity.model.InitialDao;
import com.velbebex.runorstay.model.BlockUserResponse;

import java.util.ArrayList;
import java.util.List;

public class CacheStorage {
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences privatePreferences;

    public CacheStorage(Context context) {
        this.context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        privatePreferences = context.getSharedPreferences("runOrStay_private", Context.MODE_PRIVATE);
    }

    /**
     * Returns 600 until saveKeyboardHeight has stored a measured height.
     */
    public int keyboardHeight() {
        return sharedPreferences.getInt("keyboard_height", 600);
    }

    public void saveKeyboardHeight(int height) {
        sharedPreferences.edit().putInt("keyboard_height", height).apply();
    }

    /**
     * Compares the string with NotificationType enum names; a string matching none of them changes
     * nothing. Each branch updates the row for the logged-in user's id, widened from int to long.
     */
    public void updateNotification(String notificationType) {
        ChatRoomDatabase bd = ChatRoomDatabase.getDatabase(RunStayApp.instance);
        InitialDao initialDao = bd.initialDao();
        if (notificationType.equals(NotificationType.chat.name())) {
            initialDao.updateMessage((long) RunStayApp.instance.getUserLoginData().getId().intValue());
        } else if (notificationType.equals(NotificationType.like.name())) {
            initialDao.updateLike((long) RunStayApp.instance.getUserLoginData().getId().intValue());
        } else if (notificationType.equals(NotificationType.view.name())) {
            initialDao.updateViewer((long) RunStayApp.instance.getUserLoginData().getId().intValue());
        } else if (notificationType.equals(NotificationType.match.name())) {
            initialDao.updateMatch((long) RunStayApp.instance.getUserLoginData().getId().intValue());
        }
    }

    /**
     * Overwrites any earlier cache and stamps it with the current time in milliseconds.
     */
    public void initialBlocked(BlockUserResponse response) {
        String jsonBlock = new Gson().toJson(response);
        sharedPreferences.edit().putLong("blocked_time", System.currentTimeMillis()).apply();
        sharedPreferences.edit().putString("blocked", jsonBlock).apply();
    }

    /**
     * Run initialBlocked first: with nothing cached, getBlocked returns a null object. The stored
     * response is the new page, carrying the cached results followed by the new ones; for example,
     * 20 cached plus a page of 20 stores 40.
     */
    public void addMoreBlocked(BlockUserResponse response) {
        Gson gson = new Gson();
        CachePair<BlockUserResponse, Long> list = getBlocked();
        List<BlockUserResponse.Result> resultsBeanList = list.object.getResults();
        if (resultsBeanList == null) {
            resultsBeanList = new ArrayList<>();
        }
        resultsBeanList.addAll(response.getResults());
        response.setResults(resultsBeanList);
        initialBlocked(response);
    }

    /**
     * With no stored JSON, Gson returns null for the object. The timestamp then defaults to the
     * current time, so a missing cache still reads as just written.
     */
    public CachePair<BlockUserResponse, Long> getBlocked() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("blocked", null);
        Long key = sharedPreferences.getLong("blocked_time", System.currentTimeMillis());

        BlockUserResponse object = gson.fromJson(json, BlockUserResponse.class);
        return new CachePair<>(object, key);
    }

    /**
     * Inner class pairing a cached object with the time it was saved; both fields are public and
     * mutable.
     */
    public class CachePair<U, V> {
        public U object;
        public V key;

        public CachePair(U object, V key) {
            this.object = object;
            this.key = key;
        }
    }


}
