package unnamed;

import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.Callable;

import tm.takmyn.MainActivity;

/**
 * Runs one of several actions selected by kind. The task's runtime type must match its kind, or
 * the cast throws ClassCastException.
 */
public final class TaskRunner implements Action2 {
    public final byte kind;
    public final Object task;

    @Override
    public final Object invoke() {
        // Any Throwable, including checked ones from call(), getResources() or toURI(), leaves
        // through rethrow() unwrapped.
        try {
            switch (this.kind) {
                case 0: {
                    NodeState outerCoordinator = ((ComposeNode) this.task).node;
                    outerCoordinator.owner.dirty = true;

                    Invalidator inner = outerCoordinator.invalidator;
                    if (inner != null) {
                        inner.pending = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    FlowHolder ticker = (FlowHolder) this.task;
                    // The job is cancelled only when the flow's value is false.
                    if (!(Boolean) ticker.flow.getValue()) {
                        Cancellable job = ticker.job;
                        if (job != null) {
                            job.cancel();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    return ((ValueState) ((StateHolder) this.task).state.getValue()).value;
                }
                case 3: {
                    ViewHolder mgr = (ViewHolder) this.task;
                    // false makes this a non-full editor connection for the view.
                    return new BaseInputConnection(mgr.view, false);
                }
                case 4: {
                    ManagedTransformBase mgr = (ManagedTransformBase) ((StoreHolder) this.task).composer.store;
                    // A store that is already composing is not entered again. A second entry logs
                    // a warning and still enters.
                    if (!mgr.composing) {
                        if (mgr.enteredOnce) {
                            Diagnostics.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        mgr.enter();
                        mgr.enteredOnce = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    MainActivity activity = (MainActivity) this.task;
                    MainCompanion companion = MainActivity.Companion;
                    RegistryBuilder vmib = new RegistryBuilder((byte) 1);
                    ActionDispatcher routerAdd = new ActionDispatcher(activity, (byte) 19);
                    vmib.register(Reflection.classOf(MapSearchViewModel.class), routerAdd);
                    return vmib.build();
                }
                case 6: {
                    ((ComposeDialog) this.task).onDismissRequest.invoke();
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    LayoutTracker mgr = (LayoutTracker) this.task;
                    // The flag is reset before the lists are walked.
                    mgr.changed = false;

                    HashSet<Layoutable> stagedNodes = new HashSet<>();

                    TickList pending = mgr.primaryList;
                    if (pending != null) {
                        Object[] inner = pending.items;
                        int size = pending.size;

                        for (int i = 0; i < size; i++) {
                            ComposeNode source = (ComposeNode) inner[i];

                            TickList primaryRecords = mgr.primaryRecords;
                            if (primaryRecords == null) {
                                primaryRecords = new TickList();
                                mgr.primaryRecords = primaryRecords;
                            }

                            RecordEntry state = (RecordEntry) primaryRecords.get(i);
                            LayoutModifierNode layoutNode = source.modifier.layoutNode;

                            if (layoutNode.dirty) {
                                LayoutTracker.record(layoutNode, state);
                            }
                        }

                        // The list and its records are cleared after each pass, so the next run
                        // starts empty.
                        pending.clear();

                        TickList primaryRecords = mgr.primaryRecords;
                        if (primaryRecords != null) {
                            primaryRecords.clear();
                        }
                    }

                    pending = mgr.secondaryList;
                    if (pending != null) {
                        Object[] inner = pending.items;
                        int size = pending.size;

                        for (int i = 0; i < size; i++) {
                            Layoutable node = (Layoutable) inner[i];

                            TickList secondaryRecords = mgr.secondaryRecords;
                            if (secondaryRecords == null) {
                                secondaryRecords = new TickList();
                                mgr.secondaryRecords = secondaryRecords;
                            }

                            RecordEntry state = (RecordEntry) secondaryRecords.get(i);

                            if (node.dirty) {
                                LayoutTracker.record(node, state);
                            }
                        }

                        pending.clear();

                        TickList secondaryRecords = mgr.secondaryRecords;
                        if (secondaryRecords != null) {
                            secondaryRecords.clear();
                        }
                    }

                    for (Layoutable consumer : stagedNodes) {
                        consumer.flush();
                    }

                    return UnitValue.INSTANCE;
                }
                case 8: {
                    ((Dispatchable) this.task).run();
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    return ((NestedScrollCoordinator) this.task).scope;
                }
                case 10: {
                    return ((ValueHolder) this.task).resolve();
                }
                case 11: {
                    return (ServiceState) ((ServiceHolder) this.task).holder.flow.getValue();
                }
                case 12: {
                    Source source = (Source) ((Supplier) this.task).get();
                    return new Wrapper(source);
                }
                case 13: {
                    ValueNode vm = (ValueNode) this.task;
                    return new ValueWrapper(vm);
                }
                case 14: {
                    ((OrgDetailViewModel) this.task).refresh();
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    return ((ResultHolder) this.task).result();
                }
                case 16: {
                    ViewParent parent = ((View) this.task).getParent();
                    WindowOwner dlg = null;
                    if (parent instanceof WindowOwner) {
                        dlg = (WindowOwner) parent;
                    }
                    if (dlg != null) {
                        Window window = dlg.getWindow();
                        if (window != null) {
                            int sdk = Build.VERSION.SDK_INT;
                            AppUtils appUtils;

                            // The status bar helper is chosen by API level: 35+, 30+, 26+, then
                            // older.
                            if (sdk >= 35) {
                                appUtils = new LightStatusBarApi35(window);
                            } else if (sdk >= 30) {
                                appUtils = new LightStatusBarApi30Plus(window);
                            } else if (sdk >= 26) {
                                appUtils = new LightStatusBarApi30(window);
                            } else {
                                appUtils = new StatusBarBase(window);
                            }

                            appUtils.applyState(false);
                            appUtils.onStateChanged(false);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    LazyCloseableContext lazyValue = (LazyCloseableContext) this.task;
                    return lazyValue.source.load(lazyValue.tag);
                }
                case 18: {
                    return StateFactory.create((String) this.task);
                }
                case 19: {
                    return StateFactory.create(((Photos) this.task).startIndex);
                }
                case 20: {
                    ((Refresher) this.task).refresh();
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    return ((SearchHistory) this.task).history.load();
                }
                case 22: {
                    PlaceListScreen navigator = (PlaceListScreen) this.task;
                    DeepLinkQueue creator = navigator.queue();
                    creator.cancel();
                    DeepLinkQueue router = navigator.queue();
                    LaunchTarget onCreate = new LaunchTarget(navigator.target, null);
                    router.push(onCreate);
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    return PreferencesFactory.create((PreferencesFactory) this.task);
                }
                case 24: {
                    File file = (File) ((FileProvider) this.task).get();
                    String path = file.getName();
                    path.getClass();
                    // A name without a dot gives "", which never matches. Example:
                    // "settings.preferences_pb" passes and "settings.pb" does not.
                    String requiredPreferencesFileExtension = Strings.substringAfterLast('.', path, "");
                    if (requiredPreferencesFileExtension.equals("preferences_pb")) {
                        File absoluteFile = file.getAbsoluteFile();
                        absoluteFile.getClass();
                        return absoluteFile;
                    } else {
                        AssertionsKt.check("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                        return null;
                    }
                }
                case 25: {
                    PositionedNode node = (PositionedNode) this.task;
                    // pending is cleared before dispatching.
                    node.pending = null;

                    Trace.beginSection("OnPositionedDispatch");

                    // endSection runs even if dispatch throws, so the trace sections stay
                    // balanced.
                    try {
                        node.dispatch();
                    } finally {
                        Trace.endSection();
                    }

                    return UnitValue.INSTANCE;
                }
                case 26: {
                    ClassPathScanner onLoad = (ClassPathScanner) this.task;
                    ClassLoader loader = onLoad.loader;
                    SourceResolver factory = onLoad.sourceFactory;

                    // scanClassPaths
                    Enumeration<URL> rootUrls = loader.getResources("");
                    rootUrls.getClass();
                    ArrayList<URL> extracted = Collections.list(rootUrls);
                    extracted.getClass();

                    ArrayList<Pair> mapped = new ArrayList<>();

                    for (URL url : extracted) {
                        url.getClass();

                        Pair entry;
                        // Only file: roots, which are class directories, are kept; other protocols
                        // give null and are dropped.
                        if (!StringUtils.sameAs(url.getProtocol(), "file")) {
                            entry = null;
                        } else {
                            String tag = Source2.TAG;
                            File parent = new File(url.toURI());
                            Source2 source = SocketUtils.fromFile(parent);
                            entry = new Pair(factory, source);
                        }

                        if (entry != null) {
                            mapped.add(entry);
                        }
                    }

                    // scanManifests
                    rootUrls = loader.getResources("META-INF/MANIFEST.MF");
                    rootUrls.getClass();
                    extracted = Collections.list(rootUrls);
                    extracted.getClass();

                    ArrayList<Pair> mappedManifests = new ArrayList<>();

                    for (URL url : extracted) {
                        url.getClass();
                        String path = url.toString();
                        path.getClass();

                        Pair entry;
                        int bangIndex;
                        // Example: "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                        // "file:/a/b.jar". The 4 skips "jar:".
                        if (!StringMatch.startsWith(path, "jar:file:", false)
                                || (bangIndex = Strings.indexOfFrom(6, path, "!")) == -1) {
                            entry = null;
                        } else {
                            String tag = Source2.TAG;
                            String fragment = path.substring(4, bangIndex);
                            URI uri = URI.create(fragment);

                            Source2 source = SocketUtils.fromFile(new File(uri));
                            Loader defaultLoader = StateFactory.createLoader(source, factory, new RouteHistoryMapper((byte) 4));
                            Source2 k = ClassPathScanner.DEFAULT_SOURCE;

                            entry = new Pair(defaultLoader, k);
                        }

                        if (entry != null) {
                            mappedManifests.add(entry);
                        }
                    }

                    // Directory entries come first, followed by jar entries.
                    return ListUtils.plus(mapped, mappedManifests);
                }
                case 27: {
                    Callable factory = (Callable) this.task;
                    return factory.call();
                }
                case 28: {
                    ((Runnable) this.task).run();
                    return UnitValue.INSTANCE;
                }
                default: {
                    ((Thunk) this.task).invoke();
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static final <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown as is. T is inferred as
        // RuntimeException at the call site, so callers need no throws clause.
        throw (T) thrown;
    }

    public TaskRunner(Object task, byte kind) {
        this.kind = kind;
        this.task = task;
    }
}
