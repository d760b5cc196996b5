/*
 * Stand-in for the Sinch calling SDK (no registry serves it): one video call of a LocalCallClient.
 * INITIATING, then PROGRESSING; answer() establishes an incoming call (the callee's side
 * establishes an outgoing one); hangup() ends it (HUNG_UP once established, else CANCELED by the
 * caller or DENIED by the callee); an incoming call that times out ringing ends CANCELED;
 * terminating the client ends it with FAILURE. Listeners hear each change on the main looper.
 * Durations run on the device's clock (SystemClock).
 */
package com.sinch.android.rtc;

import android.os.Handler;
import android.os.SystemClock;

import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallDetails;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallListener;
import com.sinch.android.rtc.calling.CallState;
import com.sinch.android.rtc.video.VideoCallListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

final class LocalCall implements Call {
    private final String callId;
    private final boolean incoming;
    private final Map<String, String> headers;
    private final Handler main;
    private final List<CallListener> listeners = new CopyOnWriteArrayList<>();
    private final Details details = new Details();
    private volatile CallState state = CallState.INITIATING;
    private volatile CallEndCause endCause;
    private volatile long establishedAt;
    private volatile long endedAt;

    LocalCall(String callId, boolean incoming, Map<String, String> headers, Handler main) {
        this.callId = callId;
        this.incoming = incoming;
        this.headers = Collections.unmodifiableMap(headers);
        this.main = main;
    }

    @Override
    public String getCallId() {
        return callId;
    }

    @Override
    public CallState getState() {
        return state;
    }

    @Override
    public CallDetails getDetails() {
        return details;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public void addCallListener(CallListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeCallListener(CallListener listener) {
        listeners.remove(listener);
    }

    /** Moves an initiating call on to PROGRESSING (ringing), on the main looper. */
    void progress() {
        main.post(() -> {
            if (state == CallState.INITIATING) {
                state = CallState.PROGRESSING;
                notifyListeners(listener -> listener.onCallProgressing(this));
            }
        });
    }

    @Override
    public void answer() {
        if (incoming) {
            establish();
        }
    }

    /** The call is taken: an incoming one by this user, an outgoing one by the callee. */
    synchronized void establish() {
        if (state == CallState.ESTABLISHED || state == CallState.ENDED) {
            return;
        }
        state = CallState.ESTABLISHED;
        establishedAt = SystemClock.elapsedRealtime();
        notifyListeners(listener -> listener.onCallEstablished(this));
        notifyListeners(listener -> {
            if (listener instanceof VideoCallListener) {
                ((VideoCallListener) listener).onVideoTrackAdded(this);
            }
        });
    }

    @Override
    public void hangup() {
        end(state == CallState.ESTABLISHED ? CallEndCause.HUNG_UP
                : incoming ? CallEndCause.DENIED : CallEndCause.CANCELED);
    }

    void fail() {
        end(CallEndCause.FAILURE);
    }

    /** Still ringing when the caller gives up: a missed call. */
    synchronized void timeOut() {
        if (state != CallState.ESTABLISHED) {
            end(CallEndCause.CANCELED);
        }
    }

    private synchronized void end(CallEndCause cause) {
        if (state == CallState.ENDED) {
            return;
        }
        endCause = cause;
        endedAt = SystemClock.elapsedRealtime();
        state = CallState.ENDED;
        notifyListeners(listener -> listener.onCallEnded(this));
    }

    private void notifyListeners(Consumer<CallListener> event) {
        main.post(() -> {
            for (CallListener listener : listeners) {
                event.accept(listener);
            }
        });
    }

    private final class Details implements CallDetails {
        @Override
        public boolean isVideoOffered() {
            return true;
        }

        @Override
        public int getDuration() {
            long from = establishedAt;
            if (from == 0) {
                return 0;
            }
            long to = endedAt != 0 ? endedAt : SystemClock.elapsedRealtime();
            return (int) ((to - from) / 1000);
        }

        @Override
        public CallEndCause getEndCause() {
            return endCause;
        }

        @Override
        public String toString() {
            return "CallDetails{callId=" + callId + ", state=" + state + ", duration=" + getDuration()
                    + ", endCause=" + endCause + ", videoOffered=true}";
        }
    }
}
