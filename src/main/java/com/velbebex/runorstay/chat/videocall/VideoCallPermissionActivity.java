/*
 * Backs the screen shown for an incoming video-call push. onCreate decodes a JSON string extra
 * into a string map and turns it into a SinchMapBean. It fills the caller's photo and name, and
 * runs the allow or dismiss path at once when the intent carries that action. It also cancels the
 * notification posted under an id taken from the caller's user id. Allow asks the dispatcher for
 * camera and microphone access, and CameraAudio runs once both are granted. CameraAudio binds
 * SinchService and relays the same map. When the service connects, the result may reload the photo
 * and post a missed-call notification, and then the activity backs out.
 */
package com.velbebex.runorstay.chat.videocall;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.app.AppConstants;
import com.velbebex.runorstay.chat.success.SinchCustomHeaders;
import com.velbebex.runorstay.databinding.ActivityVideoCallPermissionBinding;
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity;
import com.sinch.android.rtc.NotificationResult;
import com.sinch.android.rtc.calling.CallNotificationResult;

import java.lang.reflect.Type;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

public class VideoCallPermissionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both the incoming-call path (max importance) and missedCallNotification (default importance)
     * register and post under this one channel id.
     */
    public static final String CHANNEL_ID_VIDEO_CALL = "firewoo_video_call";
    /**
     * Intent extra key whose value must be a JSON object of string keys to string values; onCreate
     * parses it into map.
     */
    public static final String MAP_DATA = "map_data";
    /**
     * When the launching intent carries this action or ACTION_DISMISS, onCreate runs the matching
     * click handler without waiting for a tap.
     */
    public static final String ACTION_ALLOW = "allow";
    public static final String ACTION_DISMISS = "dismiss";
    private ActivityVideoCallPermissionBinding binding;
    /**
     * The decoded push payload, kept as a field so CameraAudio can still relay it after an
     * asynchronous permission prompt.
     */
    private Map<String,String> map;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoCallPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setClickListener();
        Gson gson = new Gson();
        String message = getIntent().getStringExtra(MAP_DATA);
        // The anonymous TypeToken subclass captures the full generic type, so Gson builds a
        // Map<String, String> instead of falling back to its default map handling.
        Type stringStringMap = new TypeToken<Map<String, String>>(){}.getType();
        // When the extra is absent, getStringExtra returns null and Gson returns null for null
        // input, so map is null in that case.
        map = gson.fromJson(message,stringStringMap);
        SinchMapBean sinchMapBean = SinchMapBean.convertToObject(map);
        SinchCustomHeaders sinch_custom_header = sinchMapBean.getSinch().getPublic_headers();
        // Public headers may be absent; the photo is then left unloaded, while the name below is
        // still set.
        if (sinch_custom_header!=null){
            Glide.with(binding.profile.getContext())
                    .load(sinch_custom_header.getThumbnail())
                    .apply(new RequestOptions().centerCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.profile);
        }
        binding.nameTxt.setText(sinchMapBean.getDisplay_name());
        // The value is used as a notification id below, and only positive values lead to a cancel.
        int id = ChatKey.getIDFromFire(sinchMapBean.getSinch().getUser_id());
        String action = getIntent().getAction();
        // The action check runs after the views are filled, so an "allow" launch starts the
        // permission flow inside onCreate. An intent with any other action just shows the screen.
        if (ACTION_ALLOW.equals(action)){
            allowClick();
        }else if (ACTION_DISMISS.equals(action)){
            dismissClick();
        }
        // Zero or negative ids skip the cancel, so nothing is cancelled when no usable id is
        // derived.
        if (id>0){
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(id);
        }
    }

    private void setClickListener() {
        binding.allowBtn.setOnClickListener(this);
        binding.dismissBtn.setOnClickListener(this);
    }
    /**
     * Creates a one-shot anonymous ServiceConnection and hands it the payload through
     * relayMessageData, which stores it and binds SinchService. The activity keeps no reference to
     * this connection.
     */
    private void startSinchService(final Context context, final Map<String,String> payload) {
        new ServiceConnection() {
            // This field shadows the method parameter. relayMessageData fills it before binding,
            // and onServiceConnected reads it.
            private Map<String,String> payload;
            @Override
            public void onServiceConnected(ComponentName name, final IBinder service) {
                if (payload != null) {
                    // The binder is cast straight to the service interface, so SinchService must
                    // return that type from its binding or this line throws ClassCastException.
                    SinchService.SinchServiceInterface sinchService = (SinchService.SinchServiceInterface) service;
                    if (sinchService != null) {
                        NotificationResult result = sinchService.relayRemotePushNotificationPayload(payload);
                        Log.e("onServiceConnected",new Gson().toJson(result));
                        // A null or invalid result skips the photo reload and the notification,
                        // but still falls through to clearing the payload and backing out.
                        if (result != null && result.isValid()){
                            CallNotificationResult callResult = result.getCallResult();
                            Glide.with(binding.profile.getContext())
                                    .load(SinchCustomHeaders.instance(callResult.getHeaders()).getThumbnail())
                                    .apply(new RequestOptions().centerCrop())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(binding.profile);
                            // Only a call the library reports as timed out produces a missed-call
                            // notification, built from the call's own headers.
                            if (callResult.isTimedOut()){
                                missedCallNotification(context,SinchCustomHeaders.instance(callResult.getHeaders()));
                            }
                        }
                    }
                }
                // Clearing the payload means a repeated onServiceConnected relays nothing. Backing
                // out happens whatever the relay returned.
                this.payload = null;
                onBackPressed();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // An unexpected loss of the service connection closes the activity.
                finish();
            }

            public void relayMessageData(Map<String, String> data) {
                payload = data;
                // Registers the channel at max importance before binding, so the channel exists
                // for any notification posted during the relay.
                createVideoCallChannel(context,NotificationManager.IMPORTANCE_MAX);
                context.bindService(new Intent(context, SinchService.class), this,
                        Context.BIND_AUTO_CREATE);
            }
        }.relayMessageData(payload);

    }

    /**
     * Posts a missed-call notification that opens FriendProfileActivity with the caller's id under
     * the "user id" extra. getUser() serves as both the PendingIntent request code and the
     * notification id. A second missed call from the same user therefore replaces the earlier
     * notification, and FLAG_UPDATE_CURRENT refreshes its intent extras.
     */
    public static void missedCallNotification(Context context, SinchCustomHeaders sinch_custom_header) {
        Intent resultIntent = new Intent(context, FriendProfileActivity.class);
        resultIntent.putExtra("user id", sinch_custom_header.getUser());
        // Create the TaskStackBuilder.
        TaskStackBuilder resultPendingIntent = TaskStackBuilder.create(context);
        // Adds the parent activities declared in the manifest, so Back from the opened profile
        // goes to them rather than leaving the app.
        resultPendingIntent.addNextIntentWithParentStack(resultIntent);
        // On API 26 and above, a notification posted to a channel that does not exist is not
        // shown, so the channel is ensured first.
        createVideoCallChannel(context,NotificationManager.IMPORTANCE_DEFAULT);
        PendingIntent pending = resultPendingIntent.getPendingIntent(sinch_custom_header.getUser(),PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID_VIDEO_CALL)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(context.getString(R.string.misscall_from))
                .setContentText(sinch_custom_header.getName());
        builder.setContentIntent(pending);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        // Tapping the notification removes it.
        builder.setAutoCancel(true);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(sinch_custom_header.getUser(),builder.build());
    }
    /**
     * Below API 26 this does nothing. Calling it again with the same id does not add a second
     * channel.
     */
    public static void createVideoCallChannel(Context context,int importance) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.channel_video_call);
            String description = context.getString(R.string.channel_detail_video_call);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_VIDEO_CALL, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The dispatcher calls this once CAMERA and RECORD_AUDIO are both held. The application
     * context is used for the bind, so the binding is not tied to this activity instance.
     */
    void CameraAudio() {
        startSinchService(getApplicationContext(),map);
    }

    void showRationaleForCameraAudio(PermissionRequest request) {
       // The rationale step shows no extra UI and goes straight to the system permission request.
       request.proceed();
    }

    void onCameraAudioNeverAskAgain() {
        // Reached when a denial comes with no rationale flag. The dialog's only button opens this
        // app's system settings page so the user can grant the permissions there.
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.required_permission)
                .setMessage(R.string.video_call_permission_msg)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI carrying this app's package name selects this app's
                        // details page in settings.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .create()
                .show();
    }

    void onCameraAudioDenied() {

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches the request code and routes the result to CameraAudio,
        // onCameraAudioNeverAskAgain or onCameraAudioDenied.
        VideoCallPermissionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    public void allowClick(){
        // This is the single entry into the permission flow, shared by the allow button and the
        // ACTION_ALLOW launch.
        VideoCallPermissionActivityPermissionsDispatcher.CameraAudioWithPermissionCheck(this);
    }
    public void dismissClick(){
       // Dismiss backs out without binding the service, so the payload is never relayed.
       onBackPressed();
    }


    @Override
    public void onClick(View v) {
        // Views are compared by identity against the bound buttons; clicks from any other view are
        // ignored.
        if (v==binding.allowBtn){
            allowClick();
        }else if (v==binding.dismissBtn){
            dismissClick();
        }
    }
}
