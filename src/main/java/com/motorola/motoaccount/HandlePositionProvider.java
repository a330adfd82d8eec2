// The current position of the start or end selection handle of a text field.
package com.motorola.motoaccount;

public final class HandlePositionProvider implements OffsetProvider {
    private final TextFieldSelectionManager manager;
    private final boolean isStartHandle;

    public HandlePositionProvider(TextFieldSelectionManager manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public long provide() {
        return manager.getHandlePosition(isStartHandle);
    }
}
