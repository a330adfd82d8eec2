/*
 * Starts Moto ID web flows in a custom tab. login builds an OAuth2 authorize URL with a random
 * state and a PKCE code challenge, and showAccountPage builds an account-management URL carrying
 * the encoded access token. Both pick a scope or path from the configured device type, put the
 * browser intent as the "intent" extra of a WebAuthActivity intent, and start that from the
 * caller's activity. clientId and redirectUri are read from the shared instance, so they need
 * values before either call.
 */
package com.motorola.motoaccount;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.motorola.motoaccount.ui.WebAuthActivity;
import com.motorola.motoaccount.utils.AccessTokenBean;
import com.motorola.motoaccount.utils.IAuth;
import com.motorola.motoaccount.utils.MotoDeviceType;
import com.motorola.motoaccount.utils.MotoIdConfig;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class WebIdAuth implements IAuth {
    public static WebIdAuth instance;
    public String clientId;
    public String redirectUri;
    public String accountId;

    /**
     * Synchronized, so concurrent first calls share one lazily created instance.
     */
    public static synchronized WebIdAuth getInstance() {
        if (instance == null) {
            instance = new WebIdAuth();
        }
        return instance;
    }

    @Override
    public void login(Activity activity) {
        AuthSetup.ensureReady();
        Intent intent = new Intent(activity.getBaseContext(), WebAuthActivity.class);
        MotoIdConfig config = MotoIdApiImpl.motoIdConfig;
        MotoDeviceType deviceType;
        if (config != null) {
            deviceType = config.getDeviceType();
        } else {
            deviceType = null;
        }
        int i;
        // No config or no device type gives -1 and keeps the default scope. Among mapped values, 1
        // gives "openid default", 3 gives "openid customization_fcnt", 2 and 4 keep "openid
        // customization", and any other value throws.
        if (deviceType == null) {
            i = -1;
        } else {
            i = DeviceTypeMappings.$SwitchMap$com$motorola$motoaccount$utils$MotoDeviceType[deviceType.ordinal()];
        }
        String scope = "openid customization";
        if (i != -1) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw new NoMatchingBranchException(5);
                        }
                    } else {
                        scope = "openid customization_fcnt";
                    }
                }
            } else {
                scope = "openid default";
            }
        }
        Log.d("MotoId_", "getLoginIntent: scope:" + scope + "  deviceType:" + deviceType);
        Uri.Builder builder = SharedValues.accountServer()
                .path("/v1.0/utility/accountid/oauth2/authorize").appendQueryParameter("client_id", clientId)
                .appendQueryParameter("response_type", "code").appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("scope", scope);
        // The state value is 16 characters drawn by SecureRandom from the 62-character alphabet
        // and joined with no separator, prefix, postfix or limit.
        Random random = new SecureRandom();
        ArrayList list = new ArrayList<>(16);
        for (int index = 0; index < 16; index++) {
            list.add(Character.valueOf("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
                    .charAt(random.nextInt(62))));
        }
        Uri.Builder stateBuilder = builder.appendQueryParameter("state", CollectionsKt.joinToString(list, "", "", "", -1, "...", null));
        String challenge = AccountUtils.codeVerifier;
        try {
            // S256 challenge: SHA-256 over the UTF-8 verifier, encoded as Base64 with flags 11
            // (URL-safe, no padding, no wrap), so the 32-byte digest becomes 43 characters.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = challenge.getBytes(Charsets.UTF_8);
            String encoded = Base64.encodeToString(digest.digest(bytes), 11);
            NullChecks.checkNotNull(encoded);
            challenge = encoded;
        } catch (Exception e) {
            // hashing failed: the plain verifier is sent instead
        }
        Uri uri = stateBuilder.appendQueryParameter("code_challenge", challenge)
                .appendQueryParameter("code_challenge_method", "S256").build();
        // The custom-tab intent carries the finished URL and is handed to WebAuthActivity as the
        // "intent" extra.
        Intent browserIntent = (Intent) new TabIntentBuilder().build().intent;
        browserIntent.setData(uri);
        intent.putExtra("intent", browserIntent);
        activity.startActivity(intent);
    }

    @Override
    public void showAccountPage(Activity activity) {
        AuthSetup.ensureReady();
        Intent intent = new Intent(activity.getBaseContext(), WebAuthActivity.class);
        AccessTokenBean bean = AccountUtils.getAccessToken();
        MotoIdConfig config = MotoIdApiImpl.motoIdConfig;
        String defaultRealm = null;
        MotoDeviceType deviceType;
        if (config != null) {
            deviceType = config.getDeviceType();
        } else {
            deviceType = null;
        }
        int i;
        if (deviceType == null) {
            i = -1;
        } else {
            i = DeviceTypeMappings.$SwitchMap$com$motorola$motoaccount$utils$MotoDeviceType[deviceType.ordinal()];
        }
        String path = "/globalwebauthn-main/manageAccount";
        // Path choice: -1, 1, 2 and 4 keep the main manageAccount path, 3 switches to the partner
        // path, and any other value throws.
        if (i != -1 && i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw new NoMatchingBranchException(5);
                }
            } else {
                path = "/globalwebauthn-partner/manageAccount";
            }
        }
        Log.d("MotoId_", "getShowAccountPageIntent: deviceType:" + deviceType);
        Uri.Builder builder = SharedValues.accountServer().path(path);
        MotoIdConfig currentConfig = MotoIdApiImpl.motoIdConfig;
        // realm is read again from the current config and is null when no config is set.
        Uri.Builder realmBuilder = builder.appendQueryParameter("realm", currentConfig != null ? currentConfig.getRealm() : defaultRealm)
                .appendQueryParameter("redirect_uri", redirectUri);
        TokenCipherProvider.get();
        String accessToken = bean.getAccess_token();
        // Throws if the stored token has no access_token value, before any intent is started.
        NullChecks.checkNotNull(accessToken);
        // The access token goes out only in the form TokenCipher.encode returns, as the "at"
        // parameter.
        Uri uri = realmBuilder.appendQueryParameter("at", TokenCipher.encode(accessToken)).build();
        Intent browserIntent = (Intent) new TabIntentBuilder().build().intent;
        browserIntent.setData(uri);
        intent.putExtra("intent", browserIntent);
        activity.startActivity(intent);
    }
}
