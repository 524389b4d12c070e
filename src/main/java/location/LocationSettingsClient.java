/*
 * Client whose single request checks location settings and returns the outcome as a task.
 */
package location;

import android.app.Activity;
import android.content.Context;

import locationapi.SettingsRequest;

import descriptor.ApiDescriptor;

import api.ApiClient;
import api.ApiOptions;
import api.ClientConfig;

import remote.RequestBuilder;

import taskapi.ResultTask;

public final class LocationSettingsClient extends ApiClient {
    public final ResultTask checkLocationSettings(SettingsRequest request) {
        RequestBuilder builder = new RequestBuilder();
        // The settings request rides as the target of a ResultDispatcher of type 0, and is sent
        // with feature id 2426 and submit code 0.
        builder.dispatcher = new ResultDispatcher(0, request);
        builder.featureId = 2426;
        return submit(0, builder.build());
    }


    public LocationSettingsClient(Context context, Activity activity, ApiDescriptor api, ApiOptions apiOptions, ClientConfig clientConfig) {
        super(context, activity, api, apiOptions, clientConfig);
    }

}
