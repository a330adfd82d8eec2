/*
 * Keeps a text input node linked to a RepositoryHolder and tracks its latest layout coordinates in
 * observable state. Attaching stores the node in the holder's a slot, and detaching hands the node
 * to the holder's k method.
 */
package com.motorola.motoaccount;

public final class TextInputModifierNode extends Payload implements z40, f01, Callback {
    public RepositoryHolder focusNode;
    public final gz1 layoutCoordinatesState;
    public tg1 textFieldState;
    public ab3 textLayoutState;

    public TextInputModifierNode(RepositoryHolder repositoryHolder, tg1 textFieldState, ab3 textLayoutState) {
        this.focusNode = repositoryHolder;
        this.textFieldState = textFieldState;
        this.textLayoutState = textLayoutState;
        // Coordinates start as null until the first layout callback sets them.
        this.layoutCoordinatesState = androidx.compose.runtime.d.i(null);
    }

    @Override
    public final void attachFocus() {
        RepositoryHolder repositoryHolder = this.focusNode;
        // If the holder's slot already holds a node, a message is passed to o61.c before the slot
        // is overwritten.
        if (repositoryHolder.a != null) {
            o61.c("Expected textInputModifierNode to be null");
        }
        repositoryHolder.a = this;
    }

    @Override // com.motorola.motoaccount.f01
    public final void setLayoutCoordinates(s32 coordinates) {
        // Writing the state lets readers of layoutCoordinatesState see the new coordinates.
        this.layoutCoordinatesState.setValue(coordinates);
    }

    @Override
    public final void detachFocus() {
        this.focusNode.k(this);
    }
}
