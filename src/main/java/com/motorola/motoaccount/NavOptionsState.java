// The builder state NavOptions are made from: the pop-up target and the animations (-1 none).
package com.motorola.motoaccount;

public final class NavOptionsState {
    public String popUpToRoute;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
    public int enterAnim = -1;
    public int exitAnim = -1;
}
