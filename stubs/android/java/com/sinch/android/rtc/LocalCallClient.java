/*
 * Stand-in for the Sinch calling SDK (no registry serves it): the CallClient of a LocalSinchClient.
 * Outgoing calls start INITIATING and move to PROGRESSING; with no Sinch service to reach a
 * callee, the callee's side is played here: it answers after ANSWER_AFTER_MS of ringing, by the
 * device's clock. Incoming calls come from relayed push payloads whose "sinch" entry is JSON with
 * "session_id" (the call id), "timestamp" (epoch seconds) and "public_headers" (the caller's
 * headers); a payload older than INCOMING_TIMEOUT_MS is a timed-out (missed) call and rings
 * nothing, any other rings: onIncomingCall on the main looper. A call left ringing that long ends
 * CANCELED, the caller having given up.
 */
package com.sinch.android.rtc;

import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallClientListener;
import com.sinch.android.rtc.calling.CallNotificationResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class LocalCallClient implements CallClient {
    static final long INCOMING_TIMEOUT_MS = 60_000;
    static final long ANSWER_AFTER_MS = 3_000;

    private final SinchClient client;
    private final Handler main;
    private final Map<String, LocalCall> calls = new ConcurrentHashMap<>();
    private final List<CallClientListener> listeners = new CopyOnWriteArrayList<>();

    LocalCallClient(SinchClient client, Handler main) {
        this.client = client;
        this.main = main;
    }

    @Override
    public void setRespectNativeCalls(boolean respectNativeCalls) {
    }

    @Override
    public void addCallClientListener(CallClientListener listener) {
        listeners.add(listener);
    }

    @Override
    public Call getCall(String callId) {
        return callId == null ? null : calls.get(callId);
    }

    @Override
    public Call callUserVideo(String userId, Map<String, String> headers) {
        if (!client.isStarted()) {
            throw new IllegalStateException("SinchClient not started");
        }
        LocalCall call = new LocalCall(UUID.randomUUID().toString(), false, new HashMap<>(headers), main);
        calls.put(call.getCallId(), call);
        call.progress();
        main.postDelayed(call::establish, ANSWER_AFTER_MS);
        return call;
    }

    NotificationResult relay(Map<String, String> payload) {
        JsonObject sinch;
        if (payload == null) {
            return new Result(null);
        }
        try {
            sinch = JsonParser.parseString(payload.get("sinch")).getAsJsonObject();
        } catch (RuntimeException notSinchJson) {
            return new Result(null);
        }
        JsonElement sessionId = sinch.get("session_id");
        if (sessionId == null || !sessionId.isJsonPrimitive()) {
            return new Result(null);
        }
        String callId = sessionId.getAsString();
        Map<String, String> headers = new HashMap<>();
        JsonElement publicHeaders = sinch.get("public_headers");
        if (publicHeaders != null && publicHeaders.isJsonObject()) {
            for (Map.Entry<String, JsonElement> header : publicHeaders.getAsJsonObject().entrySet()) {
                JsonElement value = header.getValue();
                headers.put(header.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        JsonElement timestamp = sinch.get("timestamp");
        long sentAtMs = timestamp != null && timestamp.isJsonPrimitive() ? timestamp.getAsLong() * 1000 : 0;
        boolean timedOut = sentAtMs > 0 && System.currentTimeMillis() - sentAtMs > INCOMING_TIMEOUT_MS;
        if (!timedOut && !calls.containsKey(callId)) {
            LocalCall call = new LocalCall(callId, true, headers, main);
            calls.put(callId, call);
            call.progress();
            main.post(() -> {
                for (CallClientListener listener : listeners) {
                    listener.onIncomingCall(this, call);
                }
            });
            main.postDelayed(call::timeOut, INCOMING_TIMEOUT_MS);
        }
        return new Result(new CallResult(callId, headers, timedOut));
    }

    void endAll() {
        for (LocalCall call : calls.values()) {
            call.fail();
        }
    }

    /** Plain fields only, so that the app can log it with Gson. */
    static final class Result implements NotificationResult {
        private final CallResult callResult;

        Result(CallResult callResult) {
            this.callResult = callResult;
        }

        @Override
        public boolean isValid() {
            return callResult != null;
        }

        @Override
        public CallNotificationResult getCallResult() {
            return callResult;
        }
    }

    static final class CallResult implements CallNotificationResult {
        private final String callId;
        private final Map<String, String> headers;
        private final boolean timedOut;

        CallResult(String callId, Map<String, String> headers, boolean timedOut) {
            this.callId = callId;
            this.headers = headers;
            this.timedOut = timedOut;
        }

        @Override
        public Map<String, String> getHeaders() {
            return headers;
        }

        @Override
        public boolean isTimedOut() {
            return timedOut;
        }
    }
}
