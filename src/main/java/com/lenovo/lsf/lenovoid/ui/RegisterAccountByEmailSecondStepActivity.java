/*
 * Runs the second step of email registration. It receives the username, password, code, realm and
 * package name from the first step, collects a first and last name, and optionally takes an avatar
 * image. On create-account it starts a single CreateAccountTask with those values and a fixed
 * country code. Avatar images from request code 1 (the shared URI) or 2 (the gallery pick) go
 * through startCrop to a square crop with request code 69, whose output is resized in the
 * background. Permission results 101 and 102 gate the camera and gallery paths and show a custom
 * toast when denied.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lenovo.lsf.lenovoid.utility.RoundedImageView;
import com.lenovo.lsf.ucrop.UCropActivity;
import com.motorola.motoaccount.RegisterStepCallback;
import com.motorola.motoaccount.ComposeInfoWindowAdapter;
import com.motorola.motoaccount.ComposeRememberHelper;
import com.motorola.motoaccount.ComposeUiHelpers;
import com.motorola.motoaccount.CreateAccountTask;
import com.motorola.motoaccount.ImageResizeTask;
import com.motorola.motoaccount.LogUtils;
import com.motorola.motoaccount.MultiRoleHolder;
import com.motorola.motoaccount.NameTextWatcher;
import com.motorola.motoaccount.OnSuccessHandler;
import com.motorola.motoaccount.PickImageContract;
import com.motorola.motoaccount.PrefsUtils;
import com.motorola.motoaccount.ResponseParser;
import com.motorola.motoaccount.SecurityHubUtils2;
import com.motorola.securityhub.R;

import java.io.File;

public class RegisterAccountByEmailSecondStepActivity extends NewBaseActivity implements View.OnClickListener {
    public String packageName;
    public String realmId;
    public String username;
    public String password;
    public String captcha;
    /**
     * Dialing prefix sent to CreateAccountTask on every create request. Nothing in this screen
     * changes it.
     */
    public final String countryCode = "+86";

    public TextView createAccountButton;
    public ImageView backButton;
    /**
     * Once set, onClick starts no further create request, so taps after the first send nothing
     * more while this field holds a task.
     */
    public CreateAccountTask createAccountTask;
    public MultiRoleHolder photoHelper;
    public RoundedImageView avatarView;
    public TextInputEditText firstNameInput;
    public TextInputEditText lastNameInput;
    public TextInputLayout firstNameLayout;
    public TextInputLayout lastNameLayout;
    public String firstNameText;
    public String lastNameText;
    /**
     * Whatever this holds when create is tapped is sent as the avatar. That may be null if no
     * image has been set.
     */
    public Bitmap avatarBitmap;
    public ActivityResultLauncher photoPickerLauncher;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Sets up a crop from imageUri into CropImage.jpg in the cache dir, so each crop overwrites
     * the previous output file. The options are written into the Bundle held in
     * cropState.secondary: a 1:1 ratio, a maximum of 200 by 200, JPEG at quality 90, hidden bottom
     * controls and no free-style crop. The intent in cropState.primary then receives them and is
     * launched against UCropActivity with request code 69.
     */
    public final void startCrop(Uri imageUri) {
        ComposeInfoWindowAdapter cropState = ComposeInfoWindowAdapter.createTransfer(imageUri,
                Uri.fromFile(new File(getCacheDir(), "CropImage.jpg")));
        try {
            Bundle options = (Bundle) cropState.secondary;
            options.putFloat("com.lenovo.lsf.sdk.AspectRatioX", 1);
            options.putFloat("com.lenovo.lsf.sdk.AspectRatioY", 1);
            Bundle options1 = (Bundle) cropState.secondary;
            options1.putInt("com.lenovo.lsf.sdk.MaxSizeX", 200);
            options1.putInt("com.lenovo.lsf.sdk.MaxSizeY", 200);
        } catch (NumberFormatException e) {
            Log.e("RegisterAccountByEmailSecondStepActivity", "Number please", e);
        }
        Bundle cropConfig = new Bundle();
        cropConfig.putString("com.lenovo.lsf.sdk.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
        cropConfig.putInt("com.lenovo.lsf.sdk.CompressionQuality", 90);
        cropConfig.putBoolean("com.lenovo.lsf.sdk.HideBottomControls", true);
        cropConfig.putBoolean("com.lenovo.lsf.sdk.FreeStyleCrop", false);
        ((Bundle) cropState.secondary).putAll(cropConfig);
        ((Intent) cropState.primary).setClass(this, UCropActivity.class);
        ((Intent) cropState.primary).putExtras((Bundle) cropState.secondary);
        startActivityForResult((Intent) cropState.primary, 69);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A result that is not RESULT_OK is ignored here, but the super call below still runs for
        // every code.
        if (resultCode == Activity.RESULT_OK) {
            boolean failed = false;
            switch (requestCode) {
                case 1:
                    // Crops the image at ComposeUiHelpers.sharedUri, a static URI that is set
                    // outside this method.
                    startCrop(ComposeUiHelpers.sharedUri);
                    break;
                case 2:
                    // A null intent sets failed, so the branch below never reads data from it.
                    if (intent == null) {
                        LogUtils.logWarning("SELECT_PHOTO data return null ");
                        failed = true;
                    }
                    if (!failed) {
                        String uri = intent.getData() == null ? null : intent.getData().toString();
                        if (!TextUtils.isEmpty(uri)) {
                            Uri parse = Uri.parse(uri);
                            // The picked URI is resolved against the app's external files
                            // directory. Only a file that exists is cropped, and it is wrapped in
                            // a FileProvider URI under the app package name plus
                            // ".lenovoid.fileprovider". If the file is missing, nothing is cropped
                            // and nothing is logged.
                            File file = ResponseParser.resolveFilePath(selfActivity, parse,
                                    getExternalFilesDir(null).getAbsoluteFile() + File.separator);
                            if (file.exists()) {
                                Uri uri2 = FileProvider.getUriForFile(selfActivity,
                                        selfActivity.getPackageName() + ".lenovoid.fileprovider", file);
                                startCrop(uri2);
                            }
                        } else {
                            // An empty or missing data URI sets failed, which triggers the warning
                            // log just below.
                            failed = true;
                        }
                        if (failed) {
                            LogUtils.logWarning("SELECT_PHOTO get data string return null ");
                            break;
                        }
                    }
                    break;
                case 69:
                    if (intent == null) {
                        Log.i("RegisterAccountByEmailSecondStepActivity", "CROP_PHOTO data return null");
                        failed = true;
                    }
                    try {
                        if (!failed) {
                            // The crop activity returns its output URI under this extra. It is
                            // resized on the thread-pool executor with 200 and 200 as size
                            // arguments, and the result goes to a RegisterStepCallback.
                            Uri output = (Uri) intent.getParcelableExtra("com.lenovo.lsf.sdk.OutputUri");
                            if (output != null) {
                                RegisterStepCallback onSuccess = new RegisterStepCallback(this);
                                new ImageResizeTask(selfActivity, output, null, 200, 200, onSuccess)
                                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                Log.i("RegisterAccountByEmailSecondStepActivity", "CROP_PHOTO saveUri bitmap return null");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        // super runs for every request code, including the ones already handled above.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View v) {
        if (isDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == ResponseParser.getResourceId(selfActivity, "id", "img_back")) {
            goBack();
        } else if (id == ResponseParser.getResourceId(selfActivity, "id", "btn_create_account")) {
            // Both names are read into fields before the network check, so they are updated even
            // when no request is sent.
            firstNameText = firstNameInput.getText().toString();
            lastNameText = lastNameInput.getText().toString();
            // When offline, a toast built from the motoid_lsf_toast_layout layout shows the
            // no-network text in tv_toast, and no create request is started.
            if (!SecurityHubUtils2.isNetworkAvailable(this)) {
                Context context = selfActivity;
                String message = context.getString(ResponseParser.getResourceId(context, "string", "motoid_lsf_no_network"));
                View customView = LayoutInflater.from(context)
                        .inflate(ResponseParser.getResourceId(context, "layout", "motoid_lsf_toast_layout"),null);
                TextView toastText = customView.findViewById(R.id.tv_toast);
                toastText.setText(message);
                Toast toast = new Toast(context);
                toast.setDuration(Toast.LENGTH_SHORT);
                ComposeRememberHelper.applyLayout(toast, 81, 0, 200, customView).setElevation(5F);
                toast.show();
            }else if (createAccountTask == null) {
                // The current time is stored under start_login_time just before the create task is
                // built.
                PrefsUtils.putLong(selfActivity, "start_login_time", System.currentTimeMillis());
                RegisterStepCallback callback = new RegisterStepCallback(this);
                Context context = getApplicationContext();
                String password = this.password;
                String captcha = this.captcha;
                String username = this.username;
                String countryCode = this.countryCode;
                String realmId = this.realmId;
                String packageName = this.packageName;
                String firstName = firstNameText;
                String lastName = lastNameText;
                Bitmap avatar = avatarBitmap;
                // The constructor is positional: password, captcha, username, country code, realm,
                // package, first name, last name, avatar. Reordering these locals would send
                // values in the wrong slots.
                createAccountTask = new CreateAccountTask(context, callback, password, captcha, username, countryCode, realmId, 
                        packageName, firstName, lastName, avatar);
                createAccountTask.execute();
            }
        } else if (id == ResponseParser.getResourceId(selfActivity, "id", "img_avatar")) {
            MultiRoleHolder photoAdapter = photoHelper;
            RegisterStepCallback callback = new RegisterStepCallback(this);
            RegisterAccountByEmailSecondStepActivity activity = selfActivity;
            // The avatar tap hands the dialog to photoHelper, which onCreate creates, together
            // with a fresh RegisterStepCallback for this activity.
            photoAdapter.showAvatarDialog(activity, callback);
        } 
    }

    public RegisterAccountByEmailSecondStepActivity selfActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selfActivity = this;
        setContentView(ResponseParser.getResourceId(this, "layout", "motoid_activity_regist_email_step_2"));
        // Intent values may be null if the first step omitted them. They are stored as they are
        // and sent on create.
        packageName = getIntent().getStringExtra("package_name");
        realmId = getIntent().getStringExtra("realm_id");
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        captcha = getIntent().getStringExtra("captcha");
        photoHelper = new MultiRoleHolder(12, false);
        backButton = findViewById(ResponseParser.getResourceId(selfActivity, "id", "img_back"));
        avatarView = findViewById(ResponseParser.getResourceId(
                selfActivity, "id", "img_avatar"));
        firstNameInput = findViewById(ResponseParser.getResourceId(selfActivity,"id","et_first_name"));
        lastNameInput = findViewById(ResponseParser.getResourceId(selfActivity,"id","et_last_name"));
        firstNameLayout = findViewById(ResponseParser.getResourceId(selfActivity,"id","til_first_name"));
        lastNameLayout = findViewById(ResponseParser.getResourceId(selfActivity,"id","til_last_name"));
        avatarView = findViewById(ResponseParser.getResourceId(
                selfActivity, "id", "img_avatar"));
        createAccountButton = findViewById(ResponseParser.getResourceId(selfActivity, "id", "btn_create_account"));
        firstNameInput.addTextChangedListener(new NameTextWatcher(this, 0));
        lastNameInput.addTextChangedListener(new NameTextWatcher(this, 1));
        backButton.setOnClickListener(this);
        createAccountButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        // The launcher is registered in onCreate because the activity-result API needs
        // registration before the activity reaches the started state.
        photoPickerLauncher = registerForActivityResult(
                new PickImageContract(0),
                new OnSuccessHandler(3, this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            // An empty results array, or a non-zero first result, counts as a denial. The toast is
            // shown and the method returns without going on. Only the first entry is checked.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                String message = getString(R.string.com_lenovo_lsf_no_permission);
                View customView = LayoutInflater.from(this)
                        .inflate(ResponseParser.getResourceId(this, "layout", "motoid_lsf_toast_layout"), null);
                TextView toastText = customView.findViewById(R.id.tv_toast);
                toastText.setText(message);
                Toast toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_SHORT);
                ComposeRememberHelper.applyLayout(toast, 81, 0, 200, customView).setElevation(5F);
                toast.show();
                return;
            }
            RegisterAccountByEmailSecondStepActivity activity = selfActivity;
            // When the permission is granted, starting the camera is handed to
            // MultiRoleHolder.launchCamera.
            MultiRoleHolder.launchCamera(activity);
        } else if (requestCode == 102) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                String message = getString(R.string.com_lenovo_lsf_no_permission);
                View customView = LayoutInflater.from(this)
                        .inflate(ResponseParser.getResourceId(this, "layout", "motoid_lsf_toast_layout"), null);
                TextView toastText = customView.findViewById(R.id.tv_toast);
                toastText.setText(message);
                Toast toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_SHORT);
                ComposeRememberHelper.applyLayout(toast, 81, 0, 200, customView).setElevation(5F);
                toast.show();
                return;
            }
            // Opens a pick over external images. The chosen image returns with request code 2,
            // which onActivityResult handles by cropping it.
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 2);
        } else {
            // Codes other than 101 and 102 go to the base class unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
