/*
 * A single callback object whose `kind`, fixed at construction with a `target` and an `argument`,
 * picks which branch each interface method runs. The methods cover several jobs: image-picker
 * clicks that open an editor screen, steps of the in-app messaging campaign fetch (a blocking
 * unary RPC), impression-list and rate-limit counter updates, deleting uploaded events and
 * recording dropped-event counts, and dismiss, click and error logging. The rest forward to static
 * helpers. Each call only reads the three final fields, so one instance can be handed to a
 * framework and invoked any number of times. Callers must pair each `kind` with the `target` and
 * `argument` types its branch casts to.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.n_2;

import adapters.Fallback;

import callbacks.DismissType;
import callbacks.DisplayCallbacks;
import callbacks.ErrorReason;

import campaign.ActionCallback;
import campaign.ApiClient;
import campaign.CampaignObserver;
import campaign.CampaignPipeline;
import campaign.CampaignStore;
import campaign.Counter;
import campaign.EventLogger;
import campaign.ImpressionCallback;
import campaign.InstallationIds;
import campaign.LimitTable;
import campaign.RateLimiterClient;
import campaign.ResponseHolder;
import campaign.SecurityInstaller;
import campaign.ServingStub;
import campaign.ShareHelper;
import campaign.ShareViewHolder;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.privacy.a.c_2;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.protobuf.a0_2;
import com.google.protobuf.g0_2;
import com.renvilin.photobgremover.Activities.AutoRemBgActivity;
import com.renvilin.photobgremover.Activities.EditImageActivity;
import com.renvilin.photobgremover.Activities.ProfileMakerActivity;
import com.renvilin.photobgremover.Activities.SelectImg4EditActivity;
import com.renvilin.photobgremover.Activities.SelectImg4ProfileActivity;

import completable.Completable;
import completable.CompletableWithCallback;

import core.AppInstance;

import display.ImageRenderer;

import diagnostics.DropReason;

import functions.Callback;
import functions.Callbacks;

import handlers.Handler;
import handlers.Signal;

import holders.MessageHolder;

import installations.InstallationsApi;

import models.BackgroundItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import logging.Logging;

import logs.FiamLog;

import marshal.ProtoMarshaller;
import marshal.ProtoMarshallers;

import maybe.EmptyResult;
import maybe.MaybeChain;
import maybe.MaybeOperator;
import maybe.MaybeRecover;
import maybe.MaybeTap;

import model.InAppMessage;
import model.RateLimit;

import lc.OverlayListener;

import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import reactive.Maybe;

import rpc.CallOptions;
import rpc.Channel;
import rpc.ClientCall;
import rpc.Deadline;
import rpc.MethodDescriptor;
import rpc.MethodType;

import rx.Action;
import rx.Function;

import security.ProviderSetup;

import photo.listeners.ItemClickListener;

import serving.ClientAppInfo;
import serving.FetchRequest;
import serving.FetchResponse;
import serving.FetchResponseBuilder;
import serving.Impression;
import serving.ImpressionList;
import serving.ServingGrpc;

import signals.ClientSignals;

import steps.Step;

import store.ClickGuard;

import stub.CallFuture;
import stub.ClientCalls;
import stub.StubType;
import stub.ThreadlessExecutor;

import sync.CriticalSection;

import timing.Ticker;

import upload.Uploader;

import util.ChannelHolder;

import work.RequestDeduplicator;
import work.CampaignCallback;

// Shared callback object: "kind" selects which behaviour each interface method runs.
public final class MultiTaskHandler implements p_2.a_2, p_2.b_2, d_2.a_2, c_2.b_2, CriticalSection, Handler, FirebaseInAppMessagingDisplay, Action, Function, Continuation, OverlayListener, ItemClickListener {
    /**
     * Branch selector read by the switching methods: 28 in `onItemClick`, 19, 20, 21 and 23 in
     * `apply`, 11 in `execute`, 1, 2 and 4 to 7 in `invoke(Object)`, and 15 to 18 in `run`. Any
     * other value falls to that method's default branch, which then casts `target` and `argument`
     * to the default branch's types.
     */
    public final int kind;
    /**
     * The object a branch acts on, cast per branch (an activity, a holder, a pipeline or a table).
     * A mismatched type fails with ClassCastException only when the method runs.
     */
    public final Object target;
    /**
     * Second captured value, cast per branch (a list, a set, a response, an impression, an
     * activity or a key).
     */
    public final Object argument;

    /**
     * The parameter order is target, kind, argument. Case 21 of `apply` builds its fetch step as
     * `new MultiTaskHandler(host, 23, impressions)`, so that inner handler runs case 23 with the
     * impressions as its argument.
     */
    public MultiTaskHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onItemClick(int position) {
        // Kind 28 opens the image editor and every other kind opens the profile maker. Both read
        // the picked item's path from the list held in `argument`, so a position outside that list
        // throws IndexOutOfBoundsException before any screen starts.
        switch (kind) {
            case 28:
                SelectImg4EditActivity host = (SelectImg4EditActivity) target;
                List branches = (List) argument;
                // Calling getClass on the host throws NullPointerException right away if `target`
                // is null.
                host.getClass();
                String value = ((BackgroundItem) branches.get(position)).path;
                // Both branches set "isFromEditImg" to true, so the receiving screen cannot tell
                // from that extra which picker launched it.
                Intent editIntent = new Intent(host, EditImageActivity.class).putExtra("imagePath", value).putExtra("isFromEditImg", true);
                host.startActivity(editIntent);
                // The picker finishes only after the next screen has been started, so Back does
                // not return to the picker.
                host.finish();
                break;
            default:
                SelectImg4ProfileActivity host2 = (SelectImg4ProfileActivity) target;
                List branches2 = (List) argument;
                host2.getClass();
                String path = ((BackgroundItem) branches2.get(position)).path;
                Intent profileIntent = new Intent(host2, ProfileMakerActivity.class).putExtra("imagePath", path).putExtra("isFromEditImg", true);
                host2.startActivity(profileIntent);
                host2.finish();
                break;
        }
    }

    @Override
    public final Object apply(Object object) {
        try {
            switch (kind) {
                // Case 19 appends one impression to the stored list and returns a completable that
                // writes the grown list. For example, a stored list of two impressions becomes
                // three.
                case 19:
                    ShareViewHolder storeHolder = (ShareViewHolder) target;
                    Impression newImpression = (Impression) argument;
                    ImpressionList existingList = (ImpressionList) object;
                    ImpressionList addDefaults = ShareViewHolder.DEFAULT_IMPRESSIONS;
                    storeHolder.getClass();
                    // The builder starts from the existing list, so earlier impressions stay and
                    // the new one goes last.
                    a0_2 addBuilder = ImpressionList.toBuilder(existingList);
                    addBuilder.c();
                    ImpressionList.addImpression(newImpression, (ImpressionList) addBuilder.b);
                    ImpressionList addedList = (ImpressionList) addBuilder.a();
                    Completable addWrite = storeHolder.storage.write(addedList);
                    // The trailing 0 separates this append callback from the mode 1 callback that
                    // case 20 builds over the same holder.
                    ImpressionCallback addCallback = new ImpressionCallback(storeHolder, addedList, 0);
                    Callback addDefault = Callbacks.DEFAULT;
                    return new CompletableWithCallback(addWrite, addDefault, addCallback);
                // Case 20 drops every impression whose campaign id is in the set held in
                // `argument`. For example, impressions for campaigns A, B and C with the set {B}
                // leave A and C. An empty set keeps every entry.
                case 20:
                    ShareViewHolder clearHolder = (ShareViewHolder) target;
                    HashSet clearedIds = (HashSet) argument;
                    ImpressionList existing = (ImpressionList) object;
                    ImpressionList clearDefaults = ShareViewHolder.DEFAULT_IMPRESSIONS;
                    clearHolder.getClass();
                    FiamLog.debug("Existing impressions: " + existing.toString());
                    // The builder starts empty rather than from the existing list, so only
                    // impressions that pass the filter below reach the written list.
                    a0_2 clearBuilder = ImpressionList.newBuilder();
                    Iterator impressionIterator = ((Iterable) existing.getImpressions()).iterator();
                    while (impressionIterator.hasNext()) {
                        Impression kept = (Impression) impressionIterator.next();
                        if (!clearedIds.contains(kept.getCampaignId())) {
                            clearBuilder.c();
                            ImpressionList.addImpression(kept, (ImpressionList) clearBuilder.b);
                        }
                    }
                    ImpressionList clearedList = (ImpressionList) clearBuilder.a();
                    FiamLog.debug("New cleared impression list: " + clearedList.toString());
                    Completable clearWrite = clearHolder.storage.write(clearedList);
                    ImpressionCallback clearCallback = new ImpressionCallback(clearHolder, clearedList, 1);
                    Callback clearDefault = Callbacks.DEFAULT;
                    return new CompletableWithCallback(clearWrite, clearDefault, clearCallback);
                // Case 21 builds the campaign-fetch chain. `argument` is the upstream Maybe and
                // `object` is the impression list already stored.
                case 21:
                    CampaignPipeline host = (CampaignPipeline) target;
                    Maybe cached = (Maybe) argument;
                    ImpressionList impressions = (ImpressionList) object;
                    Maybe result;
                    // With data collection off, no request is made and no store or observer step
                    // runs. The chain is a single response with expiration 1, which lies far below
                    // the current epoch milliseconds that case 23 compares against.
                    if (!host.dataCollection.isEnabled()) {
                        FiamLog.info("Automatic data collection is disabled, not attempting campaign fetch from service.");
                        a0_2 emptyBuilder = FetchResponse.newBuilder();
                        emptyBuilder.c();
                        FetchResponse.setExpiration((FetchResponse) emptyBuilder.b, 1L);
                        result = Maybe.just((FetchResponse) emptyBuilder.a());
                    } else {
                        Step cacheStep = new Step(13);
                        cached.getClass();
                        // The upstream Maybe is passed through Step 13 and then chained into the
                        // kind 23 handler below. Whatever value it emits becomes the installation
                        // ids that case 23 reads from `object`.
                        MaybeOperator cacheOperator = new MaybeOperator(cached, cacheStep, 0);
                        MultiTaskHandler fetchHandler = new MultiTaskHandler(host, 23, impressions);
                        Maybe fetchChain = new MaybeChain(cacheOperator, fetchHandler, 1);
                        a0_2 fallbackBuilder = FetchResponse.newBuilder();
                        fallbackBuilder.c();
                        FetchResponse.setExpiration((FetchResponse) fallbackBuilder.b, 1L);
                        // If the fetch chain completes with no value, the same expiration-1
                        // placeholder response is emitted in its place.
                        MaybeOperator withFallback = fetchChain.switchIfEmpty(Maybe.just((FetchResponse) fallbackBuilder.a()));
                        Step logStep = new Step(8);
                        Callback pipelineDefault = Callbacks.DEFAULT;
                        // The taps run in wiring order for each emitted response: Step 8, then the
                        // share helper, then the campaign store, then the observer.
                        MaybeTap logged = new MaybeTap(withFallback, logStep, pipelineDefault);
                        ShareHelper shareHelper = new ShareHelper(host, 1);
                        MaybeTap shared = new MaybeTap(logged, shareHelper, pipelineDefault);
                        CampaignStore campaignStore = host.campaignStore;
                        // Null store or observer references fail here, while the chain is being
                        // built, rather than when a response arrives.
                        Objects.requireNonNull(campaignStore);
                        CampaignCallback storeListener = new CampaignCallback(campaignStore, 2);
                        MaybeTap stored = new MaybeTap(shared, storeListener, pipelineDefault);
                        CampaignObserver campaignObserver = host.campaignObserver;
                        Objects.requireNonNull(campaignObserver);
                        CampaignCallback observerListener = new CampaignCallback(campaignObserver, 3);
                        MaybeTap observed = new MaybeTap(stored, observerListener, pipelineDefault);
                        Step errorStep = new Step(9);
                        // The argument order is swapped from the taps above: Step 9 sits in the
                        // second callback slot and the default callback in the first.
                        MaybeTap guarded = new MaybeTap(observed, pipelineDefault, errorStep);
                        EmptyResult emptyResult = EmptyResult.INSTANCE;
                        Fallback net = new Fallback(emptyResult, 7);
                        // The whole chain is wrapped in MaybeRecover with a Fallback built on
                        // EmptyResult, so a failure in any earlier stage is handed to that
                        // fallback.
                        result = new MaybeRecover(guarded, net);
                    }
                    return result;
                // Case 23 builds a FetchRequest from project, device and installation data and
                // sends it as a blocking unary call with a 30-second deadline. The returned
                // response has its expiration clamped to a sane window.
                case 23:
                    CampaignPipeline fetcher = (CampaignPipeline) target;
                    ImpressionList seenImpressions = (ImpressionList) argument;
                    InstallationIds installation = (InstallationIds) object;
                    ApiClient apiClient = fetcher.apiClient;
                    apiClient.getClass();
                    FiamLog.info("Fetching campaigns from service.");
                    SecurityInstaller securityInstaller = apiClient.securityInstaller;
                    securityInstaller.getClass();
                    try {
                        // A security provider is installed before any network use. A Play services
                        // failure here is only printed, and the fetch goes ahead.
                        ProviderSetup.install(securityInstaller.context);
                    } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException installError) {
                        installError.printStackTrace();
                    }
                    ServingStub servingStub = (ServingStub) apiClient.stubProvider.get();
                    a0_2 requestBuilder = FetchRequest.newBuilder();
                    AppInstance appInstance = apiClient.app;
                    // `ensureActive` is called before the app options are read for the project
                    // number.
                    appInstance.ensureActive();
                    String projectNumber = appInstance.options.projectNumber;
                    requestBuilder.c();
                    FetchRequest.setProjectNumber((FetchRequest) requestBuilder.b, projectNumber);
                    g0_2 seen = seenImpressions.getImpressions();
                    requestBuilder.c();
                    // Every stored impression is sent, so the service can see which campaigns were
                    // already shown.
                    FetchRequest.addAllImpressions((FetchRequest) requestBuilder.b, seen);
                    a0_2 signalsBuilder = ClientSignals.newBuilder();
                    // The signals are plain strings, for example "33" for the SDK level, "en_US"
                    // for the locale and an ID such as "Europe/London" for the time zone.
                    String platformVersion = String.valueOf(Build.VERSION.SDK_INT);
                    signalsBuilder.c();
                    ClientSignals.setPlatformVersion((ClientSignals) signalsBuilder.b, platformVersion);
                    String languageCode = Locale.getDefault().toString();
                    signalsBuilder.c();
                    ClientSignals.setLanguageCode((ClientSignals) signalsBuilder.b, languageCode);
                    String timeZone = TimeZone.getDefault().getID();
                    signalsBuilder.c();
                    ClientSignals.setTimeZone((ClientSignals) signalsBuilder.b, timeZone);
                    Context context = apiClient.context;
                    // The version name starts as null, so if the package lookup throws, the
                    // emptiness check below skips the app-version field.
                    String versionName = null;
                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        versionName = packageInfo.versionName;
                    } catch (PackageManager.NameNotFoundException notFound) {
                        Log.e("FIAM.Headless", "Error finding versionName : " + notFound.getMessage());
                    }
                    // A null or empty version name leaves the app version unset instead of sending
                    // an empty string.
                    if (!TextUtils.isEmpty(versionName)) {
                        signalsBuilder.c();
                        ClientSignals.setAppVersion((ClientSignals) signalsBuilder.b, versionName);
                    }
                    ClientSignals clientSignals = (ClientSignals) signalsBuilder.a();
                    requestBuilder.c();
                    FetchRequest.setClientSignals((FetchRequest) requestBuilder.b, clientSignals);
                    a0_2 appInfoBuilder = ClientAppInfo.newBuilder();
                    AppInstance infoApp = apiClient.app;
                    infoApp.ensureActive();
                    String applicationId = infoApp.options.applicationId;
                    appInfoBuilder.c();
                    ClientAppInfo.setAppId((ClientAppInfo) appInfoBuilder.b, applicationId);
                    // The installation id and its auth token come from the upstream value, so this
                    // step cannot run until the installation lookup has emitted.
                    String installationId = installation.id;
                    appInfoBuilder.c();
                    ClientAppInfo.setInstanceId((ClientAppInfo) appInfoBuilder.b, installationId);
                    String installationToken = installation.tokenResult.token;
                    appInfoBuilder.c();
                    ClientAppInfo.setInstanceToken((ClientAppInfo) appInfoBuilder.b, installationToken);
                    ClientAppInfo appInfo = (ClientAppInfo) appInfoBuilder.a();
                    requestBuilder.c();
                    FetchRequest.setClientApp((FetchRequest) requestBuilder.b, appInfo);
                    FetchRequest request = (FetchRequest) requestBuilder.a();
                    ChannelHolder channelHolder = servingStub.channelHolder;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Channel channel = (Channel) channelHolder.channel;
                    CallOptions baseOptions = (CallOptions) channelHolder.options;
                    baseOptions.getClass();
                    if (unit == null) {
                        Ticker ticker = Deadline.TICKER;
                        throw new NullPointerException("units");
                    }
                    // The deadline is 30000 milliseconds, which is 30,000,000,000 nanoseconds from
                    // the time this line runs.
                    Deadline deadline = new Deadline(unit.toNanos(30000L));
                    // The base options are copied into a builder with only the deadline changed,
                    // and then rebuilt as new options.
                    rt deadlineBuilder = CallOptions.toBuilder(baseOptions);
                    deadlineBuilder.a = deadline;
                    CallOptions timedOptions = new CallOptions(deadlineBuilder);
                    Objects.requireNonNull(channel, "channel");
                    MethodDescriptor method = ServingGrpc.fetchMethod;
                    // The descriptor is created lazily with double-checked locking. The second
                    // read inside the lock stops two threads from both building and publishing
                    // one.
                    if (method == null) {
                        synchronized (ServingGrpc.class) {
                            method = ServingGrpc.fetchMethod;
                            if (method == null) {
                                MethodType methodType = MethodType.UNARY;
                                // The full method name joins the service name and
                                // "FetchEligibleCampaigns". Both marshallers are built from the
                                // default instances of the request and response types.
                                String methodName = MethodDescriptor.fullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing", "FetchEligibleCampaigns");
                                FetchRequest defaultRequest = FetchRequest.getDefaultInstance();
                                com.google.protobuf.t_2 registry = ProtoMarshallers.extensionRegistry;
                                ProtoMarshaller requestMarshaller = new ProtoMarshaller(defaultRequest);
                                FetchResponse defaultResponse = FetchResponse.getDefaultInstance();
                                ProtoMarshaller responseMarshaller = new ProtoMarshaller(defaultResponse);
                                method = new MethodDescriptor(methodType, methodName, requestMarshaller, responseMarshaller, true);
                                ServingGrpc.fetchMethod = method;
                            }
                        }
                    }
                    Logger callLogger = ClientCalls.logger;
                    // The executor has no threads of its own. Call callbacks run only when this
                    // thread drains it below, and the options mark the call as a blocking stub.
                    ThreadlessExecutor executor = new ThreadlessExecutor();
                    StubType stubType = StubType.BLOCKING;
                    rt callBuilder = CallOptions.toBuilder(timedOptions.withOption(ClientCalls.stubTypeOption, stubType));
                    callBuilder.b = executor;
                    CallOptions callOptions = new CallOptions(callBuilder);
                    ClientCall call = channel.newCall(method, callOptions);
                    boolean interrupted = false;
                    Object response;
                    try {
                        CallFuture future;
                        try {
                            future = ClientCalls.futureUnaryCall(call, request);
                            // The loop keeps draining until the future is done. An interruption
                            // cancels the call and records the fact, but the loop still waits for
                            // the cancellation to finish the future.
                            while (!future.isDone()) {
                                try {
                                    executor.waitAndDrain();
                                } catch (InterruptedException interruption) {
                                    interrupted = true;
                                    call.cancel("Thread interrupted", interruption);
                                }
                            }
                            // The executor is shut down only once the future has completed.
                            executor.shutdown();
                            response = ClientCalls.getUnchecked(future);
                        } catch (RuntimeException | Error callError) {
                            // A runtime exception or error during the call cancels the call
                            // through `cancelThrow` before it propagates.
                            ClientCalls.cancelThrow(call, callError);
                            throw null;
                        }
                    } catch (Throwable failure) {
                        // The thread's interrupt flag is restored before any failure leaves this
                        // step. Without this, an interruption swallowed by the loop would be lost.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw failure;
                    }
                    // The interrupt flag is also restored on the success path.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    FetchResponse fetched = (FetchResponse) response;
                    long expiration = fetched.getExpiration();
                    apiClient.clock.getClass();
                    long now = System.currentTimeMillis();
                    // The expiration is clamped. A value less than one minute ahead or more than
                    // three days ahead is replaced. For example, with now at 1,000,000 ms, an
                    // expiration of 1,030,000 is below 1,060,000, so it becomes 1,000,000 +
                    // 86,400,000 = 87,400,000.
                    if (expiration < (TimeUnit.MINUTES.toMillis(1L) + now) || fetched.getExpiration() > (System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3L))) {
                        a0_2 copyBuilder = (a0_2) fetched.g(5);
                        if (!copyBuilder.a.equals(fetched)) {
                            copyBuilder.c();
                            a0_2.d(copyBuilder.b, fetched);
                        }
                        a0_2 expiryBuilder = (FetchResponseBuilder) copyBuilder;
                        long currentTime = System.currentTimeMillis();
                        // The replacement expiration is one day after the current time, read again
                        // here.
                        long newExpiration = currentTime + TimeUnit.DAYS.toMillis(1L);
                        expiryBuilder.c();
                        FetchResponse.setExpiration((FetchResponse) expiryBuilder.b, newExpiration);
                        fetched = (FetchResponse) expiryBuilder.a();
                    }
                    return fetched;
                // The default case counts one more hit for a rate limit. The counter is rebuilt
                // with `Counter.reset` and then value + 1, so a count of 4 becomes 5. It is then
                // stored under the limit's key.
                default:
                    LimitTable host3 = (LimitTable) target;
                    RateLimit rateLimit = (RateLimit) argument;
                    Counter counter = (Counter) object;
                    LimitTable defaultTable = RateLimiterClient.DEFAULT_TABLE;
                    a0_2 counterBuilder = Counter.toBuilder(counter);
                    counterBuilder.c();
                    Counter.reset((Counter) counterBuilder.b);
                    long nextValue = counter.getValue() + 1;
                    counterBuilder.c();
                    Counter.setValue((Counter) counterBuilder.b, nextValue);
                    Counter updatedCounter = (Counter) counterBuilder.a();
                    a0_2 tableBuilder = LimitTable.toBuilder(host3);
                    String limiterKey = rateLimit.limiterKey;
                    // A null limiter key throws NullPointerException before the table is touched.
                    limiterKey.getClass();
                    tableBuilder.c();
                    Map counters = LimitTable.getMutableCounters((LimitTable) tableBuilder.b);
                    // Map.put replaces any earlier counter under the same key, so each key holds
                    // one counter.
                    counters.put(limiterKey, updatedCounter);
                    return (LimitTable) tableBuilder.a();
            }
        } catch (Throwable failure) {
            // Checked exceptions thrown inside a case reach the caller as they are, not wrapped.
            throw rethrow(failure);
        }
    }

    @Override
    public final void handle(Signal error) {
        // The same signal goes to `target` first and then to `argument`. If the first handler
        // throws, the second is not called.
        Handler first = (Handler) target;
        Handler second = (Handler) argument;
        first.handle(error);
        second.handle(error);
    }

    @Override
    public final void displayMessage(InAppMessage message, DisplayCallbacks displayCallbacks) {
        ImageRenderer renderer = (ImageRenderer) target;
        Activity activity = (Activity) argument;
        // Only one message is shown at a time. A new message that arrives while one is active is
        // dropped, not queued.
        if (renderer.activeMessage != null) {
            Logging.info("Active FIAM exists. Skipping trigger");
            return;
        }
        renderer.delegate.getClass();
        // The message and its callbacks are stored before `show`, and that stored message is what
        // blocks later messages above.
        renderer.activeMessage = message;
        renderer.activeCallbacks = displayCallbacks;
        renderer.show(activity);
    }

    @Override
    public final void onDismiss(View bottomSheetContent) {
        // When the bottom sheet is dismissed, the overlay is shown with the title "Cut Bg", the
        // selected image path held in `argument` and the activity's AI-removal tab.
        AutoRemBgActivity owner = (AutoRemBgActivity) target;
        String selectedImgPath = (String) argument;
        AutoRemBgActivity.showOverlay(owner, "Cut Bg", selectedImgPath, owner.aiRemoveTab, new n_2(owner));
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 11:
                Uploader host = (Uploader) target;
                Iterable eventIds = (Iterable) argument;
                ClickGuard eventStore = (ClickGuard) host.eventStore;
                eventStore.getClass();
                Iterator idIterator = eventIds.iterator();
                // The DELETE runs only when at least one id is present, so an empty id collection
                // touches no database.
                if (idIterator.hasNext()) {
                    // The id list is built into the SQL text by `ClickGuard.inClause` and compiled
                    // as one statement for all the ids.
                    String deleteSql = "DELETE FROM events WHERE _id in " + ClickGuard.inClause(eventIds);
                    SQLiteDatabase database = eventStore.getDatabase();
                    SQLiteStatement statement = database.compileStatement(deleteSql);
                    statement.execute();
                }
                break;
            default:
                Uploader host2 = (Uploader) target;
                Map droppedCounts = (Map) argument;
                host2.getClass();
                // Each map entry gets its own transaction. The Integer count is widened to long,
                // and every entry uses the same DropReason constant, INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ClickGuard metricsStore = (ClickGuard) host2.metricsStore;
                    metricsStore.getClass();
                    metricsStore.runInTransaction(new com.applovin.exoplayer2.a.d_2(count, key, reason));
                }
                break;
        }
        return null;
    }

    @Override
    public final void invoke(Object ackCommand) {
        com.applovin.exoplayer2.a.b_2.a_2 eventTime = (com.applovin.exoplayer2.a.b_2.a_2) target;
        Object payload = argument;
        switch (kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.v(eventTime, (an.a_2) payload, (com.applovin.exoplayer2.a.b_2) ackCommand);
                break;
            case 2:
                com.applovin.exoplayer2.a.a_2.g0(eventTime, (ak) payload, (com.applovin.exoplayer2.a.b_2) ackCommand);
                break;
            case 4:
                com.applovin.exoplayer2.a.a_2.W(eventTime, (ac_2) payload, (com.applovin.exoplayer2.a.b_2) ackCommand);
                break;
            case 5:
                com.applovin.exoplayer2.a.a_2.d0(eventTime, (com.applovin.exoplayer2.g.a_2) payload, (com.applovin.exoplayer2.a.b_2) ackCommand);
                break;
            case 6:
                com.applovin.exoplayer2.a.a_2.k(eventTime, (am) payload, (com.applovin.exoplayer2.a.b_2) ackCommand);
                break;
            case 7:
                com.applovin.exoplayer2.a.a_2.w(eventTime, (com.applovin.exoplayer2.m.o_2) payload, (com.applovin.exoplayer2.a.b_2) ackCommand);
                break;
            default:
                com.applovin.exoplayer2.a.a_2.h0(eventTime, (m_2) payload, (com.applovin.exoplayer2.a.b_2) ackCommand);
                break;
        }
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, com.applovin.impl.mediation.debugger.ui.d.c_2 row) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) target, (com.applovin.impl.sdk.n_2) argument, section, row);
    }

    @Override
    public final void onFlowCompleted(c_2.a_2 status) {
        c_2.e((c_2) target, (c_2.b_2) argument, status);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((ResponseHolder) target).response = (FetchResponse) argument;
                break;
            case 16:
                MessageHolder host = (MessageHolder) target;
                DismissType dismissType = (DismissType) argument;
                EventLogger dismissLogger = (EventLogger) host.eventLogger;
                InAppMessage dismissMessage = (InAppMessage) host.message;
                dismissLogger.getClass();
                // Test messages skip both the id lookup and the event log, but the dismiss
                // listeners below are still checked.
                if (!dismissMessage.metadata.isTest) {
                    // The installation-id lookup runs asynchronously. Its success callback runs on
                    // the logger's executor with the message and dismiss type, while `logEvent`
                    // below runs at once without waiting for it.
                    Task dismissIdTask = ((InstallationsApi) dismissLogger.installations).getId();
                    com.applovin.exoplayer2.a.c_2 dismissCallback = new com.applovin.exoplayer2.a.c_2(dismissLogger, dismissMessage, dismissType, 8);
                    dismissIdTask.addOnSuccessListener(dismissLogger.executor, dismissCallback);
                    dismissLogger.logEvent(dismissMessage, "fiam_dismiss", false);
                }
                Iterator dismissIterator = dismissLogger.listeners.dismissListeners.values().iterator();
                if (dismissIterator.hasNext()) {
                    p1_2.q(dismissIterator.next());
                    throw null;
                }
                break;
            case 17:
                MessageHolder host2 = (MessageHolder) target;
                EventLogger actionLogger = (EventLogger) host2.eventLogger;
                InAppMessage actionMessage = (InAppMessage) host2.message;
                actionLogger.getClass();
                // Clicks follow the same pattern as dismissals, but pass true instead of false to
                // `logEvent` and use ActionCallback with mode 1.
                if (!actionMessage.metadata.isTest) {
                    Task actionIdTask = ((InstallationsApi) actionLogger.installations).getId();
                    ActionCallback actionCallback = new ActionCallback(actionLogger, actionMessage, 1);
                    actionIdTask.addOnSuccessListener(actionLogger.executor, actionCallback);
                    actionLogger.logEvent(actionMessage, "fiam_action", true);
                }
                Iterator clickIterator = actionLogger.listeners.clickListeners.values().iterator();
                if (clickIterator.hasNext()) {
                    p1_2.q(clickIterator.next());
                    throw null;
                }
                break;
            case 18:
                MessageHolder host3 = (MessageHolder) target;
                ErrorReason errorReason = (ErrorReason) argument;
                EventLogger errorLogger = (EventLogger) host3.eventLogger;
                InAppMessage errorMessage = (InAppMessage) host3.message;
                errorLogger.getClass();
                // Errors only schedule the id-lookup callback with the error reason. No `logEvent`
                // call is made on this path.
                if (!errorMessage.metadata.isTest) {
                    Task errorIdTask = ((InstallationsApi) errorLogger.installations).getId();
                    com.applovin.exoplayer2.a.c_2 errorCallback = new com.applovin.exoplayer2.a.c_2(errorLogger, errorMessage, errorReason, 9);
                    errorIdTask.addOnSuccessListener(errorLogger.executor, errorCallback);
                }
                Iterator errorIterator = errorLogger.listeners.errorListeners.values().iterator();
                if (errorIterator.hasNext()) {
                    p1_2.q(errorIterator.next());
                    throw null;
                }
                break;
            default:
                RateLimiterClient host4 = (RateLimiterClient) target;
                LimitTable table = (LimitTable) argument;
                LimitTable defaultTable = RateLimiterClient.DEFAULT_TABLE;
                host4.getClass();
                // The table is wrapped in `Maybe.just` and cached on the client, so later reads
                // get this value without reloading it.
                host4.cachedTable = Maybe.just(table);
                break;
        }
    }

    @Override
    public final Object then(Task task) {
        RequestDeduplicator host = (RequestDeduplicator) target;
        String key = (String) argument;
        synchronized (host) {
            host.pendingTasks.remove(key);
            return task;
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.a_2) target, (an) argument, (com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and does nothing at runtime, so any
        // Throwable is thrown as it is. The RuntimeException return type lets callers write `throw
        // rethrow(...)` to end a branch.
        throw (T) thrown;
    }
}
