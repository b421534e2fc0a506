/*
 * Assembles an AppService from twenty-two dependency sources. The constructor only stores the
 * sources, so nothing is fetched until get() runs. Each get() call reads every source once, in
 * field order, casts each result to the type AppService expects, and passes them all to one new
 * AppService. Whether dependencies are shared across calls therefore depends on the sources
 * themselves. A source that yields the wrong type fails with ClassCastException at its cast,
 * before any later source is read.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzb;

import java.util.concurrent.Executor;

public final class AppServiceSupplier implements ComponentFactory {
    /**
     * Field names do not always match what the source yields, and get() holds the real mapping:
     * for example executorProvider supplies the ContextComponent and timeProvider supplies the
     * SignalsCollector.
     */
    public final ComponentProvider sessionProvider;
    public final ComponentProvider clientProvider;
    public final ValueSource dataProvider;
    public final ComponentProvider storageProvider;
    public final ValueSource executorProvider;
    public final ValueSource executorSupplier;
    public final ComponentProvider pushProvider;
    public final ComponentProvider cacheProvider;
    public final ComponentProvider eventProvider;
    public final ComponentProvider adProvider;
    public final ValueSource mediaProvider;
    public final ComponentProvider requestProvider;
    public final ValueSource signalProvider;
    public final ValueSource timeProvider;
    public final ValueSource sessionManagerProvider;
    public final ComponentProvider headerProvider;
    public final ComponentProvider tokenProvider;
    public final ComponentProvider accountProvider;
    public final ValueSource settingsProvider;
    public final ComponentProvider resultProvider;
    public final ComponentProvider reportProvider;
    public final ValueSource webProvider;

    /**
     * Parameters map one for one onto the fields in declaration order; every parameter except the
     * last is typed ComponentProvider, while the fields are declared as either ComponentProvider
     * or ValueSource.
     */
    public AppServiceSupplier(ComponentProvider sessionService, ComponentProvider clientService, ComponentProvider dataService, ComponentProvider storageService, ComponentProvider executorService, ComponentProvider executorSupplier, ComponentProvider pushService, ComponentProvider cacheService, ComponentProvider eventService, ComponentProvider adService, ComponentProvider mediaService, ComponentProvider requestService, ComponentProvider signalService, ComponentProvider timeService, ComponentProvider sessionManagerService, ComponentProvider headerService, ComponentProvider tokenService, ComponentProvider accountService, ComponentProvider settingsService, ComponentProvider resultService, ComponentProvider reportService, ValueSource webService) {
        this.sessionProvider = sessionService;
        this.clientProvider = clientService;
        this.dataProvider = dataService;
        this.storageProvider = storageService;
        this.executorProvider = executorService;
        this.executorSupplier = executorSupplier;
        this.pushProvider = pushService;
        this.cacheProvider = cacheService;
        this.eventProvider = eventService;
        this.adProvider = adService;
        this.mediaProvider = mediaService;
        this.requestProvider = requestService;
        this.signalProvider = signalService;
        this.timeProvider = timeService;
        this.sessionManagerProvider = sessionManagerService;
        this.headerProvider = headerService;
        this.tokenProvider = tokenService;
        this.accountProvider = accountService;
        this.settingsProvider = settingsService;
        this.resultProvider = resultService;
        this.reportProvider = reportService;
        this.webProvider = webService;
    }

    /**
     * Builds a fresh AppService on every call and caches nothing here; the declared return type is
     * Object, so callers must cast the result.
     */
    @Override
    public final Object get() {
        // Sources are called top to bottom; if one throws, the sources above it have already been
        // called and no AppService is created.
        SessionComponent session = (SessionComponent) this.sessionProvider.get();
        ConfigComponent config = (ConfigComponent) this.clientProvider.get();
        AdPropertiesComponent adProperties = (AdPropertiesComponent) this.dataProvider.get();
        AdServiceComponent adService = (AdServiceComponent) this.storageProvider.get();
        ContextComponent context = (ContextComponent) this.executorProvider.get();
        // executorSupplier must yield a java.util.concurrent.Executor, which becomes the sixth
        // constructor argument.
        Executor executor = (Executor) this.executorSupplier.get();
        ServiceComponent service = (ServiceComponent) this.pushProvider.get();
        MessageServiceComponent messageService = (MessageServiceComponent) this.cacheProvider.get();
        // eventProvider supplies an instance of zzb from the Google Mobile Ads library rather than
        // an app component.
        zzb contextKeys = (zzb) this.eventProvider.get();
        LifecycleComponent lifecycle = (LifecycleComponent) this.adProvider.get();
        MediaComponent media = (MediaComponent) this.mediaProvider.get();
        RequestManagerComponent requestManager = (RequestManagerComponent) this.requestProvider.get();
        ListenerComponent listener = (ListenerComponent) this.signalProvider.get();
        SignalsCollector collector = (SignalsCollector) this.timeProvider.get();
        EventReporter recorder = (EventReporter) this.sessionManagerProvider.get();
        PreferencesComponent preferences = (PreferencesComponent) this.headerProvider.get();
        VersionComponent version = (VersionComponent) this.tokenProvider.get();
        PresenterComponent presenter = (PresenterComponent) this.accountProvider.get();
        AdConfigComponent adConfig = (AdConfigComponent) this.settingsProvider.get();
        AdStateComponent adState = (AdStateComponent) this.resultProvider.get();
        AssetStorageComponent assetStorage = (AssetStorageComponent) this.reportProvider.get();
        VisibilityValidatorComponent visibilityValidator = (VisibilityValidatorComponent) this.webProvider.get();

        // Arguments follow the same order as the fetches above; adding a dependency means a new
        // field, constructor parameter, assignment, fetch and argument, all kept in step with the
        // AppService constructor.
        return new AppService(session, config, adProperties, adService, context, executor, service, messageService, contextKeys, lifecycle, media, requestManager, listener, collector, recorder, preferences, version, presenter, adConfig, adState, assetStorage, visibilityValidator);
    }
}
