/*
 * Binder-side location callback that keeps a CallbackHolder, reports its own removal to the
 * holder's registration and lets that registration be swapped.
 */
package location;

import locationapi.LocationCallbackBase;

import holder.CallbackHolder;

import remote.ListenerRegistration;

public final class LocationCallbackStub extends LocationCallbackBase {

    public final CallbackHolder dispatcher;


    /**
     * Registers under the ILocationCallback interface token with code 2.
     */
    public LocationCallbackStub(CallbackHolder dispatcher) {
        super(2, "com.google.android.gms.location.ILocationCallback");
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onRemoved() {
        // Removal is reported as a ResultDispatcher of type 1 wrapping this stub.
        dispatcher.getRegistration().notifyListener(new ResultDispatcher(1, this));
    }

    public final void setCallback(ListenerRegistration listenerRegistration) {
        CallbackHolder listenerHolder = dispatcher;
        // Locking on the holder keeps the swap and the clearing together. Passing the current
        // registration changes nothing; otherwise the old one loses its callback and key.
        synchronized (listenerHolder) {
            ListenerRegistration listenerRegistration2 = (ListenerRegistration) listenerHolder.registration;
            if (listenerRegistration2 != listenerRegistration) {
                listenerRegistration2.callback = null;
                listenerRegistration2.key = null;
                listenerHolder.registration = listenerRegistration;
            }
        }
    }

}
