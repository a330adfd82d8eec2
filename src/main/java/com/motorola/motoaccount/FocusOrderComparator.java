/*
 * Packs thirteen ordering branches into one Comparator, chosen by the int kind given at
 * construction. The five static instances use kinds 0 to 4, and higher kinds come only through the
 * constructor. Every branch casts both arguments to its own type, so a comparator must be used
 * only with collections of that type or compare throws ClassCastException. The rules cover
 * focus-tree order, rectangle orders for left-to-right and right-to-left scans, node depth, sort
 * keys, byte arrays, view elevation, scroll entries, tooltip order and view tops.
 */
package com.motorola.motoaccount;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.WeakHashMap;

import kotlin.Pair;

public final class FocusOrderComparator implements Comparator {
    /**
     * Kind 0 orders active focus targets by their position in the focus tree.
     */
    public static final FocusOrderComparator ROOT_ORDER = new FocusOrderComparator(0);
    /**
     * Kind 1 orders FocusItem bounds by left, then top, bottom and right, all ascending.
     */
    public static final FocusOrderComparator BOUNDS_ORDER = new FocusOrderComparator(1);
    /**
     * Kind 2 orders FocusModifier nodes with the deepest first.
     */
    public static final FocusOrderComparator DIMENSION_ORDER = new FocusOrderComparator(2);
    /**
     * Kind 3 orders FocusItem bounds with the larger right edge first.
     */
    public static final FocusOrderComparator SIZE_ORDER = new FocusOrderComparator(3);
    /**
     * Kind 4 orders pairs by the top, then the bottom, of the BoundsRect in first place.
     */
    public static final FocusOrderComparator POSITION_ORDER = new FocusOrderComparator(4);
    /**
     * Selects the branch in compare; any value above 11 falls to the default view-top order.
     */
    public final int kind;

    public FocusOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                FocusTarget first = (FocusTarget) obj;
                FocusTarget second = (FocusTarget) obj2;
                // Active targets come first, and two inactive ones compare equal.
                if (!ColorResources.isActive(first) || !ColorResources.isActive(second)) {
                    if (ColorResources.isActive(first)) {
                        return -1;
                    }
                    return ColorResources.isActive(second) ? 1 : 0;
                }
                FocusModifier firstNode = ComposeLayoutBuilder.focusModifierOf(first);
                FocusModifier secondNode = ComposeLayoutBuilder.focusModifierOf(second);
                // The same focus node on both sides compares as 0.
                if (!Intrinsics.areEqual(firstNode, secondNode)) {
                    // Paths from the root down to each node.
                    ArrayList firstPath = new ArrayList();
                    // Each path is built by inserting at index 0 while walking up through parents,
                    // so index 0 holds the root.
                    while (firstNode != null) {
                        firstPath.add(0, firstNode);
                        firstNode = firstNode.parent();
                    }
                    ArrayList secondPath = new ArrayList();
                    while (secondNode != null) {
                        secondPath.add(0, secondNode);
                        secondNode = secondNode.parent();
                    }
                    // Walks both paths up to the shorter length, and at the first depth where the
                    // nodes differ, their order() values decide. Example: paths [R, A, B] and [R,
                    // C] differ at depth 1, so A.order() is compared with C.order().
                    int lastIndex = Math.min(firstPath.size() - 1, secondPath.size() - 1);
                    if (lastIndex >= 0) {
                        int depth = 0;
                        while (true) {
                            if (!Intrinsics.areEqual(firstPath.get(depth), secondPath.get(depth))) {
                                return Intrinsics.compare(((FocusModifier) firstPath.get(depth)).order(), ((FocusModifier) secondPath.get(depth)).order());
                            }
                            if (depth == lastIndex) {
                                break;
                            }
                            depth++;
                        }
                    }
                    // Reached when one path is a prefix of the other, meaning one node is an
                    // ancestor of the other; nodes under different roots are decided at depth 0
                    // and never get here.
                    throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                }
                return 0;
            }
            case 1: {
                FocusItem firstItem = (FocusItem) obj;
                FocusItem secondItem = (FocusItem) obj2;
                BoundsRect firstBounds = firstItem.bounds();
                BoundsRect secondBounds = secondItem.bounds();
                int result = Float.compare(firstBounds.left, secondBounds.left);
                // Ties on left fall through to top, then bottom, then right; with equal left and
                // top edges and bottoms of 10 and 20, the first rect sorts before the second.
                if (result == 0 && (result = Float.compare(firstBounds.top, secondBounds.top)) == 0 && (result = Float.compare(firstBounds.bottom, secondBounds.bottom)) == 0) {
                    return Float.compare(firstBounds.right, secondBounds.right);
                }
                return result;
            }
            case 2: {
                FocusModifier firstNode = (FocusModifier) obj;
                FocusModifier secondNode = (FocusModifier) obj2;
                // The arguments are swapped so the deeper node sorts first. Equal depths fall back
                // to hashCode, so two distinct nodes with equal depth and hash compare as 0.
                int result = Intrinsics.compare(secondNode.depth, firstNode.depth);
                return result == 0 ? Intrinsics.compare(firstNode.hashCode(), secondNode.hashCode()) : result;
            }
            case 3: {
                FocusItem firstItem = (FocusItem) obj;
                FocusItem secondItem = (FocusItem) obj2;
                BoundsRect firstBounds = firstItem.bounds();
                BoundsRect secondBounds = secondItem.bounds();
                // Mirror of kind 1 for right-to-left scans: the larger right edge comes first,
                // then top and bottom ascending, then the larger left edge first.
                int result = Float.compare(secondBounds.right, firstBounds.right);
                if (result == 0 && (result = Float.compare(firstBounds.top, secondBounds.top)) == 0 && (result = Float.compare(firstBounds.bottom, secondBounds.bottom)) == 0) {
                    return Float.compare(secondBounds.left, firstBounds.left);
                }
                return result;
            }
            case 4: {
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Only the BoundsRect in the pair's first slot is read; the second element never
                // affects the order.
                int result = Float.compare(((BoundsRect) pair.getFirst()).top, ((BoundsRect) pair2.getFirst()).top);
                return result == 0 ? Float.compare(((BoundsRect) pair.getFirst()).bottom, ((BoundsRect) pair2.getFirst()).bottom) : result;
            }
            // Kinds 5 and 6 share one body, which compares SortKey values with
            // FlowBuilder.compareKeys.
            case 5:
                return FlowBuilder.compareKeys(((SortKey) obj).value, ((SortKey) obj2).value);
            case 6:
                return FlowBuilder.compareKeys(((SortKey) obj).value, ((SortKey) obj2).value);
            case 7: {
                byte[] firstBytes = (byte[]) obj;
                byte[] secondBytes = (byte[]) obj2;
                // Shorter arrays sort first, and equal lengths compare byte by byte as signed
                // values, so {1, -1} sorts before {1, 1}.
                int result = Integer.compare(firstBytes.length, secondBytes.length);
                if (result == 0) {
                    for (int index = 0; index < firstBytes.length; index++) {
                        result = Byte.compare(firstBytes[index], secondBytes[index]);
                        if (result != 0) {
                            return result;
                        }
                    }
                    return result;
                }
                return result;
            }
            case 8: {
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap viewMap = ViewCompatHolder.viewMap;
                float firstZ = WindowMetricsHelper.zOf(view);
                float secondZ = WindowMetricsHelper.zOf(view2);
                // Higher z sorts first; if either z is NaN, both tests fail and 0 is returned.
                if (firstZ > secondZ) {
                    return -1;
                }
                if (firstZ < secondZ) {
                    return 1;
                }
                return 0;
            }
            case 9: {
                FocusModifier firstNode = (FocusModifier) obj;
                FocusModifier secondNode = (FocusModifier) obj2;
                // Opposite of kind 2: shallower nodes come first, with the same hashCode
                // tie-break.
                int result = Intrinsics.compare(firstNode.depth, secondNode.depth);
                return result == 0 ? Intrinsics.compare(firstNode.hashCode(), secondNode.hashCode()) : result;
            }
            case 10: {
                ScrollEntry firstEntry = (ScrollEntry) obj;
                ScrollEntry secondEntry = (ScrollEntry) obj2;
                RecyclerView recyclerView = firstEntry.recyclerView;
                // Entries with a RecyclerView sort before those without one.
                if ((recyclerView == null) != (secondEntry.recyclerView == null)) {
                    if (recyclerView != null) {
                        return -1;
                    }
                } else {
                    // Among entries that match on that test, urgent ones come first, then higher
                    // speed, then smaller distance. Speeds of 5 and 3 give 3 - 5 = -2, which
                    // places the faster entry first.
                    boolean urgent = firstEntry.urgent;
                    if (urgent == secondEntry.urgent) {
                        int result = secondEntry.speed - firstEntry.speed;
                        if (result != 0) {
                            return result;
                        }
                        result = firstEntry.distance - secondEntry.distance;
                        if (result != 0) {
                            return result;
                        }
                        return 0;
                    }
                    if (urgent) {
                        return -1;
                    }
                }
                return 1;
            }
            case 11: {
                TooltipDefaults tooltipDefaults = (TooltipDefaults) obj;
                TooltipDefaults tooltipDefaults2 = (TooltipDefaults) obj2;
                // Orders ascending by the order field.
                return tooltipDefaults.order - tooltipDefaults2.order;
            }
            // The default branch covers kind 12 and any other unmatched kind, ordering views by
            // getTop ascending.
            default: {
                View view3 = (View) obj;
                View view4 = (View) obj2;
                return view3.getTop() - view4.getTop();
            }
        }
    }
}
