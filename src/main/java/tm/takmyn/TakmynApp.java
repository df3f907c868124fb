/*
 * Sets up the application process: onCreate creates the AppContainer, wires a MapController3 and
 * the parts of a ComponentHolder2 into that container and into static holders, then passes many
 * task objects, each bound to the component it works on, to b14.x along with that component's
 * scope. It also derives two OkHttp clients from the container's shared client. One, with extra
 * interceptors, goes to MapLibre; the other is used only by the host-checking task. Every step
 * reads the container, so getContainer is only usable once onCreate has assigned it. Method a
 * separately builds an ou3 whose only registered factory is keyed to the coil3 Uri class.
 */
package tm.takmyn;

import android.app.Application;
import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

import org.maplibre.android.MapLibre;
import org.maplibre.android.module.http.HttpRequestUtil;

import tm.takmyn.core.net.hosts.HostsRepository;
import tm.takmyn.data.DataRepository;
import tm.takmyn.offline.OfflineStore;
import tm.takmyn.ui.edit.EditUploader;
import tm.takmyn.ui.favorites.SyncingFavoritesRepository;

import unnamed.AccountUserLoader;
import unnamed.AppContainer;
import unnamed.AppHeaderInterceptor;
import unnamed.AppLazyProvider;
import unnamed.AppLifecycleOwner;
import unnamed.AppProvider;
import unnamed.AuthFlowContinuation;
import unnamed.AuthRepository;
import unnamed.AuthTask;
import unnamed.BackgroundTaskCoroutine2;
import unnamed.ByteTagFunction;
import unnamed.ComponentHolder2;
import unnamed.ComposeFieldBinder;
import unnamed.ConfigRefresh;
import unnamed.ConfigRepository;
import unnamed.ContextFactory;
import unnamed.ControllerRefresh;
import unnamed.ControllerSync;
import unnamed.ControllerTask;
import unnamed.SuspendTask;
import unnamed.CoroutineStateMachine2;
import unnamed.CoroutineTask;
import unnamed.DataSyncJob;
import unnamed.DeviceIdInterceptor;
import unnamed.DeviceIdSupplier;
import unnamed.DrawableUtils;
import unnamed.EditorStartCoroutine;
import unnamed.FavoriteKind;
import unnamed.FavoritesRepo;
import unnamed.FavoritesSyncTask;
import unnamed.FriendsCleanupTask;
import unnamed.FriendsLoadCoroutine;
import unnamed.FriendsRepository;
import unnamed.HostProvider;
import unnamed.HttpClientHolder;
import unnamed.Language;
import unnamed.LifecycleTask;
import unnamed.MapController3;
import unnamed.MultiCaseCoroutine;
import unnamed.NavTaskContinuation;
import unnamed.NotificationHelper;
import unnamed.OfflineCallback;
import unnamed.OfflinePackTask;
import unnamed.OfflineRouter;
import unnamed.OfflineStoreTask;
import unnamed.OfflineSyncJob2;
import unnamed.OfflineTransitRepository;
import unnamed.PackRegistry2;
import unnamed.PullTask;
import unnamed.RubricSync;
import unnamed.SerializerDispatch;
import unnamed.ServiceProvider;
import unnamed.SharedStateHolder;
import unnamed.SourceFlowCollector;
import unnamed.SuspendDispatch;
import unnamed.SuspendTaskRunner;
import unnamed.TakmynAppCompanion;
import unnamed.TileCacheInterceptor;
import unnamed.TimestampProvider;
import unnamed.TrafficProbeUploader;
import unnamed.TtsAction;

import unnamed.a41;
import unnamed.b14;
import unnamed.bt0;
import unnamed.c00;
import unnamed.cw4;
import unnamed.dw1;
import unnamed.eu0;
import unnamed.g72;
import unnamed.gk0;
import unnamed.i50;
import unnamed.iw1;
import unnamed.jw1;
import unnamed.k12;
import unnamed.k81;
import unnamed.l12;
import unnamed.ln0;
import unnamed.mm4;
import unnamed.n;
import unnamed.oj2;
import unnamed.ou3;
import unnamed.p22;
import unnamed.pa0;
import unnamed.s70;
import unnamed.sg5;
import unnamed.sz;
import unnamed.t33;
import unnamed.ty2;
import unnamed.u33;
import unnamed.ug0;
import unnamed.un0;
import unnamed.up1;
import unnamed.xv3;

public final class TakmynApp extends Application implements mm4 {

   public static final TakmynAppCompanion Companion = new TakmynAppCompanion();

   /**
    * Assigned at the start of onCreate; read it through getContainer, which fails rather than
    * returning null while it is unset.
    */
   public AppContainer container;

   /**
    * Builds an ou3 from a fresh sz builder. Of the five lists given to pa0, only the fourth gets
    * an entry, which pairs a factory built on AppProvider kind 2 with the coil3.Uri class; the
    * other four go in empty.
    */
   @Override
   public final ou3 a(Context context) {
      sz builder = new sz(context);
      ArrayList firstEntries = new ArrayList();
      ArrayList secondEntries = new ArrayList();
      ArrayList thirdEntries = new ArrayList();
      ArrayList factoryEntries = new ArrayList();
      ArrayList lastEntries = new ArrayList();
      AppProvider clientProvider = new AppProvider(this, (byte)2);
      ty2 sourceFactory = new ty2(new g72(clientProvider, (byte)12));
      i50 sourceType = xv3.a(coil3.Uri.class);
      factoryEntries.add(new n(sourceFactory, sourceType, (byte)21));
      builder.e = new pa0(k12.P(firstEntries), k12.P(secondEntries), k12.P(thirdEntries), k12.P(factoryEntries), k12.P(lastEntries));
      // Each dw1.a call starts from the value the previous one stored in builder.b, so the three
      // masks are applied one after another rather than each to the original value.
      dw1 defaults = dw1.a((dw1)builder.b, null, 16367);
      builder.b = defaults;
      dw1 defaults2 = dw1.a(defaults, null, 16351);
      builder.b = defaults2;
      builder.b = dw1.a(defaults2, null, 16319);
      ContextFactory firstFactory = new ContextFactory(context, (byte)5);
      builder.c = new cw4(firstFactory);
      ContextFactory secondFactory = new ContextFactory(context, (byte)6);
      builder.d = new cw4(secondFactory);
      c00 firstKey = iw1.a;
      c00 secondKey = jw1.a;
      // The gk0 built with 200 is put into the map held by builder.f, which is modified in place
      // rather than replaced, before builder.a() produces the result.
      gk0 entry = new gk0(200);
      a41 parameters = (a41)builder.f;
      c00 entryKey = jw1.a;
      parameters.a.put(entryKey, entry);
      return builder.a();
   }

   /**
    * When the field is still null, l12.T is called with the field name; should that return, throw
    * null raises a NullPointerException, so no caller ever gets null back.
    */
   public final AppContainer getContainer() {
      AppContainer container = this.container;
      if (container != null) {
         return container;
      } else {
         l12.T("container");
         throw null;
      }
   }

   /**
    * The container is created before any getContainer call. Each component's fields and listeners
    * are set before its tasks are handed to b14.x, and all interceptors are added to the MapLibre
    * client before HttpRequestUtil receives it.
    */
   @Override
   public final void onCreate() {
      super.onCreate();
      // MapLibre is initialized with the application before the container is built and before its
      // HTTP client is replaced further down.
      MapLibre.getInstance(this);
      this.container = new AppContainer(this);
      AppContainer container = this.getContainer();
      MapController3 controller = new MapController3(container);
      // One OfflineRouter instance is shared: the controller, the container's tracking manager
      // and, through SharedStateHolder kind 27, the transit repository all hold the same
      // reference.
      OfflineRouter router = new OfflineRouter(new AppLazyProvider(container, (byte)13), new AppLazyProvider(container, (byte)14));
      controller.router = router;
      container.trackingManager.router = router;
      controller.transitRepository = new OfflineTransitRepository(new AppLazyProvider(container, (byte)15), new SharedStateHolder(router, (byte)27));
      // A static reference, so the controller stays reachable from ComposeFieldBinder for as long
      // as the class is loaded.
      ComposeFieldBinder.controller = controller;
      TakmynApp app = container.app;
      // The language is read once from the current settings, so NotificationHelper gets the value
      // as it is now and later settings changes are not passed here.
      Language language = container.repository.getSettings().language;
      NotificationHelper.init(app, language);
      TrafficProbeUploader uploader = controller.uploader;
      // running is set before the three SuspendTaskRunner kinds 0 to 2 are handed to b14.x, so it
      // is already true when they are created.
      uploader.running = true;
      b14.x(uploader.container.scope, null, null, new SuspendTaskRunner(uploader, null, (byte)0), 3);
      b14.x(uploader.container.scope, null, null, new SuspendTaskRunner(uploader, null, (byte)1), 3);
      b14.x(uploader.container.scope, null, null, new SuspendTaskRunner(uploader, null, (byte)2), 3);
      AppLifecycleOwner lifecycleOwner = AppLifecycleOwner.instance;
      // The shared owner is attached to this application before eu0.z takes its scope for
      // LifecycleTask kind 7, which gets the uploader.
      lifecycleOwner.attach(this);
      b14.x(eu0.z(lifecycleOwner), null, null, new LifecycleTask(lifecycleOwner, uploader, null, (byte)7), 3);
      controller.actions.callback = new TtsAction(controller, (byte)4);
      b14.x(container.scope, null, null, new NavTaskContinuation((byte)1, null, controller), 3);
      container = this.getContainer();
      // The holder is built from the same container, and the instance is also stored statically in
      // DrawableUtils.sharedState.
      ComponentHolder2 components = new ComponentHolder2(container);
      DrawableUtils.sharedState = components;
      PackRegistry2 repository = components.repository;
      // The old store is read before the field is overwritten so it can still be closed; if it is
      // the same object as the new one it stays open, since the container still uses it.
      Closeable previousStore = container.settingsStore;
      container.settingsStore = repository;
      // Release the store that was replaced, ignoring any failure while closing it.
      if (previousStore != repository) {
         try {
            // If no store was set before, previousStore is null and the resulting
            // NullPointerException is swallowed by the same catch.
            previousStore.close();
         } catch (Throwable ignored) {
         }
      }

      // These container fields now point at the ComponentHolder2 instances, so later reads through
      // the container return the same objects the tasks below receive.
      container.locationManager = components.viewModelFactory;
      container.tokenProvider = components.favoritesManager;
      AuthRepository auth = components.navigator;
      AppContainer authContainer = auth.container;
      // AccountUserLoader and AuthTask kinds 1 and 2 all get the scope of the auth repository's
      // own container.
      b14.x(authContainer.scope, null, null, new AccountUserLoader(auth, null), 3);
      ug0 authScope = authContainer.scope;
      b14.x(authScope, null, null, new AuthTask(auth, null, (byte)1), 3);
      b14.x(authScope, null, null, new AuthTask(auth, null, (byte)2), 3);
      SyncingFavoritesRepository favorites = components.favoritesManager;
      // The session listener is added before the sync jobs start, so events raised while they run
      // are not missed.
      // LifecycleTask is one suspend lambda for all its kinds, typed on Any?; kind 0 reads a LogoutMode.
      favorites.session.listeners.add((Function2) new LifecycleTask((byte)0, null, favorites));
      // FavoritesSyncTask kinds 1 to 3 all use the favorites repository's container scope, read
      // here once and reused.
      AppContainer favoritesContainer = favorites.container;
      b14.x(favoritesContainer.scope, null, null, new FavoritesSyncTask(favorites, null, (byte)1), 3);
      ug0 favoritesScope = favoritesContainer.scope;
      b14.x(favoritesScope, null, null, new FavoritesSyncTask(favorites, null, (byte)2), 3);
      b14.x(favoritesScope, null, null, new FavoritesSyncTask(favorites, null, (byte)3), 3);
      OfflineStore offlineStore = components.offlineStore;
      // OfflineCallback kind 0 is registered as an observer before any offline task is passed to
      // b14.x.
      offlineStore.observers.addObserver(new OfflineCallback(offlineStore, (byte)0));
      AppContainer offlineContainer = offlineStore.container;
      ug0 offlineScope = offlineContainer.scope;
      un0 sharedDispatcher = bt0.a;
      ln0 workerContext = ln0.h;
      b14.x(offlineScope, workerContext, null, new OfflineStoreTask(offlineStore, null, (byte)0), 2);
      // start(false) returns a Job that is passed to OfflinePackTask twice, once after the store
      // and once before it, selecting a different constructor each time. The first of the two also
      // gets workerContext.
      Job downloadState = offlineStore.downloader.start(false);
      offlineScope = offlineContainer.scope;
      b14.x(offlineScope, workerContext, null, new OfflinePackTask(offlineStore, downloadState, null), 2);
      b14.x(offlineScope, null, null, new OfflineSyncJob2(offlineStore, null, (byte)0), 3);
      b14.x(offlineScope, null, null, new OfflineSyncJob2(offlineStore, null, (byte)1), 3);
      up1 mainDispatcher = oj2.a;
      // MultiCaseCoroutine kind 14 is the only offline task given mainDispatcher.k;
      // OfflineStoreTask kind 0 and the first OfflinePackTask get workerContext, and the rest get
      // neither.
      b14.x(offlineScope, mainDispatcher.k, null, new MultiCaseCoroutine((byte)14, null, offlineStore), 2);
      b14.x(offlineScope, null, null, new OfflineStoreTask(offlineStore, null, (byte)3), 3);
      b14.x(offlineScope, null, null, new OfflineStoreTask(offlineStore, null, (byte)4), 3);
      b14.x(offlineScope, null, null, new OfflinePackTask(downloadState, offlineStore, null), 3);
      components.bundledPacks.startRefresh(false);
      FriendsRepository friends = components.friendsRepository;
      AuthRepository friendsAuth = friends.auth;
      friendsAuth.userListeners.add(new ControllerSync(friends, null));
      friendsAuth.listeners.add(new ControllerRefresh(friends, null, (byte)1));
      AppContainer friendsContainer = friends.container;
      // AuthFlowContinuation kinds 3, 4, 5, 7 and 8 are separate tasks on the friends scope.
      // FriendsCleanupTask kind 7 alone gets mainDispatcher.k, and ControllerTask takes 7 as an
      // int rather than a byte.
      b14.x(friendsContainer.scope, null, null, new AuthFlowContinuation(friends, null, (byte)3), 3);
      ug0 friendsScope = friendsContainer.scope;
      b14.x(friendsScope, null, null, new AuthFlowContinuation(friends, null, (byte)4), 3);
      b14.x(friendsScope, null, null, new FriendsLoadCoroutine(friends, null), 3);
      b14.x(friendsScope, null, null, new AuthFlowContinuation(friends, null, (byte)5), 3);
      b14.x(friendsScope, null, null, new AuthFlowContinuation(friends, null, (byte)7), 3);
      b14.x(friendsScope, null, null, new AuthFlowContinuation(friends, null, (byte)8), 3);
      b14.x(friendsScope, null, null, new ControllerTask(friends, null, 7), 3);
      b14.x(friendsScope, mainDispatcher.k, null, new FriendsCleanupTask(friends, null, (byte)7), 2);
      b14.x(friendsScope, null, null, new CoroutineTask((byte)5, null, friends), 3);
      EditUploader editUploader = components.editUploader;
      AppContainer editContainer = editUploader.container;
      b14.x(editContainer.scope, null, null, new BackgroundTaskCoroutine2((byte)3, null, editUploader), 3);
      ug0 editScope = editContainer.scope;
      b14.x(editScope, null, null, new EditorStartCoroutine(editUploader, null, (byte)0), 3);
      b14.x(editScope, null, null, new EditorStartCoroutine(editUploader, null, (byte)1), 3);
      FavoritesRepo favoritesRepo = components.favoritesRepo;
      AppContainer iconContainer = favoritesRepo.container;
      // Density comes from the app's display metrics and is passed to all three renderIcon calls,
      // so the star, home and work icons share one scale. They are added under fixed names before
      // the listener and SuspendDispatch kind 10 are set up.
      float density = iconContainer.app.getResources().getDisplayMetrics().density;
      iconContainer.getMapImages().addImage("tk-fav-star", FavoritesRepo.renderIcon(density, FavoriteKind.STAR));
      iconContainer.getMapImages().addImage("tk-fav-home", FavoritesRepo.renderIcon(density, FavoriteKind.HOME));
      iconContainer.getMapImages().addImage("tk-fav-work", FavoritesRepo.renderIcon(density, FavoriteKind.WORK));
      iconContainer.getMapImages().addListener(favoritesRepo.listener, 1);
      b14.x(iconContainer.scope, null, null, new SuspendDispatch((byte)10, null, favoritesRepo), 3);
      // Shared HTTP client used by MapLibre, extended with the app's interceptors.
      u33 baseClient = this.getContainer().cache;
      AppProvider headerProvider = new AppProvider(this, (byte)0);
      HostProvider hosts = this.getContainer().hostRegistry;
      AppProvider deviceIdProvider = new AppProvider(this, (byte)1);
      ServiceProvider serviceProvider = new ServiceProvider(this, (byte)2);
      DeviceIdSupplier hostSupplier = new DeviceIdSupplier(hosts, (byte)0);
      TimestampProvider timestamps = new TimestampProvider((byte)0);
      t33 clientBuilder = baseClient.a();
      AppHeaderInterceptor headerInterceptor = new AppHeaderInterceptor((byte)0);
      ArrayList interceptors = clientBuilder.c;
      // Inserting at index 0 twice puts headerInterceptor first and TileCacheInterceptor second,
      // ahead of every interceptor already in the builder, while DeviceIdInterceptor is appended
      // last; OkHttp calls application interceptors in list order.
      interceptors.add(0, new TileCacheInterceptor(headerProvider, hostSupplier, timestamps));
      interceptors.add(0, headerInterceptor);
      interceptors.add(new DeviceIdInterceptor(deviceIdProvider, serviceProvider));
      u33 mapClient = new u33(clientBuilder);
      ConcurrentHashMap clientCache = HttpClientHolder.cache;
      // HttpClientHolder gets DeviceIdSupplier kind 1 over the same host registry whose kind 0
      // supplier feeds TileCacheInterceptor.
      HttpClientHolder.supplier = new DeviceIdSupplier(hosts, (byte)1);
      HttpRequestUtil.setOkHttpClient(mapClient);
      // MapLibre gets mapClient with its request logging off, and setConnected(true) makes it
      // treat the network as connected.
      HttpRequestUtil.setLogEnabled(false);
      MapLibre.setConnected(true);
      container = this.getContainer();
      HostsRepository hostsRepository = container.httpClient;
      ug0 scope = container.scope;
      u33 httpClient = container.cache;
      HostProvider hostProvider = container.hostRegistry;
      // The host setting is observed from the settings repository through ByteTagFunction kind 19
      // and handed, together with hostsRepository, to the second CoroutineStateMachine2.
      k81 hostSettings = container.repository.observe(new ByteTagFunction((byte)19));
      // Short-timeout client without redirects or cache for checking hosts.
      t33 probeBuilder = httpClient.a();
      TimeUnit unit = TimeUnit.SECONDS;
      probeBuilder.a(5L, unit);
      probeBuilder.b(5L, unit);
      probeBuilder.w = sg5.b("timeout", 8L, unit);
      probeBuilder.h = false;
      probeBuilder.i = false;
      probeBuilder.k = null;
      s70.R(probeBuilder.c, new SerializerDispatch((byte)8));
      // Every change to probeBuilder is made before this client is built. probeClient is used only
      // by SuspendTask kind 9, which also gets workerContext.
      u33 probeClient = new u33(probeBuilder);
      b14.x(scope, null, null, new CoroutineStateMachine2(hostProvider, hostsRepository, null, (byte)8), 3);
      b14.x(scope, null, null, new CoroutineStateMachine2(hostSettings, hostsRepository, null), 3);
      b14.x(scope, workerContext, null, new SuspendTask(hostProvider, hostsRepository, probeClient, null, (byte)9), 2);
      // ConfigRefresh and SourceFlowCollector kinds 0 and 1 all use the config repository's scope;
      // its account StateFlow is then read for the rubric sync tasks.
      ConfigRepository configRepository = container.configRepository;
      b14.x(configRepository.scope, null, null, new ConfigRefresh(configRepository, null), 3);
      b14.x(configRepository.scope, null, null, new SourceFlowCollector(configRepository, null, (byte)0), 3);
      b14.x(configRepository.scope, null, null, new SourceFlowCollector(configRepository, null, (byte)1), 3);
      RubricSync rubricSync = container.rubricSync;
      StateFlow account = configRepository.account;
      b14.x(rubricSync.scope, null, null, new NavTaskContinuation((byte)2, null, rubricSync), 3);
      b14.x(rubricSync.scope, null, null, new PullTask(account, rubricSync, null, (byte)16), 3);
      // The static map is looked up with the account StateFlow itself as key; when there is no
      // entry, PullTask kind 17 is skipped and only NavTaskContinuation kind 2 and PullTask kind
      // 16 are handed over for rubric sync.
      HostProvider accountHosts = (HostProvider)ConfigRepository.hostsByAccount.get(account);
      if (accountHosts != null) {
         b14.x(rubricSync.scope, null, null, new PullTask(accountHosts, rubricSync, null, (byte)17), 3);
      }

      b14.x(scope, null, null, new SuspendDispatch((byte)1, null, container), 3);
      DataRepository dataRepository = container.dataRepository;
      // compareAndSet changes started from false to true only once, so only the first caller that
      // reaches here hands over the three DataRepository tasks; a later call with the same
      // repository finds true and starts nothing.
      if (dataRepository.started.compareAndSet(false, true)) {
         b14.x(dataRepository.scope, null, null, new SuspendTask((byte)12, null, dataRepository), 3);
         b14.x(dataRepository.scope, null, null, new DataSyncJob(dataRepository, null, (byte)0), 3);
         b14.x(dataRepository.scope, null, null, new DataSyncJob(dataRepository, null, (byte)1), 3);
      }

   }
}
