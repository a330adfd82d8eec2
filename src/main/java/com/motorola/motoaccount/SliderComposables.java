/*
 * Builds a slider in Jetpack Compose in three layers. Slider keeps a remembered SliderController
 * for each value range and pushes the latest value and callback into it. SliderImpl resolves
 * default colors, and SliderLayout builds one layout node holding a thumb box and a track box,
 * filled by the caller's slots. Each layer follows Compose's restartable-group pattern: it folds
 * per-parameter change bits into a dirty mask, skips when nothing changed and the composer allows
 * it, and registers a block that reruns it with the same arguments. findClosestValue separately
 * snaps a value to the nearest tick.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.layout.LayoutModifiers;

import java.util.NoSuchElementException;

public abstract class SliderComposables {
    public static final float MaxThumbOffset = 2;
    public static final float ThumbSize = SliderSpecs.thumbSize;
    /**
     * This reads ThumbSize during static initialization, so it must stay declared after ThumbSize,
     * or it would see 0.
     */
    public static final long ThumbDpSize = ConfigReader.toDpSize(SliderComposables.ThumbSize, SliderSpecs.thumbDp);

    public static final float TrackHeight = SliderSpecs.trackHeight;
    public static final float TrackInset = SliderSpecs.trackInset;

    public static final void Slider(float value, ActionCallbackState onValueChange, Modifier modifier, boolean enabled, SliderColors colors, InteractionSource interactionSource, SliderSlot thumb, SliderSlot track, FloatRange valueRange, Composer composer, int changed) {
        composer.startRestartGroup(1191170377);
        // Each parameter owns a group of bits in dirty, where 4 means changed and 2 means
        // unchanged. Constant masks such as 0x6c00 and 0xc00000 are ORed in without a change
        // check.
        int dirty = changed | (composer.changedFloat(value) ? 4 : 2) | 0x6c00 | (composer.changed(colors) ? 131072 : 65536) | 0xc00000;
        int dirty1;
        if (composer.changed(valueRange)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // Skipping needs three things: the masked dirty bits must equal the fixed pattern, dirty1
        // & 3 must be 2 (range unchanged), and the composer must be skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int invalid = 1;
            // When the caller set bit 1 and the defaults are still valid, the defaults group is
            // skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // A new controller is remembered whenever the value range changes
            int rangeChanged = ((dirty1 & 0xe ^ 6) <= 4 || !composer.changed(valueRange)) && (dirty1 & 6) != 4 ? 0 : invalid;
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, as on the first composition, so a
            // controller is created then as well.
            if (rangeChanged != 0 || remembered == ComposerDefaults.EMPTY) {
                remembered = new SliderController(value, valueRange);
                composer.updateRememberedValue(remembered);
            }
            SliderController controller = (SliderController) remembered;
            // Callback and value are written on every pass, so a remembered controller sees the
            // newest ones while its range stays fixed.
            controller.changeCallback = onValueChange;
            controller.setValue(value);
            // SliderImpl receives null colors and the fixed mask 1794480. That mask is even, so
            // whenever SliderImpl does not skip, it resolves colors from SliderStyleDefaults.
            SliderImpl(controller, modifier, enabled, null, interactionSource, thumb, track, composer, 1794480);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the original changed bits so that a restart reruns Slider with
            // identical inputs.
            endRestartGroup.block = new SliderRecomposeBlock(value, onValueChange, modifier, enabled, colors, interactionSource, thumb, track, valueRange, changed);
        }
    }

    public static final void SliderImpl(SliderController controller, Modifier modifier, boolean enabled, SliderColors colors, InteractionSource interactionSource, SliderSlot thumb, SliderSlot track, Composer composer, int changed) {
        composer.startRestartGroup(-1303883986);
        int dirty;
        // Slots whose bits the caller already set are left as given, and only zero slots are
        // probed; each parameter owns a 3-bit slot, starting with the controller at 0x6.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The colors slot is marked 0x400 without a check, and it is later cleared through the
            // 0x1c00 mask before the bits are passed down.
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(interactionSource) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(thumb) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(track) ? 1048576 : 524288;
        }
        SliderColors resolvedColors;
        // When skipping, resolvedColors keeps the passed value so the recompose block reruns with
        // the same arguments.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedColors = colors;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x1c00;
                resolvedColors = colors;
            } else {
                SliderStyleDefaults defaults = SliderStyleDefaults.INSTANCE;
                resolvedColors = SliderStyleDefaults.colors(composer);
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Slots are 3 bits wide, so shifting right by 3 moves each group one parameter
            // earlier. In the mask passed down, modifier and controller swap places, enabled stays
            // where it is, and colors is dropped. interactionSource, thumb and track each move
            // down one slot to match SliderLayout's parameter order.
            int shifted = dirtyDefaults >> 3;
            SliderLayout(modifier, controller, enabled, interactionSource, thumb, track, composer,
                    dirtyDefaults & 0x380 | (shifted & 0xe | dirtyDefaults << 3 & 0x70) | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SliderImplRecomposeBlock(controller, modifier, enabled, resolvedColors, interactionSource, thumb, track, changed);
        }
    }

    public static final void SliderLayout(Modifier modifier, SliderController sliderController, boolean enabled, InteractionSource interactionSource, SliderSlot thumb, SliderSlot track, Composer composer, int changed) {
        composer.startRestartGroup(1390990089);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(sliderController) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(interactionSource) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(thumb) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(track) ? 131072 : 65536) : dirty;
        if ((dirty2 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The layout direction is read on every composition and stored on the controller
            // before isRtl is read below for the draggable modifier.
            sliderController.isRtl = composer.consume(UiLocals.LocalLayoutDirection) == LayoutDirection.Rtl;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier pressModifier;
            // A disabled slider installs no pointer-input handler, while the draggable modifier
            // still receives enabled and handles it itself.
            if (enabled) {
                SliderDragHandler dragHandler = new SliderDragHandler(sliderController, null);
                PointerConfig pointerConfig = PointerDefaults.config;
                PointerInputHandler pointerHandler = new PointerInputHandler(dragHandler);
                pressModifier = new SuspendPointerInputElement(sliderController, interactionSource, pointerHandler, 4);
            } else {
                pressModifier = emptyModifier;
            }
            Orientation orientation = Orientation.Horizontal;
            boolean isRtl = sliderController.isRtl;
            boolean isDragging = (Boolean) ((ObservableState) sliderController.draggingState).getValue();
            boolean stopHandlerChanged = composer.changedInstance(sliderController);
            Object onDragStopped = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // Remembered handlers are rebuilt only on the first composition or when the controller
            // instance changes; the same rule guards the measure policy and the thumb size
            // handler.
            if (stopHandlerChanged || onDragStopped == empty) {
                onDragStopped = new SliderKeyHandler(sliderController, null, 1);
                composer.updateRememberedValue(onDragStopped);
            }
            Modifier dragModifier = SliderKeyDefaults.draggable(emptyModifier, sliderController, orientation, enabled, interactionSource, isDragging, (ThreeArgContent) onDragStopped, isRtl, 32);
            StaticLocal interactiveLocal = InteractiveDefaults.LOCAL;
            // The chain applies the minimum interactive size, requires at least ThumbSize wide and
            // TrackHeight tall, adds semantics from TrackMeasureTarget, and then appends the
            // interactive element.
            Modifier sizedModifier = SemanticsModifiers.semantics(SizeKt.requiredSizeIn(modifier.then(MinimumInteractiveModifier.INSTANCE), SliderComposables.ThumbSize, TrackHeight, 0.0F,
                    0.0F, 12), false, new TrackMeasureTarget(1, sliderController, enabled)).then(InteractiveModifiers.ELEMENT);
            float fraction = sliderController.valueState.getFloatValue();
            FloatRange range = sliderController.valueRange;
            float rangeEnd = range.end;
            float rangeStart = range.start;
            FloatRange rangeCopy = new FloatRange(rangeStart, rangeEnd);
            // Modifier order matters: the focusable semantics come first, then the press handler,
            // then dragging.
            Modifier layoutModifier = FocusableKt.focusable(SemanticsModifiers.semantics(sizedModifier, true, new OffsetHandler(fraction, rangeCopy, 0)), enabled, interactionSource).then(pressModifier).then(dragModifier);
            boolean policyChanged = composer.changedInstance(sliderController);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new ThumbHandler(sliderController);
                composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;

            // Outer layout node holding the thumb and track boxes
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeLayoutBuilder.materialize(composer, layoutModifier);
            NodeFactory nodeFactory = NodeOperations.constructor;
            composer.startReusableNode();
            // inserting is true when this slot has no node yet, so one is created. Otherwise the
            // existing node is reused, and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOperations.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setCompositionLocals = NodeOperations.setCompositionLocals;
            NodeUpdater.set(composer, setCompositionLocals, localMap);
            NodeSetter setCompositeKeyHash = NodeOperations.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeys.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeOperations.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);

            // Thumb box
            Modifier thumbModifier = SizeKt.wrapContentWidth(LayoutModifiers.layoutId(emptyModifier, SliderComponent.THUMB));
            boolean sizeHandlerChanged = composer.changedInstance(sliderController);
            Object sizeHandler = composer.rememberedValue();
            if (sizeHandlerChanged || sizeHandler == empty) {
                sizeHandler = new ThumbLayoutHandler(sliderController, 0);
                composer.updateRememberedValue(sizeHandler);
            }
            Modifier thumbBoxModifier = LayoutModifiers.onSizeChanged(thumbModifier, (ActionCallbackState) sizeHandler);
            Alignment alignment = Alignments.TopStart;
            MeasurePolicy thumbPolicy = BoxMeasurePolicies.boxMeasurePolicy(alignment, false);
            int thumbKeyHash = composer.compoundKeyHash;
            LocalValueMap thumbLocalMap = composer.currentCompositionLocalMap();
            Modifier thumbMaterialized = ComposeLayoutBuilder.materialize(composer, thumbBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, thumbPolicy);
            NodeUpdater.set(composer, setCompositionLocals, thumbLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), thumbKeyHash)) {
                NodeKeys.updateCompositeKeyHash(thumbKeyHash, composer, thumbKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, thumbMaterialized);
            // stateBits moves the controller's slot (0x70) down to 0xe for the slot lambda's first
            // parameter. dirty2 >> 9 & 0x70 moves the thumb slot (0xe000) into the lambda's second
            // slot; the track call below uses >> 12 for its 0x70000 slot.
            int stateBits = dirty2 >> 3 & 0xe;
            thumb.invoke(sliderController, composer, dirty2 >> 9 & 0x70 | stateBits);
            // Closing the thumb box before the track box opens keeps the two boxes as sibling
            // children of the outer node.
            composer.end(true);

            // Track box
            Modifier trackModifier = LayoutModifiers.layoutId(emptyModifier, SliderComponent.TRACK);
            MeasurePolicy trackPolicy = BoxMeasurePolicies.boxMeasurePolicy(alignment, false);
            int trackKeyHash = composer.compoundKeyHash;
            LocalValueMap trackLocalMap = composer.currentCompositionLocalMap();
            Modifier trackMaterialized = ComposeLayoutBuilder.materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, trackPolicy);
            NodeUpdater.set(composer, setCompositionLocals, trackLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), trackKeyHash)) {
                NodeKeys.updateCompositeKeyHash(trackKeyHash, composer, trackKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, trackMaterialized);
            track.invoke(sliderController, composer, dirty2 >> 12 & 0x70 | stateBits);
            composer.end(true);
            // This second end closes the outer layout node opened above.
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SliderLayoutRecomposeBlock(modifier, sliderController, enabled, interactionSource, thumb, track, changed);
        }
    }

    /**
     * Snaps the value to the closest tick fraction mapped into the given bounds, or returns it
     * unchanged when there are no fractions.
     */
    public static final float findClosestValue(float value, float[] closestFractions, float lowerBoundValue, float upperBoundValue) {
        Number closest;
        if (closestFractions.length == 0) {
            closest = null;
        } else {
            float best = closestFractions[0];
            int length = closestFractions.length;
            int index = 1;
            int lastIndex = length - 1;
            // A single fraction is returned without any distance check; for example, fractions
            // {0.5} over the bounds 0..10 give 5 for any value.
            if (lastIndex == 0) {
                closest = best;
            } else {
                // Distances are measured in value space, after each fraction is mapped through
                // lerp, not between fractions directly.
                float bestDistance = Math.abs(Interpolation.lerp(lowerBoundValue, upperBoundValue, best) - value);
                // Indices 1..lastIndex are walked by hand. hasNext starts true here because the
                // lastIndex == 0 case has already returned.
                IntSteps indices = new IntSpan(1, lastIndex, 1);
                int step = indices.step;
                int last = indices.last;
                boolean hasNext = step > 0 ? 1 <= last : 1 >= last;
                if (!hasNext) {
                    index = last;
                }
                while (hasNext) {
                    int next;
                    if (index == last) {
                        if (!hasNext) {
                            throw new NoSuchElementException();
                        }
                        hasNext = false;
                        next = index;
                    } else {
                        next = index + step;
                    }
                    float candidate = closestFractions[index];
                    float distance = Math.abs(Interpolation.lerp(lowerBoundValue, upperBoundValue, candidate) - value);
                    // best is replaced only on a strictly smaller distance, so on a tie the
                    // earlier fraction wins. For example, fractions {0, 0.5, 1} over 0..10 with
                    // value 7 give distances 7, 2 and 3, and the result is 5.
                    if (Float.compare(bestDistance, distance) > 0) {
                        best = candidate;
                        index = next;
                        bestDistance = distance;
                        continue;
                    }
                    index = next;
                }
                closest = best;
            }
        }
        // With no fractions, the value comes back unchanged.
        return closest != null ? Interpolation.lerp(lowerBoundValue, upperBoundValue, closest.floatValue()) : value;
    }
}
