package app.compass;

import locationsettings.BaseEvent;

/**
 * Pairs an int kind with an arbitrary payload. Both are fixed at construction.
 */
public final class TaggedValue extends BaseEvent {
    public final int kind;
    public final Object payload;

    public TaggedValue(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }
}
