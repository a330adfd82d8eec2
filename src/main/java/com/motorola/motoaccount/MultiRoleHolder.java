/*
 * Bundles many unrelated roles into one class: each constructor sets kind and puts that role's
 * backing object in the untyped payload, and every method casts payload to whatever its role
 * needs. Roles include a byte encoder over a ByteArrayOutputStream, protobuf field writing through
 * a CodedOutput, menu, hover and window-inset callbacks, canvas transforms on a DrawingContext, a
 * depth-sorted node set, fling launching, ViewModel lookup, an avatar dialog and a daily check-in
 * report. Calling a method on an instance built for another role fails with ClassCastException, or
 * with NullPointerException when payload was never set.
 */
package com.motorola.motoaccount;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.compose.animation.core.AnimationResult;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.FileProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lenovo.lsf.lenovoid.ui.NewBaseActivity;
import com.motorola.android.checkin.provider.CheckinEventWrapper;
import com.motorola.securityhub.R;
import com.motorola.securityhub.checkin.CheckinSchedulerService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public class MultiRoleHolder implements MenuPresenter.Callback, MenuBuilder.Callback, MenuItemHoverListener, OnApplyWindowInsetsListener, DecayLauncher {
    /**
     * Fallback factory that the default branch of MultiRoleHolder(int) uses when the descriptor
     * factory can't be obtained.
     */
    public static final InfoFactoryImpl emptyKeyset = new InfoFactoryImpl(1);
    public static final Object lock = new Object();
    public static boolean enabled = true;
    public static final AccountStoreProvider sharedInstance = new AccountStoreProvider();
    /**
     * Role id set by the constructor; among the methods only toString reads it.
     */
    public final int kind;
    /**
     * Role-specific backing object; not final because showAvatarDialog replaces it with the
     * callback.
     */
    public Object payload;

    public MultiRoleHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The flag is ignored and payload stays null, so only methods that set payload first, such as
     * showAvatarDialog, can run.
     */
    public MultiRoleHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiRoleHolder(CodedOutput output) {
        this.kind = 19;
        ProtobufChecks.checkNotNull(output, "output");
        this.payload = output;
        // The back link lets writeGroupField and writeMessageField pass output.wrapper to
        // FieldSchema.writeTo, so nested messages are written through this same holder onto the
        // same CodedOutput.
        output.wrapper = this;
    }

    public MultiRoleHolder(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras defaultCreationExtras) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        this.payload = new CaptchaCallback(store, factory, defaultCreationExtras);
    }

    public MultiRoleHolder(CheckinSchedulerService checkinSchedulerService) {
        this.kind = 18;
        this.payload = new CaptchaCallback(checkinSchedulerService);
    }

    public MultiRoleHolder(KeysetOptions options) {
        this.kind = 0;
        // A null keysetName throws IllegalArgumentException; a null prefFileName opens the app's
        // default SharedPreferences, otherwise the named file in private mode 0, and payload ends
        // up as options.handler.
        Context context = (Context) options.context;
        String keysetName = (String) options.keysetName;
        String prefFileName = (String) options.prefFileName;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        Context appContext = context.getApplicationContext();
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(appContext).edit();
        } else {
            appContext.getSharedPreferences(prefFileName, 0).edit();
        }
        this.payload = (LoginResultHandler) options.handler;
    }

    public MultiRoleHolder(int i) {
        this.kind = i;
        // Any id other than 6, 11, 16, 25 or 26 falls to the default branch and gets the protobuf
        // message-info factory.
        switch (i) {
            case 6:
                this.payload = new NodeProviderBridge(this);
                return;
            case 11:
                this.payload = new AtomicReference(null);
                return;
            case 16:
                this.payload = new ValueStore();
                return;
            case 25:
                // Handler.createAsync marks its messages asynchronous on the main looper, so sync
                // barriers don't hold them back.
                this.payload = Handler.createAsync(Looper.getMainLooper());
                return;
            case 26:
                ObjectPool poolLocal = PlaceColumns.defaultPool;
                this.payload = new SortedNodeSet(poolLocal);
                return;
            default:
                InfoFactory factory;
                // Uses the descriptor-based factory when it is available on the classpath.
                try {
                    factory = (InfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke((Object) null, new Object[0]);
                } catch (Exception unused) {
                    // Any exception from the lookup or the invocation selects emptyKeyset instead.
                    factory = emptyKeyset;
                }
                InfoFactory[] factories = {InfoFactoryImpl.INSTANCE, factory};
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory();
                compositeFactory.factories = factories;
                Charset charset = ProtobufChecks.UTF_8;
                this.payload = compositeFactory;
                return;
        }
    }

    public MultiRoleHolder(ContentSource source, ContentOptions options) {
        this.kind = 22;
        this.payload = source;
    }

    public MultiRoleHolder(EditText editText) {
        this.kind = 29;
        this.payload = new EditTextBinding(editText, 4);
    }

    public void notifyCallback(int i, AccessibilityNodeInfoCompat nodeInfo, String str, Bundle bundle) {
    }

    /**
     * Bytes writeVarint32 emits for n: 1 below 128, else one count byte plus one per significant
     * byte; for 300 (0x12C) the first shift leaves 1 and the second 0, giving 3.
     */
    public static int byteCount(int byte_count) {
        if (byte_count < 128) {
            return 1;
        }
        int processed = 2;
        while (true) {
            byte_count >>>= 8;
            if (byte_count == 0) {
                return processed;
            }
            processed++;
        }
    }

    /**
     * Bytes writeTagWithValue emits for tag number n: 1 below 31, else a marker byte plus one per
     * 7-bit digit; 200 shifts to 1 then 0, giving 3.
     */
    public static int sevenBitCount(int varint_count) {
        if (varint_count < 31) {
            return 1;
        }
        int processed = 2;
        while (true) {
            varint_count >>>= 7;
            if (varint_count == 0) {
                return processed;
            }
            processed++;
        }
    }

    /**
     * Total size of a writeBytesField call: length header, one tag byte when required, then the
     * content; 200 content bytes with a tag give 2 + 1 + 200 = 203.
     */
    public static int fieldSize(int field_size, boolean required) {
        return byteCount(field_size) + (required ? 1 : 0) + field_size;
    }

    /**
     * Starts the system camera with request code 1, asking it to store the photo as head.jpg in
     * the app's external Pictures directory.
     */
    public static void launchCamera(NewBaseActivity newBaseActivity) {
        try {
            Intent wah = new Intent("android.media.action.IMAGE_CAPTURE");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the content
            // URI.
            wah.addFlags(1);
            // The authority is the package name plus .lenovoid.fileprovider and must match the
            // declared FileProvider; the URI is kept in the static ComposeUiHelpers.sharedUri so
            // it outlives this call.
            ComposeUiHelpers.sharedUri = FileProvider.getUriForFile(newBaseActivity, newBaseActivity.getPackageName() + ".lenovoid.fileprovider", new File(newBaseActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "head.jpg"));
            // output is the MediaStore.EXTRA_OUTPUT key, naming where the camera writes the image.
            wah.putExtra("output", ComposeUiHelpers.sharedUri);
            newBaseActivity.startActivityForResult(wah, 1);
        } catch (Exception e) {
            // Failures, such as no activity able to take the intent, are only logged.
            Log.e("fd", e.getMessage());
        }
    }

    public void showAvatarDialog(NewBaseActivity activity, AvatarPickCallback callback) {
        // Payload becomes the callback; the two click listeners below are handed this holder and
        // the dialog.
        this.payload = callback;
        activity.getPackageManager().hasSystemFeature("android.hardware.camera");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BottomDialog);
        View view = View.inflate(activity, R.layout.com_lenovo_lsf_avatar_dialog_layout, null);
        builder.setView(view);
        View takePhotoView = (LinearLayout) view.findViewById(R.id.ll_take_photo);
        View galleryView = (LinearLayout) view.findViewById(R.id.ll_gallery);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        takePhotoView.setOnClickListener(new TakePhotoClickListener(this, activity, dialog));
        galleryView.setOnClickListener(new GalleryClickListener(this, activity, dialog));
        dialog.setOnKeyListener(new DialogKeyListener(0, dialog));
        dialog.setOnCancelListener(new DialogCancelListener());
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity, full width.
        attributes.gravity = 80;
        attributes.width = -1;
        window.setAttributes(attributes);
    }

    /**
     * Payload must be a ByteArrayOutputStream; only the low 8 bits of i are written.
     */
    public void writeByte(int i) throws IOException {
        ((ByteArrayOutputStream) this.payload).write((byte) i);
    }

    public void writeBytes(byte[] bytes, int i, int i2) throws IOException {
        ((ByteArrayOutputStream) this.payload).write(bytes, i, i2);
    }

    public static MultiRoleHolder obtainCollectionItem(boolean isHeading, int rowIndex, int rowLocation, int colIndex, int colLocation) {
        AccessibilityNodeInfo.CollectionItemInfo obtain = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowLocation, colIndex, colLocation, false, isHeading);
        return new MultiRoleHolder(4, obtain);
    }

    public void writeVarint32(int i) throws IOException {
        if (i < 128) {
            writeByte(i);
            return;
        }
        // Long form: a count byte with the high bit set, followed by the big-endian value bytes.
        int i2 = 5;
        // Five slots hold the count byte plus at most four value bytes, which fill from index 4
        // downward.
        byte[] bytes = new byte[5];
        while (true) {
            int i3 = i2 - 1;
            bytes[i3] = (byte) i;
            i >>>= 8;
            if (i == 0) {
                // Trace for 300: 0x2C goes to index 4 and 0x01 to index 3, then i is 0, so the
                // count byte (5 - 3) | 0x80 = 0x82 lands at index 2 and three bytes are written:
                // 0x82 0x01 0x2C.
                i2 -= 2;
                bytes[i2] = (byte) (5 - i3 | 128);
                writeBytes(bytes, i2, 6 - i3);
                return;
            }
            i2 = i3;
        }
    }

    /**
     * Each item is converted with toPrimitive and encoded into this holder with the flag set.
     */
    public void writeFields(EncodableItem[] items) throws IOException {
        for (EncodableItem item : items) {
            item.toPrimitive().encode(this, true);
        }
    }

    public void writeOptionalTag(int i, boolean required) throws IOException {
        if (required) {
            writeByte(i);
        }
    }

    public void writeBytesField(int i, boolean required, byte[] bytes) throws IOException {
        writeOptionalTag(i, required);
        writeVarint32(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    public void writeGroup(boolean required, int i, EncodableItem[] items) throws IOException {
        writeOptionalTag(i, required);
        // 0x80 carries no count: the body ends with the two zero bytes written after the items, so
        // its size need not be known in advance.
        writeByte(128);
        writeFields(items);
        writeByte(0);
        writeByte(0);
    }

    /**
     * Surrounds the fields the schema writes with a protobuf start-group tag (wire type 3) and an
     * end-group tag (wire type 4).
     */
    public void writeGroupField(int i, Object obj, FieldSchema schema) {
        GeneratedMessage message = (GeneratedMessage) obj;
        CodedOutput output = (CodedOutput) this.payload;
        output.writeTag(i, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(i, 4);
    }

    /**
     * Writes a length-delimited field (wire type 2) prefixed with byteSequence.size();
     * byteSequence must be an ArrayByteSequence or the cast throws, and its bytes are read from
     * the backing array starting at its offset.
     */
    public void writeMessage(int i, ByteSequence byteSequence) {
        CodedOutput output = (CodedOutput) this.payload;
        output.writeTag(i, 2);
        output.writeUInt32NoTag(byteSequence.size());
        ArrayByteSequence arrayBytes = (ArrayByteSequence) byteSequence;
        int offset = arrayBytes.getOffsetIntoBytes();
        int size = arrayBytes.size();
        output.writeRaw(arrayBytes.bytes, offset, size);
    }

    /**
     * i supplies the high bits ORed into the first byte; tag numbers under 31 fit in that byte
     * alone, and larger ones use the marker form below.
     */
    public void writeTagWithValue(int i, int i2) throws IOException {
        if (i2 < 31) {
            writeByte(i | i2);
            return;
        }
        // High tag numbers: a 0x1f marker followed by base-128 digits.
        byte[] bytes = new byte[6];
        // Digits fill from index 5 downward; the last digit keeps its high bit clear and the
        // earlier ones set it.
        int i3 = 5;
        bytes[5] = (byte) (i2 & 127);
        while (i2 > 127) {
            i2 >>>= 7;
            i3--;
            bytes[i3] = (byte) (i2 & 127 | 128);
        }
        i3--;
        // Trace for 200: index 5 gets 0x48, the loop puts 0x81 at index 4, and the marker i | 0x1F
        // goes to index 3, so three bytes are written.
        bytes[i3] = (byte) (i | 31);
        writeBytes(bytes, i3, 6 - i3);
    }

    public void writeMessageField(int i, Object obj, FieldSchema schema) {
        GeneratedMessage message = (GeneratedMessage) obj;
        CodedOutput output = (CodedOutput) this.payload;
        output.writeTag(i, 2);
        // The length prefix comes from getSerializedSize with the same schema that writes the
        // body, so the two must agree for readers to find the next field.
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, output.wrapper);
    }

    public void writeFieldArray(PrimitiveItem[] items) throws IOException {
        for (PrimitiveItem item : items) {
            item.encode(this, true);
        }
    }

    public boolean removeNode(LayoutNodeRef node) {
        // An unattached node is reported through StateErrors.report before the set is touched; the
        // set's own result is returned.
        if (!node.isAttached()) {
            StateErrors.report("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedNodeSet) this.payload).remove(node);
    }

    public void addNode(LayoutNodeRef node) {
        if (!node.isAttached()) {
            StateErrors.report("DepthSortedSet.add called on an unattached node");
        }
        ((SortedNodeSet) this.payload).add(node);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
        // Acts only when the insets differ from the layout's private mLastInsets, which is read
        // and written through LibraryFields; equal insets skip both the update and the relayout.
        if (!Objects.equals(LibraryFields.get(coordinatorLayout, CoordinatorLayout.class, "mLastInsets"), insets)) {
            LibraryFields.set(coordinatorLayout, CoordinatorLayout.class, "mLastInsets", insets);
            boolean z = insets.getSystemWindowInsetTop() > 0;
            LibraryFields.set(coordinatorLayout, CoordinatorLayout.class, "mDrawStatusBarBackground", z);
            // onDraw is skipped only when there is neither a status-bar background, which needs a
            // top inset, nor a background drawable.
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewHelpers.tagMap;
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The same insets object is returned, so nothing here consumes them.
        return insets;
    }

    @Override
    public Object launch(ScrollScope target, Float f, Float f2, Function1 progress, Continuation resume) {
        // The payload DecaySpecHolder drives the decay; COROUTINE_SUSPENDED is passed through
        // unchanged so the caller suspends, and resume later delivers the AnimationResult.
        Object result = DecaySupport.animateDecay(target, f.floatValue(), DeviceInfoHelper.createSpec(0.0f, f2.floatValue(), 28), (DecaySpecHolder) this.payload, progress, resume);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingMenu) this.payload).handler.removeCallbacksAndMessages(menu);
    }

    public void moveTo(float x, float y) {
        ((DrawingContext) this.payload).getCanvas().translate(x, y);
    }

    public void setBounds(float left, float top, float right, float bottom) {
        DrawingContext drawingContext = (DrawingContext) this.payload;
        androidx.compose.ui.graphics.Canvas canvas = drawingContext.getCanvas();
        // getSize packs the width's float bits in the high 32 bits and the height's in the low 32.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawingContext.getSize() >> 32)) - (right + left);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawingContext.getSize() & 4294967295L)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(intBitsToFloat);
        long bounds = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (widthBits << 32);
        // For a 100 x 50 size with left 10, right 20, top 5 and bottom 5, the new size is 70 x 40
        // and the canvas shifts by (10, 5); a negative side is reported before the size is stored.
        if (!(Float.intBitsToFloat((int) (bounds >> 32)) >= 0.0f && Float.intBitsToFloat((int) (bounds & 4294967295L)) >= 0.0f)) {
            ArgumentErrors.report("Width and height must be greater than or equal to zero");
        }
        drawingContext.setSize(bounds);
        canvas.translate(left, top);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 26:
                return ((SortedNodeSet) this.payload).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Forwards the click to the ActionMenuView's private mOnMenuItemClickListener, read
        // through LibraryFields, and returns false when none is set.
        ActionMenuView.OnMenuItemClickListener listener = (ActionMenuView.OnMenuItemClickListener) LibraryFields.get(this.payload, ActionMenuView.class, "mOnMenuItemClickListener");
        return listener != null && listener.onMenuItemClick(menuItem);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback listener = (MenuBuilder.Callback) LibraryFields.get(this.payload, ActionMenuView.class, "mMenuBuilderCallback");
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu first closes the root of its parent menu with false; then the
        // presenter's callback, if any, is told.
        if (menu instanceof SubMenuBuilder) {
            ((MenuBuilder) ((SubMenuBuilder) menu).getParentMenu()).getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((BaseMenuPresenter) this.payload).getCallback();
        if (callback == null) {
            return;
        }
        callback.onCloseMenu(menu, allMenusAreClosing);
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingMenu cascadingMenu = (CascadingMenu) this.payload;
        // A null token clears every pending callback, dropping any earlier hover.
        cascadingMenu.handler.removeCallbacksAndMessages((Object) null);
        ArrayList arrayList = cascadingMenu.menuInfos;
        int size = arrayList.size();
        int i = 0;
        // Finds the menuInfos entry whose callback is this exact menu; with entries for menus A, B
        // and C, hovering in B gives index 1 and pairs it with C, while hovering in C pairs it
        // with null.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((ConnectionTarget) arrayList.get(i)).callback) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            ConnectionTarget connectionTarget = null;
            if (i2 < arrayList.size()) {
                connectionTarget = (ConnectionTarget) arrayList.get(i2);
            }
            HoverRunnable hoverRunnable = new HoverRunnable(this, connectionTarget, item, menu);
            // Posted 200 ms ahead with the menu as token so onItemHoverExit can cancel it; a menu
            // that isn't found posts nothing.
            cascadingMenu.handler.postAtTime(hoverRunnable, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        BaseMenuPresenter presenter = (BaseMenuPresenter) this.payload;
        // The presenter's own root menu is refused; for a real submenu, the getClass calls throw
        // NullPointerException if its item or the presenter is null.
        if (menu == LibraryFields.get(presenter, BaseMenuPresenter.class, "mMenu")) {
            return false;
        }
        ((SubMenuBuilder) menu).getItem().getClass();
        presenter.getClass();
        MenuPresenter.Callback callback = presenter.getCallback();
        if (callback == null) {
            return false;
        }
        return callback.onOpenSubMenu(menu);
    }

    public void applyOffset(float x, float y, long offset) {
        DrawingContext drawingContext = (DrawingContext) this.payload;
        androidx.compose.ui.graphics.Canvas canvas = drawingContext.getCanvas();
        // Scales about the pivot packed in offset (x in the high 32 bits, y in the low) by moving
        // the pivot to the origin, scaling and moving back; pivot (50, 20) with both factors 2
        // sends (60, 20) to (70, 20).
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        canvas.scale(x, y);
        canvas.translate(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
    }

    public boolean onAction(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Like findItem and onAction, this supplies nothing: no node for any id and no handled action.
     */
    public AccessibilityNodeInfoCompat getItemAt(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat findItem(int i) {
        return null;
    }

    public ViewModel getViewModel(KClass type) {
        // The key is the default prefix plus the qualified name, so a.b.Foo uses
        // androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo; local and anonymous classes
        // have no qualified name and are rejected.
        String className = type.getQualifiedName();
        if (className != null) {
            return ((CaptchaCallback) this.payload).obtainViewModel(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Both encoders wrap the same payload stream that this holder's own write methods use.
     */
    public ByteStreamEncoder createEncoder() {
        return new ByteStreamEncoder(3, (ByteArrayOutputStream) this.payload);
    }

    public ByteStreamWriter createStreamEncoder() {
        return new ByteStreamWriter(3, (ByteArrayOutputStream) this.payload);
    }

    public State asState() {
        EmojiCompat snapshot = EmojiCompat.get();
        // Load state 1 is EmojiCompat.LOAD_STATE_SUCCEEDED, so a finished load gets a fixed true
        // state; otherwise LoadStateCallback is registered with the returned state so it can
        // change after initialization.
        if (snapshot.getLoadState() == 1) {
            return new ConstantState(true);
        }
        MutableState mutableState = androidx.compose.runtime.d.i(Boolean.FALSE);
        snapshot.registerInitCallback(new LoadStateCallback(mutableState, (MultiRoleHolder) this));
        return mutableState;
    }

    /**
     * Reads its sources from the CaptchaCallback payload: first is the MotoSecureHelper preference
     * store, second the SharedPreferences, third the CheckinSchedulerService and fourth the
     * PreferenceKey entries. It builds a string map and a boolean map and publishes both as one
     * MOTO_SECURE DailyStats check-in.
     */
    public void handleDailyCheckin(Context context) {
        boolean published;
        Log.d("fd", " handleDailyCheckinData() invoked");
        CaptchaCallback checkinManager = (CaptchaCallback) this.payload;
        checkinManager.getClass();
        HashMap customEventData = new HashMap();
        EntryList listOfNonBooleanEventDataToBeCollected = (EntryList) checkinManager.fourth;
        int size = listOfNonBooleanEventDataToBeCollected.size();
        for (int i = 0; i < size; i++) {
            PreferenceKey dd = (PreferenceKey) listOfNonBooleanEventDataToBeCollected.get(i);
            // Numeric entries: a non-zero value is sent as a string and its preference is reset; a
            // zero value is neither sent nor reset.
            if (dd.isNumeric) {
                int intPref = ((MotoSecureHelper) checkinManager.first).getIntPref(dd.prefName);
                if (intPref != 0) {
                    customEventData.put(dd.key, String.valueOf(intPref));
                    checkinManager.resetEntry(dd.prefName);
                }
            }
        }
        SharedPreferences mopref = (SharedPreferences) checkinManager.second;
        boolean isSLEnabled = mopref.getBoolean("isSecureLockStateOn", false);
        if (isSLEnabled) {
            customEventData.put("sp_e", String.valueOf(1));
        }
        boolean isSecureLockEnabled = mopref.getBoolean("isSecureLockOn", false);
        boolean is2faLockEnabled = mopref.getBoolean("isTwoFaLockOn", false);
        CheckinSchedulerService checkinSchedulerService = (CheckinSchedulerService) checkinManager.third;
        int trustedDevices = SecureLockHelper.getTrustedDeviceCount(checkinSchedulerService);
        int allPairedDevices = SecureLockHelper.getAllDeviceCount(checkinSchedulerService);
        int trustedWifi = SecureLockHelper.getTrustedWifiCount(checkinSchedulerService);
        // The td2fa_c, tp2fa_c and tw2fa_c keys are dropped when neither lock is on or nothing is
        // trusted or paired; otherwise lock flags and positive counts are added. For example,
        // secure lock on with 2 trusted devices, 3 paired and no Wi-Fi gives ales_c=1, td_c=2,
        // tp_c=3 and no tw_c.
        if (!isSecureLockEnabled && !is2faLockEnabled) {
            customEventData.remove("td2fa_c");
            customEventData.remove("tp2fa_c");
            customEventData.remove("tw2fa_c");
        } else if (allPairedDevices == 0 && trustedDevices == 0 && trustedWifi == 0) {
            customEventData.remove("td2fa_c");
            customEventData.remove("tp2fa_c");
            customEventData.remove("tw2fa_c");
        } else {
            if (isSecureLockEnabled) {
                customEventData.put("ales_c", String.valueOf(1));
            }
            if (is2faLockEnabled) {
                customEventData.put("tfaes_c", String.valueOf(1));
            }
            if (trustedDevices > 0) {
                customEventData.put("td_c", String.valueOf(trustedDevices));
            }
            if (allPairedDevices > 0) {
                customEventData.put("tp_c", String.valueOf(allPairedDevices));
            }
            if (trustedWifi > 0) {
                customEventData.put("tw_c", String.valueOf(trustedWifi));
            }
        }
        SharedPreferences devicePref = ValueTag.getDeviceProtectedPrefs(checkinSchedulerService);
        String list;
        if (!((Collection) ValueTag.getMalwarePackages(devicePref)).isEmpty()) {
            // joinToString with limit -1 joins every package with commas, so {a, b} becomes a,b;
            // the stored set is then emptied before any publishing happens.
            list = CollectionsKt.joinToString((Iterable) ValueTag.getMalwarePackages(devicePref), ",", "", "", -1, "...", null);
            ValueTag.saveMalwarePackages(devicePref, Collections.emptySet());
        } else {
            list = "";
        }
        if (!list.isEmpty()) {
            customEventData.put("mlp_l", list);
        }
        // Runs on API 34 and up; any exception from the feature check is swallowed so the rest of
        // the report still goes out.
        if (Build.VERSION.SDK_INT > 33) {
            try {
                if (Intrinsics.isFeaturePresent()) {
                    customEventData.put("ma_l", String.valueOf(1));
                }
            } catch (Exception unused) {
            }
        }
        HashMap customBooleansToCheckin = new HashMap();
        // al_e reads the same isSecureLockOn preference that drives ales_c.
        boolean isAlarmEnabled = mopref.getBoolean("isSecureLockOn", false);
        if (isAlarmEnabled) {
            customBooleansToCheckin.put("al_e", Boolean.valueOf(isAlarmEnabled));
        }
        int size2 = listOfNonBooleanEventDataToBeCollected.size();
        for (int i2 = 0; i2 < size2; i2++) {
            PreferenceKey dd2 = (PreferenceKey) listOfNonBooleanEventDataToBeCollected.get(i2);
            // Non-numeric entries: a true value is added as Boolean.TRUE, and every such entry is
            // reset whether or not it was true.
            if (!dd2.isNumeric) {
                if (((MotoSecureHelper) checkinManager.first).getBoolPref(dd2.prefName)) {
                    customBooleansToCheckin.put(dd2.key, Boolean.TRUE);
                }
                checkinManager.resetEntry(dd2.prefName);
            }
        }
        Log.d("fd", " writeCheckIn, tag: MOTO_SECURE, EventName: DailyStats");
        // Every reset and the malware-list clearing above have already happened here, so a null
        // context or a failed publish still leaves them reset.
        if (context != null) {
            CheckinEventWrapper checkInData = new CheckinEventWrapper("MOTO_SECURE", "DailyStats", "1.5");
            boolean hasDataToPublish = false;
            try {
                for (Object entryObject : customEventData.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    Log.d("fd", "writeCheckIn.Setting checkingEvent value for key = " + key + "   and value = " + value);
                    checkInData.setValue(key, value);
                    hasDataToPublish = true;
                }
                for (Object entryObject2 : customBooleansToCheckin.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) entryObject2;
                    String key2 = (String) entry2.getKey();
                    boolean value2 = ((Boolean) entry2.getValue()).booleanValue();
                    Log.d("fd", "writeCheckIn.Setting checkingEvent value for key = " + key2 + " and value = " + value2);
                    checkInData.setValue(key2, value2);
                    hasDataToPublish = true;
                }
                Log.d("fd", "writeCheckIn, has data to checkin : " + hasDataToPublish);
                // Publishing needs at least one value, and a report with none still counts as
                // published.
                if (hasDataToPublish) {
                    checkInData.publish(context.getContentResolver());
                }
                published = true;
            } catch (Exception e) {
                Log.e("fd", " writeCheckIn, SendDataToCheckin failed: " + e);
                published = false;
            }
        } else {
            published = false;
        }
        if (published) {
            Log.d("fd", " writeCheckIn, SendDataToCheckin successfully published");
        }
        if (published) {
            Log.d("fd", " handleDailyCheckinData, Data sent to checkin");
        } else {
            Log.e("fd", " handleDailyCheckinData, SendDataToCheckin failed");
        }
    }
}
