/*
 * Runs one delivery attempt for a send request. It first runs a store operation inside the store's
 * critical section, then dispatches at once if the active network is connected. Otherwise it
 * reschedules the request with the next attempt number inside a database transaction. A
 * SynchronizationException also leads to rescheduling, and the outer finally runs the callback in
 * every case.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import app.common.ExceptionHandler;
import app.support.ConfigWrapper;
import app.transport.model.SendRequest;
import app.transport.persistence.SQLiteEventStore;
import app.transport.persistence.StoreProvider;
import app.transport.synchronization.EventStore;
import app.transport.time.Clock;

public final class DeliveryRunnable implements Runnable {

    public final SchedulerRuntime scheduler;

    public final SendRequest request;

    public final int attemptNumber;

    public final Runnable callback;

    public DeliveryRunnable(SchedulerRuntime scheduler, SendRequest request, int attemptNumber, Runnable callback) {
        this.scheduler = scheduler;
        this.request = request;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SendRequest request = this.request;
        int attempt = this.attemptNumber;
        Runnable runnable = this.callback;
        SchedulerRuntime scheduler = this.scheduler;
        EventUploader uploader = scheduler.uploader;
        EventStore store = scheduler.store;
        try {
            StoreProvider storeProvider = scheduler.storeProvider;
            // Built with code 20 and the store provider, then run under runCriticalSection before
            // any network check.
            ConfigWrapper operation = new ConfigWrapper(20, storeProvider);
            // The store must be an SQLiteEventStore; any other implementation throws
            // ClassCastException.
            SQLiteEventStore sqliteEventStore = (SQLiteEventStore) store;
            sqliteEventStore.runCriticalSection(operation);
            ConnectivityManager connectivityManager = (ConnectivityManager) scheduler.context.getSystemService("connectivity");
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null network info means there is no active network, so the request is rescheduled
            // rather than dispatched.
            if (networkInfo != null) {
                if (networkInfo.isConnected()) {
                    scheduler.dispatch(request, attempt);
                    return;
                }
            }

            SQLiteDatabase sqliteDatabase = sqliteEventStore.getDatabase();
            ExceptionHandler exceptionHandler = new ExceptionHandler(23);
            Clock clock = (Clock) sqliteEventStore.clock;
            long millis = clock.getTime();
            // Keep retrying while the database is locked, until the configured timeout passes
            while (true) {
                try {
                    sqliteDatabase.beginTransaction();
                    break;
                } catch (SQLiteDatabaseLockedException e) {
                    // Example: with lockTimeoutMs 1000 and a start time of 5000, a locked database
                    // is retried every 50 ms until the clock reaches 6000, then the exception goes
                    // to the handler and the loop exits.
                    if (clock.getTime() < sqliteEventStore.config.lockTimeoutMs + millis) {
                        SystemClock.sleep(50);
                        continue;
                    }
                    exceptionHandler.apply(e);
                    break;
                }
            }
            // The reschedule with attempt + 1 is marked successful only if schedule returns
            // normally; endTransaction runs either way.
            try {
                ((Scheduler) uploader).schedule(request, attempt + 1, false);
                sqliteDatabase.setTransactionSuccessful();
                return;
            } finally {
                sqliteDatabase.endTransaction();
            }

        } catch (SynchronizationException e) {
            ((Scheduler) uploader).schedule(request, attempt + 1, false);
            return;
        } finally {
            // Runs once per run call, whether the attempt dispatched, rescheduled or threw.
            runnable.run();
        }

    }
}
