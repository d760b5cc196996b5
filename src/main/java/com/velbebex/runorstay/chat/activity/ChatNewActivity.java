/*
 * Runs a one-to-one chat screen with another member, whose id and name come from the launching
 * intent. A ChatViewModel loads the conversation and its message pages, which are shown newest
 * first in a reversed RecyclerView. A ChatSocket sends typed text and reports live messages back
 * through the SocketListener callbacks implemented here. The socket joins the conversation once
 * its bean arrives and leaves it in onDestroy. The shared conversationBean drives the block
 * banner, the composer and chat(), which returns 0 until the bean is known. Block state is read
 * from and changed through the API, and video calls pass credit and camera/microphone checks
 * before the call screen opens.
 */
package com.velbebex.runorstay.chat.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.app.RunStayApp;
import com.velbebex.runorstay.chat.Extra;
import com.velbebex.runorstay.chat.NetworkState;
import com.velbebex.runorstay.chat.NotificationType;
import com.velbebex.runorstay.chat.activity.adapter.ChatAdapter;
import com.velbebex.runorstay.chat.activity.model.ChatViewModel;
import com.velbebex.runorstay.chat.sendimage.ChatSendImageActivity;
import com.velbebex.runorstay.chat.socket.ChatSocket;
import com.velbebex.runorstay.chat.socket.ConversationBean;
import com.velbebex.runorstay.chat.socket.JoinLeaveBean;
import com.velbebex.runorstay.chat.socket.MessageBean;
import com.velbebex.runorstay.chat.socket.ReconnectBean;
import com.velbebex.runorstay.chat.socket.SocketListener;
import com.velbebex.runorstay.chat.success.ServiceCallback;
import com.velbebex.runorstay.chat.videocall.CallScreenActivity;
import com.velbebex.runorstay.chat.videocall.ChatKey;
import com.velbebex.runorstay.chat.videocall.SinchService;
import com.velbebex.runorstay.databinding.ActivityChatBinding;
import com.velbebex.runorstay.fcm.MyFirebaseMessagingService;
import com.velbebex.runorstay.model.BlockUserResponse;
import com.velbebex.runorstay.server.ServerCall;
import com.velbebex.runorstay.ui.dateDoughStore.DateDoughStoreActivity;
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity;
import com.velbebex.runorstay.ui.home.HomeActivity;
import com.velbebex.runorstay.utlis.SpacesItemDecoration;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the picker, click, permission-sheet, socket and service-connection callbacks itself,
 * so each of those sources reports straight back into this activity's shared fields.
 */
public class ChatNewActivity extends AppCompatActivity implements BSImagePicker.OnSingleImageSelectedListener,
        BSImagePicker.ImageLoaderDelegate, BSImagePicker.OnSelectImageCancelledListener, View.OnClickListener
        , BottomSheetChatPermissionFragment.BottomSheetChatPermissionListener, SocketListener, ServiceConnection {
    private static final int BOTTOM_PROCESS = 0;
    private static final int BOTTOM_DONE = 1;
    private static final int BOTTOM_ERROR = 2;

    private static final int TEXT_SEND = 1;
    private static final int IMAGE_SEND = 0;

    /**
     * Intent extra key written by both factory methods and read back in onCreate, so writer and
     * reader stay in step through this one constant.
     */
    private static final String USER_NAME = "first_name";
    /**
     * Read with getBoolean in onCreate, so an intent built by startActivity, which never sets it,
     * yields false.
     */
    private static final String IS_NOTIFICATION = "IS_NOTIFICATION";

    private ChatAdapter adapter;
    /**
     * The other member's id, read from the "user_id" extra. It keys the conversation load, block
     * lookups, conversation creation, the notification to cancel and the video call target; a
     * missing extra gives 0.
     */
    private int receiverId;

    private ActivityChatBinding binding;

    private BSImagePicker singleSelectionPicker;

    /**
     * Request code handed to the image-send screen along with the picked image and conversation
     * id.
     */
    private static final int IMAGE_REQUEST = 204;
    private StickerManager stickerManager;

    /**
     * Static, and set in onCreate before initView, because the picker builder reads it when the
     * picker is built there.
     */
    private static String FILE_PROVIDER;
    /**
     * Null until the view model delivers the conversation or the send path creates one. While it
     * is null, chat() returns 0L and picked images are ignored.
     */
    private ConversationBean conversationBean;
    private ChatViewModel mViewModel;
    /**
     * Paging cursor: the id of the last message in the most recently delivered page. For example,
     * a page whose last item has id 480 sets 480, and the next scroll load asks for messages after
     * that cursor. An empty page sets null, which stops further loads.
     */
    private Long nextPageID;
    private ChatSocket chatSocket;
    /**
     * Chooses where back navigation goes. When true, back opens HomeActivity instead of popping
     * this screen.
     */
    private Boolean isFromNotification;
    private SinchService.SinchServiceInterface mSinchServiceInterface;
    // Handles permission requests forwarded by the call service
    private final Messenger messenger = new Messenger(new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message code 1 carries a permission name under the "REQUIRED_PESMISSION" key. It is
            // requested with code 0, and onRequestPermissionsResult has no case for that code, so
            // no follow-up runs here.
            switch (msg.what) {
                case 1: {
                    String permission = msg.getData().getString("REQUIRED_PESMISSION");
                    ActivityCompat.requestPermissions(ChatNewActivity.this, new String[]{permission}, 0);
                    break;
                }
            }
        }
    });
    /**
     * True when the current user has blocked the receiver, set by getBlockUser or block(). It
     * stops sending and makes the block icon offer unblock instead of block.
     */
    private boolean isBlock = false;
    Dialog dialog;
    /**
     * The block record matching receiverId, found by getBlockUser. unBlock does nothing while it
     * is null.
     */
    BlockUserResponse.Result blockResult;

    /**
     * Starts the chat without the notification flag, so back behaves normally.
     */
    public static void startActivity(Context context, int user_id, String __name) {
        Intent intent = new Intent(context, ChatNewActivity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra(USER_NAME, __name);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as startActivity plus the notification flag, for callers that start
     * it themselves.
     */
    public static Intent getIntent(Context context, int user_id, String __name, Boolean isNotification) {
        Intent intent = new Intent(context, ChatNewActivity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra(USER_NAME, __name);
        intent.putExtra(IS_NOTIFICATION, isNotification);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set first, since every later step touches its views.
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getBlockUser();
        // Must precede initView, which builds the image picker with this authority.
        FILE_PROVIDER = getPackageName() + ".provider";
        // getExtras() must be non-null; both factory methods always put extras.
        receiverId = getIntent().getExtras().getInt("user_id");
        binding.nameTxt.setText(getIntent().getExtras().getString(USER_NAME));
        isFromNotification = getIntent().getExtras().getBoolean(IS_NOTIFICATION);
        Log.e("isFromNotification", "onCreate: "+ getIntent().getExtras().getBoolean(IS_NOTIFICATION) );
        setClickListener();
        // Created before any observer can fire, because onConnect joins through it and onSend,
        // onLocalSend and onReconnect arrive through it.
        chatSocket = new ChatSocket(this);
        initView();
        bindService();
        mViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // Starts the load whose results reach the observers below. LiveData still delivers the
        // latest value to an observer registered after it was set.
        mViewModel.chatInitial(Long.valueOf(receiverId));
        mViewModel.getChatConversationBean().observe(this, new Observer<ConversationBean>() {
            @Override
            public void onChanged(ConversationBean conversationBean) {
                ChatNewActivity.this.conversationBean = conversationBean;
                // The block record's user is the blocker. When it equals the logged-in id, the
                // current user blocked the other member and may unblock. Otherwise the other
                // member did the blocking and the icon is disabled. Both cases hide the composer
                // and disable video calls.
                if (conversationBean.getIs_block().equals(true)) {
                    if (conversationBean.getBlock().getUser() == RunStayApp.instance.getUserLoginData().getId().intValue()) {
                        binding.layoutBlockUser.setVisibility(View.VISIBLE);
                        binding.bottomSwitcher.setVisibility(View.GONE);
                        binding.txtBlock.setText("You blocked " + conversationBean.getUser().getName() + "!");
                        binding.ivBlockUser.setEnabled(true);
                        binding.ivVideoCall.setEnabled(false);
                    } else {
                        binding.layoutBlockUser.setVisibility(View.VISIBLE);
                        binding.bottomSwitcher.setVisibility(View.GONE);
                        binding.txtBlock.setText(conversationBean.getUser().getName() + " blocked you!");
                        binding.ivBlockUser.setEnabled(false);
                        binding.ivVideoCall.setEnabled(false);
                    }
                } else {
                    binding.layoutBlockUser.setVisibility(View.GONE);
                    binding.bottomSwitcher.setVisibility(View.VISIBLE);
                    binding.ivBlockUser.setEnabled(true);
                    binding.ivVideoCall.setEnabled(true);
                }
                // Runs on every conversation emission, after the banner is updated, so a reload
                // also rejoins the socket room.
                onConnect(conversationBean);
            }
        });

        mViewModel.getChatConversationStatus().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // LOADING shows the spinner, and both error states show a toast. Any other state
                // hides the spinner and switches the bottom area to child 1.
                if (networkState.getState() == NetworkState.State.LOADING) {
                    progressShow();
                } else if (networkState.getState() == NetworkState.State.ERROR) {
                    progressHide();
                    Toast.makeText(ChatNewActivity.this, getString(R.string.something_went_wrong_please_contact_support_team), Toast.LENGTH_SHORT).show();
                } else if (networkState.getState() == NetworkState.State.INTERNET_ERROR) {
                    progressHide();
                    Toast.makeText(ChatNewActivity.this, getString(R.string.internet_error_sort), Toast.LENGTH_SHORT).show();
                } else {
                    progressHide();
                    binding.bottomSwitcher.setDisplayedChild(1);
                }
            }
        });
        mViewModel.getMessageInitial().observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> messageBeanList) {
                Log.e("onChanged", messageBeanList.size() + "  P ");
                // The first page passes true to addAll, and later pages pass false in the next
                // observer.
                if (messageBeanList.size() > 0) {
                    nextPageID = messageBeanList.get(messageBeanList.size() - 1).getId();
                } else {
                    nextPageID = null;
                }
                adapter.addAll(messageBeanList, true);
            }
        });
        mViewModel.getMessageInitialStatus().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {

            }
        });
        mViewModel.getMessage().observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> messageBeanList) {
                Log.e("onChanged", messageBeanList.size() + "  P ");
                if (messageBeanList.size() > 0) {
                    nextPageID = messageBeanList.get(messageBeanList.size() - 1).getId();
                } else {
                    nextPageID = null;
                }
                adapter.addAll(messageBeanList, false);
            }
        });
        mViewModel.getMessageStatus().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {

            }
        });
        mViewModel.getDeleteConversationStatus().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // A successful delete shows a toast and closes the screen.
                if (networkState.getState() == NetworkState.State.LOADING) {
                    progressShow();
                } else if (networkState.getState() == NetworkState.State.ERROR) {
                    progressHide();
                    Toast.makeText(ChatNewActivity.this, getString(R.string.something_went_wrong_please_contact_support_team), Toast.LENGTH_SHORT).show();
                } else if (networkState.getState() == NetworkState.State.INTERNET_ERROR) {
                    Toast.makeText(ChatNewActivity.this, getString(R.string.internet_error_sort), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChatNewActivity.this, getString(R.string.deleted_successully), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Registered after setClickListener, so it replaces the activity listener set there for
        // this icon. The icon unblocks when isBlock is true and blocks otherwise, and unblocking
        // needs the conversation's block id.
        binding.ivBlockUser.setOnClickListener(view -> {
            if (isBlock) {
                if (conversationBean == null) return;
                unBlock(conversationBean.getBlock().getId());
                Log.e("BLOCK_ID", "onCreate: "+conversationBean.getBlock().getId() );
            } else {
                block();
            }
        });
    }

    /**
     * Shows a non-cancelable confirmation dialog. Its OK button calls the unblock endpoint with
     * the given block id. It returns before any dialog appears unless getBlockUser found a record.
     */
    private void unBlock(int id) {
        if (blockResult == null) return;
dialog = new Dialog(this, R.style.DialogTheme);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
dialog.setCancelable(false);
dialog.setContentView(R.layout.unfriend_alert_dialog_layout);

Button okButton = (Button) dialog.findViewById(R.id.ok_button);
TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel_button);


ImageView blockImage = (ImageView) dialog.findViewById(R.id.block_user_iamge);
blockImage.setImageResource(R.drawable.ic_block_user_icon);

TextView block_title = (TextView) dialog.findViewById(R.id.block_title);
TextView block_des = (TextView) dialog.findViewById(R.id.block_des);
block_des.setText("Are you sure to Unblock User?");

block_title.setText("Unblock User");
okButton.setOnClickListener(view -> {
    RunStayApp.instance.getApi().unblock(id).enqueue(new ServiceCallback<ResponseBody>() {
        @Override
        protected void atResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Only HTTP 204 counts as success; any other code, including 200, shows the generic
            // error toast and leaves the dialog open.
            if (response.code() == 204) {
                Toast.makeText(ChatNewActivity.this, getString(R.string.unblocked_successfully), Toast.LENGTH_SHORT).show();
                isBlock = false;
                dialog.dismiss();
                finish();
                mViewModel.chatInitial((long) receiverId);
                // Clears the grey tint that block() and getBlockUser apply, by tinting the icon
                // white.
                binding.ivBlockUser.setColorFilter(ContextCompat.getColor(ChatNewActivity.this, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                Toast.makeText(ChatNewActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void atFailure(Call<ResponseBody> call, Throwable t) {
            Toast.makeText(ChatNewActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
    });

});
cancelButton.setOnClickListener(v -> dialog.dismiss());
dialog.show();
}

    /**
     * Confirmation dialog for blocking. OK calls the block endpoint for receiverId and, on a
     * non-null body, marks the user blocked, greys the icon and closes the screen.
     */
    private void block() {
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.unfriend_alert_dialog_layout);

        Button okButton = (Button) dialog.findViewById(R.id.ok_button);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel_button);


        ImageView blockImage = (ImageView) dialog.findViewById(R.id.block_user_iamge);
        blockImage.setImageResource(R.drawable.ic_block_user_icon);

        TextView block_title = (TextView) dialog.findViewById(R.id.block_title);
        TextView block_des = (TextView) dialog.findViewById(R.id.block_des);
        block_des.setText("Are you sure to Block User?");

        block_title.setText("Block User");
        okButton.setOnClickListener(view -> {
            RunStayApp.instance.getApi().block(receiverId).enqueue(new ServerCall<BlockUserResponse>("") {
                @Override
                public void onSuccessResponse(BlockUserResponse dataBean) {
                    // A null body changes nothing and leaves the dialog open. Exceptions and
                    // failed responses dismiss it with an error toast.
                    if (dataBean != null) {
                        isBlock = true;
                        binding.ivBlockUser.setColorFilter(ContextCompat.getColor(ChatNewActivity.this, R.color.text_color_2), android.graphics.PorterDuff.Mode.MULTIPLY);
                        dialog.dismiss();
                        finish();
                        if (conversationBean != null) binding.txtBlock.setText("You blocked " + conversationBean.getUser().getName());
                        mViewModel.chatInitial((long) receiverId);
                        Toast.makeText(ChatNewActivity.this, "Blocked successfully", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    dialog.dismiss();
                    Toast.makeText(ChatNewActivity.this, "Error While blocking this user", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailedResponse(Object errorBean) {
                    dialog.dismiss();
                    Toast.makeText(ChatNewActivity.this, "Error While blocking this user", Toast.LENGTH_SHORT).show();
                }
            });
        });
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Fetches the current user's block list and looks for a record whose blocked id equals
     * receiverId. If several match, the last one wins. Errors are ignored, so isBlock stays false
     * and unBlock stays disabled.
     */
    private void getBlockUser() {
        RunStayApp.instance.getApi().getBlockUser().enqueue(new ServerCall<BlockUserResponse>("") {
            @Override
            public void onSuccessResponse(BlockUserResponse dataBean) {
                if (dataBean != null) {
                    List<BlockUserResponse.Result> blockResultList = dataBean.getResults();
                    if (blockResultList != null) {
                        for (BlockUserResponse.Result blockResult : blockResultList) {
                            if (receiverId == blockResult.getBlock()) {
                                isBlock = true;
                                ChatNewActivity.this.blockResult = blockResult;
                                binding.ivBlockUser.setColorFilter(ContextCompat.getColor(ChatNewActivity.this, R.color.text_color_2), android.graphics.PorterDuff.Mode.MULTIPLY);
                            }
                        }
                    }
                }
            }

            @Override
            public void onException(Throwable throwable) {

            }

            @Override
            public void onFailedResponse(Object errorBean) {

            }
        });
    }

    /**
     * Binds through the application instance with BIND_AUTO_CREATE, which starts the service if
     * needed. The messenger extra lets the service send permission requests back here. onDestroy
     * unbinds through the same instance and connection.
     */
    private void bindService() {
        Intent serviceIntent = new Intent(this, SinchService.class);
        serviceIntent.putExtra("MESSENGER", messenger);
        RunStayApp.instance.bindService(serviceIntent, this,
                BIND_AUTO_CREATE);

    }

    /**
     * Routes these views to onClick. The block icon's entry is later overridden in onCreate.
     */
    private void setClickListener() {
        binding.sendBtn.setOnClickListener(this);
        binding.photoBtn.setOnClickListener(this);
        binding.profileBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.ivVideoCall.setOnClickListener(this);
        binding.ivBlockUser.setOnClickListener(this);
    }

    /**
     * Sets up the toolbar, stickers, message list and image picker. It must run after
     * FILE_PROVIDER is set and before the view model observers call into the adapter.
     */
    private void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setOverflowIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_over_flow));
        // The sticker button is hidden, but StickerManager is still built because onStart, onStop
        // and onDestroy call into it.
        binding.stickerBtn.setVisibility(View.GONE);
        stickerManager = new StickerManager(this, binding.msgedt, binding.stickerBtn,
                binding.stickerLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout draws adapter position 0 at the bottom, so the newest message sits beside
        // the input field.
        layoutManager.setReverseLayout(true);

        binding.chatList.setLayoutManager(layoutManager);


        binding.chatList.addItemDecoration(new SpacesItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.chat_message_elevation)));
        adapter = new ChatAdapter(this);

        binding.chatList.setAdapter(adapter);

        // Three thumbnail columns with 2dp spacing and a 360dp peek height, converted to pixels by
        // dp2px.
        singleSelectionPicker = new BSImagePicker.Builder(FILE_PROVIDER)
                .setSpanCount(3)
                .setGridSpacing(Extra.dp2px(2))
                .setPeekHeight(Extra.dp2px(360))
                .setTag("A request ID")
                .build();

        binding.msgedt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.chatList.addOnScrollListener(new EndlessListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Reads the cursor into a local once, so the check and the request use the same
                // value.
                Long nextPageIDT = nextPageID;
                Log.e("EndlessListener", "called");
                // A null id means the last page came empty: there is nothing older.
                if (nextPageIDT != null)
                    mViewModel.chatMessages(chat(), nextPageIDT);
            }
        });


    }

    private void errorShow() {
        progressHide();
        Toast.makeText(ChatNewActivity.this, getString(R.string.firebase_cant_not_load_message), Toast.LENGTH_SHORT);
    }

    private void progressHide() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void progressShow() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The sheet reports an accepted prompt through onPermissionBottomSheetAllow.
     */
    private void videoPermissionAlert() {
        BottomSheetChatPermissionFragment.newInstance().show(getSupportFragmentManager(), "BottomSheetChatPermissionFragment");
    }


    @Override
    public void onClick(View view) {
        // Sending is refused while blocked, and whitespace-only text is ignored. With a known
        // conversation the trimmed text goes straight out. Otherwise a conversation is created
        // first.
        if (view == binding.sendBtn) {
            if (isBlock) {
                Toast.makeText(this, R.string.block_user_by_you, Toast.LENGTH_LONG).show();
                return;
            }
            if (!binding.msgedt.getText().toString().trim().isEmpty()){

                if(conversationBean!=null){

                    sendButtonPerform(com.velbebex.runorstay.chat.socket.Message.textMessage(conversationBean.getId(), binding.msgedt.getText().toString().trim()));

                }else{
                    // Disabled while creation is in flight, so repeated taps cannot create several
                    // conversations. Exceptions and failed responses re-enable it.
                    binding.sendBtn.setEnabled(false);
                    RunStayApp.Companion.getAppInstance().getApi().createConversation(receiverId).enqueue(new ServerCall<ConversationBean>("") {
                        @Override
                        public void onSuccessResponse(ConversationBean dataBean) {
                          if(dataBean!=null){
                              binding.sendBtn.setEnabled(true);
                              ChatNewActivity.this.conversationBean = dataBean;
                              // Joins the new room before sending, and sends whatever the field
                              // holds at that moment, trimmed.
                              chatSocket.join(dataBean.getId());

                              sendButtonPerform(com.velbebex.runorstay.chat.socket.Message.textMessage(dataBean.getId(), binding.msgedt.getText().toString().trim()));
                          }
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            binding.sendBtn.setEnabled(true);
                        }

                        @Override
                        public void onFailedResponse(Object errorBean) {
                            binding.sendBtn.setEnabled(true);

                        }
                    });
                }
            }
        } else if (view == binding.photoBtn) {
            BSImagePicker.show(singleSelectionPicker, getSupportFragmentManager());
        } else if (view == binding.profileBtn) {

            // Passes receiverId under the "user id" key.
            startActivity(new Intent(this, FriendProfileActivity.class).putExtra("user id", receiverId));
        } else if (view == binding.backBtn) {
            // Same target as onBackPressed, so the toolbar button and the system back agree.
            if (isFromNotification)
                startActivity(new Intent(this, HomeActivity.class));
            else
                onBackPressed();

        } else if (view == binding.ivVideoCall) {
            // Any non-zero credit allows a call; zero opens the store prompt.
            if (RunStayApp.instance.getSaveUserEditResponses().getCredit() != 0) {
                videoCallToUSer();
            } else {
                lowCreditDialog();
            }
        }
    }

    /**
     * Non-cancelable prompt. Its store button opens DateDoughStoreActivity and its cancel button
     * only closes the prompt.
     */
    private void lowCreditDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.low_date_dough_dailog_layout);
        View goToStoreBtn = dialog.findViewById(R.id.go_to_store_button);
        View cancelBtn = dialog.findViewById(R.id.cancel_button);
        goToStoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatNewActivity.this, DateDoughStoreActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * With camera and microphone granted, the call flow goes on. Otherwise the permission bottom
     * sheet explains the request first.
     */
    private void videoCallToUSer() {
        if (SinchService.hasVideoCallPermissions(getApplicationContext())) {

            startVideoCall();
        } else {
            videoPermissionAlert();
        }

    }

    /**
     * The first call shows a hint dialog instead. Later calls open the call screen, targeted by
     * ChatKey.getId(receiverId) and labelled with the displayed name.
     */
    private void startVideoCall() {
        if (RunStayApp.instance.isFirstTimeVideoCall()) {
            hintVideoDialog();
        } else {
            CallScreenActivity.CallInitiateStart(ChatNewActivity.this, ChatKey.getId(receiverId), binding.nameTxt.getText().toString().trim());
        }

    }

    private void hintVideoDialog() {
        Dialog dialog = new Dialog(ChatNewActivity.this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.videocall_dailog_layout);

        Button okButton = (Button) dialog.findViewById(R.id.start_videoCall);
        okButton.setOnClickListener(v -> {
            // The first-time flag is cleared before startVideoCall runs again, so that call skips
            // the hint and goes straight to the call screen.
            RunStayApp.instance.firstTimeVideoCall(false);
            dialog.dismiss();
            if (ContextCompat.checkSelfPermission(ChatNewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(ChatNewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            ) {
                startVideoCall();
            } else {
                // Request code 1 is the one onRequestPermissionsResult handles.
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                        1);
            }

        });


        dialog.show();

    }

    /**
     * Logs the outgoing message as JSON, sends it over the socket, then empties the input field.
     */
    private void sendButtonPerform(com.velbebex.runorstay.chat.socket.Message message) {
        Log.e("sendButtonPerform",new Gson().toJson(message));
        chatSocket.sendMessage(message);
     binding.msgedt.setText("");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Re-checks both permissions instead of reading grantResults, so the call starts
                // only when camera and microphone are both granted. Other request codes are
                // ignored.
                if (ContextCompat.checkSelfPermission(ChatNewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        &&
                        ContextCompat.checkSelfPermission(ChatNewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                ) {
                    startVideoCall();
                } else {
                    Toast.makeText(ChatNewActivity.this, R.string.video_call_permission_short_msg, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("on start", "chat");
        // Resets the static chat_user_id field to 0 on start, and onStop resets it again.
        MyFirebaseMessagingService.chat_user_id = 0;
        this.stickerManager.onStart();
        // Removes any chat notification already posted for this member, since the screen is now
        // visible.
        clearNotification();

    }

    @Override
    protected void onStop() {
        MyFirebaseMessagingService.chat_user_id = 0;
        this.stickerManager.onStop();
        super.onStop();

    }

    @Override
    protected void onDestroy() {

        Log.e("on onDestroy", "chat");
        this.stickerManager.onDestroy();
        // Leaves the current room before the socket is torn down. If no conversation was ever
        // known, chat() sends 0L.
        chatSocket.leave(chat());
        chatSocket.onDestroy();
        // Unbinds through the application instance, matching the instance that bindService bound
        // through.
        RunStayApp.instance.unbindService(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // From a notification, back opens HomeActivity instead of the previous screen.
        if (isFromNotification)
            startActivity(new Intent(this, HomeActivity.class));
        else
            super.onBackPressed();

    }

    @Override
    public void onSingleImageSelected(Uri uri, String tag) {
        // A picked image is dropped while no conversation exists, since the send screen needs its
        // id.
        if (conversationBean != null)
            ChatSendImageActivity.startInstance(this, uri, conversationBean.getId(), IMAGE_REQUEST);

    }


    @Override
    public void loadImage(Uri imageUri, ImageView ivImage) {
        // Draws each picker thumbnail with Glide and a cross-fade transition.
        Glide.with(ivImage.getContext())
                .load(imageUri)
                .apply(new RequestOptions().fitCenter().centerCrop().fitCenter())
                .transition(DrawableTransitionOptions.withCrossFade()).into(ivImage);
    }

    @Override
    public void onCancelled(boolean isMultiSelecting, String tag) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    /**
     * Cancels only a notification posted with the same tag, the chat type's name, and the same id,
     * receiverId.
     */
    public void clearNotification() {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NotificationType.chat.name(), receiverId);
    }


    @Override
    public void onReconnect(final ReconnectBean bean) {
        // Socket callbacks switch to the UI thread before touching the adapter. For three missed
        // messages, indices 2, 1 and 0 are added in that order, so index 0 ends up at the front.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null reconnect payload adds nothing. The missed messages are newer than the
                // list, newest first, so each goes to the front, the oldest first.
                if (bean != null)
                    for (int i = bean.getMessage().size() - 1; i >= 0; i--)
                        adapter.add(bean.getMessage().get(i));
            }
        });
    }


    @Override
    public void onLeave(JoinLeaveBean bean) {

    }

    @Override
    public void onJoin(JoinLeaveBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Loads the receiver's avatar, falling back to a default icon on error. It replaces the
     * intent-supplied name with the server's and gives the adapter the receiver image for incoming
     * bubbles.
     */
    private void onConnect(final ConversationBean conversationBean) {
        Glide.with(this).load(conversationBean.getUser().getImage()).apply(new RequestOptions().centerCrop())
                .error(R.drawable.ic_user_image)
                .transition(DrawableTransitionOptions.withCrossFade()).into(binding.profileImage);
        binding.nameTxt.setText(conversationBean.getUser().getName());
        adapter.setReceiverImage(conversationBean.getUser().getImage());
        // Messages arriving while joined are read at once.
        chatSocket.join(conversationBean.getId());
        progressHide();

    }

    @Override
    public void onSend(final MessageBean currentModel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Logs the incoming message as JSON before filtering it.
                Log.e("onSend",new Gson().toJson(currentModel));
                // The socket carries every conversation of this member; only this chat's are shown.
                if (currentModel.getConversation().equals(chat()))
                    adapter.add(currentModel);
            }
        });
    }

    /**
     * Adds the locally sent message without the conversation check that onSend applies.
     */
    @Override
    public void onLocalSend(final MessageBean currentModel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("onLocalSend",new Gson().toJson(currentModel));

                adapter.add(currentModel);

            }
        });
    }

    @Override
    public Long chat() {
        return conversationBean != null ? conversationBean.getId() : 0L;
    }


    @Override
    public void onPermissionBottomSheetAllow() {
        if (ContextCompat.checkSelfPermission(ChatNewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(ChatNewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        ) {
            startVideoCall();
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    1);
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Accepts only the call service's binder and casts it to its interface.
        if (SinchService.class.getName().equals(componentName.getClassName())) {
            mSinchServiceInterface = (SinchService.SinchServiceInterface) iBinder;

        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Drops the interface reference when the same service disconnects.
        if (SinchService.class.getName().equals(componentName.getClassName())) {

            mSinchServiceInterface = null;

        }
    }

    private void setBlockUnBlock(){

    }
}
