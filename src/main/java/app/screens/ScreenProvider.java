/*
 * One class does several unrelated jobs. The constructor that was called decides which job,
 * records it in mode, and gives the four general fields slot, lock, state and delegate a different
 * meaning for that job. As an error record it holds a code, a message, a domain and an optional
 * cause, and renders them as ErrorInfo or as indented JSON. As a frame buffer it keeps the newest
 * camera frames whose focus, exposure and white balance have settled, and closes all other frames.
 * As a consent parser it turns response codes into a ParseResult, saves stored info and queues
 * write or clear jobs. Other jobs share one messaging client, count users of a looper thread,
 * detach a web view from its parent, and, through get(), inflate and check the screen layout
 * selected by state. Each method expects the field types that its own constructor stored.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.ErrorInfo;
import app.ads.logging.Logger;
import app.ads.overlay.OverlayException;
import app.bindings.BindingFactory;
import app.camera.AeState;
import app.camera.AfState;
import app.camera.AwbState;
import app.camera.CaptureResult;
import app.camera.buffer.ReleaseHandler;
import app.camera.capture.CaptureResultImageInfo;
import app.camera.image.ImageInfo;
import app.camera.image.ImageProxy;
import app.checks.PreconditionUtils;
import app.consent.Credentials;
import app.consent.ResponseData;
import app.consent.ResponseItem;
import app.consent.SharedStore;
import app.consent.Subscriber;
import app.consent.TaskRunner;
import app.consent.result.ParseResult;
import app.di.Component;
import app.di.builder.ComponentBuilder;
import app.di.module.ContextModule;
import app.di.provider.InstanceProvider;
import app.inject.Supplier;
import app.jobs.SubmitJob;
import app.navigation.Navigator;
import app.navigation.NavigatorHolder;
import app.privacy.ConsentRequirement;
import app.session.Session;
import app.tasks.Task;
import app.threads.NamedThreadFactory;
import app.ui.binding.MapBinding;
import app.ui.binding.PermissionBinding;
import app.ui.binding.PurchaseBinding;
import app.ui.binding.QiblaBinding;
import app.ui.binding.RouteBinding;
import app.ui.binding.SeekBarPanelBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.WeatherBinding;
import app.ui.binding.WelcomeBinding;
import app.ui.views.ViewBindings;
import app.util.ActivityComponent;
import app.util.ApplicationModule;
import app.util.ComponentHolder;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.ads.tv0;
import com.google.android.gms.internal.ads.xu;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.l0_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenProvider implements Supplier {

    /**
     * Job selector set by each constructor: 0, 1, 3, 4, 5, 6 or 7. In the code shown, only
     * toString reads it. Mode 4 gives JSON output and every other mode falls back to
     * Object.toString.
     */
    public int mode;
    /**
     * Shared messaging client, created on the first getInstance call and reused by every later
     * call for the life of the process. It stays null until that first call.
     */
    public static ScreenProvider instance = null;
    /**
     * Holds the message string (mode 4), the ArrayDeque of frames (mode 1), the application
     * Context (mode 0), the HandlerThread (mode 6), the value from r0() (mode 5), the Session
     * (mode 7) or the ComponentHolder (mode 3).
     */
    public Object slot;
    /**
     * Holds the domain string (mode 4), the monitor guarding the frame deque (mode 1), the
     * scheduled executor (mode 0), the tv0 built on the looper (mode 6), the web view's layout
     * params (mode 5), the ResponseData (mode 7) or the ApplicationModule (mode 3).
     */
    public Object lock;
    /**
     * Holds the error code (mode 4), the buffer capacity of 3 (mode 1), a counter starting at 1
     * (mode 0), the number of obtainLooper calls (mode 6), the child index in the parent (mode 5),
     * the consent status (mode 7) or the screen selector used by get() (mode 3).
     */
    public int state;
    /**
     * Holds the cause record (mode 4), the ReleaseHandler (mode 1), the RequestQueue (mode 0), the
     * monitor for obtainLooper (mode 6), the parent ViewGroup (mode 5), the ConsentRequirement
     * (mode 7) or the ActivityComponent (mode 3).
     */
    public Object delegate;

    /**
     * Error-record constructor. i is the code, str the message, str2 the domain and screenProvider
     * the cause. A null cause is allowed: toJson writes "null" for it and toErrorInfo leaves the
     * nested record out.
     */
    public ScreenProvider(int i, String str, String str2, ScreenProvider screenProvider) {
        this.mode = 4;
        this.state = i;
        this.slot = str;
        this.lock = str2;
        this.delegate = screenProvider;
    }

    /**
     * Looper job (mode 6). It starts with no thread and a use count of zero. The fresh Object
     * stored in delegate is the monitor that obtainLooper both synchronizes on and notifies, so it
     * must never be replaced.
     */
    public ScreenProvider() {
        this.mode = 6;
        this.slot = null;
        this.lock = null;
        this.state = 0;
        this.delegate = new Object();
    }

    /**
     * The method is synchronized on the class, so two threads calling it at the same time cannot
     * create two clients. The context only matters on the first call; later calls return the
     * existing client and ignore it. The pool has a single thread named through
     * NamedThreadFactory. The unconfigurable wrapper keeps holders of the executor from casting it
     * back and changing the pool size.
     */
    public static synchronized ScreenProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenProvider(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    /**
     * enqueue adds frames at the front, so the last element is always the oldest. enqueue calls
     * this while already holding the same lock, which works because Java monitors are reentrant.
     * On an empty deque, removeLast throws NoSuchElementException, so callers check the size
     * first.
     */
    public final Object removeOldest() {
        synchronized (this.lock) {
            return ((ArrayDeque) this.slot).removeLast();
        }
    }

    /**
     * Camera callback that decides whether a frame is kept or released. Either way, each frame
     * passed in ends up owned by the buffer or closed, so the caller must not close it again.
     */
    public final void onImageAvailable(ImageProxy imageProxy) {
        try {
            ImageInfo imageInfo = imageProxy.getImageInfo();
            CaptureResult captureResult;
            // Only CaptureResultImageInfo carries the camera metadata. Any other ImageInfo type
            // leaves captureResult null, and the filter below then rejects the frame.
            if (imageInfo instanceof CaptureResultImageInfo) {
                captureResult = ((CaptureResultImageInfo) imageInfo).captureResult;
            } else {
                captureResult = null;
            }
            // Only frames with converged focus, exposure and white balance are kept; a frame with
            // no capture metadata is rejected.
            if (captureResult == null || captureResult.getAfState() != AfState.LOCKED_FOCUSED && captureResult.getAfState() != AfState.PASSIVE_FOCUSED || captureResult.getAeState() != AeState.CONVERGED || captureResult.getAwbState() != AwbState.CONVERGED) {
                ((ReleaseHandler) this.delegate).getClass();
                // The getClass call just before this requires a non-null release handler in
                // delegate. The rejected frame is then closed here, so its image is not held by
                // anything once this method returns.
                imageProxy.close();
            } else {
                // A frame that passed all three checks goes into the bounded buffer. Adding it may
                // push out and close the oldest frame held there.
                enqueue(imageProxy);
            }
        } catch (Throwable thrown) {
            // Whatever enqueue or close threw, checked or not, reaches the camera caller
            // unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps at most state frames, newest first. Example with capacity 3: the deque holds C, B, A
     * (C newest). Enqueueing D evicts A, leaves D, C, B, and closes A after the lock is released.
     */
    public final void enqueue(Object item) throws Exception {
        Object removed;
        synchronized (this.lock) {
            // The oldest frame is evicted before the new one is inserted, so the size never goes
            // above state. The test uses greater-or-equal, so a buffer that is already full still
            // ends at exactly state items.
            if (((ArrayDeque) this.slot).size() >= this.state) {
                removed = removeOldest();
            } else {
                removed = null;
            }
            ((ArrayDeque) this.slot).addFirst(item);
        }
        // The evicted frame is closed outside the synchronized block, so a slow close does not
        // stall other threads that are waiting to add or take frames.
        ReleaseHandler releaseHandler = (ReleaseHandler) this.delegate;
        // Nothing is closed when nothing was evicted. Unlike onImageAvailable, a null release
        // handler here skips the close instead of failing.
        if (releaseHandler != null && removed != null) {
            releaseHandler.getClass();
            ((ImageProxy) removed).close();
        }
    }

    /**
     * Turns this record into ErrorInfo with at most one level of cause. Example: for A caused by B
     * caused by C, the result is A wrapping B, and B's own cause slot is null, so C is dropped.
     * toJson, by contrast, walks the whole chain.
     */
    public final ErrorInfo toErrorInfo() {
        ScreenProvider screenProvider = (ScreenProvider) this.delegate;
        ErrorInfo errorInfo = null;
        if (screenProvider != null) {
            errorInfo = new ErrorInfo(screenProvider.state, (String) screenProvider.slot, (String) screenProvider.lock, null, null);
        }
        // The fifth ErrorInfo argument is null both here and in the nested record built from the
        // cause.
        return new ErrorInfo(this.state, (String) this.slot, (String) this.lock, errorInfo, null);
    }

    /**
     * Converts the ResponseData in lock into a ParseResult. It sets this.state to the consent
     * status and this.delegate to the requirement as it goes, so those fields keep the parsed
     * values after a successful call. The status and requirement are both checked before anything
     * is written to preferences or queued, so a bad code in either leaves storage untouched.
     */
    public final ParseResult parseResponse() {
        try {
            ResponseData responseData = (ResponseData) this.lock;
            int statusCode = responseData.statusCode;
            // Codes are 1-based, so subtracting one gives the switch key. Example: statusCode 5
            // becomes key 4, which sets state 2.
            int i = statusCode - 1;
            // A status code of zero ends parsing with a NullPointerException before any field is
            // changed.
            if (statusCode == 0) {
                throw null;
            }
            // Codes 2, 3 and 4 map to status 3, code 5 to status 2 and code 6 to status 1. Codes 7
            // and 8 throw with the server's message. Code 1 and anything above 8 fall to the
            // default.
            switch (i) {
                case 1:
                case 2:
                case 3:
                    this.state = 3;
                    break;
                case 4:
                    this.state = 2;
                    break;
                case 5:
                    this.state = 1;
                    break;
                case 6:
                    // String.valueOf turns a null message into the text "null", so the
                    // concatenation itself never fails.
                    throw new zzi(1, "Invalid response from server: ".concat(String.valueOf((String) responseData.message)));
                case 7:
                    // Only this outcome uses 3 as the first zzi argument. Every other rejection in
                    // this method passes 1.
                    throw new zzi(3, "Publisher misconfiguration: ".concat(String.valueOf((String) responseData.message)));
                default:
                    throw new zzi(1, "Invalid response from server.");
            }
            // The requirement code uses the same 1-based scheme. Only codes 2 and 3 are accepted,
            // and zero throws as the status code does.
            int requirementCode = responseData.requirementCode;
            int i4 = requirementCode - 1;
            if (requirementCode == 0) {
                throw null;
            }
            // Code 2 (key 1) means REQUIRED and code 3 (key 2) means NOT_REQUIRED. Any other
            // nonzero code throws, leaving delegate at its earlier value.
            if (i4 != 1) {
                if (i4 != 2) {
                    throw new zzi(1, "Invalid response from server.");
                }
                this.delegate = ConsentRequirement.NOT_REQUIRED;
            } else {
                this.delegate = ConsentRequirement.REQUIRED;
            }
            Credentials credentials;
            String str = responseData.value;
            // Credentials exist only when a value was sent. The label is paired with it as is, and
            // may itself be null.
            if (str == null) {
                credentials = null;
            } else {
                credentials = new Credentials((String) responseData.label, str);
            }
            // The stored-info list is copied into a HashSet because SharedPreferences stores
            // string sets, so duplicate entries collapse to one. apply() writes in the background
            // without reporting failure, and it replaces the whole "stored_info" set each time.
            SharedStore sharedStore = (SharedStore) ((Session) this.slot).store;
            HashSet hashSet = new HashSet<>((List) responseData.storedInfo);
            sharedStore.preferences.edit().putStringSet("stored_info", hashSet).apply();
            // Iterates the items of the same ResponseData held in lock, in list order. One job is
            // queued per item that names an action.
            for (ResponseItem responseItem : (List<ResponseItem>) ((ResponseData) this.lock).items) {
                int action = responseItem.action;
                int i5 = action - 1;
                // Actions are 1-based too, and zero throws. Because this happens partway through
                // the loop, jobs for earlier items have already been submitted by then.
                if (action == 0) {
                    throw null;
                }
                String str0;
                // Action 2 maps to "write" and action 3 to "clear". Action 1 and any other value
                // leave str0 null, so the item is skipped without error.
                if (i5 != 0) {
                    if (i5 == 1) {
                        str0 = "write";
                    } else if (i5 == 2) {
                        str0 = "clear";
                    } else {
                        str0 = null;
                    }
                } else {
                    str0 = null;
                }
                if (str0 != null) {
                    Session session = (Session) this.slot;
                    TaskRunner taskRunner = (TaskRunner) session.taskRunner;
                    // The session's listener is the only subscriber notified by each job.
                    Subscriber[] subscribers = {(Session) session.listener};
                    // The getClass call requires a non-null task runner before any job is built.
                    taskRunner.getClass();
                    SubmitJob submitJob = new SubmitJob(str0, responseItem.key, subscribers, 15);
                    // Jobs run on the runner's executor, so they may finish after this method has
                    // returned its result.
                    taskRunner.executor.execute(submitJob);
                }
            }
            // The result is built from the fields set above. A status of 0 and UNKNOWN would only
            // remain if the switches had not run, and in that case an exception has already been
            // thrown.
            int i6 = this.state;
            ConsentRequirement requirement = (ConsentRequirement) this.delegate;
            ParseResult parseResult = new ParseResult();
            parseResult.consentStatus = i6;
            parseResult.requirement = requirement;
            parseResult.credentials = credentials;
            return parseResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands out the looper of one shared background thread and counts callers in state. Example:
     * the first call (state 0) starts the thread and leaves state 1, a second call only checks the
     * thread and leaves state 2. HandlerThread.getLooper blocks until the new thread has prepared
     * its looper, so a non-null Looper is returned once the thread is running.
     */
    public final Looper obtainLooper() {
        synchronized (this.delegate) {
            int i = this.state;
            if (i == 0) {
                // When the count is back at zero but a thread still exists, the thread is reused
                // rather than started again.
                if (((HandlerThread) this.slot) == null) {
                    Logger.debug("Starting the looper thread.");
                    HandlerThread handlerThread = new HandlerThread("LooperProvider");
                    this.slot = handlerThread;
                    handlerThread.start();
                    // tv0 is built on the new looper and kept in lock. It is replaced only when a
                    // new thread is started.
                    this.lock = new tv0(((HandlerThread) this.slot).getLooper(), 0);
                    Logger.debug("Looper thread started.");
                } else {
                    Logger.debug("Resuming the looper thread");
                    // Wakes every thread waiting on this monitor. Such waits must use the same
                    // delegate object, which is why that object is never reassigned.
                    this.delegate.notifyAll();
                }
            } else {
                // A positive count means an earlier call must already have created the thread. A
                // null thread here is reported with the given message instead of failing later at
                // getLooper.
                PreconditionUtils.checkNotNull((HandlerThread) this.slot, "Invalid state: handlerThread should already been initialized.");
            }
            // The count goes up on every successful call, whichever branch ran.
            this.state++;
            return ((HandlerThread) this.slot).getLooper();
        }
    }

    // Builds the binding or object selected by state; a missing view fails with its resource name.
    @Override
    public final Object get() {
        // state was fixed by the mode-3 constructor, so an instance always builds the same kind of
        // object. The inflating cases create a new view tree on every call rather than caching it.
        int i = this.state;
        // Starting value of the tracker for cases 11 and 12. Both look up ivMap before assigning
        // the tracker, so a missing ivMap is reported through this value.
        int iconMissingId = R.id.ivMap;
        // Starting value of the tracker for cases 7 and 16. Their banner_container lookup has no
        // else branch, so this value names it when it is missing.
        int bannerMissingId = R.id.banner_container;
        // Starting value of the tracker for cases 4 and 17. A missing adframe in either case is
        // reported through this value, since neither assigns the tracker before that lookup.
        int adMissingId = R.id.adframe;
        // Starting value of the tracker for case 13. Its toolbar_txt lookup has no else branch, so
        // a missing toolbar_txt is named through this value.
        int toolbarMissingId = R.id.toolbar_txt;
        switch (i) {
            // Cases 0 to 3 pass the activity to the static factory named in each case and return
            // its result unchanged.
            case 0:
                return e3_2.w(((ActivityComponent) this.delegate).activity);
            case 1:
                return PreconditionUtils.createActivityBinding(((ActivityComponent) this.delegate).activity);
            case 2:
                return l0_2.I(((ActivityComponent) this.delegate).activity);
            case 3:
                return BindingFactory.createBinding(((ActivityComponent) this.delegate).activity);
            // Flashlight screen. The lookups run in a fixed order and stop at the first missing
            // view, so if several are missing only the first one checked is named in the
            // exception.
            case 4: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                // Inflated with no parent and no attaching, so the tree stays detached. Its root
                // is cast to ConstraintLayout when the binding is built, so changing the layout's
                // root type causes a ClassCastException there.
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_flash_light, null, false);
                LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adframe);
                if (adFrame != null) {
                    ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, R.id.back_img);
                    if (backImg != null) {
                        // Each assignment comes before its lookup, so when that lookup returns
                        // null the tracker already names the missing view.
                        adMissingId = R.id.flashLightSeekBar;
                        SeekBar flashLightSeekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.flashLightSeekBar);
                        if (flashLightSeekBar != null) {
                            adMissingId = R.id.ivCompasss;
                            AppCompatImageView ivCompasss = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCompasss);
                            if (ivCompasss != null) {
                                adMissingId = R.id.ivFlashLight;
                                AppCompatImageView ivFlashLight = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivFlashLight);
                                if (ivFlashLight != null) {
                                    // toolbar_id and toolbar_txt are only checked for presence and
                                    // are not handed to the binding. Removing them from the layout
                                    // still breaks this screen.
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar_id) != null) {
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_txt) != null) {
                                            adMissingId = R.id.tvDegreeFlashlight;
                                            AppCompatTextView tvDegreeFlashlight = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDegreeFlashlight);
                                            if (tvDegreeFlashlight != null) {
                                                adMissingId = R.id.tvSosSpeed;
                                                AppCompatTextView tvSosSpeed = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSosSpeed);
                                                if (tvSosSpeed != null) {
                                                    adMissingId = R.id.tvSosSpeedValue;
                                                    AppCompatTextView tvSosSpeedValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSosSpeedValue);
                                                    if (tvSosSpeedValue != null) {
                                                        // The binding gets the root plus eight child views.
                                                        // Views that were only checked, such as the toolbar
                                                        // pair, are not passed on.
                                                        return new SeekBarPanelBinding((ConstraintLayout) view, adFrame, backImg,
                                                                flashLightSeekBar, ivCompasss, ivFlashLight, tvDegreeFlashlight, tvSosSpeed,
                                                                tvSosSpeedValue);
                                                    }
                                                }
                                            }
                                        } else {
                                            adMissingId = R.id.toolbar_txt;
                                        }
                                    } else {
                                        adMissingId = R.id.toolbar_id;
                                    }
                                }
                            }
                        }
                    } else {
                        adMissingId = R.id.back_img;
                    }
                }
                // getResourceName returns the full package:type/entry form, so the message reads
                // like "Missing required view with ID: <package>:id/back_img".
                String resourceName = view.getResources().getResourceName(adMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Cases 5, 6 and 9 also return the result of the named factory unchanged.
            case 5:
                return l0_2.H(((ActivityComponent) this.delegate).activity);
            case 6:
                return ViewBindings.createBinding(((ActivityComponent) this.delegate).activity);
            // Map-location screen. Inflated through the activity's own LayoutInflater, which
            // behaves like LayoutInflater.from(activity) for building this detached tree.
            case 7: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                View view = activity.getLayoutInflater().inflate(R.layout.activity_map_location, null, false);
                ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, R.id.back_img);
                if (backImg != null) {
                    // If this lookup fails, the tracker still holds its starting value,
                    // banner_container, so the message names the right view without an else
                    // branch.
                    LinearLayout bannerContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner_container);
                    if (bannerContainer != null) {
                        bannerMissingId = R.id.btnLocationOnMap;
                        AppCompatButton btnLocationOnMap = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnLocationOnMap);
                        if (btnLocationOnMap != null) {
                            bannerMissingId = R.id.copy_img;
                            ImageView copyImg = (ImageView) ViewBindings.findChildViewById(view, R.id.copy_img);
                            if (copyImg != null) {
                                bannerMissingId = R.id.copy_img_lat;
                                ImageView copyImgLat = (ImageView) ViewBindings.findChildViewById(view, R.id.copy_img_lat);
                                if (copyImgLat != null) {
                                    bannerMissingId = R.id.copy_txt;
                                    // copy_txt, copy_txt_lat, current_location, lat_lng_card and
                                    // similar views are checked only for presence. The binding
                                    // does not carry them, but the layout must still contain them.
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.copy_txt) != null) {
                                        bannerMissingId = R.id.copy_txt_lat;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.copy_txt_lat) != null) {
                                            bannerMissingId = R.id.current_location;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.current_location) != null) {
                                                bannerMissingId = R.id.lat_lng_card;
                                                if ((CardView) ViewBindings.findChildViewById(view, R.id.lat_lng_card) != null) {
                                                    bannerMissingId = R.id.lat_num;
                                                    TextView latNum = (TextView) ViewBindings.findChildViewById(view, R.id.lat_num);
                                                    if (latNum != null) {
                                                    bannerMissingId = R.id.lat_txt;
                                                    TextView latTxt = (TextView) ViewBindings.findChildViewById(view, R.id.lat_txt);
                                                    if (latTxt != null) {
                                                    bannerMissingId = R.id.lng_num;
                                                    TextView lngNum = (TextView) ViewBindings.findChildViewById(view, R.id.lng_num);
                                                    if (lngNum != null) {
                                                    bannerMissingId = R.id.lng_txt;
                                                    TextView lngTxt = (TextView) ViewBindings.findChildViewById(view, R.id.lng_txt);
                                                    if (lngTxt != null) {
                                                    bannerMissingId = R.id.location_card;
                                                    if ((CardView) ViewBindings.findChildViewById(view, R.id.location_card) != null) {
                                                    bannerMissingId = R.id.location_txt;
                                                    TextView locationTxt = (TextView) ViewBindings.findChildViewById(view, R.id.location_txt);
                                                    if (locationTxt != null) {
                                                    bannerMissingId = R.id.mapContainer;
                                                    if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.mapContainer) != null) {
                                                    bannerMissingId = R.id.share_img_lat;
                                                    ImageView shareImgLat = (ImageView) ViewBindings.findChildViewById(view, R.id.share_img_lat);
                                                    if (shareImgLat != null) {
                                                    bannerMissingId = R.id.share_img_main;
                                                    ImageView shareImgMain = (ImageView) ViewBindings.findChildViewById(view, R.id.share_img_main);
                                                    if (shareImgMain != null) {
                                                    bannerMissingId = R.id.share_txt;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.share_txt) != null) {
                                                    bannerMissingId = R.id.share_txt_lat;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.share_txt_lat) != null) {
                                                    // The toolbar checks have explicit else branches
                                                    // because the tracker still holds share_txt_lat at
                                                    // this point.
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar_id) != null) {
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_txt) != null) {
                                                            // Thirteen views go into the binding: the root and
                                                            // twelve children, in the constructor's parameter
                                                            // order.
                                                            return new MapBinding((ConstraintLayout) view, backImg, bannerContainer,
                                                                    btnLocationOnMap, copyImg, copyImgLat, latNum, latTxt, lngNum, lngTxt,
                                                                    locationTxt, shareImgLat, shareImgMain);
                                                        }
                                                        bannerMissingId = R.id.toolbar_txt;
                                                    } else {
                                                        bannerMissingId = R.id.toolbar_id;
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // back_img is the first lookup, so this else branch is the only place its id
                    // is recorded.
                    bannerMissingId = R.id.back_img;
                }
                // The message names only the first missing view in lookup order.
                String resourceName = view.getResources().getResourceName(bannerMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Permission screen. Here the tracker is a local that starts at allow_button and is
            // updated before each later lookup, so no else branches are needed.
            case 8: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                View view = activity.getLayoutInflater().inflate(R.layout.activity_permission, null, false);
                int missingId = R.id.allow_button;
                Button allowButton = (Button) ViewBindings.findChildViewById(view, R.id.allow_button);
                if (allowButton != null) {
                    missingId = R.id.icPermission;
                    ImageView icPermission = (ImageView) ViewBindings.findChildViewById(view, R.id.icPermission);
                    if (icPermission != null) {
                        missingId = R.id.iv_cross;
                        ImageView ivCross = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cross);
                        if (ivCross != null) {
                            // The root cast happens here, after three children have been found. If
                            // one of those is missing, the exception is thrown without casting the
                            // root.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = R.id.tv_permission_name;
                            TextView tvPermissionName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_permission_name);
                            if (tvPermissionName != null) {
                                missingId = R.id.tv_permission_text;
                                TextView tvPermissionText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_permission_text);
                                if (tvPermissionText != null) {
                                    // All five child views found are passed to the binding along
                                    // with the root.
                                    return new PermissionBinding(root, allowButton, icPermission, ivCross, tvPermissionName,
                                            tvPermissionText);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 9:
                return PreconditionUtils.createScreenBinding(((ActivityComponent) this.delegate).activity);
            // Purchase screen. It checks about thirty views, but the binding keeps only the root
            // and four of them: btnContinueTv, cancelImg, privacyPolicy and tvPrice.
            case 10: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                View view = activity.getLayoutInflater().inflate(R.layout.activity_purchase, null, false);
                // Starts at ads_free, the first lookup, so even the first miss is reported
                // correctly.
                int missingId = R.id.ads_free;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.ads_free) != null) {
                    missingId = R.id.btn_continue_tv;
                    TextView btnContinueTv = (TextView) ViewBindings.findChildViewById(view, R.id.btn_continue_tv);
                    if (btnContinueTv != null) {
                        missingId = R.id.cancel_img;
                        ImageView cancelImg = (ImageView) ViewBindings.findChildViewById(view, R.id.cancel_img);
                        if (cancelImg != null) {
                            missingId = R.id.cl_compass_lock;
                            // The many container, icon and label views checked in this chain are
                            // required by the layout but unused by the binding. Their lookup order
                            // decides which one is named when several are missing.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_compass_lock) != null) {
                            missingId = R.id.cl_compass_style;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_compass_style) != null) {
                            missingId = R.id.cl_customer_support;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_customer_support) != null) {
                            missingId = R.id.cl_high_precision_compass;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_high_precision_compass) != null) {
                            missingId = R.id.cl_live_weather;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_live_weather) != null) {
                            missingId = R.id.cl_purchase;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_purchase) != null) {
                            missingId = R.id.cl_remove_ad;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_remove_ad) != null) {
                            missingId = R.id.cl_sattlite_view;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_sattlite_view) != null) {
                            missingId = R.id.iv_compass_lock;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_compass_lock) != null) {
                            missingId = R.id.iv_compass_style;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_compass_style) != null) {
                            missingId = R.id.iv_customer_support;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_customer_support) != null) {
                            missingId = R.id.iv_high_precision_compass;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_high_precision_compass) != null) {
                            missingId = R.id.iv_live_weather;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_live_weather) != null) {
                            missingId = R.id.iv_price;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_price) != null) {
                            missingId = R.id.iv_remove_ad;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_remove_ad) != null) {
                            missingId = R.id.iv_sattlite_view;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_sattlite_view) != null) {
                            missingId = R.id.premium_tv;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.premium_tv) != null) {
                            missingId = R.id.privacyPolicy;
                            TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.privacyPolicy);
                            if (privacyPolicy != null) {
                            missingId = R.id.tv_compass_lock;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_compass_lock) != null) {
                            missingId = R.id.tv_compass_style;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_compass_style) != null) {
                            missingId = R.id.tv_customer_support;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_customer_support) != null) {
                            missingId = R.id.tv_high_precision_compass;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_high_precision_compass) != null) {
                            missingId = R.id.tv_live_weather;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_live_weather) != null) {
                            missingId = R.id.tv_price;
                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                            if (tvPrice != null) {
                            missingId = R.id.tv_sattlite_view;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_sattlite_view) != null) {
                            missingId = R.id.tv_weather;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_weather) != null) {
                            missingId = R.id.unlockLayout;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.unlockLayout) != null) {
                                // Only reached when every view up to unlockLayout exists.
                                return new PurchaseBinding((ConstraintLayout) view, btnContinueTv, cancelImg, privacyPolicy,
                                        tvPrice);
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                        }
                    }
                }
                // Shares the message format of every other inflating case, so one view's name
                // appears per failure.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Qibla screen. The lookups before ivNext record failures in else branches, and those
            // from ivNext on assign the tracker before looking up. Both styles name the view that
            // was missing.
            case 11: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                View view = activity.getLayoutInflater().inflate(R.layout.activity_qibla_new, null, false);
                LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adFrame);
                if (adFrame != null) {
                    // appBar, clLat, clLng and clMagnatic are checked for presence only.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.appBar) != null) {
                        LinearLayout arrowLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.arrowLayout);
                        if (arrowLayout != null) {
                            TextView cameraTextView = (TextView) ViewBindings.findChildViewById(view, R.id.cameraTextView);
                            if (cameraTextView != null) {
                                View cameraView = ViewBindings.findChildViewById(view, R.id.cameraView);
                                if (cameraView != null) {
                                    ConstraintLayout clDistanceFromMacca = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clDistanceFromMacca);
                                    if (clDistanceFromMacca != null) {
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLat) != null) {
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLng) != null) {
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMagnatic) != null) {
                                                    // The root is cast only once the earlier lookups
                                                    // have succeeded.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    LinearLayout compassLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.compassLayout);
                                                    if (compassLayout != null) {
                                                        TextView digitalTextView = (TextView) ViewBindings.findChildViewById(view, R.id.digitalTextView);
                                                        if (digitalTextView != null) {
                                                            View digitalView = ViewBindings.findChildViewById(view, R.id.digitalView);
                                                            if (digitalView != null) {
                                                                AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                                                if (ivBack != null) {
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivLat) != null) {
                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivLng) != null) {
                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivMagnatic) != null) {
                                                                                // Lookups down to this one never assigned the
                                                                                // tracker on their success path, so a missing ivMap
                                                                                // is named by the starting value from above.
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivMap) != null) {
                                                                                iconMissingId = R.id.ivNext;
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivNext) != null) {
                                                                                iconMissingId = R.id.ivSensorInfo;
                                                                                AppCompatImageView ivSensorInfo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSensorInfo);
                                                                                if (ivSensorInfo != null) {
                                                                                iconMissingId = R.id.mapLayout;
                                                                                LinearLayout mapLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mapLayout);
                                                                                if (mapLayout != null) {
                                                                                iconMissingId = R.id.standardTextView;
                                                                                TextView standardTextView = (TextView) ViewBindings.findChildViewById(view, R.id.standardTextView);
                                                                                if (standardTextView != null) {
                                                                                iconMissingId = R.id.standardView;
                                                                                View standardView = ViewBindings.findChildViewById(view, R.id.standardView);
                                                                                if (standardView != null) {
                                                                                iconMissingId = R.id.tabLayout;
                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tabLayout) != null) {
                                                                                iconMissingId = R.id.tvLat;
                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLat) != null) {
                                                                                iconMissingId = R.id.tvLng;
                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLng) != null) {
                                                                                iconMissingId = R.id.tvLocation;
                                                                                AppCompatTextView tvLocation = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLocation);
                                                                                if (tvLocation != null) {
                                                                                iconMissingId = R.id.tvMagnatic;
                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMagnatic) != null) {
                                                                                iconMissingId = R.id.tvValueLat;
                                                                                AppCompatTextView tvValueLat = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvValueLat);
                                                                                if (tvValueLat != null) {
                                                                                iconMissingId = R.id.tvValueLng;
                                                                                AppCompatTextView tvValueLng = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvValueLng);
                                                                                if (tvValueLng != null) {
                                                                                iconMissingId = R.id.tvValueMagnatic;
                                                                                AppCompatTextView tvValueMagnatic = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvValueMagnatic);
                                                                                if (tvValueMagnatic != null) {
                                                                                iconMissingId = R.id.viewPager_qibla;
                                                                                ViewPager2 viewPagerQibla = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager_qibla);
                                                                                if (viewPagerQibla != null) {
                                                                                    // Nineteen views reach the binding. cameraView,
                                                                                    // digitalView and standardView are plain View
                                                                                    // lookups whose concrete type is never checked.
                                                                                    return new QiblaBinding(root, adFrame, arrowLayout, cameraTextView,
                                                                                            cameraView, clDistanceFromMacca, compassLayout, digitalTextView,
                                                                                            digitalView, ivBack, ivSensorInfo, mapLayout, standardTextView,
                                                                                            standardView, tvLocation, tvValueLat, tvValueLng, tvValueMagnatic,
                                                                                            viewPagerQibla);
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                            } else {
                                                                                // The else branches from here outward each set the
                                                                                // id of one failed lookup from the top half of this
                                                                                // chain.
                                                                                iconMissingId = R.id.ivMagnatic;
                                                                            }
                                                                        } else {
                                                                            iconMissingId = R.id.ivLng;
                                                                        }
                                                                    } else {
                                                                        iconMissingId = R.id.ivLat;
                                                                    }
                                                                } else {
                                                                    iconMissingId = R.id.ivBack;
                                                                }
                                                            } else {
                                                                iconMissingId = R.id.digitalView;
                                                            }
                                                        } else {
                                                            iconMissingId = R.id.digitalTextView;
                                                        }
                                                    } else {
                                                        iconMissingId = R.id.compassLayout;
                                                    }
                                                } else {
                                                    iconMissingId = R.id.clMagnatic;
                                                }
                                            } else {
                                                iconMissingId = R.id.clLng;
                                            }
                                        } else {
                                            iconMissingId = R.id.clLat;
                                        }
                                    } else {
                                        iconMissingId = R.id.clDistanceFromMacca;
                                    }
                                } else {
                                    iconMissingId = R.id.cameraView;
                                }
                            } else {
                                iconMissingId = R.id.cameraTextView;
                            }
                        } else {
                            iconMissingId = R.id.arrowLayout;
                        }
                    } else {
                        iconMissingId = R.id.appBar;
                    }
                } else {
                    iconMissingId = R.id.adFrame;
                }
                // Only one id survives all the branches, the first view found missing, and that
                // one is reported.
                String resourceName = view.getResources().getResourceName(iconMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Route-finder screen. Its failures before ivMic are recorded in else branches. From
            // ivMic onward, the tracker is assigned before each lookup.
            case 12: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_route_finder, null, false);
                LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adframe);
                if (adFrame != null) {
                    ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, R.id.back_img);
                    if (backImg != null) {
                        AppCompatButton btnFindRoute = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnFindRoute);
                        if (btnFindRoute != null) {
                            CardView cvCycling = (CardView) ViewBindings.findChildViewById(view, R.id.cvCycling);
                            if (cvCycling != null) {
                                CardView cvDriving = (CardView) ViewBindings.findChildViewById(view, R.id.cvDriving);
                                if (cvDriving != null) {
                                    CardView cvTransit = (CardView) ViewBindings.findChildViewById(view, R.id.cvTransit);
                                    if (cvTransit != null) {
                                        CardView cvWalking = (CardView) ViewBindings.findChildViewById(view, R.id.cvWalking);
                                        if (cvWalking != null) {
                                            AppCompatEditText etEndAddress = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etEndAddress);
                                            if (etEndAddress != null) {
                                                AppCompatEditText etSourceAddress = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etSourceAddress);
                                                if (etSourceAddress != null) {
                                                    ShapeableImageView ivCurrentAddress = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivCurrentAddress);
                                                    if (ivCurrentAddress != null) {
                                                        AppCompatImageView ivCycling = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCycling);
                                                        if (ivCycling != null) {
                                                            // ivDots, ivEndAddress, ivSourceAddress and svMain
                                                            // are checked for presence but left out of the
                                                            // binding.
                                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivDots) != null) {
                                                                AppCompatImageView ivDriving = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDriving);
                                                                if (ivDriving != null) {
                                                                    if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivEndAddress) != null) {
                                                                        ShapeableImageView ivEndMap = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivEndMap);
                                                                        if (ivEndMap != null) {
                                                                            ShapeableImageView ivEndMic = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivEndMic);
                                                                            if (ivEndMic != null) {
                                                                                // As in case 11, a missing ivMap leaves the tracker
                                                                                // at its starting value, which already names ivMap.
                                                                                ShapeableImageView ivMap = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivMap);
                                                                                if (ivMap != null) {
                                                                                iconMissingId = R.id.ivMic;
                                                                                ShapeableImageView ivMic = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivMic);
                                                                                if (ivMic != null) {
                                                                                iconMissingId = R.id.ivSourceAddress;
                                                                                if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivSourceAddress) != null) {
                                                                                iconMissingId = R.id.ivTransit;
                                                                                AppCompatImageView ivTransit = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivTransit);
                                                                                if (ivTransit != null) {
                                                                                iconMissingId = R.id.ivWalking;
                                                                                AppCompatImageView ivWalking = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivWalking);
                                                                                if (ivWalking != null) {
                                                                                iconMissingId = R.id.pbAddress;
                                                                                ProgressBar pbAddress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbAddress);
                                                                                if (pbAddress != null) {
                                                                                iconMissingId = R.id.svMain;
                                                                                if ((ScrollView) ViewBindings.findChildViewById(view, R.id.svMain) != null) {
                                                                                // After svMain the tracker still names svMain, so
                                                                                // both toolbar checks need explicit else branches.
                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar_id) != null) {
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_txt) != null) {
                                                                                        iconMissingId = R.id.viewEnd;
                                                                                        View viewEnd = ViewBindings.findChildViewById(view, R.id.viewEnd);
                                                                                        if (viewEnd != null) {
                                                                                            iconMissingId = R.id.viewStart;
                                                                                            View viewStart = ViewBindings.findChildViewById(view, R.id.viewStart);
                                                                                            if (viewStart != null) {
                                                                                                // The binding gets the root plus twenty-one views,
                                                                                                // including both edit fields and the progress bar.
                                                                                                return new RouteBinding((ConstraintLayout) view, adFrame, backImg,
                                                                                                        btnFindRoute, cvCycling, cvDriving, cvTransit, cvWalking,
                                                                                                        etEndAddress, etSourceAddress, ivCurrentAddress, ivCycling,
                                                                                                        ivDriving, ivEndMap, ivEndMic, ivMap, ivMic, ivTransit,
                                                                                                        ivWalking, pbAddress, viewEnd, viewStart);
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        iconMissingId = R.id.toolbar_txt;
                                                                                    }
                                                                                } else {
                                                                                    iconMissingId = R.id.toolbar_id;
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                                }
                                                                            } else {
                                                                                iconMissingId = R.id.ivEndMic;
                                                                            }
                                                                        } else {
                                                                            iconMissingId = R.id.ivEndMap;
                                                                        }
                                                                    } else {
                                                                        iconMissingId = R.id.ivEndAddress;
                                                                    }
                                                                } else {
                                                                    iconMissingId = R.id.ivDriving;
                                                                }
                                                            } else {
                                                                iconMissingId = R.id.ivDots;
                                                            }
                                                        } else {
                                                            iconMissingId = R.id.ivCycling;
                                                        }
                                                    } else {
                                                        iconMissingId = R.id.ivCurrentAddress;
                                                    }
                                                } else {
                                                    iconMissingId = R.id.etSourceAddress;
                                                }
                                            } else {
                                                iconMissingId = R.id.etEndAddress;
                                            }
                                        } else {
                                            iconMissingId = R.id.cvWalking;
                                        }
                                    } else {
                                        iconMissingId = R.id.cvTransit;
                                    }
                                } else {
                                    iconMissingId = R.id.cvDriving;
                                }
                            } else {
                                iconMissingId = R.id.cvCycling;
                            }
                        } else {
                            iconMissingId = R.id.btnFindRoute;
                        }
                    } else {
                        iconMissingId = R.id.back_img;
                    }
                } else {
                    iconMissingId = R.id.adframe;
                }
                // The message names the first view found missing in this screen's lookup order.
                String resourceName = view.getResources().getResourceName(iconMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Settings screen. It uses else branches for the checks before toolbar_txt and
            // pre-assignment for the labels after it.
            case 13: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_setting, null, false);
                ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, R.id.back_img);
                if (backImg != null) {
                    AppCompatCheckBox checkBoxEnableLocation = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkBoxEnableLocation);
                    if (checkBoxEnableLocation != null) {
                        AppCompatCheckBox checkBoxEnableVibration = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkBoxEnableVibration);
                        if (checkBoxEnableVibration != null) {
                            AppCompatCheckBox checkBoxKeepScreen = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkBoxKeepScreen);
                            if (checkBoxKeepScreen != null) {
                                // The three row containers and four icons (ads plus the three
                                // services) are checked only for presence.
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clEnableLocationServices) != null) {
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clEnableVibrationServices) != null) {
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clKeepScreenOn) != null) {
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivAds) != null) {
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivEnableLocationServices) != null) {
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivEnableVibrationServices) != null) {
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivKeepScreenOn) != null) {
                                                            ConstraintLayout layoutPremium = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutPremium);
                                                            if (layoutPremium != null) {
                                                                View line = ViewBindings.findChildViewById(view, R.id.line);
                                                                if (line != null) {
                                                                    // A missing toolbar_id is recorded in its else
                                                                    // branch. A missing toolbar_txt has no branch and
                                                                    // relies on the tracker's starting value.
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar_id) != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_txt) != null) {
                                                                        // From here on, each label id is assigned before its
                                                                        // lookup, so the tracker always names the view
                                                                        // currently being looked for.
                                                                        toolbarMissingId = R.id.tvAdsFree;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAdsFree) != null) {
                                                                        toolbarMissingId = R.id.tvAppVersion;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppVersion) != null) {
                                                                        toolbarMissingId = R.id.tvAppVersion_number;
                                                                        AppCompatTextView tvAppVersionNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppVersion_number);
                                                                        if (tvAppVersionNumber != null) {
                                                                        toolbarMissingId = R.id.tvChoseAppLang;
                                                                        AppCompatTextView tvChoseAppLang = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvChoseAppLang);
                                                                        if (tvChoseAppLang != null) {
                                                                        toolbarMissingId = R.id.tvEnableLocationServices;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEnableLocationServices) != null) {
                                                                        toolbarMissingId = R.id.tvEnableVibrationServices;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEnableVibrationServices) != null) {
                                                                        toolbarMissingId = R.id.tvGeneral;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvGeneral) != null) {
                                                                        toolbarMissingId = R.id.tvGet;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvGet) != null) {
                                                                        toolbarMissingId = R.id.tvKeepScreenOn;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvKeepScreenOn) != null) {
                                                                        toolbarMissingId = R.id.tvLanguages;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvLanguages) != null) {
                                                                        toolbarMissingId = R.id.tvMoreApps;
                                                                        AppCompatTextView tvMoreApps = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMoreApps);
                                                                        if (tvMoreApps != null) {
                                                                        toolbarMissingId = R.id.tvOthers;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOthers) != null) {
                                                                        toolbarMissingId = R.id.tvPrivacyPolicy;
                                                                        AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPrivacyPolicy);
                                                                        if (tvPrivacyPolicy != null) {
                                                                        toolbarMissingId = R.id.tvProVersion;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvProVersion) != null) {
                                                                        toolbarMissingId = R.id.tvRateUs;
                                                                        AppCompatTextView tvRateUs = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRateUs);
                                                                        if (tvRateUs != null) {
                                                                        toolbarMissingId = R.id.tvShareApp;
                                                                        AppCompatTextView tvShareApp = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvShareApp);
                                                                        if (tvShareApp != null) {
                                                                            // Thirteen views reach the binding, among them the
                                                                            // three checkboxes and the version-number label.
                                                                            return new SettingBinding((ConstraintLayout) view, backImg,
                                                                                    checkBoxEnableLocation, checkBoxEnableVibration, checkBoxKeepScreen,
                                                                                    layoutPremium, line, tvAppVersionNumber, tvChoseAppLang, tvMoreApps,
                                                                                    tvPrivacyPolicy, tvRateUs, tvShareApp);
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                    } else {
                                                                        toolbarMissingId = R.id.toolbar_id;
                                                                    }
                                                                } else {
                                                                    toolbarMissingId = R.id.line;
                                                                }
                                                            } else {
                                                                toolbarMissingId = R.id.layoutPremium;
                                                            }
                                                        } else {
                                                            toolbarMissingId = R.id.ivKeepScreenOn;
                                                        }
                                                    } else {
                                                        toolbarMissingId = R.id.ivEnableVibrationServices;
                                                    }
                                                } else {
                                                    toolbarMissingId = R.id.ivEnableLocationServices;
                                                }
                                            } else {
                                                toolbarMissingId = R.id.ivAds;
                                            }
                                        } else {
                                            toolbarMissingId = R.id.clKeepScreenOn;
                                        }
                                    } else {
                                        toolbarMissingId = R.id.clEnableVibrationServices;
                                    }
                                } else {
                                    toolbarMissingId = R.id.clEnableLocationServices;
                                }
                            } else {
                                toolbarMissingId = R.id.checkBoxKeepScreen;
                            }
                        } else {
                            toolbarMissingId = R.id.checkBoxEnableVibration;
                        }
                    } else {
                        toolbarMissingId = R.id.checkBoxEnableLocation;
                    }
                } else {
                    toolbarMissingId = R.id.back_img;
                }
                // Only the first missing view in lookup order is reported.
                String resourceName = view.getResources().getResourceName(toolbarMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Splash screen. Its local tracker starts at animationView and is updated before each
            // later lookup.
            case 14: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                View view = activity.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                int missingId = R.id.animationView;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.animationView) != null) {
                    missingId = R.id.main_bg;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.main_bg) != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            // The root is cast here, after progressBar has been found, and is then
                            // used as the binding's root.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = R.id.textView;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView) != null) {
                                missingId = R.id.tv_description;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_description) != null) {
                                    missingId = R.id.tv_number;
                                    AppCompatTextView tvNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_number);
                                    if (tvNumber != null) {
                                        missingId = R.id.view;
                                        View bottomView = ViewBindings.findChildViewById(view, R.id.view);
                                        if (bottomView != null) {
                                            // Five arguments are passed: the root, progressBar,
                                            // the root again, tvNumber and bottomView.
                                            return new SplashBinding(root, progressBar, root, tvNumber, bottomView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message format is the same as in the other inflating cases.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Returns the shared Navigator rather than a view binding.
            case 15: {
                Context context = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", context);
                Component component;
                // The component is created at most once per process, under the NavigatorHolder
                // class lock, and reused by every later call, even from other activities.
                synchronized (NavigatorHolder.class) {
                    if (NavigatorHolder.component == null) {
                        ComponentBuilder componentBuilder = new ComponentBuilder();
                        Context applicationContext;
                        // The application context is preferred, so the cached component does not
                        // keep this activity alive. The given context is used only when
                        // getApplicationContext returns null.
                        componentBuilder.module = new ContextModule((applicationContext = context.getApplicationContext()) != null
                                ? applicationContext : context);
                        NavigatorHolder.component = componentBuilder.build();
                    }
                    component = NavigatorHolder.component;
                }
                // The navigator comes from the component's instance provider. Whether that creates
                // a new object or returns the same one each time is up to the provider.
                Navigator navigator = (Navigator) ((InstanceProvider) component.instanceProvider).provide();
                e3_2.g("create(...)", navigator);
                return navigator;
            }
            // Weather screen. This is the longest chain. Lookups from cl_air_pressure on assign
            // the tracker first, while adFrame and back_img use else branches.
            case 16: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                View view = activity.getLayoutInflater().inflate(R.layout.activity_weather_activty, null, false);
                LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adFrame);
                if (adFrame != null) {
                    ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, R.id.back_img);
                    if (backImg != null) {
                        // A missing banner_container is named through the tracker's starting
                        // value. The container is checked but not passed to the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.banner_container) != null) {
                            bannerMissingId = R.id.cl_air_pressure;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_air_pressure) != null) {
                            bannerMissingId = R.id.cl_cloude_cover;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_cloude_cover) != null) {
                            bannerMissingId = R.id.cl_feel_like;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_feel_like) != null) {
                            bannerMissingId = R.id.cl_humidity;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_humidity) != null) {
                            bannerMissingId = R.id.cl_precipitation;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_precipitation) != null) {
                            bannerMissingId = R.id.cl_search;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_search) != null) {
                            bannerMissingId = R.id.cl_temperature;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_temperature) != null) {
                            bannerMissingId = R.id.cl_today_temperature_details;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_today_temperature_details) != null) {
                            bannerMissingId = R.id.cl_visibility;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_visibility) != null) {
                            bannerMissingId = R.id.cl_wind;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_wind) != null) {
                            bannerMissingId = R.id.cvNextFiveDays;
                            if ((CardView) ViewBindings.findChildViewById(view, R.id.cvNextFiveDays) != null) {
                            bannerMissingId = R.id.cv_search_location;
                            if ((CardView) ViewBindings.findChildViewById(view, R.id.cv_search_location) != null) {
                            bannerMissingId = R.id.cv_weather;
                            if ((CardView) ViewBindings.findChildViewById(view, R.id.cv_weather) != null) {
                            bannerMissingId = R.id.cv_weather_details;
                            if ((CardView) ViewBindings.findChildViewById(view, R.id.cv_weather_details) != null) {
                            bannerMissingId = R.id.iv_air_pressure;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_air_pressure) != null) {
                            bannerMissingId = R.id.iv_cloude_cover;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_cloude_cover) != null) {
                            bannerMissingId = R.id.iv_feel_like;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_feel_like) != null) {
                            bannerMissingId = R.id.iv_humidity;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_humidity) != null) {
                            bannerMissingId = R.id.iv_location;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_location) != null) {
                            bannerMissingId = R.id.iv_precipitation;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_precipitation) != null) {
                            bannerMissingId = R.id.iv_search_location;
                            AppCompatImageView ivSearchLocation = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_search_location);
                            if (ivSearchLocation != null) {
                            bannerMissingId = R.id.ivTempModeBg;
                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivTempModeBg) != null) {
                            bannerMissingId = R.id.iv_temperature;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_temperature) != null) {
                            bannerMissingId = R.id.iv_visibility;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_visibility) != null) {
                            bannerMissingId = R.id.iv_weather_condition;
                            AppCompatImageView ivWeatherCondition = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_weather_condition);
                            if (ivWeatherCondition != null) {
                            bannerMissingId = R.id.iv_wind;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_wind) != null) {
                            bannerMissingId = R.id.progressbar;
                            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                            if (progressbar != null) {
                            bannerMissingId = R.id.progressbar2;
                            ProgressBar progressbar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar2);
                            if (progressbar2 != null) {
                            bannerMissingId = R.id.rv_weather;
                            RecyclerView rvWeather = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_weather);
                            if (rvWeather != null) {
                            bannerMissingId = R.id.rvWeatherHourly;
                            RecyclerView rvWeatherHourly = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvWeatherHourly);
                            if (rvWeatherHourly != null) {
                            // Here the tracker still holds rvWeatherHourly, so the toolbar checks
                            // record their own ids in explicit else branches.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar_id) != null) {
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_txt) != null) {
                                bannerMissingId = R.id.tv;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv) != null) {
                                bannerMissingId = R.id.tv_air_pressure;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_air_pressure) != null) {
                                bannerMissingId = R.id.tv_cloude_cover;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_cloude_cover) != null) {
                                bannerMissingId = R.id.tvCurrentDay;
                                AppCompatTextView tvCurrentDay = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCurrentDay);
                                if (tvCurrentDay != null) {
                                bannerMissingId = R.id.tv_feel_like;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_feel_like) != null) {
                                bannerMissingId = R.id.tv_humidity;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_humidity) != null) {
                                bannerMissingId = R.id.tv_location_name;
                                AppCompatTextView tvLocationName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_location_name);
                                if (tvLocationName != null) {
                                bannerMissingId = R.id.tvNextFiveDays;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNextFiveDays) != null) {
                                bannerMissingId = R.id.tv_precipitation;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_precipitation) != null) {
                                bannerMissingId = R.id.tv_search;
                                AppCompatEditText tvSearch = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.tv_search);
                                if (tvSearch != null) {
                                bannerMissingId = R.id.tv_sub_air_pressure;
                                AppCompatTextView tvSubAirPressure = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_air_pressure);
                                if (tvSubAirPressure != null) {
                                bannerMissingId = R.id.tv_sub_cloude_cover;
                                AppCompatTextView tvSubCloudeCover = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_cloude_cover);
                                if (tvSubCloudeCover != null) {
                                bannerMissingId = R.id.tv_sub_feel_like;
                                AppCompatTextView tvSubFeelLike = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_feel_like);
                                if (tvSubFeelLike != null) {
                                bannerMissingId = R.id.tv_sub_humidity;
                                AppCompatTextView tvSubHumidity = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_humidity);
                                if (tvSubHumidity != null) {
                                bannerMissingId = R.id.tv_sub_precipitation;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_precipitation) != null) {
                                bannerMissingId = R.id.tv_sub_visibility;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_visibility) != null) {
                                bannerMissingId = R.id.tv_sub_wind;
                                AppCompatTextView tvSubWind = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_wind);
                                if (tvSubWind != null) {
                                bannerMissingId = R.id.tvTempModeC;
                                MaterialTextView tvTempModeC = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTempModeC);
                                if (tvTempModeC != null) {
                                bannerMissingId = R.id.tvTempModeF;
                                MaterialTextView tvTempModeF = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTempModeF);
                                if (tvTempModeF != null) {
                                bannerMissingId = R.id.tv_temp_weather_details;
                                AppCompatTextView tvTempWeatherDetails = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_temp_weather_details);
                                if (tvTempWeatherDetails != null) {
                                bannerMissingId = R.id.tv_temperature;
                                AppCompatTextView tvTemperature = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_temperature);
                                if (tvTemperature != null) {
                                bannerMissingId = R.id.tv_temperature_weather_details;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_temperature_weather_details) != null) {
                                bannerMissingId = R.id.tv_visibility;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_visibility) != null) {
                                bannerMissingId = R.id.tvWeatherDetails;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvWeatherDetails) != null) {
                                bannerMissingId = R.id.tv_wind;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_wind) != null) {
                                bannerMissingId = R.id.view2;
                                View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                                if (view2 != null) {
                                bannerMissingId = R.id.view3;
                                View view3 = ViewBindings.findChildViewById(view, R.id.view3);
                                if (view3 != null) {
                                bannerMissingId = R.id.view4;
                                View view4 = ViewBindings.findChildViewById(view, R.id.view4);
                                if (view4 != null) {
                                    // Twenty-four arguments reach the binding, covering the ad
                                    // frame, search, the two progress bars, both lists, the value
                                    // labels, the unit toggles and three plain spacer views.
                                    return new WeatherBinding((ConstraintLayout) view, adFrame, backImg, ivSearchLocation,
                                            ivWeatherCondition, progressbar, progressbar2, rvWeather, rvWeatherHourly,
                                            tvCurrentDay, tvLocationName, tvSearch, tvSubAirPressure, tvSubCloudeCover,
                                            tvSubFeelLike, tvSubHumidity, tvSubWind, tvTempModeC, tvTempModeF,
                                            tvTempWeatherDetails, tvTemperature, view2, view3, view4);
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                } else {
                                    bannerMissingId = R.id.toolbar_txt;
                                }
                            } else {
                                bannerMissingId = R.id.toolbar_id;
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                        }
                    } else {
                        bannerMissingId = R.id.back_img;
                    }
                } else {
                    bannerMissingId = R.id.adFrame;
                }
                // The message names the first view missing in the chain above.
                String resourceName = view.getResources().getResourceName(bannerMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Welcome or language screen. Its tracker starts at adframe, which covers the first
            // lookup.
            case 17: {
                Activity activity = ((ActivityComponent) this.delegate).activity;
                e3_2.h("appContext", activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_welcome, null, false);
                LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adframe);
                if (adFrame != null) {
                    ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, R.id.back_img);
                    if (backImg != null) {
                        adMissingId = R.id.rv_language;
                        RecyclerView rvLanguage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_language);
                        if (rvLanguage != null) {
                            adMissingId = R.id.switchShowScreen;
                            SwitchCompat switchShowScreen = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchShowScreen);
                            if (switchShowScreen != null) {
                                // The toolbar checks record their own ids because the tracker
                                // still holds switchShowScreen.
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar_id) != null) {
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_txt) != null) {
                                        adMissingId = R.id.tv_apply;
                                        AppCompatImageView tvApply = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.tv_apply);
                                        if (tvApply != null) {
                                            adMissingId = R.id.tvLanguageScreen;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLanguageScreen) != null) {
                                                adMissingId = R.id.weather_refresh_img;
                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.weather_refresh_img) != null) {
                                                    // tvLanguageScreen and weather_refresh_img are
                                                    // required but not kept in the binding. tv_apply is
                                                    // typed as an image view.
                                                    return new WelcomeBinding((ConstraintLayout) view, adFrame, backImg, rvLanguage,
                                                            switchShowScreen, tvApply);
                                                }
                                            }
                                        }
                                    } else {
                                        adMissingId = R.id.toolbar_txt;
                                    }
                                } else {
                                    adMissingId = R.id.toolbar_id;
                                }
                            }
                        }
                    } else {
                        adMissingId = R.id.back_img;
                    }
                }
                // The message names only the first missing view.
                String resourceName = view.getResources().getResourceName(adMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // A selector above 17, or a negative one, fails here with its value as the message.
            default:
                throw new AssertionError(this.state);
        }
    }

    /**
     * Serializes the whole cause chain recursively. Example: code 3, message "m" and domain "d"
     * with no cause give {"Code":3,"Message":"m","Domain":"d","Cause":"null"}. A cause appears as
     * a nested object of the same shape.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("Code", this.state);
        jSONObject.put("Message", (String) this.slot);
        jSONObject.put("Domain", (String) this.lock);
        ScreenProvider screenProvider = (ScreenProvider) this.delegate;
        // A missing cause is written as the text "null", not as JSON null, so readers see a string
        // in that case.
        if (screenProvider == null) {
            jSONObject.put("Cause", "null");
        } else {
            jSONObject.put("Cause", screenProvider.toJson());
        }
        return jSONObject;
    }

    /**
     * Synchronized, so swapping the queue and sending cannot interleave with another call on the
     * same client.
     */
    public final synchronized Task sendRequest(Request request) {
        // Level 3 is Log.DEBUG. Checking first avoids building the request string when debug
        // logging is off for this tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        // When the current queue refuses the request, a new queue bound to this client takes its
        // place and receives it. The result of that second send is not checked.
        if (!((RequestQueue) this.delegate).send(request)) {
            RequestQueue requestQueue = new RequestQueue(this);
            this.delegate = requestQueue;
            requestQueue.send(request);
        }
        // Returns the request's task right away. The caller waits on that task rather than on this
        // method.
        return request.completion.task;
    }

    /**
     * Only the error-record job (mode 4) overrides the default text. Every other mode keeps
     * Object's class-and-hash form.
     */
    @Override
    public String toString() {
        String str = "Error forming toString output.";
        switch (this.mode) {
            case 4:
                try {
                    // Indents by two spaces per level, across the full cause chain.
                    return toJson().toString(2);
                } catch (JSONException unused) {
                    // A JSONException while building the object turns into this fixed text instead
                    // of escaping from toString.
                    return str;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Messaging-client job (mode 0). It starts with a fresh RequestQueue pointing back at this
     * client, and the given executor is kept in lock.
     */
    public ScreenProvider(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.mode = 0;
        this.delegate = new RequestQueue(this);
        this.state = 1;
        this.lock = scheduledExecutorService;
        // The application context is stored rather than the caller's, so this long-lived singleton
        // does not hold on to an activity.
        this.slot = context.getApplicationContext();
    }

    /**
     * Overlay job (mode 5). It saves the web view's layout params, its parent and its child
     * position, then takes the view returned by I() out of that parent. A missing or non-ViewGroup
     * parent throws OverlayException before anything is removed.
     */
    public ScreenProvider(xu webView) throws OverlayException {
        this.mode = 5;
        this.lock = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        this.slot = webView.r0();
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        this.delegate = viewGroup;
        // The index is read before the removal, because indexOfChild returns -1 once the child is
        // gone.
        this.state = viewGroup.indexOfChild(webView.I());
        ((ViewGroup) this.delegate).removeView(webView.I());
        webView.W0(true);
    }

    /**
     * Consent-parse job (mode 7). The status starts at 0 and the requirement at UNKNOWN until
     * parseResponse overwrites both.
     */
    public ScreenProvider(Session session, ResponseData responseData) {
        this.mode = 7;
        this.state = 0;
        this.delegate = ConsentRequirement.UNKNOWN;
        this.slot = session;
        this.lock = responseData;
    }

    /**
     * Message comes first and code second in this signature, the reverse of the four-argument
     * constructor it calls. The cause is always null.
     */
    public ScreenProvider(String str, int i, String str2) {
        this(i, str, str2, null);
    }

    /**
     * Frame-buffer job (mode 1). The capacity is set to 3 before the deque is built, so the same
     * value sizes both the deque's initial storage and the eviction limit.
     */
    public ScreenProvider(ReleaseHandler releaseHandler) {
        this.mode = 1;
        this.lock = new Object();
        this.state = 3;
        this.slot = new ArrayDeque<>(this.state);
        this.delegate = releaseHandler;
    }

    /**
     * Screen-factory job (mode 3). i becomes the selector that get() switches on, and
     * activityComponent supplies the activity for every case.
     */
    public ScreenProvider(ComponentHolder componentHolder, ApplicationModule applicationModule, ActivityComponent activityComponent, int i) {
        this.mode = 3;
        this.slot = componentHolder;
        this.lock = applicationModule;
        this.delegate = activityComponent;
        this.state = i;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
