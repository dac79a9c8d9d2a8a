/*
 * Builds a user-info request and returns the parsed result to a listener. The constructor
 * URL-encodes the username and puts it in the query string with the shared photographer's id and
 * the device language. sendResult parses the JSON response into a UserInfo, copies selected
 * response keys onto the shared PhotographerInfo, and then calls the listener.
 */
package com.solrovia.lyncpix.network;

import android.content.Context;
import android.util.Log;

import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.PhotographerInfo;
import com.solrovia.lyncpix.entity.UserInfo;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class GetUserInfoTask extends RequestTask {

    private final static String TAG = "GetUserInfoTask";
    OnCompletedListener listener = null;
    /**
     * Keys copied onto PhotographerInfo even though they lack the "txt" prefix.
     */
    private List<String> forceOverrideAttrs = Arrays.asList(new String[]{
            "sapakPhone",
    });

    public interface OnCompletedListener {
        void onReceived(UserInfo userInfo);
    }

    public GetUserInfoTask(Context context
            , String username
            , String password
            , boolean hasProgress
            , OnCompletedListener listener) {
        super(context, null, hasProgress);

        // Reads the application-wide photographer; it must be set before this task is built,
        // because ph.id goes into the URL.
        PhotographerInfo ph = WZApplication.photographerInfo;
        // The password goes in the form body, which encodes it, and stays out of the URL.
        params.putString("password", password);
        try {
            username = URLEncoder.encode(username, "utf-8");
            Log.d(TAG, "Encode username is " + username);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            this.cancel(true);
        }

        // The language is the default locale's lower-cased code, such as "en" for English.
        strUrl = String.format("https://photostore.example//api/user.php?android=true&username=%s&sapakID=%d&language=%s"
                , username
                , ph.id
                , Locale.getDefault().getLanguage().toLowerCase());

        Log.d(TAG, "Request user info for " + username);

        this.listener= listener;
    }

    /**
     * Send Result to upper UI, which used this asyncTask
     */
    @Override
    void sendResult(boolean success, JSONObject result) {
        // A null result passes null to the listener. If parsing or the field copy throws, the
        // listener gets an empty UserInfo instead, even when the parse itself succeeded.
        UserInfo userInfo = null;

        if (result != null) {
            try {
                userInfo = new UserInfo(result);
                overrideTranslation(result);
            } catch (Exception e) {
                userInfo = new UserInfo();
                e.printStackTrace();
            }
        }

        if (listener != null) {
            listener.onReceived(userInfo);
        }
    }

    // Copies "txt*" keys and forced attributes from the response into the photographer info
    private void overrideTranslation(JSONObject result) {
        Iterator<String> jsonKeys = result.keys();
        // The do-while calls next() before hasNext(), so an empty object must return here.
        if (jsonKeys == null || !jsonKeys.hasNext()) return;
        do {
            String key = jsonKeys.next();
            if (key.startsWith("txt") || forceOverrideAttrs.contains(key)) {
                String value = result.optString(key);
                try {
                    // Only fields declared on PhotographerInfo itself match; other keys are
                    // skipped silently. For example, "txtTitle":"Hi" sets field txtTitle to "Hi",
                    // and a non-String field makes set() throw into sendResult's catch.
                    Field text = PhotographerInfo.class.getDeclaredField(key);
                    text.setAccessible(true);
                    text.set(WZApplication.photographerInfo, value);
                } catch (NoSuchFieldException e) {
                } catch (IllegalAccessException e) {
                }
            }
        } while (jsonKeys.hasNext());
    }
}
