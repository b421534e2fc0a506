/*
 * Gathers twenty-two collaborators into one object: the constructor stores them in a single array
 * in parameter order, so a reader picks one out by its position.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzb;

import java.util.concurrent.Executor;

public final class AppService {
    /** The constructor's arguments in their order; nothing in this project reads them by name. */
    public final Object[] parts;

    public AppService(SessionComponent session, ConfigComponent config, AdPropertiesComponent adProperties, AdServiceComponent adService, ContextComponent context, Executor executor, ServiceComponent service, MessageServiceComponent messageService, zzb contextKeys, LifecycleComponent lifecycle, MediaComponent media, RequestManagerComponent requestManager, ListenerComponent listener, SignalsCollector collector, EventReporter recorder, PreferencesComponent preferences, VersionComponent version, PresenterComponent presenter, AdConfigComponent adConfig, AdStateComponent adState, AssetStorageComponent assetStorage, VisibilityValidatorComponent visibilityValidator) {
        // Order is the contract: executor sits at index 5, contextKeys at 8, collector at 13 and
        // visibilityValidator at 21; inserting or reordering a parameter moves every later index.
        this.parts = new Object[] {session, config, adProperties, adService, context, executor, service, messageService, contextKeys, lifecycle, media, requestManager, listener, collector, recorder, preferences, version, presenter, adConfig, adState, assetStorage, visibilityValidator};
    }
}
