package app.core;

/* Callback invoked once consent gathering has finished */
public interface ConsentCompleteListener {
    /**
     * Also called when the request cannot be started, not only after a successful gathering.
     */
    void onComplete();
}
