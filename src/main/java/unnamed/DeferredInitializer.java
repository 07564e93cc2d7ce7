/*
 * A zero-argument factory: the kind byte decides what invoke produces. Depending on kind it
 * returns new state objects, shared singletons, a millisecond timestamp, a serial descriptor for
 * kotlin.Unit, a one-thread scheduled executor, HTTP clients, lists built from sorted registries,
 * or values read from the MyGestionApp instance. Any kind outside 0 to 28 falls through to a
 * mutable state built from the current user session. Branches that need a missing app instance or
 * a missing client part call StateErrors.illegalState and return null if that call returns.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.net.http.X509TrustManagerExtensions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeferredInitializer implements Function0 {
    /**
     * Set once at construction and read on each invoke call to select the branch.
     */
    public final byte kind;

    /**
     * Only fixes kind 6, the kotlin.Unit descriptor; the argument is not stored.
     */
    public DeferredInitializer(UnitSerializerSource ignored) {
        this.kind = 6;
    }

    public DeferredInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean z = true;
        Object obj = null;
        switch (kind) {
            case 0:
                return new InitialState();
            case 1: {
                // Builds a registry that holds a single mapping, from RegisteredType's Kotlin
                // class to a TypeFactory of kind 21.
                TypeRegistryBuilder factor = new TypeRegistryBuilder((byte) 0);
                factor.register(Reflection.getOrCreateKotlinClass(RegisteredType.class), new TypeFactory((byte) 21));
                return factor.build();
            }
            case 2:
                return SharedDefaults.value;
            case 3:
                return DefaultHandler.INSTANCE;
            case 4:
                return DefaultConfig.INSTANCE;
            case 5:
                // Uses the monotonic nanoTime clock, not wall-clock time, and integer division
                // truncates. For example, 2,500,999,999 ns gives 2500 ms.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 6: {
                // Serial descriptor of kotlin.Unit
                DescriptorKind value = DescriptorKind.OBJECT;
                ElementDescriptor[] elements = new ElementDescriptor[0];
                if (!StringChecks.isBlank("kotlin.Unit")) {
                    // The kind is fixed to OBJECT here, so the CLASS error branch cannot be taken;
                    // only a blank name leads to an error.
                    if (value != DescriptorKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        // The element count is read from the builder's elementNames, while the
                        // element list itself comes from the empty array.
                        int size = builder.elementNames.size();
                        List list = ArrayExtensions.toList(elements);
                        return new BuiltDescriptor("kotlin.Unit", value, size, list, builder);
                    }
                    ArgumentErrors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    ArgumentErrors.illegalArgument("Blank serial names are prohibited");
                }
                // Reached only if illegalArgument returns instead of throwing.
                return null;
            }
            case 7: {
                // One worker thread. Because of the remove-on-cancel policy, cancelled tasks leave
                // the queue right away instead of staying until their delay runs out.
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new ThreadFactories((byte) 10));
                executor.setRemoveOnCancelPolicy(true);
                return executor;
            }
            case 8: {
                int flags = ClientDefaults.flags;

                HttpClient client = new HttpClient();

                return new HttpClientWrapper(client);
            }
            case 9: {
                HttpClient client = new HttpClient();

                return new HttpClientWrapper(client);
            }
            case 10:
                return new LocalStore();
            case 11:
                return new PathMeasurer(new PathMeasure());
            case 12:
                // A new mutable state starting at false is created on every call, so callers do
                // not share it.
                return States.mutableOf(Boolean.FALSE);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return null;
            case 16: {
                CoroutineDispatch cpuFeatures = DispatcherRegistry.main;

                return DispatcherDefaults.instance;
            }
            case 17:
                return null;
            case 18:
                return new Counter(0);
            case 19: {
                // The app instance is read twice, once for device info and once for the official
                // package, and each read must be non-null.
                MyGestionApp myGestionApp = MyGestionApp.instance;
                if (myGestionApp == null) {
                    StateErrors.illegalState("MyGestionApp must be initialized.");
                    return obj;
                }
                DeviceInfoGestion deviceInfoGestion = myGestionApp.deviceInfo();
                myGestionApp = MyGestionApp.instance;
                if (myGestionApp != null) {
                    String packageOficial = myGestionApp.officialPackage;

                    // Sends the current context's package name under the key "package" and returns
                    // the fetch result unchanged.
                    obj = deviceInfoGestion.requestClient.fetch(packageOficial, MapUtils.hashMapOf(new Pair[]{new Pair("package", deviceInfoGestion.context.getPackageName())}));
                    return obj;
                }

                StateErrors.illegalState("MyGestionApp must be initialized.");
                return obj;
            }
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Long.valueOf(System.nanoTime() / 1000000);
            case 22:
                // Hands out the client held in HttpClientHolder's lazy value, so later calls get
                // the instance that was created first.
                return (HttpClient) HttpClientHolder.lazyClient.getValue();
            case 23: {
                HttpClientBuilder builder = new HttpClientBuilder();
                // The 8000 ms timeout is set both through setTimeout and directly on
                // timeoutMillis. Redirects are followed, including those between HTTP and HTTPS.
                builder.setTimeout(8000L, TimeUnit.MILLISECONDS);
                builder.timeoutMillis = TimeoutUtils.toMillis(8000L, TimeUnit.MILLISECONDS);
                builder.followRedirects = true;
                builder.followSslRedirects = true;
                HttpClient client = new HttpClient(builder);
                // This first client only supplies its default trust manager and socket factory; if
                // either one is null the branch fails.
                X509TrustManager trustManager = client.trustManager;
                if (trustManager == null) {
                    StateErrors.illegalState("Required value was null.");
                    return obj;
                }
                X509TrustManagerExtensions x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
                HttpClientBuilder secureBuilder = client.newBuilder();
                SSLSocketFactory socketFactory = client.sslSocketFactory;
                if (socketFactory == null) {
                    StateErrors.illegalState("CLEARTEXT-only client");
                    return obj;
                }
                DelegatingSocketFactory sSLSocketFactory = new DelegatingSocketFactory(socketFactory);
                // The wrapper is a fresh object, so it never matches the builder's current socket
                // factory and the route database is cleared every time.
                if (sSLSocketFactory != secureBuilder.socketFactory || !trustManager.equals(secureBuilder.trustManager)) {
                    secureBuilder.routeDatabase = null;
                }
                secureBuilder.socketFactory = sSLSocketFactory;
                ChainCleanerFactory cleanerFactory = ChainCleanerFactory.INSTANCE;
                secureBuilder.chainCleaner = ChainCleanerFactory.INSTANCE.create(trustManager);
                secureBuilder.trustManager = trustManager;
                // Adds an interceptor built on the platform's X509TrustManagerExtensions wrapped
                // around the same trust manager.
                secureBuilder.interceptors.add(new TrustCheckInterceptor(x509TrustManagerExtensions));
                return new HttpClient(secureBuilder);
            }
            case 24:
                return new SessionTracker();
            case 25: {
                // The controller is first disabled and then enabled only when options exist and
                // granted is true. For example, null options leave it disabled. With no current
                // state nothing is touched.
                ConsentState state = ConsentRegistry.current;
                if (state != null) {
                    ConsentController controller = state.controller;
                    controller.setEnabled(false);
                    ConsentOptions options = state.options;
                    controller.setEnabled(options == null || !options.granted ? false : z);
                }

                return Unit.INSTANCE;
            }
            case 26: {
                // Entries are sorted with comparator kind 27, and each one adds the same pair: a
                // LazyBinding whose initializer has kind 9, together with BoundType's class. The
                // entry itself only goes through the null check that getClass performs.
                Iterable<Entry> iterable = ListUtils.sortedWith((Iterable) (List) Registries.entries.getValue(), new Comparators((byte) 27));
                List destination = new ArrayList();

                for (Entry entry : iterable) {
                    entry.getClass();
                    LazyBinding qualifier = new LazyBinding(new DeferredInitializer((byte) 9), null, 14);
                    KClass some = Reflection.getOrCreateKotlinClass(BoundType.class);
                    destination.add(new Pair(qualifier, some));
                }
                return destination;
            }
            case 27: {
                // Modules are sorted with comparator kind 28, and a new ModuleInstance is created
                // for each spec after the same null check.
                Iterable<ModuleSpec> iterable2 = ListUtils.sortedWith((Iterable) (List) Registries.modules.getValue(), new Comparators((byte) 28));
                List destination2 = new ArrayList();

                for (ModuleSpec spec : iterable2) {
                    spec.getClass();
                    destination2.add(new ModuleInstance());
                }
                return destination2;
            }
            case 28:
                return new Counter(0);
        }
        // The default for any unlisted kind: it reads the current session from the session store,
        // converts it to state and wraps that in a new mutable state.
        MyGestionApp myGestionApp = MyGestionApp.instance;
        if (myGestionApp == null) {
            StateErrors.illegalState("MyGestionApp must be initialized.");
            return obj;
        }
        return States.mutableOf(((UserSession) myGestionApp.sessionStore().currentSession.getValue()).toState());
    }

}
