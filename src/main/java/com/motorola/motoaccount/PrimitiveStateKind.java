/*
 * Factory of initial values selected by an integer kind: createValue switches on kind and returns
 * a fresh object, a shared constant, a boxed primitive, null, or the app's shared preferences. The
 * static instances are ready-made factories for most kinds, each built with 0 as the first
 * argument, so callers can pick one instead of constructing it.
 */
package com.motorola.motoaccount;

import android.graphics.PathMeasure;

import com.motorola.motoaccount.minified.Unit;

import java.util.LinkedHashMap;

public final class PrimitiveStateKind extends ScopedFunction implements ActionCallback {
    public static final PrimitiveStateKind falseKindDefault = new PrimitiveStateKind(0, 0);
    public static final PrimitiveStateKind falseKindZero = new PrimitiveStateKind(0, 1);
    public static final PrimitiveStateKind kindTwo = new PrimitiveStateKind(0, 2);
    public static final PrimitiveStateKind kindThree = new PrimitiveStateKind(0, 3);
    public static final PrimitiveStateKind kindFour = new PrimitiveStateKind(0, 4);
    public static final PrimitiveStateKind kindFive = new PrimitiveStateKind(0, 5);
    public static final PrimitiveStateKind kindSix = new PrimitiveStateKind(0, 6);
    public static final PrimitiveStateKind kindSeven = new PrimitiveStateKind(0, 7);
    public static final PrimitiveStateKind kindEight = new PrimitiveStateKind(0, 8);
    public static final PrimitiveStateKind kindNine = new PrimitiveStateKind(0, 9);
    public static final PrimitiveStateKind kindTen = new PrimitiveStateKind(0, 10);
    public static final PrimitiveStateKind kindEleven = new PrimitiveStateKind(0, 11);
    public static final PrimitiveStateKind kindTwelve = new PrimitiveStateKind(0, 12);
    public static final PrimitiveStateKind kindThirteen = new PrimitiveStateKind(0, 13);
    public static final PrimitiveStateKind kindFourteen = new PrimitiveStateKind(0, 14);
    public static final PrimitiveStateKind kindFifteen = new PrimitiveStateKind(0, 15);
    public static final PrimitiveStateKind kindSixteen = new PrimitiveStateKind(0, 16);
    public static final PrimitiveStateKind kindSeventeen = new PrimitiveStateKind(0, 17);
    public static final PrimitiveStateKind kindEighteen = new PrimitiveStateKind(0, 18);
    public static final PrimitiveStateKind kindNineteen = new PrimitiveStateKind(0, 19);
    public static final PrimitiveStateKind kindTwenty = new PrimitiveStateKind(0, 20);
    /**
     * Kinds 21 to 25 have no static instance; their switch cases are reached only through a
     * PrimitiveStateKind constructed directly.
     */
    public static final PrimitiveStateKind kindTwentySix = new PrimitiveStateKind(0, 26);
    public static final PrimitiveStateKind kindTwentySeven = new PrimitiveStateKind(0, 27);
    public static final PrimitiveStateKind kindTwentyEight = new PrimitiveStateKind(0, 28);
    /**
     * Kind 29 has no case of its own, so it falls to the default branch and yields the shared
     * preferences.
     */
    public static final PrimitiveStateKind kindTwentyNine = new PrimitiveStateKind(0, 29);
    /** Kind 28 under the name AccessTokenStore's lock uses. */
    public static final PrimitiveStateKind initializer = kindTwentyEight;
    /**
     * Kind is fixed at construction, so an instance always yields the same category of value.
     */
    public final int kind;

    public PrimitiveStateKind(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object createValue() {
        // Kinds that call new, such as 2, 3, 4 or 10, produce a distinct object on every call,
        // while kinds 9, 15, 16, 19 and 21 return the same constant each time.
        switch (this.kind) {
            // Kinds 0, 1 and 8 all yield false through autoboxing, which returns the cached
            // Boolean.FALSE.
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return new EmptyValue(23);
            case 3:
                return new ScrollState();
            case 4:
                return new PathMeasureHolder(new PathMeasure());
            case 5:
                // Kinds 5, 6, 11 and 12 yield null, so callers must accept a null initial value.
                return null;
            case 6:
                return null;
            case 7:
                return new RippleConfig();
            case 8:
                return false;
            case 9:
                return EmptyHolder.DEFAULT;
            case 10:
                return new StateMap(new LinkedHashMap());
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                return new PointerState();
            case 14:
                return new Dp(0);
            case 15:
                return EmptyBox.DEFAULT;
            case 16:
                return Colors.b;
            case 17:
                // The state is initialized before being returned, so this branch never hands it
                // out uninitialized.
                SharedState sharedState2 = new SharedState(Defaults.INITIAL_VALUE);
                sharedState2.initialize();
                return sharedState2;
            case 18:
                return new TypographyKey();
            case 19:
                return Unit.a;
            case 20:
                return new ItemList();
            case 21:
                return Unit.a;
            case 22:
                // Returned as a boxed Float.
                return 0.0F;
            case 23:
                return new IntSize(0, 0);
            case 24:
                return new AnchorState(AnchoredDraggableStates.Closed);
            case 25:
                return new IndexHolder(0);
            case 26:
                return new MotoIdApiImpl2();
            case 27:
                return new CryptoHelper();
            case 28:
                return new AccessTokenStore();
            // Kind 29 and any kind outside 0 to 28, negatives included, read the MotoId_SP
            // preferences from the manager's context with mode 0, Android's private mode; for
            // example, kind 40 lands here.
            default:
                return MotoIdApiManager.Companion.getInstance().getContext().getSharedPreferences("MotoId_SP", 0);
        }
    }
}
