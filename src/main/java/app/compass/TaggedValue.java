package app.compass;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import location.ResultDispatcher;

/**
 * Pairs an int kind with an arbitrary payload. Both are fixed at construction. As a location
 * callback it hands each update to ResultDispatcher type 2, which picks the page by kind.
 */
public final class TaggedValue extends LocationCallback {
    public final int kind;
    public final Object payload;

    public TaggedValue(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        new ResultDispatcher(2, locationResult).handleLocationResult(this);
    }
}
