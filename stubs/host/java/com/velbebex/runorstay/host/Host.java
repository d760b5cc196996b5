/*
 * Host part (not the app): plays the device for the app under Robolectric. It starts the launcher
 * activity, launches the app's activities that the app starts, hands results back, keeps intents
 * sent outside the app, clicks, types and prints the screen. Used by the start driver (Start) and
 * by the tests.
 */
package com.velbebex.runorstay.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.RemoteMessage;
import com.mohammedalaa.seekbar.DoubleValueSeekBarView;
import com.velbebex.runorstay.fcm.MyFirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class Host {
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, Intent intent) {
            this.controller = controller;
            this.intent = intent;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Entry> stack = new ArrayDeque<>();
    /** Intents the app sent outside itself (pickers, browser, share), newest last. */
    public final List<Intent> outside = new ArrayList<>();
    private final List<String> news = new ArrayList<>();
    private int toastsSeen;

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        // The device's position: -Drunorstay.position=lat,lon, Austin unless set.
        String[] at = System.getProperty("runorstay.position", "30.2672,-97.7431").split(",");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(Double.parseDouble(at[0]));
            here.setLongitude(Double.parseDouble(at[1]));
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).setProviderEnabled(provider, true);
            shadowOf(locations).setLastKnownLocation(provider, here);
        }
        Robolectric.setupContentProvider(HostMediaStore.class, android.provider.MediaStore.AUTHORITY);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        pump();
        return top();
    }

    /**
     * Closes every activity this host started, so that what they registered in static places (such
     * as LocalBroadcastManager's receivers) does not reach into the next test.
     */
    public void closeAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop().controller;
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** Opens a link as a browser hands it on: the app's activity that takes it, started anew. */
    public void open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        if (intent.getComponent() == null) throw new IllegalArgumentException("no activity of the app opens " + url);
        closeAll();
        start(intent);
        pump();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Entry below = stack.peek();
            if (below != null) below.controller.pause();
            stack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), intent));
            if (below != null) below.controller.stop();
            news.add("started " + cls.getSimpleName());
        } catch (ClassNotFoundException e) {
            news.add("not in the build: " + intent.getComponent().getClassName());
        }
    }

    /** Runs the main looper and follows what the app did: new activities, finished ones, outside intents. */
    public void pump() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                changed = true;
                if (next.getComponent() == null) {
                    next.setComponent(next.resolveActivity(app.getPackageManager()));
                }
                String target = next.getComponent() == null ? "" : next.getComponent().getClassName();
                if (target.equals(GOOGLE_SIGN_IN)) {
                    googleAccount(next);
                } else if (target.equals(FACEBOOK_LOGIN)) {
                    facebookAccount(next);
                } else if (next.getComponent() != null && declared(next)) {
                    start(next);
                } else {
                    outside.add(next);
                    news.add("intent sent outside the app: " + describe(next));
                }
            }
            changed |= dropFinished();
            if (!changed) return;
        }
    }

    private static final String GOOGLE_SIGN_IN = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";

    /**
     * The device's Google account chooser, which needs Google Play services: it answers at once with
     * the account -Drunorstay.google_account names (google.user@example.com unless set), whose ID
     * token is that address.
     */
    private void googleAccount(Intent request) {
        String email = System.getProperty("runorstay.google_account", "google.user@example.com");
        GoogleSignInAccount account = GoogleSignInAccount.zaa(email, email, email, email.split("@")[0], null, null, null,
                System.currentTimeMillis() / 1000 + 3600, email, new HashSet<>());
        Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        news.add("Google account chosen: " + email);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, data);
    }

    private static final String FACEBOOK_LOGIN = "com.facebook.FacebookActivity";

    /**
     * Facebook's login, which needs Facebook's app or web site: it answers at once with the account
     * -Drunorstay.facebook_account names (facebook.user@example.com unless set), whose access token
     * is that address.
     */
    private void facebookAccount(Intent request) {
        String email = System.getProperty("runorstay.facebook_account", "facebook.user@example.com");
        Bundle asked = request.getBundleExtra("com.facebook.LoginFragment:Request");
        LoginClient.Request login = asked.getParcelable("request");
        AccessToken token = new AccessToken(email, login.getApplicationId(), email, login.getPermissions(), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000), null, null);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result",
                new LoginClient.Result(login, LoginClient.Result.Code.SUCCESS, token, null, null));
        news.add("Facebook account chosen: " + email);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** An activity of this app that its manifest declares; anything else runs outside the app. */
    private boolean declared(Intent intent) {
        try {
            return intent.getComponent().getPackageName().equals(app.getPackageName())
                    && app.getPackageManager().getActivityInfo(intent.getComponent(), 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean dropFinished() {
        boolean changed = false;
        List<Entry> finished = new ArrayList<>();
        for (Entry e : stack) if (e.controller.get().isFinishing()) finished.add(e);
        for (Entry e : finished) {
            boolean wasTop = stack.peek() == e;
            stack.remove(e);
            Activity done = e.controller.get();
            Entry now = stack.peek();
            if (wasTop && now != null) {
                try {
                    shadowOf(now.controller.get()).receiveResult(e.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // it was started without a request for a result
                }
                now.controller.restart().resume();
            }
            e.controller.pause().stop().destroy();
            news.add("finished " + done.getClass().getSimpleName());
            changed = true;
        }
        return changed;
    }

    private static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) sb.append(' ').append(intent.getData());
        if (intent.getType() != null) sb.append(" type=").append(intent.getType());
        String[] asked = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (asked != null) sb.append(" ").append(Arrays.toString(asked));
        else if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Object v = intent.getExtras().get(key);
                sb.append(' ').append(key).append('=').append(v instanceof Intent ? "[" + describe((Intent) v) + "]"
                        : v instanceof Object[] ? Arrays.toString((Object[]) v) : String.valueOf(v).replace("\n", "\\n"));
            }
        }
        return sb.toString();
    }

    /** The newest dialog that is still showing; one of a destroyed activity went with its window. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context c = shown.get(i).getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (shown.get(i).isShowing() && !(c instanceof Activity && ((Activity) c).isDestroyed())) return shown.get(i);
        }
        return null;
    }

    /** The windows a person sees, the topmost first: a showing dialog, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = dialog();
        if (d != null && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** The visible view with this id name, or with exactly this text. */
    public View find(String key) {
        return find(key, 1);
    }

    /** The nth (from 1) of the visible views with this id name, or with exactly this text. */
    public View find(String key, int nth) {
        View shown = shown(key, nth);
        if (shown != null) return shown;
        if (nth > 1) throw new IllegalArgumentException("no visible view " + key + " " + nth);
        // as a person scrolls a list to a row below its end
        for (View root : roots()) {
            for (View list : all(root)) {
                if (!(list instanceof RecyclerView) || !seen(list)) continue;
                RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
                for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                    ((RecyclerView) list).scrollToPosition(i);
                    pump();
                    List<View> rows = texts(list, key);
                    if (!rows.isEmpty()) return rows.get(0);
                    // at the end a list may load its next page: give the server a moment
                    for (long end = System.currentTimeMillis() + 2000; i == adapter.getItemCount() - 1 && System.currentTimeMillis() < end; ) {
                        pump();
                        sleep(20);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no visible view " + key);
    }

    /** As find, without scrolling: null where the windows show fewer than nth such views. */
    public View shown(String key, int nth) {
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        for (View root : roots()) {
            // the shown ones in order: list rows repeat their ids, and some rows hide theirs
            List<View> found = new ArrayList<>();
            for (View v : all(root)) if (id != 0 && v.getId() == id && seen(v)) found.add(v);
            found.addAll(texts(root, key));
            if (found.size() >= nth) return found.get(nth - 1);
        }
        return null;
    }

    /**
     * Shown, and not on a pager's page that is off screen: a pager keeps its neighbour pages laid
     * out beside the one a person sees.
     */
    private static boolean seen(View v) {
        if (!v.isShown()) return false;
        for (View page = v; page.getParent() instanceof View; page = (View) page.getParent()) {
            View list = (View) page.getParent();
            if (list.getParent() instanceof ViewPager2 && (page.getRight() <= 0 || page.getLeft() >= list.getWidth())) return false;
        }
        return true;
    }

    /** The shown text views under this view that read exactly this text, in order. */
    private static List<View> texts(View root, String text) {
        List<View> found = new ArrayList<>();
        for (View v : all(root)) if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && seen(v)) found.add(v);
        return found;
    }

    public void click(String key) {
        click(key, 1);
    }

    /** A click on the nth (from 1) of the visible views with this id or text, or on a link that reads so. */
    public void click(String key, int nth) {
        if (nth == 1 && pickSuggestion(key)) return;
        View v = shown(key, nth);
        if (v == null && nth == 1 && clickLink(key)) return;
        if (v == null) v = find(key, nth);
        // A click on a text inside a list row goes to the first clickable parent.
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // a finger's tap: the view is pressed while its click runs
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
        pump();
    }

    /** A finger on a link inside a longer text: the text's link that reads exactly so, where taps reach its links. */
    private boolean clickLink(String text) {
        for (View root : roots()) {
            for (View v : all(root)) {
                if (!(v instanceof TextView) || !seen(v) || !(((TextView) v).getMovementMethod() instanceof LinkMovementMethod)) continue;
                CharSequence shown = ((TextView) v).getText();
                if (!(shown instanceof Spanned)) continue;
                Spanned s = (Spanned) shown;
                for (ClickableSpan link : s.getSpans(0, s.length(), ClickableSpan.class)) {
                    if (!text.equals(s.subSequence(s.getSpanStart(link), s.getSpanEnd(link)).toString().trim())) continue;
                    link.onClick(v);
                    pump();
                    return true;
                }
            }
        }
        return false;
    }

    /** A click on a suggestion that a text field shows in its drop-down list. */
    private boolean pickSuggestion(String text) {
        if (top() == null) return false;
        for (View v : all(top().getWindow().getDecorView())) {
            if (!suggests(v)) continue;
            AutoCompleteTextView field = (AutoCompleteTextView) v;
            for (int i = 0; i < field.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(field.getAdapter().getItem(i)))) {
                    // what the drop-down list does on a click: the text, then the field's listener
                    ListView list = new ListView(field.getContext());
                    list.setAdapter((ListAdapter) field.getAdapter());
                    field.setText(text, false);
                    if (field.getOnItemClickListener() != null) {
                        field.getOnItemClickListener().onItemClick(list, null, i, field.getAdapter().getItemId(i));
                    }
                    field.clearFocus();
                    pump();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A focused text field with suggestions for its text. (Robolectric gives the window no focus,
     * so the drop-down does not open by itself.)
     */
    private static boolean suggests(View v) {
        if (!(v instanceof AutoCompleteTextView)) return false;
        AutoCompleteTextView field = (AutoCompleteTextView) v;
        return field.hasFocus() && field.getAdapter() != null && field.getAdapter().getCount() > 0 && field.enoughToFilter();
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Pulls the list that holds this view (or the pull-to-refresh view itself) down to refresh it. */
    public void pull(String key) throws ReflectiveOperationException {
        View v = find(key);
        while (!(v instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) v = (View) v.getParent();
        java.lang.reflect.Field listener = v.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) v).setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(v)).onRefresh();
        pump();
    }

    public void type(String key, String text) {
        View v = find(key);
        if (!(v instanceof EditText)) throw new IllegalArgumentException(key + " is no text field");
        v.requestFocus();
        ((EditText) v).setText(text);
        pump();
    }

    /** Drags a slider to the value, as a finger does: a seek bar's progress, or "min-max" on a two-thumb range bar. */
    public void slide(String key, String value) {
        View v = find(key);
        if (v instanceof SeekBar) {
            ((SeekBar) v).setProgress(Integer.parseInt(value));
        } else if (v instanceof DoubleValueSeekBarView) {
            String[] range = value.split("-");
            ((DoubleValueSeekBarView) v).setCurrentMinValue(Integer.parseInt(range[0]));
            ((DoubleValueSeekBarView) v).setCurrentMaxValue(Integer.parseInt(range[1]));
        } else {
            throw new IllegalArgumentException(key + " is no slider");
        }
        pump();
    }

    /** Turns the device: the activity on top saves its state, is destroyed and comes back from that state. */
    public void rotate() {
        stack.peek().controller.recreate();
        pump();
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) d.onBackPressed();
        else if (top() != null) top().onBackPressed();
        pump();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lets the server answer: runs the main looper for the given seconds. */
    public void waitFor(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        for (long last = System.currentTimeMillis(), now; last < end; last = now) {
            pump();
            Thread.sleep(20);
            // the app's clock moves on with the wait and the screen is drawn, as a display draws
            // each frame, so animations (a drawer's slide runs from its draw) and delayed posts run
            now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            if (top() != null) draw();
            for (View root : roots()) for (View v : all(root)) if (v instanceof VideoView) prepare((VideoView) v);
        }
        pump();
    }

    private final java.util.Set<VideoView> prepared = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** The device's media player: a video whose address answers is prepared, one that doesn't fails. */
    private void prepare(VideoView v) {
        ShadowVideoView video = shadowOf(v);
        if (video.getVideoURIString() == null || !prepared.add(v)) return;
        int status;
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(video.getVideoURIString()).openConnection();
            status = c.getResponseCode();
            c.disconnect();
        } catch (IOException | RuntimeException e) {
            status = -1;
        }
        if (status == 200 && video.getOnPreparedListener() != null) video.getOnPreparedListener().onPrepared(null);
        else if (status != 200 && video.getOnErrorListener() != null) video.getOnErrorListener().onError(null, 1, status);
    }

    /**
     * Grants the permission and, once each permission it asks for is granted, answers the pending
     * request of the top activity that asks for it, as the system's dialog answers after its last question.
     */
    public void grant(String permission) {
        shadowOf(app).grantPermissions(permission);
        Activity top = top();
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (request != null && Arrays.asList(request.requestedPermissions).contains(permission)
                && Arrays.stream(request.requestedPermissions).allMatch(p -> app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) {
            outside.removeIf(i -> "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        pump();
    }

    /** Answers the newest outside intent (e.g. a picker) with this file. */
    public void result(File file) {
        if (outside.isEmpty()) throw new IllegalStateException("no intent sent outside the app");
        Intent request = outside.remove(outside.size() - 1);
        // handed over the way a picker does: as content of a provider, here the device's media store
        File copy = new File(new File(app.getCacheDir(), "picked"), file.getName());
        try {
            Files.createDirectories(copy.toPath().getParent());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Uri uri = HostMediaStore.add(copy);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        pump();
    }

    /** Hands a push message with this data to the app's messaging service, as FCM does. */
    public void push(Map<String, String> data) {
        Bundle bundle = new Bundle();
        data.forEach(bundle::putString);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        pump();
    }

    /** The notifications the app has posted and not removed, as the status bar shows them. */
    private StatusBarNotification[] notifications() {
        return ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
    }

    private static String text(Notification n, String key) {
        return String.valueOf(n.extras.getCharSequence(key));
    }

    /** Taps the posted notification with this title or text: its content intent is sent, and an auto-cancel one goes. */
    public void notification(String key) throws PendingIntent.CanceledException {
        for (StatusBarNotification posted : notifications()) {
            Notification n = posted.getNotification();
            if (!key.equals(text(n, Notification.EXTRA_TITLE)) && !key.equals(text(n, Notification.EXTRA_TEXT))) continue;
            if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(posted.getTag(), posted.getId());
            }
            n.contentIntent.send();
            pump();
            return;
        }
        throw new IllegalArgumentException("no notification " + key);
    }

    /** The toasts shown since the last call (the text of the newest one, with how many came). */
    public List<String> newToasts() {
        List<String> out = new ArrayList<>();
        int count = ShadowToast.shownToastCount();
        if (count > toastsSeen) {
            String text = ShadowToast.getTextOfLatestToast();
            View own = ShadowToast.getLatestToast().getView();
            // a toast made with its own view shows the texts in that view
            if (text == null && own != null) {
                StringBuilder texts = new StringBuilder();
                for (View v : all(own)) if (v instanceof TextView) texts.append(((TextView) v).getText());
                text = texts.toString();
            }
            out.add(text + (count - toastsSeen > 1 ? " (and " + (count - toastsSeen - 1) + " before it)" : ""));
        }
        toastsSeen = count;
        return out;
    }

    /** The activity's window with a showing dialog's window drawn over its middle. */
    public Bitmap draw() {
        View screen = top().getWindow().getDecorView();
        if (screen.getWidth() == 0 || screen.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog d = dialog();
        if (d != null && d.getWindow() != null && d.getWindow().getDecorView().getWidth() > 0) {
            View window = d.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        return bitmap;
    }

    /** What a person sees: the activity, a dialog, the visible views, new toasts and events. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (String n : news) sb.append("* ").append(n).append('\n');
        news.clear();
        for (String t : newToasts()) sb.append("toast: ").append(t).append('\n');
        for (StatusBarNotification posted : notifications()) {
            Notification n = posted.getNotification();
            sb.append("notification: \"").append(text(n, Notification.EXTRA_TITLE)).append("\" \"").append(text(n, Notification.EXTRA_TEXT)).append("\"\n");
        }
        sb.append("activity: ").append(top() == null ? "none" : top().getClass().getName()).append('\n');
        Dialog d = dialog();
        if (d != null) sb.append("dialog: ").append(d.getClass().getName()).append('\n');
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            sb.append(i == roots.size() - 1 && top() != null ? "-- activity\n" : "-- dialog\n");
            dump(roots.get(i), sb, 1);
        }
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb, int depth) {
        if (!seen(v)) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = app.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "#" + Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (v instanceof VideoView && shadowOf((VideoView) v).getVideoURIString() != null) {
            text = (((VideoView) v).isPlaying() ? "playing " : "stopped ") + shadowOf((VideoView) v).getVideoURIString();
        }
        if (!id.isEmpty() || !text.isEmpty() || v instanceof CompoundButton) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (!id.isEmpty()) sb.append(" #").append(id);
            if (!text.isEmpty()) sb.append(" \"").append(text.replace("\n", "\\n")).append('"');
            if (v instanceof EditText && ((EditText) v).getHint() != null && text.isEmpty()) sb.append(" hint=\"").append(((EditText) v).getHint()).append('"');
            if (v instanceof TextView && ((TextView) v).getError() != null) sb.append(" error=\"").append(((TextView) v).getError()).append('"');
            if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [checked]" : " [unchecked]");
            sb.append('\n');
            depth++;
        }
        if (suggests(v)) {
            AutoCompleteTextView field = (AutoCompleteTextView) v;
            for (int i = 0; i < field.getAdapter().getCount(); i++) {
                sb.append("  ".repeat(depth)).append("suggestion \"").append(field.getAdapter().getItem(i)).append("\"\n");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), sb, depth);
        }
    }
}
