/*
 * Relays a web sign-in flow: it either starts a nested target Intent for result or handles a
 * callback Uri carrying code and state. A callback with state logout2 logs the user out. Otherwise
 * a non-empty code is exchanged by building a token URL with the configured redirect URI, client
 * id and stored code verifier, then dispatching AccessTokenByCodeBlock on the token store's scope.
 * When the started target returns with result code 0 and a user is logged in, the stored access
 * token is checked on that scope before the activity finishes.
 */
package com.motorola.motoaccount.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.motorola.motoaccount.AccessTokenByCodeBlock;
import com.motorola.motoaccount.AccessTokenStore;
import com.motorola.motoaccount.AccessTokenValidCheck;
import com.motorola.motoaccount.AccountStoreProvider;
import com.motorola.motoaccount.AccountUtils;
import com.motorola.motoaccount.SecurityHubUtils;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.LogTag;
import com.motorola.motoaccount.LoggerFactory;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.motorola.motoaccount.MotoIdApiImpl;
import com.motorola.motoaccount.MotoIdApiManager;
import com.motorola.motoaccount.SharedValues;
import com.motorola.motoaccount.StringConcat;
import com.motorola.motoaccount.StringUtils;
import com.motorola.motoaccount.utils.LogPrinter;
import com.motorola.motoaccount.utils.MotoIdConfig;

public final class WebAuthActivity extends AppCompatActivity {
   /**
    * Returns true when the target resolves to no activity or to an activity in another package;
    * for this app's own activities it returns that activity's exported flag, and false if the
    * lookup throws NameNotFoundException.
    */
   private boolean canLaunch(Intent target) {
      // Strips URI grant flags from the caller-supplied Intent itself, so the started activity
      // receives no URI permissions through it.
      target.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
      PackageManager packageManager = this.getPackageManager();
      ComponentName component = target.resolveActivity(packageManager);
      if (component == null || !TextUtils.equals(component.getPackageName(), this.getPackageName())) {
         return true;
      }

      try {
         return packageManager.getActivityInfo(component, 0).exported;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }

   public static void handleAuthCallback(Uri uri) {
      Iterable queryParameterNames = uri.getQueryParameterNames();
      Intrinsics.checkNotNullExpressionValue(queryParameterNames, "getQueryParameterNames(...)");
      for (String name : (Iterable<String>) queryParameterNames) {
         LogTag.get();
      }

      String code = uri.getQueryParameter("code");
      String state = uri.getQueryParameter("state");
      if (!TextUtils.isEmpty(code)) {
         // The code is written to the log only in masked form, and only when it is non-empty.
         Log.d("MotoId_WebAuthActivity",
               StringConcat.builderOf("authCallback: state:", state, "  cc:")
               .append(code != null ? StringUtils.maskForLog(code) : null).toString());
      }

      // The logout2 state short-circuits: the user status is sent as false, the account is logged
      // out and no token exchange happens.
      if (TextUtils.equals("logout2", state)) {
         AccountUtils accountUtils = AccountUtils.INSTANCE;
         Application application = MotoIdApiImpl.application;
         if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
         }

         accountUtils.getClass();
         AccountUtils.sendLenovoUserStatus(application, false);
         AccountUtils.logout();
         return;
      }

      AccessTokenStore.Companion.getClass();
      AccessTokenStore store = AccountStoreProvider.getInstance();
      store.getClass();
      String tag = LogTag.get();
      LogPrinter printer = MotoIdApiImpl.logPrinter;
      // Falls back to the LoggerFactory printer when MotoIdApiImpl has none, and to
      // android.util.Log when both are null.
      if (printer == null) {
         Object loggerHolder = LoggerFactory.Companion;
         printer = LoggerFactory.getInstance().logPrinter;
      }

      if (printer != null) {
         printer.onLogD(tag, "getAccessTokenByCode: enter");
      } else {
         Log.d("MotoId_", "getAccessTokenByCode: enter");
      }

      // A missing or empty code ends the exchange after logging, so no request is dispatched.
      if (TextUtils.isEmpty(code)) {
         String errorTag = LogTag.get();
         LogPrinter errorPrinter = MotoIdApiImpl.logPrinter;
         if (errorPrinter == null) {
            Object loggerHolder = LoggerFactory.Companion;
            errorPrinter = LoggerFactory.getInstance().logPrinter;
         }

         if (errorPrinter != null) {
            errorPrinter.onLogE(errorTag, "code is null");
            return;
         }

         Log.d("MotoId_", "code is null");
         return;
      }

      // The token URL is built on the account server base with grant_type authorization_code and
      // the received code, plus redirect_uri and client_id from MotoIdConfig when it is set.
      Uri.Builder builder = SharedValues.accountServer()
            .path("/v1.0/utility/accountid/oauth2/token");
      builder.appendQueryParameter("grant_type", "authorization_code");
      MotoIdConfig config = MotoIdApiImpl.motoIdConfig;
      builder.appendQueryParameter("redirect_uri", config != null ? config.getRedirectUrl() : null);
      builder.appendQueryParameter("code", code);
      MotoIdConfig clientConfig = MotoIdApiImpl.motoIdConfig;
      builder.appendQueryParameter("client_id", clientConfig != null ? clientConfig.getClientId() : null);
      AccountUtils.INSTANCE.getClass();
      builder.appendQueryParameter("code_verifier", AccountUtils.codeVerifier);
      String tokenUrl = builder.build().toString();
      Intrinsics.checkNotNullExpressionValue(tokenUrl, "toString(...)");
      AccessTokenByCodeBlock block = new AccessTokenByCodeBlock(store, code, tokenUrl, null);
      // The exchange is handed to createDispatchedJob with store.scope and the block; nothing here
      // reads its result.
      SecurityHubUtils.createDispatchedJob(store.scope, null, 0, block, 3);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      Log.d("MotoId_WebAuthActivity", "onActivityResult: resultCode=" + resultCode + "   requestCode:" + requestCode);
      // 0 is Activity.RESULT_CANCELED; any other result code leaves the activity open.
      if (resultCode == 0) {
         boolean loggedIn = MotoIdApiManager.Companion.getApi().isLoggedIn();
         LogTag.get();
         if (loggedIn) {
            AccountUtils.INSTANCE.getClass();
            String accessToken = AccountUtils.getAccessToken().getAccess_token();
            LogTag.get();
            // With an empty token this returns before finish, so the activity stays open.
            if (TextUtils.isEmpty(accessToken)) {
               return;
            }

            AccessTokenStore.Companion.getClass();
            AccessTokenStore store = AccountStoreProvider.getInstance();
            Intrinsics.checkNotNull(accessToken);
            store.getClass();
            // The validity check runs through createDispatchedJob on the store scope; the lambda
            // forwards only the continuation to check.invoke.
            AccessTokenValidCheck check = new AccessTokenValidCheck(accessToken, store);
            SecurityHubUtils.createDispatchedJob(store.scope, null, 0, (Function2) (s, c) -> check.invoke((Continuation) c), 3);
         }

         this.finish();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LogTag.get();
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
      try {
         // A nested Intent extra takes priority over callback data; it is started only if
         // canLaunch allows, and its result arrives in onActivityResult with request code 2001.
         Intent target = (Intent) intent.getParcelableExtra("intent");
         if (target != null) {
            if (!this.canLaunch(target)) {
               Log.e("MotoId_WebAuthActivity", "handleIntent: target not launchable");
               this.finish();
               return;
            }

            Log.d("MotoId_WebAuthActivity", "handleIntent: start activity called");
            this.startActivityForResult(target, 2001);
            return;
         }

         // Callback data is handled and the activity finishes at once; with neither extra nor
         // data, nothing happens and the activity stays open.
         Uri data = intent.getData();
         if (data != null) {
            handleAuthCallback(data);
            this.finish();
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
         Log.e("MotoId_WebAuthActivity", "handleIntent: e:" + e);
      }
   }

   @Override
   public final void onNewIntent(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      super.onNewIntent(intent);
      LogTag.get();
      try {
         Intent target = (Intent) intent.getParcelableExtra("intent");
         if (target != null) {
            if (!this.canLaunch(target)) {
               Log.e("MotoId_WebAuthActivity", "handleIntent: target not launchable");
               this.finish();
               return;
            }

            Log.d("MotoId_WebAuthActivity", "handleIntent: start activity called");
            this.startActivityForResult(target, 2001);
            return;
         }

         Uri data = intent.getData();
         if (data != null) {
            handleAuthCallback(data);
            this.finish();
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
         Log.e("MotoId_WebAuthActivity", "handleIntent: e:" + e);
      }
   }
}
