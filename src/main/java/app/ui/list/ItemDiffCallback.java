package app.ui.list;

import z2.u_2;

/**
 * viewType only tags the instance; the adapters here pass 0, 1 and 2.
 */
public final class ItemDiffCallback extends u_2 {

    public final int viewType;

    public ItemDiffCallback(int viewType) {
        this.viewType = viewType;
    }
}
