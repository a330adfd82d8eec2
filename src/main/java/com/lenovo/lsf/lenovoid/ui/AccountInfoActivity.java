/*
 * Account management screen for the device's current account: it loads account info, opens web
 * pages for the profile, password change and account deletion, and lets the user set a new avatar.
 * The three task fields urlTask, accountInfoTask and secondaryTask each act as a single-flight
 * guard: work starts only while its field is null, and onDestroy cancels all three and clears
 * them. Setting an avatar runs from the permission result to the camera or gallery picker, then to
 * startCrop, then to the crop result and finally to BitmapLoadTask. Along that path needsRefresh
 * is set false, so onResume does not reload account info while the new image is pending.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.lenovo.lsf.lenovoid.utility.RoundedImageView;
import com.lenovo.lsf.ucrop.UCropActivity;
import com.motorola.motoaccount.AccountIdHelper;
import com.motorola.motoaccount.AccountInfoCallback;
import com.motorola.motoaccount.BitmapLoadTask;
import com.motorola.motoaccount.ComposeInfoWindowAdapter;
import com.motorola.motoaccount.ComposeRememberHelper;
import com.motorola.motoaccount.ComposeUiHelpers;
import com.motorola.motoaccount.EmptyValue;
import com.motorola.motoaccount.LogUtil;
import com.motorola.motoaccount.LoginResultHandler;
import com.motorola.motoaccount.MotoSecureUtils;
import com.motorola.motoaccount.MultiRoleHolder;
import com.motorola.motoaccount.OnSuccessHandler;
import com.motorola.motoaccount.PageLinkCallback;
import com.motorola.motoaccount.PageLinkTask;
import com.motorola.motoaccount.PrefsUtils;
import com.motorola.motoaccount.ReportAction;
import com.motorola.motoaccount.ResponseParser;
import com.motorola.motoaccount.ResultContract;
import com.motorola.motoaccount.SecureLockUtilsKt;
import com.motorola.motoaccount.SyncTask;
import com.motorola.securityhub.R;

import java.io.File;

public class AccountInfoActivity extends NewBaseActivity implements View.OnClickListener {
  private static final String TAG = "AccountInfoActivity";
  public static final int defaultRequestCode;
  public androidx.activity.result.ActivityResultLauncher cropLauncher;
  /**
   * Non-null while a page link is being built; openUrl does nothing while it is set, so repeated
   * taps start only one request.
   */
  public PageLinkTask urlTask;
  /**
   * When true, onResume reloads account info, provided neither task is running; it starts true and
   * is cleared while an avatar change is in progress.
   */
  public boolean needsRefresh;
  public ConstraintLayout personalLayout;
  public RoundedImageView avatarImage;
  public ImageView backButton;
  public SyncTask accountInfoTask;
  public LoginResultHandler preferencesHolder;
  public ConstraintLayout changePasswordLayout;
  public ConstraintLayout deleteAccountLayout;
  public MultiRoleHolder imageChooser;
  public TextView helpPathText;
  public AccountInfoActivity activity;
  public ImageView avatarEditImage;
  /**
   * Checked by onResume and cancelled in onDestroy; while it is set, onResume starts no reload.
   */
  public PageLinkTask secondaryTask;
  public String currentAccountName;
  public ConstraintLayout moreSettingsLayout;

  static {
    defaultRequestCode = 0;
  }


  /**
   * The path suffix is handed to PageLinkCallback together with this activity, and the task itself
   * runs with no arguments.
   */
  public final void openUrl(final String param) {
    if (urlTask != null) return;
    Context applicationContext = getApplicationContext();
    EmptyValue.getInstance();
    PageLinkCallback callback = new PageLinkCallback(this, param);
    urlTask = new PageLinkTask(applicationContext, callback);
    urlTask.execute(new String[0]);
  }

  @Override
  public final void onDestroy() {
    // cancel(true) also interrupts a running background step, and clearing each field leaves the
    // guards reading as idle.
    if (accountInfoTask != null) {
      accountInfoTask.cancel(true);
      accountInfoTask = null;
    }
    if (secondaryTask != null) {
      secondaryTask.cancel(true);
      secondaryTask = null;
    }
    if (urlTask != null) {
      urlTask.cancel(true);
      urlTask = null;
    }
    super.onDestroy();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    AccountInfoActivity self = this;
    self.activity = self;
    super.onCreate(savedInstanceState);
    getIntent().getStringExtra("package_name");
    getIntent().getStringExtra("realm_id");
    // The current account comes from a different helper when this code is running inside the
    // dedicated account app package.
    if ("com.motorola.account".equals(getPackageName())) {
      currentAccountName = SecureLockUtilsKt.getCurrentAccountName(this);
    } else {
      currentAccountName = MotoSecureUtils.getCurrentAccountName(this);
    }
    // Without a current account there is nothing to manage, so the screen closes before any layout
    // is inflated.
    if(currentAccountName == null) {
      Log.d(TAG, "curAccountName == null");
      finish();
      return;
    }
    setContentView(ResponseParser.getResId(activity, "layout",
        "motoid_lsf_activity_manage_account"));
    imageChooser = new MultiRoleHolder(12, false);
    LoginResultHandler handler = new LoginResultHandler();
    // The editor writes to the "pay_default" preferences file in mode 0, which is
    // Context.MODE_PRIVATE.
    handler.editor = activity.getSharedPreferences("pay_default", 0).edit();
    preferencesHolder = handler;
    backButton = findViewById(ResponseParser.getResId(activity, "id",
        "img_back"));
    avatarImage = findViewById(ResponseParser.getResId(activity,
        "id", "img_avatar"));
    avatarEditImage = findViewById(ResponseParser.getResId(activity, "id", "img_avatar_edit"));
    personalLayout = findViewById(ResponseParser.getResId(activity, "id", "cl_personal"));
    changePasswordLayout = findViewById(ResponseParser.getResId(activity, "id", "cl_change_password"));
    moreSettingsLayout = findViewById(ResponseParser.getResId(activity, "id", "cl_more_settings"));
    deleteAccountLayout = findViewById(ResponseParser.getResId(activity, "id", "cl_delete_account"));
    helpPathText = findViewById(ResponseParser.getResId(activity,
        "id", "tv_more_help_path"));
    helpPathText.setText("https://passport.example/home-page/");
    helpPathText.setVisibility(View.INVISIBLE);
    moreSettingsLayout.setVisibility(View.GONE);
    backButton.setOnClickListener(this);
    avatarImage.setOnClickListener(this);
    personalLayout.setOnClickListener(this);
    changePasswordLayout.setOnClickListener(this);
    moreSettingsLayout.setOnClickListener(this);
    deleteAccountLayout.setOnClickListener(this);
    // Starts true so that the first onResume loads the account info.
    needsRefresh = true;
    // The platform requires result launchers to be registered before the activity reaches STARTED,
    // which is why this call sits in onCreate.
    cropLauncher =
      registerForActivityResult(new ResultContract(0), new OnSuccessHandler(0, this));
  }

  @Override
  public void onClick(View v) {
    // Repeated taps are dropped before any branch runs.
    if (isRepeatedClick()) return;
    int id = v.getId();
    // View ids are resolved by name at runtime, so they are compared in an if/else chain rather
    // than a switch.
    if (id == ResponseParser.getResId(activity, "id", "img_back")) {
      goBack();
    } else if (id == ResponseParser.getResId(activity, "id", "cl_personal")) {
      openUrl("account-page/OUserInfo?params=");
    } else if (id == ResponseParser.getResId(activity, "id", "cl_change_password")) {
      openUrl("account-page/changepswOver?params=");
    } else if (id == ResponseParser.getResId(activity, "id", "cl_more_settings")) {
      // Both animations run in one set with a shared interpolator: the text fades in over 0–300
      // ms, stays fully visible until 5000 ms, then fades out by 5300 ms.
      final TextView textView = helpPathText;
      // fade the help path in, then out again after five seconds
      Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
      fadeIn.setDuration(300L);
      Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
      fadeOut.setStartOffset(5000L);
      fadeOut.setDuration(300L);
      AnimationSet animationSet = new AnimationSet(true);
      animationSet.addAnimation(fadeIn);
      animationSet.addAnimation(fadeOut);
      textView.startAnimation((Animation) animationSet);
      textView.setVisibility(View.INVISIBLE);
    } else if (id == ResponseParser.getResId(activity, "id", "cl_delete_account")) {
      // The deletion web form opens first; the "uada" action is reported with the user id and the
      // current time only when a user id is available.
      Intent deleteIntent = new Intent(this, WebViewActivity.class);
      deleteIntent.putExtra("url", "https://privacyportal.onetrust.com/webform/3c884b5f-db83-4077-91c8-fbfdaaba21fe/892f82cf-3e73-4d45-bccc-4d3b46133414");
      startActivity(deleteIntent);
      EmptyValue.getInstance();
      String userId = AccountIdHelper.getUserId(activity, null);
      if (!TextUtils.isEmpty(userId)) {
        PrefsUtils.reportAction(activity, userId, System.currentTimeMillis(), new ReportAction("uada"));
      }
    } else if (id == ResponseParser.getResId(activity, "id", "img_avatar")) {
      imageChooser.showAvatarDialog(activity, new AccountInfoCallback(this));
    }
  }

  /**
   * Request code 101 is the camera permission and 102 the gallery permission; any other code goes
   * to the superclass.
   */
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if(requestCode != 101) {
      if(requestCode != 102) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        return;
      }
      // A value of 0 is PackageManager.PERMISSION_GRANTED; an empty result array, as from a
      // cancelled request, is handled as a denial and shows the toast. The picker result comes
      // back to onActivityResult as request code 2.
      if(grantResults.length > 0 && grantResults[0] == 0) {
        Intent pickIntent = new Intent("android.intent.action.PICK", null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickIntent, 2);
        return;
      }
      String message = getString(R.string.com_lenovo_lsf_no_permission);
      View rootView = LayoutInflater.from(this).inflate(ResponseParser.getResId(this, "layout", "motoid_lsf_toast_layout"), null);
      ((TextView)rootView.findViewById(R.id.tv_toast)).setText(message);
      Toast toast = new Toast(this);
      toast.setDuration(Toast.LENGTH_SHORT);
      // Gravity 81 is Gravity.BOTTOM combined with CENTER_HORIZONTAL, placed 200 px up from the
      // bottom edge.
      ComposeRememberHelper.setupToast(toast, 81, 0, 200, rootView).setElevation(5.0F);
      toast.show();
      return;
    }
    // When granted, the camera is launched; its photo comes back to onActivityResult as request
    // code 1.
    if(grantResults.length > 0 && grantResults[0] == 0) {
      MultiRoleHolder.launchCamera(activity);
      return;
    }
    String message = getString(R.string.com_lenovo_lsf_no_permission);
    View rootView = LayoutInflater.from(this).inflate(ResponseParser.getResId(this, "layout", "motoid_lsf_toast_layout"), null);
    ((TextView)rootView.findViewById(R.id.tv_toast)).setText(message);
    Toast toast = new Toast(this);
    toast.setDuration(Toast.LENGTH_SHORT);
    ComposeRememberHelper.setupToast(toast, 81, 0, 200, rootView).setElevation(5.0F);
    toast.show();
  }

  /**
   * Builds the crop request for a square avatar of at most 200×200 px, saved as JPEG at quality 90
   * with free-style cropping and the bottom controls turned off. The output always overwrites
   * CropImage.jpg in the cache directory, and the result returns as request code 69.
   */
  public final void startCrop(Uri uri) {
    Uri destination = Uri.fromFile(new File(this.getCacheDir(), "CropImage.jpg"));
    ComposeInfoWindowAdapter pending = ComposeInfoWindowAdapter.createTransfer(uri, destination);
    try {
      ((Bundle)pending.secondary).putFloat("com.lenovo.lsf.sdk.AspectRatioX", 1.0F);
      ((Bundle)pending.secondary).putFloat("com.lenovo.lsf.sdk.AspectRatioY", 1.0F);
      ((Bundle)pending.secondary).putInt("com.lenovo.lsf.sdk.MaxSizeX", 200);
      ((Bundle)pending.secondary).putInt("com.lenovo.lsf.sdk.MaxSizeY", 200);
    } catch(NumberFormatException error) {
      Log.e(TAG, "Number please", error);
    }
    // These options are merged into the transfer bundle, which then becomes the extras of the crop
    // intent.
    Bundle r = new Bundle();
    r.putString("com.lenovo.lsf.sdk.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
    r.putInt("com.lenovo.lsf.sdk.CompressionQuality", 90);
    r.putBoolean("com.lenovo.lsf.sdk.HideBottomControls", true);
    r.putBoolean("com.lenovo.lsf.sdk.FreeStyleCrop", false);
    ((Bundle)pending.secondary).putAll(r);
    ((Intent)pending.primary).setClass(this, UCropActivity.class);
    ((Intent)pending.primary).putExtras(((Bundle)pending.secondary));
    startActivityForResult(((Intent)pending.primary), 69);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK; results that are not OK fall through to the branches below and set
    // needsRefresh.
    if(resultCode == -1) {
      switch(requestCode) {
        case 1:
          // The camera result carries no data, so the photo is read back from the shared URI
          // written when the camera was launched.
          startCrop(ComposeUiHelpers.sharedUri);
          this.needsRefresh = false;
          break;
        case 2:
          if(data != null) {
            String uriStr = data.getData() == null ? null : data.getData().toString();
            if(!TextUtils.isEmpty(uriStr)) {
              Uri source = Uri.parse(uriStr);
              // The picked content is copied into the app's external files directory and then
              // exposed through this package's FileProvider authority, so the crop screen can read
              // it. If the copy does not exist, nothing is cropped and needsRefresh keeps its
              // previous value.
              File dest = ResponseParser.copyUriToFile(this.activity, source, this.getExternalFilesDir(null).getAbsoluteFile() + File.separator);
              if(dest.exists()) {
                startCrop(FileProvider.getUriForFile(this.activity,this.activity.getPackageName() + ".lenovoid.fileprovider", dest));
                this.needsRefresh = false;
              }
            } else {
              LogUtil.log("SELECT_PHOTO get data string return null ");
            }
          } else {
            LogUtil.log("SELECT_PHOTO data return null ");
          }
          break;
        case 69:
          try {
            if(data == null) {
              Log.i(TAG, "CROP_PHOTO data return null");
            } else {
              needsRefresh = false;
              // The cropped image is decoded at 200×200 on the thread pool, and the bitmap goes to
              // AccountInfoCallback.
              Uri cropped = data.getParcelableExtra("com.lenovo.lsf.sdk.OutputUri");
              if(cropped != null) {
                new BitmapLoadTask(this.activity, cropped, null,200,200, new AccountInfoCallback(this))
                  .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
              } else {
                Log.i(TAG,"CROP_PHOTO saveUri bitmap return null");
              }
            }
          } catch(Exception ex) {

            ex.printStackTrace();
          }
          break;
        default:
          // Any other request code that returns OK triggers a reload on the next resume.
          needsRefresh = true;
          break;
      }
    } else if(resultCode == 96) {
      Throwable error = (Throwable) data.getSerializableExtra("com.lenovo.lsf.sdk.Error");
      if(error != null) {
        Log.e(TAG,error.getMessage());
      }
      needsRefresh = true;
    } else {
      needsRefresh = true;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A reload starts only while no account-info task and no secondary task is running and a
    // refresh is still wanted.
    if(secondaryTask == null && accountInfoTask == null && needsRefresh) {
      loadAccountInfo();
    }
  }

  public final void loadAccountInfo() {
    if(accountInfoTask == null) {
      String localParam = currentAccountName;
      AccountInfoCallback callback = new AccountInfoCallback(this);
      // All fields of the task are set before execute, since the background work reads the host,
      // the account name and the callback.
      SyncTask task = new SyncTask(1);
      task.host = this;
      task.accountName = localParam;
      task.callback = callback;
      accountInfoTask = task;
      task.execute(new Void[0x0]);
    }
  }
}
