/*
 * Turns incoming Firebase Cloud Messaging pushes into either a Sinch video-call flow or an
 * ordinary app notification. onMessageReceived sends Sinch payloads to startSinchService when call
 * permissions are granted, and otherwise to permissionIntent. Other data-only messages are parsed
 * into a NotificationReceiveBean and passed to sendNotification. That method picks a target
 * activity by type and wraps it in a back-stack PendingIntent. It loads the sender's thumbnail
 * with Glide when one is given, and setBitmapInNotification then posts the result on a per-type
 * channel. Chat pushes also make sure the conversation row exists in the local database and bump
 * it.
 */
package com.velbebex.runorstay.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.app.AppConstants;
import com.velbebex.runorstay.app.RunStayApp;
import com.velbebex.runorstay.chat.Extra;
import com.velbebex.runorstay.chat.NotificationType;
import com.velbebex.runorstay.chat.activity.ChatNewActivity;
import com.velbebex.runorstay.chat.activity.model.ChatRoomDatabase;
import com.velbebex.runorstay.chat.activity.model.ConversationDao;
import com.velbebex.runorstay.chat.socket.ConversationBean;
import com.velbebex.runorstay.chat.socket.MessageBean;
import com.velbebex.runorstay.chat.success.ServiceCallback;
import com.velbebex.runorstay.chat.success.SinchCustomHeaders;
import com.velbebex.runorstay.chat.videocall.ChatKey;
import com.velbebex.runorstay.chat.videocall.SinchMapBean;
import com.velbebex.runorstay.chat.videocall.SinchService;
import com.velbebex.runorstay.chat.videocall.VideoCallPermissionActivity;
import com.velbebex.runorstay.model.NotificationReceiveBean;
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity;
import com.velbebex.runorstay.ui.post.PostActivity;
import com.velbebex.runorstay.ui.stayRequest.StayRequestActivity;
import com.sinch.android.rtc.NotificationResult;
import com.sinch.android.rtc.SinchHelpers;
import com.sinch.android.rtc.calling.CallNotificationResult;

import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    public static final String USER_ID = "user_id";

    public static int chat_user_id;

    /**
     * Set by sendNotification for each message. It is copied into a final local before the Glide
     * load, so the asynchronous callback uses this message's intent even if a later message
     * reassigns the field.
     */
    private PendingIntent resultPendingIntent;
    /**
     * Shared by the missed-call and the call-permission notifications. Callers create it with
     * different importances: IMPORTANCE_DEFAULT for missed calls, IMPORTANCE_MAX for permission
     * prompts and incoming calls.
     */
    public static final String CHANNEL_ID_VIDEO_CALL = "firewoo_video_call";

    /**
     * Opens the caller's FriendProfileActivity above its parent stack. The caller's user id is
     * both the PendingIntent request code and the notification id, so a second missed call from
     * the same user replaces the first, while calls from different users stay separate.
     */
    public static void missedCallNotification(Context context, SinchCustomHeaders headerBean) {
        Intent intent = new Intent(context, FriendProfileActivity.class);
        intent.putExtra("user id", headerBean.getUser());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // On Android O and later a notification posted to a channel that was never created is not
        // shown, so the channel is created first.
        createVideoCallChannel(context, NotificationManager.IMPORTANCE_DEFAULT);
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
                headerBean.getUser(),
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationCompat.Builder notification;
        notification = new NotificationCompat.Builder(context, CHANNEL_ID_VIDEO_CALL)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(context.getString(R.string.misscall_from))
                .setContentText(headerBean.getName());
        notification.setContentIntent(resultPendingIntent);
        notification.setDefaults(Notification.DEFAULT_SOUND);
        notification.setAutoCancel(true);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(headerBean.getUser(), notification.build());
    }

    /**
     * Does nothing below Android O, where channels do not exist. Creating a channel whose id
     * already exists is allowed, so callers can run this before every notification.
     */
    public static void createVideoCallChannel(Context context,int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.channel_video_call);
            String detail = context.getString(R.string.channel_detail_video_call);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_VIDEO_CALL, name, importance);
            channel.setDescription(detail);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Log.e(TAG, "onMessageReceived: " + data );
        // Sinch call payloads end here and never reach the app-notification path below.
        if (SinchHelpers.isSinchPushPayload(data)) {
            if (SinchService.hasVideoCallPermissions(getApplicationContext())) {
                startSinchService(getApplicationContext(), data);
            } else {
                permissionIntent(getApplicationContext(), data);
            }
            return;
        }
        NotificationReceiveBean receivedBean = NotificationReceiveBean.instance(remoteMessage.getData());
        // Only data-only messages are posted by the app. Ones that carry a notification block, or
        // that NotificationReceiveBean.instance cannot turn into a bean (returns null), are
        // skipped here.
        if(remoteMessage.getNotification() == null && receivedBean != null){
            sendNotification(receivedBean);
        }
    }

    /**
     * The raw payload travels as JSON under "map_data" so VideoCallPermissionActivity can rebuild
     * the map. The notification id is derived from the caller's Sinch user id, so repeated calls
     * from one caller reuse one notification.
     */
    private void permissionIntent(Context context, Map<String, String> data) {
        Intent intent = new Intent(getApplicationContext(),VideoCallPermissionActivity.class);
        intent.putExtra("map_data", new Gson().toJson(data));
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntentWithParentStack(intent);
        SinchMapBean mapBean = SinchMapBean.convertToObject(data);
        int notificationId = ChatKey.getIDFromFire(mapBean.getSinch().getUser_id());
        boolean appOnForeground = Extra.isAppOnForeground(context);
        // From Android Q, apps in the background are restricted from starting activities, so a
        // full-screen notification is posted instead. In the foreground the permission screen is
        // launched directly.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q && !appOnForeground){
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId,createPermissionNotification(mapBean.getDisplay_name(),taskStackBuilder));
        }else{
            taskStackBuilder.startActivities();
        }
    }

    /**
     * Uses the call channel at maximum importance with PRIORITY_MAX and a full-screen intent, so
     * the prompt can take over the screen. It is ongoing, so the user cannot swipe it away. The
     * content and full-screen taps use request code 0; the Allow and Dismiss actions use 111.
     */
    private Notification createPermissionNotification(String display_name, TaskStackBuilder stackBuilder) {
        createVideoCallChannel(getApplicationContext(), NotificationManager.IMPORTANCE_MAX);
        PendingIntent fullscreenPendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID_VIDEO_CALL)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(getString(R.string.video_call_from_with_name,display_name))
                .setContentText(getString(R.string.video_call_permission_short_msg))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(fullscreenPendingIntent)
                .setFullScreenIntent(fullscreenPendingIntent,true)
                .addAction(R.drawable.ic_baseline_check_24,getString(R.string.allow), getPendingIntent(stackBuilder,"allow"))
                .addAction(R.drawable.ic_close_black_24dp,getString(R.string.dismiss),getPendingIntent(stackBuilder,"dismiss"))
                .setOngoing(true);
        return notificationBuilder.build();
    }
    /**
     * Sets the action on the intent at index 1 of the stack. That is the permission activity only
     * when addNextIntentWithParentStack put exactly one parent before it. Allow and Dismiss share
     * request code 111 but differ in action, and actions count in Intent equality, so they stay
     * two distinct PendingIntents.
     */
    private PendingIntent getPendingIntent(TaskStackBuilder stackBuilder, String action) {
        stackBuilder.editIntentAt(1).setAction(action);
        return stackBuilder.getPendingIntent(
                111,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
    }
    /**
     * An anonymous ServiceConnection keeps the payload until SinchService is bound. It then relays
     * the payload once and clears it, so a later reconnect of the same connection does not replay
     * an old call.
     */
    private void startSinchService(Context context,Map<String,String> data) {
        new ServiceConnection() {
            private Map<String, String> payload;
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (payload != null) {
                    SinchService.SinchServiceInterface sinchService = (SinchService.SinchServiceInterface) service;
                    if (sinchService != null) {
                        NotificationResult result = sinchService.relayRemotePushNotificationPayload(payload);
                        Log.e("onServiceConnected",new Gson().toJson(result));
                        Log.e("after",new Gson().toJson(result == null ? null : result.getCallResult()));
                        // No result when no one is signed in to take the call.
                        if (result != null && result.isValid() ) {
                            CallNotificationResult callResult = result.getCallResult();
                            Log.e("fcm map",callResult.getHeaders()+" P");
                            // A call that already timed out before the push arrived is shown as a
                            // missed call. It is built from the custom headers sent with the call.
                            if(callResult.isTimedOut()){
                                missedCallNotification(context,SinchCustomHeaders.instance(callResult.getHeaders()));
                            }
                        }
                    }
                }
                // Cleared after every connect, whether or not the payload was relayed.
                payload = null;
            }
            public void relayMessageData(Map<String, String> data) {
                payload = data;
                // The call channel is created at maximum importance before binding, so it exists
                // before the service handles the payload.
                createVideoCallChannel(context,NotificationManager.IMPORTANCE_MAX);
                context.bindService(new Intent(context, SinchService.class), this, BIND_AUTO_CREATE);
            }
            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }.relayMessageData(data);
    }

    private void sendNotification(NotificationReceiveBean messageBody) {
        // Runs before any filtering, so a chat push that is suppressed below still updates the
        // cached state for its type.
        RunStayApp.instance.cacheInstance().updateNotification(messageBody.getType());
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric user id,
        // which ends handling of this message.
        int user_id = Integer.parseInt(messageBody.getUser_id());
        int post_id = messageBody.getPost_id();
        // A chat push whose user id equals the logged-in user's own id is not shown.
        if(messageBody.getType().equals(NotificationType.chat.name())  && user_id == RunStayApp.Companion.getAppInstance().getUserLoginData().getId()){
            return;
        }
        this.resultPendingIntent = null;
        if(messageBody.getType().equals(NotificationType.chat.name())){
            // Keeps the local conversation list in step even while no chat screen is open.
            conversation_generate(messageBody.getObject().getConversation(),messageBody.getObject());
            resultPendingIntent = getPendingIntentFromTaskBuild(ChatNewActivity.getIntent(this, user_id,
                    messageBody.getTitle(), true));
        }
        else if(messageBody.getType().equals(NotificationType.like.name())){
            resultPendingIntent = getPendingIntentFromTaskBuild(PostActivity.Companion.getIntent(this, post_id));
        }
        else if(messageBody.getType().equals("stay")){
            resultPendingIntent = getPendingIntentFromTaskBuild(new Intent(this, StayRequestActivity.class));
        }
        else if(messageBody.getType().equals("post_comment")){
            resultPendingIntent = getPendingIntentFromTaskBuild(PostActivity.Companion.getIntent(this, post_id));
        }
        else{
            Intent intent = new Intent(this, FriendProfileActivity.class);
            intent.putExtra("user id", user_id);
            resultPendingIntent = getPendingIntentFromTaskBuild(intent);
        }

        // Without a thumbnail the app logo is converted to a bitmap synchronously. The early
        // return keeps the Glide path from also posting.
        if (messageBody.getThumb() == null) {
            Bitmap drawable = Extra.getBitmapFromDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_logo)));
            setBitmapInNotification(drawable,user_id,messageBody,resultPendingIntent);
            return;
        }

        final PendingIntent notificationIntent = resultPendingIntent;
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(messageBody.getThumb())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        setBitmapInNotification(resource,user_id,messageBody,notificationIntent);
                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Bitmap bitmap = Extra.getBitmapFromDrawable(getApplicationContext().getApplicationInfo().loadIcon(getApplicationContext().getPackageManager()));
                        setBitmapInNotification(bitmap,user_id,messageBody,notificationIntent);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * When the conversation is not stored yet, it is fetched from the API and inserted, and only
     * then is the message applied to it. Otherwise the message is applied at once. A null message
     * only ensures the row exists.
     */
    private void conversation_generate(Long conversation, MessageBean object) {
        ConversationDao dao = ChatRoomDatabase.getDatabase(getApplicationContext()).conversationDao();
        boolean isExist = dao.isConversationById(conversation);
        if (!isExist) {
            RunStayApp.Companion.getAppInstance().getApi().conversationWithId(conversation).enqueue(new ServiceCallback<ConversationBean>() {
                @Override
                protected void atResponse(Call<ConversationBean> call, Response<ConversationBean> response) {
                    // Any status other than 200, or a failed call, leaves the database untouched.
                    // The next chat push for this conversation finds it missing again and retries
                    // the fetch.
                    if (response.code() == 200) {
                        dao.insert(response.body());
                        if (object != null) {
                            dao.update_with_increment(object, ConversationBean.getTimestamp(object), object.getConversation());
                        }
                    }
                }

                @Override
                protected void atFailure(Call<ConversationBean> call, Throwable t) {
                }
            });
        } else {
            if (object != null) {
                dao.update_with_increment(object, ConversationBean.getTimestamp(object), object.getConversation());
            }
        }
    }

    /**
     * The request code is the hash of the target intent's URI. Two likes on post 7 share one
     * PendingIntent, which FLAG_UPDATE_CURRENT refreshes, while a like on post 8 gets its own.
     * Different hashes keep taps on separate notifications from opening the same target.
     */
    private PendingIntent getPendingIntentFromTaskBuild(Intent resultIntent) {
        // The stack builder object will contain an artificial back stack for the
        // started Activity .
        // This ensures that navigating backward from the Activity leads out of
        // your app to the Home screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds the Intent together with its parent back stack
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        // Gets a PendingIntent containing the entire back stack
        return stackBuilder.getPendingIntent(
                resultIntent.toUri(0).hashCode(),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * The type string is the notification tag and the user id is its numeric id. Two chat messages
     * from user 42 collapse into one updated notification, while a like from user 42 appears
     * beside it.
     */
    private void setBitmapInNotification(Bitmap resource, int user_id, NotificationReceiveBean messageBody, PendingIntent resultPendingIntent) {
        String channelId = createAppNotificationChannel(getApplicationContext(),messageBody);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_logo)
                        .setContentTitle(messageBody.getTitle())
                        .setContentText(messageBody.getMessage())
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(messageBody.getMessage()))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setLargeIcon(resource)
                        .setContentIntent(resultPendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(messageBody.getType(), user_id, notificationBuilder.build());
    }

    /**
     * Returns the id of the channel used for this message's type: chat, like, or a default channel
     * for everything else. Below Android O no channel is created and the default id is returned;
     * NotificationCompat ignores channel ids on those versions.
     */
    private String createAppNotificationChannel(Context context,NotificationReceiveBean messageBody) {
        String channel_id = context.getString(R.string.key_channel_id_default);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.channel_default);
            String detail = context.getString(R.string.channel_detail_default);
            NotificationChannel channel = null;
            if(messageBody.getType().equals(NotificationType.chat.name())){
                channel_id = context.getString(R.string.key_channel_id_chat);
                channel = new NotificationChannel(channel_id, context.getString(R.string.channel_chat), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(context.getString(R.string.channel_detail_chat));
            } else if(messageBody.getType().equals(NotificationType.like.name())){
                channel_id = context.getString(R.string.key_channel_id_like);
                channel = new NotificationChannel(channel_id, context.getString(R.string.liked_you), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(context.getString(R.string.liked_you_summary));
            }
            else{
                // Reuses the default id read at the top of the method, so every type other than
                // chat and like shares one channel.
                channel = new NotificationChannel(channel_id, name, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(detail);
            }
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            return channel.getId();
        }
        return channel_id;

    }



}
