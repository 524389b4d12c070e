/*
 * Store operation that runs an EventStoreAction for one send request inside a transaction of the
 * runtime's SQLite store. The integer code picks the action: code 0 returns the result as a
 * Boolean, and any other code returns it as an Iterable.
 */
package app.transport;

import app.transport.model.SendRequest;
import app.transport.persistence.EventStoreAction;
import app.transport.persistence.SQLiteEventStore;
import app.transport.synchronization.StoreOperation;

public final class StoreQueryAction implements StoreOperation {

    public final int switching_field;

    public final SchedulerRuntime runtime;

    public final SendRequest request;

    public StoreQueryAction(SchedulerRuntime runtime, SendRequest request, int i) {
        this.switching_field = i;
        this.runtime = runtime;
        this.request = request;
    }

    @Override
    public final Object execute() {
        SendRequest sendRequest = this.request;
        SchedulerRuntime schedulerRuntime = this.runtime;
        switch (this.switching_field) {
            case 0:
                // storeProvider must be an SQLiteEventStore, and the transaction must yield a
                // Boolean here, or the cast fails.
                SQLiteEventStore sqliteEventStore = (SQLiteEventStore) schedulerRuntime.storeProvider;
                return Boolean.valueOf(((Boolean) sqliteEventStore.inTransaction(new EventStoreAction(sqliteEventStore, sendRequest, 0))).booleanValue());
            default:
                SQLiteEventStore eventStore = (SQLiteEventStore) schedulerRuntime.storeProvider;
                return (Iterable) eventStore.inTransaction(new EventStoreAction(eventStore, sendRequest, 1));
        }
    }
}
