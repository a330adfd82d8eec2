/*
 * Gathers unrelated behaviours in one class with an int tag, so each instance can serve any of the
 * implemented interfaces, and the tag only changes what toString reports. Static helpers remove a
 * key from a persistent linked map held in a shared state holder, retrying a compare-and-set until
 * no other writer interferes. Another helper deletes text around an editor cursor, counted in
 * chars or code points and widened to cover overlapping EmojiSpans. Other helpers keep a malware
 * package set and an onboarding flag in device-protected SharedPreferences, encode bytes as
 * uppercase hex and lazily create one SingletonState under a class lock.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ValueTag implements ContextKey, androidx.compose.runtime.SnapshotMutationPolicy, InterceptFilter, BufferSpec, KeyProvider, androidx.compose.foundation.layout.Arrangement.Horizontal, ErrorListener, ByteTransformer, NodeDrainer, ReleasableHolder, WriteTarget, PositionScaler {
    public static ValueTag cachedInstance;
    public static final ValueTag TAG_2 = new ValueTag(2);
    public static final ValueTag TAG_3 = new ValueTag(3);
    public static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static ValueTag lastInstance = null;
    /**
     * Indexed by a nibble from 0 to 15 in bytesToHex.
     */
    public static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final ValueTag TAG_5 = new ValueTag(5);
    public static final ValueTag TAG_6 = new ValueTag(6);
    public static final ValueTag TAG_7 = new ValueTag(7);
    public static final ValueTag STRUCTURAL_EQUALITY_POLICY = new ValueTag(8);
    public static final ValueTag TAG_9 = new ValueTag(9);
    /**
     * Only toString reads this: 8, 11 and 21 get fixed labels and every other value falls back to
     * the default Object string.
     */
    public final int tag;

    // Unlinks the entry for the given key from the linked state and reconnects its neighbours, retrying until the swap succeeds.
    public static final void removeEntry(MotoAppHelper app) {
        StateHolderProvider holderProvider;
        Object value;
        PersistentState persistentState;
        do {
            // Each attempt reads a fresh snapshot, so a retry after a failed swap starts from the
            // other writer's result.
            holderProvider = EntryStore.state;
            value = (StateValue) holderProvider.getValue();
            persistentState = (PersistentState) value;
            PersistentMap map = persistentState.map;
            TwoValueHolder pair = (TwoValueHolder) map.get(app);
            if (pair != null) {
                boolean hasPrevious = false;
                // A null key hashes to 0.
                int hash = app != null ? app.hashCode() : 0;
                MapNode root = map.root;
                MapNode newRoot = root.remove(hash, app, 0);
                // The map is rebuilt only when the root node changed; a null root means the last
                // entry went, so the shared EMPTY map is used and the size otherwise drops by one.
                if (root != newRoot) {
                    map = newRoot == null ? PersistentMap.EMPTY : new PersistentMap(newRoot, map.size - 1);
                }
                Alignments unset = Alignments.UNSET;
                Object previous = pair.first;
                // UNSET in either slot of the pair marks a missing neighbour, meaning the entry
                // sits at that end of the chain.
                if (previous != unset) {
                    hasPrevious = true;
                }
                Object next = pair.second;
                if (hasPrevious) {
                    TwoValueHolder pair2 = (TwoValueHolder) map.get(previous);
                    // The previous entry keeps its own predecessor but now points forward to the
                    // removed entry's successor.
                    map = map.put(previous, new TwoValueHolder(pair2.first, next));
                }
                if (next != unset) {
                    TwoValueHolder pair3 = (TwoValueHolder) map.get(next);
                    // The next entry keeps its own successor but now points back to the removed
                    // entry's predecessor.
                    map = map.put(next, new TwoValueHolder(previous, pair3.second));
                }
                // With no predecessor the removed entry was the left end, so its successor becomes
                // the left end; with no successor, its predecessor becomes the right end.
                persistentState = new PersistentState(previous != unset ? persistentState.left : next, next != unset ? persistentState.right : previous, map);
            }
            // When the key was absent, the snapshot is unchanged and the method returns without a
            // swap.
            if (value == persistentState) {
                return;
            }
            Symbol nullSymbol = StateSymbols.NULL;
            // A null current value is replaced by StateSymbols.NULL before it is passed as the
            // expected value to compareAndSet.
            if (value == null) {
                value = nullSymbol;
            }
        } while (!holderProvider.compareAndSet(value, persistentState));
    }

    // Deletes text around the collapsed selection, widened to cover any SpanType spans it touches.
    public static boolean deleteSurroundingText(android.view.inputmethod.InputConnection editorHolder, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Null text or a negative length returns false with nothing deleted.
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor is handled; no selection or a selected range returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false;
            }
            int end;
            if (inCodePoints) {
                // Counts code points backwards: a plain char costs one, a low surrogate must be
                // preceded by a high surrogate and the pair costs one. For "a😀b" with the cursor
                // at 4 and beforeLength 2, 'b' leaves 1, the pair leaves 0 and the start ends at
                // 1.
                int remaining = Math.max(beforeLength, 0);
                int length = editable.length();
                findStart:
                {
                    if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                        scanBackward:
                        while (true) {
                            boolean pendingLow = false;
                            while (true) {
                                if (remaining == 0) {
                                    break findStart;
                                }
                                // Running past the text start clamps the start to 0, but stopping
                                // halfway through a pair marks the range invalid.
                                if (--selectionStart < 0) {
                                    if (pendingLow) {
                                        break scanBackward;
                                    }
                                    selectionStart = 0;
                                    break findStart;
                                }
                                char charAt = editable.charAt(selectionStart);
                                if (pendingLow) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break scanBackward;
                                    }
                                    remaining--;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remaining--;
                                    continue;
                                }
                                // A high surrogate met first, or a low one without its high
                                // partner, is a broken pair and makes the start -1.
                                if (Character.isHighSurrogate(charAt)) {
                                    break scanBackward;
                                }
                                pendingLow = true;
                            }
                        }
                    }
                    selectionStart = -1;
                }
                int remainingAfter = Math.max(afterLength, 0);
                // end starts at the text length, so running out of text before the count is spent
                // keeps the full length as the end.
                end = editable.length();
                findEnd:
                {
                    if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                        scanForward:
                        while (true) {
                            boolean pendingHigh = false;
                            while (true) {
                                if (remainingAfter == 0) {
                                    end = selectionEnd;
                                    break findEnd;
                                }
                                if (selectionEnd >= end) {
                                    if (pendingHigh) {
                                        break scanForward;
                                    }
                                    break findEnd;
                                }
                                char charAt2 = editable.charAt(selectionEnd);
                                if (pendingHigh) {
                                    if (!Character.isLowSurrogate(charAt2)) {
                                        break scanForward;
                                    }
                                    remainingAfter--;
                                    selectionEnd++;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt2)) {
                                    remainingAfter--;
                                    selectionEnd++;
                                    continue;
                                }
                                // Scanning forwards, a lone low surrogate or a high surrogate not
                                // followed by a low one makes the end -1.
                                if (Character.isLowSurrogate(charAt2)) {
                                    break scanForward;
                                }
                                selectionEnd++;
                                pendingHigh = true;
                            }
                        }
                    }
                    end = -1;
                }
                // Either side landing on a broken surrogate pair rejects the whole request.
                if (selectionStart == -1 || end == -1) {
                    return false;
                }
            } else {
                // Without code points the lengths are plain char counts, clamped to the text
                // bounds with no surrogate check.
                selectionStart = Math.max(selectionStart - beforeLength, 0);
                end = Math.min(selectionEnd + afterLength, editable.length());
            }
            androidx.emoji2.text.EmojiSpan[] spans = editable.getSpans(selectionStart, end, androidx.emoji2.text.EmojiSpan.class);
            // Text is deleted only when at least one EmojiSpan overlaps the range; with none the
            // method returns false and leaves the text alone.
            if (spans != null && spans.length > 0) {
                int deleteStart = selectionStart;
                int deleteEnd = end;
                for (androidx.emoji2.text.EmojiSpan type : spans) {
                    // The range grows to the full extent of every overlapping span, so an emoji is
                    // never cut in half.
                    deleteStart = Math.min(editable.getSpanStart(type), deleteStart);
                    deleteEnd = Math.max(editable.getSpanEnd(type), deleteEnd);
                }
                int from = Math.max(deleteStart, 0);
                int to = Math.min(deleteEnd, editable.length());
                // The deletion is wrapped in a batch edit on the connection so it is grouped as
                // one edit.
                editorHolder.beginBatchEdit();
                editable.delete(from, to);
                editorHolder.endBatchEdit();
                return true;
            }
        }
        return false;
    }

    public static Set getMalwarePackages(SharedPreferences sharedPreferences) {
        Set<String> stringSet = sharedPreferences.getStringSet("malwarePkgList", new HashSet<>());
        // Without a stored set, an empty set is returned.
        return stringSet == null ? Collections.emptySet() : stringSet;
    }

    public static SharedPreferences getDeviceProtectedPrefs(Context context) {
        Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        // The shared preferences file is moved from the credential storage context to
        // device-protected storage on each call; a failed move is only logged and the
        // device-protected file is still returned.
        if (!createDeviceProtectedStorageContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
            Log.d("FbeUtils", "Failed to migrate shared preferences");
        }
        SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("app_prefs_file", 0);
        return sharedPreferences;
    }

    public static void saveMalwarePackages(SharedPreferences sharedPreferences, Set set) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The set is copied before storing, and apply writes to disk asynchronously.
        edit.putStringSet("malwarePkgList", new HashSet(set));
        edit.apply();
    }

    public static void setOnBoardingDone(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The flag is only ever set to true here.
        edit.putBoolean("isOnBoardingDone", true);
        edit.apply();
    }

    @Override
    public boolean canIntercept(GraphicsTarget graphicsTarget) {
        return true;
    }

    @Override
    public void writeData(GraphicsTarget target, long position, HitResultList results, int type, boolean flag) {
        target.hitTest(position, results, type, flag);
    }

    @Override
    public byte[] transform(int i, int i2, byte[] bytes) {
        // Copies i2 bytes starting at offset i; for i 2 and i2 3 the result holds bytes 2 to 4.
        return Arrays.copyOfRange(bytes, i, i2 + i);
    }

    @Override
    public int getBufferSize() {
        return 16;
    }

    @Override
    public void onReset() {
    }

    @Override
    public boolean equivalent(Object obj, Object obj2) {
        // Compares with null-aware equals, so two nulls are equivalent.
        return kotlin.jvm.internal.Intrinsics.areEqual(obj, obj2);
    }

    @Override
    public Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup for the algorithm.
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public void arrange(androidx.compose.ui.unit.Density measurer, int i, int[] sizes, androidx.compose.ui.unit.LayoutDirection direction, int[] outPositions) {
        // The layout direction is not passed on, so placement is the same for left-to-right and
        // right-to-left.
        ArrangementSpecs.placeAtEnd(i, sizes, outPositions, false);
    }

    // Visits every reachable node whose kind set has bit 0x10, following delegate chains; always returns false.
    @Override
    public boolean drainNodeQueue(androidx.compose.ui.Modifier.Node node) {
        androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node> queue = null;
        while (true) {
            int matches = 0;
            if (node == null) {
                return false;
            }
            // Pointer input nodes are cancelled and not searched further.
            if (node instanceof androidx.compose.ui.node.PointerInputModifierNode) {
                ((androidx.compose.ui.node.PointerInputModifierNode) node).onCancelPointerInput();
            } else if ((node.getKindSet$ui() & 16) != 0 && node instanceof androidx.compose.ui.node.DelegatingNode) {
                // Walks the delegate chain through child links; the first matching delegate
                // becomes the next node directly, and once a second one is found the pending node
                // and every later match are pushed onto the queue.
                for (androidx.compose.ui.Modifier.Node child = ((androidx.compose.ui.node.DelegatingNode) node).getDelegate$ui(); child != null; child = child.getChild$ui()) {
                    if ((child.getKindSet$ui() & 16) != 0) {
                        if (++matches == 1) {
                            node = child;
                        } else {
                            if (queue == null) {
                                // The queue is created lazily with room for 16 nodes, only when a
                                // node has more than one matching delegate.
                                queue = new androidx.compose.runtime.collection.MutableVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
                            }
                            if (node != null) {
                                queue.add(node);
                                node = null;
                            }
                            queue.add(child);
                        }
                    }
                }
                // Exactly one match continues with that delegate in place; otherwise the next node
                // comes from the queue.
                if (matches == 1) {
                    continue;
                }
            }
            node = ComposeLayoutBuilder.popNext(queue);
        }
    }

    @Override
    public androidx.compose.ui.graphics.Outline createRectShape(long size, androidx.compose.ui.unit.LayoutDirection direction, Measurer measurer) {
        float overhang = measurer.toPx(ShapeInsets.HORIZONTAL_OVERHANG);
        // The size packs the width's float bits in the high 32 bits and the height's in the low
        // 32, so a width of 100 with an overhang of 4 gives a rectangle from -4 to 104
        // horizontally and from 0 to the height vertically.
        androidx.compose.ui.geometry.Rect rect = new androidx.compose.ui.geometry.Rect(-overhang, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + overhang, Float.intBitsToFloat((int) (size & 4294967295L)));
        return new androidx.compose.ui.graphics.Outline.Rectangle(rect);
    }

    @Override
    public void onError(int i, Exception exc) {
    }

    @Override
    public void release(QueueHolder holder) {
        holder.release();
    }

    @Override
    public long packFloatPair(long first, long second) {
        float minScale = SecurityHubUtils2.minScale(first, second);
        // The same minimum scale fills both 32-bit halves, so the pair is uniform in x and y.
        return ((long) Float.floatToRawIntBits(minScale) << 32) | (Float.floatToRawIntBits(minScale) & 4294967295L);
    }

    @Override
    public Object scaleBy(ValueReader reader, float f) {
        // The read value is multiplied by f and boxed as a Float.
        return Float.valueOf(f * Dimension.readValue(reader));
    }

    public ValueTag(int i) {
        this.tag = i;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            char[] digits = HEX_DIGITS_UPPER;
            // Masking before the shift keeps negative bytes in range, so -1 becomes "FF" and 10
            // becomes "0A", high nibble first.
            sb.append(digits[(bytes[i] & 0xf0) >>> 4]);
            sb.append(digits[bytes[i] & 0xf]);
        }
        return sb.toString();
    }

    public String toString() {
        switch (this.tag) {
            case 8:
                return "StructuralEqualityPolicy";
            case 11:
                return "AbsoluteArrangement#Right";
            case 21:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public SingletonState getInstance() {
        // The fast path reads the instance without taking the lock.
        SingletonState singletonState = SingletonState.instance;
        if (singletonState != null) {
            return singletonState;
        }
        synchronized (ValueTag.class) {
            // The second read inside the lock stops two threads that both saw null from each
            // creating a SingletonState.
            singletonState = SingletonState.instance;
            if (singletonState == null) {
                singletonState = new SingletonState();
                SingletonState.instance = singletonState;
            }
        }
        return singletonState;
    }
}
