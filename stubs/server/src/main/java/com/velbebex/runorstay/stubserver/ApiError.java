// Working replacement of the app's backend, for local runs and tests: an error answered as the
// app's error JSON, {"field": ["message"]} or {"detail": "message"}.
package com.velbebex.runorstay.stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApiError extends RuntimeException {
    final int status;
    final Map<String, Object> body;

    ApiError(int status, Map<String, Object> body) {
        super(String.valueOf(body));
        this.status = status;
        this.body = body;
    }

    static ApiError field(String field, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(field, List.of(message));
        return new ApiError(400, body);
    }

    static ApiError detail(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("detail", message);
        return new ApiError(status, body);
    }

    /** Collects field errors so that one answer can name every bad field. */
    static final class Fields {
        private final Map<String, Object> errors = new LinkedHashMap<>();

        Fields add(String field, String message) {
            errors.putIfAbsent(field, List.of(message));
            return this;
        }

        boolean has(String field) { return errors.containsKey(field); }

        void throwIfAny() {
            if (!errors.isEmpty()) throw new ApiError(400, errors);
        }
    }
}
