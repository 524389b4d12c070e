/*
 * Client for the fused location service that turns calls into requests for the shared API manager
 * and returns tasks whose results come later. getLastLocation sends a one-shot request through the
 * base class's submit. requestLocationUpdates wraps the caller's callback and looper in a listener
 * registration and posts a chain of operations to the manager's handler. The static API descriptor
 * identifies the service to the base client.
 */
package location;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.camera.ServiceHelper;
import app.compass.TaggedValue;

import com.google.android.gms.location.LocationRequest;

import locationapi.LocationApi;
import locationapi.LocationUpdateListener;

import keyed.KeyedHolder;

import descriptor.ApiDescriptor;

import holder.CallbackHolder;

import api.ApiClient;
import api.ApiOptions;
import api.ClientConfig;

import remote.ApiManager;
import remote.ApiScope;
import remote.ExecuteOp;
import remote.ListenerRegistration;
import remote.NotifyOp;
import remote.RegistrationKey;
import remote.RegistrationOp;
import remote.RequestBuilder;
import remote.TaskBuilder;

import service.LocationRequestWrapper;

import taskapi.CompletionSource;
import taskapi.ResultTask;

import converter.ConverterStub;

import language.LanguageSelectListener;

import params.RequestParams;

import checks.PreconditionUtils;

public final class FusedLocationClient extends ApiClient implements LocationApi {
    /**
     * Built once in the static block from the name "LocationServices.API", a ConverterStub with
     * code 2 and a ServiceHelper.
     */
    public static final ApiDescriptor API;

    /**
     * Empty: this client releases nothing of its own.
     */
    @Override
    public final void release() {}


    /**
     * One-shot request whose dispatcher is the LAST_LOCATION constant; the answer comes through
     * the returned task.
     */
    public final ResultTask getLastLocation() {
        RequestBuilder builder = new RequestBuilder();
        builder.dispatcher = LanguageSelectListener.LAST_LOCATION;
        builder.featureId = 2414;
        return submit(0, builder.build());
    }

    /**
     * The returned task is the one from the CompletionSource registered with the manager below.
     */
    public final ResultTask requestLocationUpdates(LocationRequest request, TaggedValue callback, Looper looper) {
        String simpleName = LocationUpdateListener.class.getSimpleName();
        // The listener carries the looper, the callback and the simple name of
        // LocationUpdateListener.
        ListenerRegistration registration = new ListenerRegistration(looper, callback, simpleName);
        CallbackHolder holder = new CallbackHolder(this, registration);
        LocationRequestWrapper locationRequestWrapper = new LocationRequestWrapper(holder, 1, request);
        TaskBuilder builder = new TaskBuilder();
        ApiScope scope = ApiScope.DEFAULT;
        builder.request = locationRequestWrapper;
        builder.holder = holder;
        builder.registration = registration;
        builder.featureId = 2436;
        RegistrationKey key = builder.registration.key;
        // The registration must have a key; this check and the two below each test a key against
        // null with their own message.
        PreconditionUtils.checkNotNull(key, "Key must not be null");
        ListenerRegistration registration2 = builder.registration;
        RequestParams requestParams = new RequestParams();
        requestParams.builder = builder;
        requestParams.registration = registration2;
        requestParams.extra = null;
        // persist is set, and the feature id is copied from the builder so that both objects hold
        // the same id.
        requestParams.persist = true;
        requestParams.featureId = builder.featureId;
        KeyedHolder keyedHolder = new KeyedHolder(builder, key);
        RegistrationKey key2 = registration2.key;
        PreconditionUtils.checkNotNull(key2, "Listener has already been released.");
        String str = "Listener has already been released.";
        PreconditionUtils.checkNotNull((RegistrationKey) keyedHolder.key, str);
        ApiManager apiManager = manager;
        apiManager.getClass();
        CompletionSource completionSource = new CompletionSource();
        // The completion source is registered under the feature id before the operation is queued,
        // so the task exists before any result.
        apiManager.register(completionSource, requestParams.featureId, this);
        RegistrationOp registrationOp = new RegistrationOp(requestParams, keyedHolder, scope);
        ExecuteOp executeOp = new ExecuteOp(registrationOp, completionSource);
        // The request counter's current value is read, not incremented, and travels with the
        // operation.
        int requestId = apiManager.requestCounter.get();
        NotifyOp notifyOp = new NotifyOp(executeOp, requestId, this);
        Handler handler = apiManager.handler;
        // RegistrationOp, ExecuteOp and NotifyOp reach the manager as message code 8 on its
        // handler, so the work runs on that handler's thread and this method returns at once.
        handler.sendMessage(handler.obtainMessage(8, notifyOp));
        return completionSource.task;
    }
    static {
        ServiceHelper serviceHelper = new ServiceHelper();
        API = new ApiDescriptor("LocationServices.API", new ConverterStub(2), serviceHelper);
    }

    public FusedLocationClient(Context context, Activity activity, ApiDescriptor apiDescriptor, ApiOptions apiOptions, ClientConfig clientConfig) {
        super(context, activity, apiDescriptor, apiOptions, clientConfig);
    }


}
