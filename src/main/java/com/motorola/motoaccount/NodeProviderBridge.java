// The platform accessibility node provider that hands each call on to a compat provider (MultiRoleHolder kind 6).
package com.motorola.motoaccount;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final MultiRoleHolder compat;

    public NodeProviderBridge(MultiRoleHolder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null from the compat provider is returned as null instead of being unwrapped.
        AccessibilityNodeInfoCompat info = compat.getItemAt(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // focus is the focus type the platform asks about; the found compat node is unwrapped or
        // passed on as null in the same way.
        AccessibilityNodeInfoCompat info = compat.findItem(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The handled-or-not result comes straight from the compat provider.
        return compat.onAction(virtualViewId, action, arguments);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // Wraps the platform node so the compat provider can add the extra data for extraDataKey
        // to that same node.
        compat.notifyCallback(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments);
    }
}
