/*
 * Lets one untyped target object serve many callback and helper roles. Each method casts target to
 * the type it needs: a keyset builder, key manager, token callback, map marker adapter,
 * password-recovery activity, autofill manager, pointer record map, magnifier or parcel. A method
 * that casts only works when the constructor was given an object of that type; otherwise the cast
 * throws ClassCastException. The keyset methods lock on the instance and call one another (addKey
 * through createKey through hasKeyId), which works because Java monitors are reentrant. The token
 * paths, onResult and onFail, each invoke the TokenCallback exactly once.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.Magnifier;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.LongSparseArray;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.lenovo.lsf.lenovoid.ui.FindPasswordActivity;
import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;
import com.motorola.motoaccount.utils.LoginCallBack;
import com.motorola.motoaccount.utils.OnStInfoListener;
import com.motorola.motoaccount.utils.StInfo;
import com.motorola.motoaccount.utils.UserInfo;
import com.motorola.securityhub.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

public final class LoginResultHandler implements ResultFunction, ObjectSupplier, GoogleMap.OnMarkerDragListener, GoogleMap.OnIndoorStateChangeListener, Startable, OnStInfoListener, LoginCallBack {
    public static LoginResultHandler defaultInstance;
    public static LoginResultHandler instance;
    public Object target;

    /**
     * Selects the target by code. Code 15 stores a ValueHolder, and code 28 stores an empty
     * LongSparseArray, which buildLayoutState later uses as its per-pointer record map. Any other
     * code leaves target null, so every method that dereferences target would then throw.
     */
    public LoginResultHandler(int i) {
        if (i == 15) {
            this.target = new ValueHolder();
            new ValueHolder();
            new ValueHolder();
            new ValueHolder();
            new ValueHolder();
            new ValueHolder();
        } else if (i == 28) {
            this.target = new LongSparseArray();
        }
    }

    /** The editor of the screen's preferences, when this handler only holds them. */
    public android.content.SharedPreferences.Editor editor;

    public LoginResultHandler() {
    }

    /**
     * Accepts the key manager only if its map's key set contains cls, or if cls is Void. For
     * example, passing String.class to a manager whose map lacks String throws
     * IllegalArgumentException before target is set.
     */
    public LoginResultHandler(KeyManager keyManager, Class cls) {
        if (!((Map) keyManager.instance).keySet().contains(cls) && !Void.class.equals(cls)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + keyManager.toString()
                    + " does not support primitive class " + cls.getName());
        }
        this.target = keyManager;
    }

    public LoginResultHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Generates fresh key data from the template and wraps it in a key with an unused random ID.
     * It then appends the key to the builder's keyset. The whole sequence holds the instance lock,
     * so a concurrent addKey cannot pick the same ID between the check and the append.
     */
    public void addKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        synchronized (this) {
            KeysetKey key = createKey(KeyRegistry.newKeyData(keyTemplate), keyTemplate.getOutputPrefixType());
            KeysetBuilder keysetBuilder = (KeysetBuilder) this.target;
            // copyOnWrite precedes each mutation of a builder's instance in this class, both here
            // and before every setter in createKey and createSerializedKey.
            keysetBuilder.copyOnWrite();
            Keyset.addKey((Keyset) keysetBuilder.instance, key);
        }
    }

    /**
     * The component supplier of the Application that target holds.
     */
    @Override
    public Object get() {
        return new ApplicationComponent((android.app.Application) this.target);
    }

    @Override
    public Object apply(Object obj) {
        return (WrappedValue) this.target;
    }

    /**
     * Builds the current keyset and wraps it in a handle. It shares the lock with addKey, so it
     * never sees a key half-added.
     */
    public synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        return KeysetHandle.fromKeyset((Keyset) ((KeysetBuilder) this.target).build());
    }

    /**
     * Scans the keyset's key list in order and returns true at the first key whose ID equals i. An
     * empty list returns false at once. With keys 7 and 42, hasKeyId(42) checks 7, then matches
     * 42.
     */
    public boolean hasKeyId(int i) {
        synchronized (this) {
            Iterator it = Collections.unmodifiableList(((Keyset) ((KeysetBuilder) this.target).instance).getKeyList()).iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (((KeysetKey) it.next()).getKeyId() != i);
        }
        return true;
    }

    @Override
    public void onFail(String str) {
        // The failure text passed in is not used; the callback always receives false with a null
        // token.
        Log.d("MotoSecure>>", "MotoIdManager - fetchTokenFromMotoAccount, Error in fetching Token, value=null");
        Boolean failed = Boolean.FALSE;
        ((TokenCallback) this.target).invoke(failed, null);
    }

    @Override
    public void onIndoorBuildingFocused() {
        ((IndoorListener) ((MutableState) ((MapCallbacks) this.target).listenerHolder.state).getValue()).getClass();
    }

    @Override
    public void onIndoorLevelActivated(IndoorBuilding indoorBuilding) {
        Intrinsics.checkNotNullParameter(indoorBuilding, "building");
        ((IndoorListener) ((MutableState) ((MapCallbacks) this.target).listenerHolder.state).getValue()).getClass();
    }

    @Override
    public void onLoginFail(String str) {
        String msg = "onLoginFail:" + str;
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d("MotoSecure>>", "MotoIdManager - " + msg);
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        String msg = "onLoginSuccess userInfo:" + userInfo;
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d("MotoSecure>>", "MotoIdManager - ".concat(msg));
        // Hands the MotoIdApi target to a LoginSuccessTask and launches it in GlobalScope. Because
        // of that scope, the task is not tied to any screen's lifetime.
        Coroutines.launch(GlobalScope.INSTANCE, null, 0, new LoginSuccessTask((MotoIdApi) this.target, null), 3);
    }

    /**
     * Looks up the node for the dragged marker, copies the marker's current position into the
     * node's state, then marks the drag state as DRAG. If no node matches the marker, neither the
     * position nor the drag state changes.
     */
    @Override
    public void onMarkerDrag(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        MapMarkerAdapter mapMarkerAdapter = (MapMarkerAdapter) this.target;
        // findMarkerNode returns null when the adapter has no node for this marker, and both null
        // checks below depend on that.
        MarkerNode node = PlaceColumns.findMarkerNode(mapMarkerAdapter.markerNodes, marker);
        MarkerState markerState = node != null ? node.markerState : null;
        if (markerState != null) {
            LatLng position = marker.getPosition();
            Intrinsics.checkNotNullExpressionValue(position, "marker.position");
            ((MutableState) markerState.position).setValue(position);
        }
        MarkerState state = node != null ? node.markerState : null;
        if (state == null) {
            return;
        }
        DragState dragState = DragState.DRAG;
        ((MutableState) state.dragState).setValue(dragState);
    }

    /**
     * Same sequence as onMarkerDrag, but the final drag state is END, so observers see the last
     * position together with the end of the drag.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        MapMarkerAdapter mapMarkerAdapter = (MapMarkerAdapter) this.target;
        MarkerNode node = PlaceColumns.findMarkerNode(mapMarkerAdapter.markerNodes, marker);
        MarkerState markerState = node != null ? node.markerState : null;
        if (markerState != null) {
            LatLng position = marker.getPosition();
            Intrinsics.checkNotNullExpressionValue(position, "marker.position");
            ((MutableState) markerState.position).setValue(position);
        }
        MarkerState state = node != null ? node.markerState : null;
        if (state == null) {
            return;
        }
        DragState dragState = DragState.END;
        ((MutableState) state.dragState).setValue(dragState);
    }

    /**
     * Same sequence as onMarkerDrag, but the drag state is START. The position is written first,
     * so the start state is paired with where the drag began.
     */
    @Override
    public void onMarkerDragStart(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        MapMarkerAdapter mapMarkerAdapter = (MapMarkerAdapter) this.target;
        MarkerNode node = PlaceColumns.findMarkerNode(mapMarkerAdapter.markerNodes, marker);
        MarkerState markerState = node != null ? node.markerState : null;
        if (markerState != null) {
            LatLng position = marker.getPosition();
            Intrinsics.checkNotNullExpressionValue(position, "marker.position");
            ((MutableState) markerState.position).setValue(position);
        }
        MarkerState state = node != null ? node.markerState : null;
        if (state == null) {
            return;
        }
        DragState dragState = DragState.START;
        ((MutableState) state.dragState).setValue(dragState);
    }

    /**
     * Turns an account-service result into one callback call. A missing result or a missing lpsust
     * gives (false, null). An lpsust beginning with "USS" is an error code, not a token. For
     * example, "USS0103" is logged and gives (false, null), while "abc" gives (true, "abc").
     */
    @Override
    public void onResult(StInfo stInfo) {
        String token = null;
        String userid = stInfo != null ? stInfo.getUserid() : null;
        if (stInfo != null) {
            String lpsust = stInfo.getLpsust();
            if (lpsust != null) {
                // Clearing lpsust here makes the following null check send the error case down the
                // no-token branch.
                if (StringChecks.startsWith(lpsust, "USS")) {
                    String msg = "fetchTokenFromMotoAccount, Error in fetching Token, error=".concat(lpsust);
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Log.d("MotoSecure>>", "MotoIdManager - ".concat(msg));
                    lpsust = null;
                } else {
                    // The token value itself is kept out of the log.
                    String msg = "fetchTokenFromMotoAccount, userid=" + userid + ", token=***)}";
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Log.d("MotoSecure>>", "MotoIdManager - ".concat(msg));
                }
                if (lpsust != null) {
                    token = lpsust;
                } else {
                    Log.d("MotoSecure>>", "MotoIdManager - fetchTokenFromMotoAccount, no token");
                }
            } else {
                Log.d("MotoSecure>>", "MotoIdManager - fetchTokenFromMotoAccount, no token");
            }
        } else {
            Log.d("MotoSecure>>", "MotoIdManager - fetchTokenFromMotoAccount, no token");
        }
        // success is derived from token alone, so success and token always agree: true only with a
        // non-null token.
        Boolean success = token != null;
        ((TokenCallback) this.target).invoke(success, token);
    }

    @Override
    public void start() {
        // Looks up the verifying message by resource name at run time and shows it in the
        // activity's progress indicator.
        FindPasswordActivity activity = (FindPasswordActivity) this.target;
        activity.showProgress(activity.getString(ComposeLayoutBuilder.resourceId(activity.context, "string", "motoid_lsf_verifying")));
    }

    public void notifyViewVisibility(View view, int i, boolean z) {
        ((AutofillManager) this.target).notifyViewVisibilityChanged(view, i, z);
    }

    /**
     * Ends the pending request before reacting to the code, so the progress indicator and
     * pendingRequest are cleared on every branch. num is unboxed, so a null code throws
     * NullPointerException.
     */
    @Override
    public void showLoginError(Integer num) {
        FindPasswordActivity activity = (FindPasswordActivity) this.target;
        activity.dismissProgress();
        activity.pendingRequest = null;
        int intValue = num;
        // Codes 103, 100 and -203 each show a short custom toast with their own message. Code 0
        // moves on to the first recovery step. Any other code, for example 500, falls to the
        // generic login error text.
        if (intValue == 103) {
            Context context = activity.context;
            String string = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_error_uss_0103"));
            View inflate = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), null);
            ((TextView) inflate.findViewById(R.id.tv_toast)).setText(string);
            Toast toast = new Toast(context);
            // Duration 0 is Toast.LENGTH_SHORT.
            toast.setDuration(0);
            ComposeRememberHelper.applyLayout(toast, 81, 0, 200, inflate).setElevation(5.0f);
            toast.show();
        } else if (num.intValue() == 0) {
            // Passes the current account and realm ID to the first recovery step. Request code
            // 10003 is what the activity's result handling will see when that step returns.
            Intent intent = new Intent(activity, FindPasswordFirstStepActivity.class);
            intent.putExtra("current_account", activity.currentAccount);
            intent.putExtra("realm_id", activity.realmId);
            activity.startActivityForResult(intent, 10003);
        } else if (intValue == 100) {
            Context context2 = activity.context;
            String string2 = context2.getString(ComposeLayoutBuilder.resourceId(context2, "string", "motoid_lsf_error_wrong_email"));
            View inflate2 = LayoutInflater.from(context2).inflate(ComposeLayoutBuilder.resourceId(context2, "layout", "motoid_lsf_toast_layout"), null);
            ((TextView) inflate2.findViewById(R.id.tv_toast)).setText(string2);
            Toast toast2 = new Toast(context2);
            toast2.setDuration(0);
            ComposeRememberHelper.applyLayout(toast2, 81, 0, 200, inflate2).setElevation(5.0f);
            toast2.show();
        } else if (intValue == -203) {
            Context context3 = activity.context;
            String string3 = context3.getString(ComposeLayoutBuilder.resourceId(context3, "string", "motoid_lsf_no_network"));
            View inflate3 = LayoutInflater.from(context3).inflate(ComposeLayoutBuilder.resourceId(context3, "layout", "motoid_lsf_toast_layout"), null);
            ((TextView) inflate3.findViewById(R.id.tv_toast)).setText(string3);
            Toast toast3 = new Toast(context3);
            toast3.setDuration(0);
            ComposeRememberHelper.applyLayout(toast3, 81, 0, 200, inflate3).setElevation(5.0f);
            toast3.show();
        } else {
            Context context4 = activity.context;
            String string4 = context4.getString(ComposeLayoutBuilder.resourceId(context4, "string", "motoid_lsf_lenovouser_login_error20"));
            View inflate4 = LayoutInflater.from(context4).inflate(ComposeLayoutBuilder.resourceId(context4, "layout", "motoid_lsf_toast_layout"), null);
            ((TextView) inflate4.findViewById(R.id.tv_toast)).setText(string4);
            Toast toast4 = new Toast(context4);
            toast4.setDuration(0);
            ComposeRememberHelper.applyLayout(toast4, 81, 0, 200, inflate4).setElevation(5.0f);
            toast4.show();
        }
    }

    /**
     * Pairs each pointer sample in the batch with what was recorded for the same pointer ID in the
     * previous batch, producing one PointerChange per ID. A pointer seen for the first time
     * reports its own uptime and position as the previous values, with previousDown false. This
     * makes a new press read as up-to-down.
     */
    public PointerEventResult buildLayoutState(PointerInputBatch batch, PositionMapper positionMapper) {
        ArrayList pointers = (ArrayList) batch.pointers;
        int size = pointers.size();
        LongSparseArray result = new LongSparseArray(size);
        int size2 = pointers.size();
        for (int i = 0; i < size2; i++) {
            PointerSample sample = (PointerSample) pointers.get(i);
            long id = sample.id;
            // target must be the LongSparseArray from constructor code 28. It persists across
            // calls and holds only pointers that were down at the end of the last batch.
            LongSparseArray previousRecords = (LongSparseArray) this.target;
            PointerRecord record = (PointerRecord) previousRecords.get(id);
            long previousUptime;
            boolean previousDown;
            long previousPosition;
            if (record == null) {
                previousUptime = sample.uptime;
                previousPosition = sample.position;
                previousDown = false;
            } else {
                // Previous positions are stored in screen coordinates and mapped to local
                // coordinates now. If the layout moved between batches, the previous and current
                // positions therefore share one coordinate space.
                previousPosition = positionMapper.screenToLocal(record.screenPosition);
                previousUptime = record.uptime;
                previousDown = record.down;
            }
            ArrayList history = sample.history;
            long scrollDelta = sample.scrollDelta;
            long originalPosition = sample.originalPosition;
            // Results are keyed by pointer ID, so if a batch repeats an ID, the later sample
            // replaces the earlier entry. That later sample's previous values come from the record
            // the earlier sample just wrote.
            result.put(sample.id, new PointerChange(sample.id, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown, sample.type, history, scrollDelta, originalPosition));
            long sampleId = sample.id;
            boolean down = sample.down;
            // Down pointers keep a record for the next batch. A lifted pointer loses its record,
            // so if the same ID appears again it is treated as new.
            if (down) {
                previousRecords.put(sampleId, new PointerRecord(sample.uptime, sample.screenPosition, down));
            } else {
                previousRecords.remove(sampleId);
            }
        }
        return new PointerEventResult(result, batch);
    }

    /**
     * Packs the magnifier's width into the high 32 bits and its height into the low 32 bits. For
     * example, width 100 and height 50 give 100 << 32 | 50 = 429496729650.
     */
    public long packSize() {
        Magnifier magnifier = (Magnifier) this.target;
        // Masking the height with 0xffffffffL stops a negative height from sign-extending over the
        // width bits.
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
    }

    public void writeByte2(byte b) {
        ((Parcel) this.target).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel) this.target).writeFloat(f);
    }

    /**
     * Writes one type byte, then the float value unless the unit type matches 0. A unit type of
     * 4294967296 (1 << 32) writes byte 1 followed by the float. A unit type of 0 writes only byte
     * 0, so the reader must check the byte before reading a float.
     */
    public void writeOptionalLong(long j) {
        long unitType = TextUnits.unitType(j);
        byte typeCode = (byte) 0;
        if (!TextUnitTypes.matches(unitType, 0L)) {
            if (TextUnitTypes.matches(unitType, 4294967296L)) {
                typeCode = 1;
            } else if (TextUnitTypes.matches(unitType, 8589934592L)) {
                typeCode = 2;
            }
        }
        writeByte2(typeCode);
        if (!TextUnitTypes.matches(TextUnits.unitType(j), 0L)) {
            writeFloat2(TextUnits.value(j));
        }
    }

    /**
     * Draws random IDs until one is not already in the keyset. The loop runs under the instance
     * lock, so the chosen ID stays unused until addKey appends the key.
     */
    public KeysetKey createKey(KeyData keyData, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        synchronized (this) {
            int keyId = RandomIds.randomKeyId();
            while (hasKeyId(keyId)) {
                keyId = RandomIds.randomKeyId();
            }
            // The prefix type is checked only after the ID search, so a rejected call still spends
            // the ID draws but adds nothing.
            if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            // The new key is built with the given key data, the chosen ID and the prefix type, and
            // is always enabled.
            MessageBuilder builder = KeysetKey.newBuilder();
            builder.copyOnWrite();
            KeysetKey.setKeyData((KeysetKey) builder.instance, keyData);
            builder.copyOnWrite();
            KeysetKey.setKeyId((KeysetKey) builder.instance, keyId);
            builder.copyOnWrite();
            KeysetKey.setEnabled((KeysetKey) builder.instance);
            builder.copyOnWrite();
            KeysetKey.setOutputPrefixType((KeysetKey) builder.instance, outputPrefixType);
            return (KeysetKey) builder.build();
        }
    }

    /**
     * Parses and validates the serialized key format, creates a key from it, and packs the key
     * into KeyData with the manager's type URL, the serialized key bytes and the manager's
     * material type. A format that fails to parse surfaces as GeneralSecurityException rather than
     * the parser's own exception.
     */
    public KeyData createSerializedKey(Bytes serializedKeyFormat) throws GeneralSecurityException {
        KeyManager keyManager = (KeyManager) this.target;
        try {
            KeyFactory keyFactory = keyManager.keyFactory();
            MessageLite keyFormat = keyFactory.parseKeyFormat(serializedKeyFormat);
            keyFactory.validateKeyFormat(keyFormat);
            MessageLite key = keyFactory.createKey(keyFormat);
            MessageBuilder builder = KeyData.newBuilder();
            String keyType = keyManager.getKeyType();
            builder.copyOnWrite();
            KeyData.setTypeUrl((KeyData) builder.instance, keyType);
            LiteralBytes value;
            try {
                // The buffer is sized to the key's reported serialized size, so the write must
                // fill it exactly.
                int size = ((GeneratedMessage) key).getSerializedSize(null);
                byte[] bytes = new byte[size];
                ArrayEncoder encoder = new ArrayEncoder(bytes, size);
                key.writeTo(encoder);
                // Any bytes left unwritten mean the size and the written output disagree. That is
                // reported as IllegalStateException instead of returning a key with trailing zero
                // bytes.
                if (encoder.limit - encoder.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                value = new LiteralBytes(bytes);
            } catch (IOException e) {
                // IOException from an in-memory write is rethrown unchecked, keeping the method's
                // checked exceptions to GeneralSecurityException.
                throw new RuntimeException(key.serializingExceptionMessage("ByteString"), e);
            }
            builder.copyOnWrite();
            KeyData.setValue((KeyData) builder.instance, value);
            KeyMaterialType keyMaterialType = keyManager.getKeyMaterialType();
            builder.copyOnWrite();
            KeyData.setKeyMaterialType((KeyData) builder.instance, keyMaterialType);
            return (KeyData) builder.build();
        } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }
}
