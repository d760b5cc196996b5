/*
 * Builds query-parameter maps for Giphy requests. Each class holds its values in fields, and
 * getParams turns those fields into a map keyed by field name, ready to pass as request
 * parameters.
 */
package com.velbebex.runorstay.chat.success;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbebex.runorstay.chat.AppController;

import java.util.HashMap;
import java.util.Map;

public class ParamsModel {

    public static class GiphySearchParams {
        /**
         * The key is read from the remote config when the object is constructed, not when
         * getParams runs.
         */
        private final String api_key = AppController.getInstance().remoteInstance().getString(RemoteConfig.GIPHY_API);
        private final String q;
        private final String limit = String.valueOf(AppController.GIPHY_SEARCH_PAGE_SIZE);
        private final String offset = "0";
        private final String rating = "g";
        private final String lang = "en";

        public GiphySearchParams(String q) {
            this.q = q;
        }

        /**
         * Round-trips through Gson: toJson writes each field and fromJson reads the result back
         * into a HashMap. Keys therefore equal field names and every value is a String. A null
         * field, such as a missing api_key, is dropped by Gson's default settings.
         */
        public Map<String, Object> getParams() {
            return new Gson().fromJson(new Gson().toJson(this), new TypeToken<HashMap<String, Object>>() {
            }.getType());
        }
    }
    public static class GiphyParams {
        private final String api_key = AppController.getInstance().remoteInstance().getString(RemoteConfig.GIPHY_API);
        private final String limit = String.valueOf(AppController.PAGE_SIZE);
        private final String offset;
        private final String rating = "g";

        public GiphyParams(int offset) {
            // For example, new GiphyParams(50) stores offset as the string "50".
            this.offset = String.valueOf(offset);
        }

        public Map<String, Object> getParams() {
            return new Gson().fromJson(new Gson().toJson(this), new TypeToken<HashMap<String, Object>>() {
            }.getType());
        }
    }

}
