/*
 * Implements a no-argument function whose result depends on a one-byte mode fixed at construction.
 * Each call to invoke switches on that mode and returns a constant such as kotlin.Unit or null,
 * reads the monotonic clock in milliseconds, or builds a new object: an HTTP client, a serial
 * descriptor, a module registry or a list of definition pairs. Instances hold no mutable state of
 * their own; some branches read static singletons such as GestionApp.instance and AppSession.app.
 * The mode 28 branch creates mode 15 suppliers, so one supplier can feed another.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.net.http.X509TrustManagerExtensions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class DispatchingSupplier implements Function0 {
    /**
     * Chooses the branch taken by invoke. It is final, so an instance always produces the same
     * kind of value; bytes outside 0 to 28, including negative ones, reach the default branch.
     */
    public final byte mode;

    // Always supplies the kotlin.Unit descriptor.
    public DispatchingSupplier(UnitDescriptorOwner owner) {
        // The owner argument is not stored; mode 14 selects the branch that builds the descriptor.
        this.mode = 14;
    }

    public DispatchingSupplier(byte mode) {
        // No range check is made here, so an unknown value only shows up later, when invoke falls
        // to the default branch.
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // Stays null; branches that call an error helper return it right after that call.
        Object value = null;
        switch (mode) {
            case 28: {
                // Sorting first with a ClassFilter comparator fixes the order of the output, which
                // has exactly one pair per sorted definition.
                List availableDefinitions = ListUtil.sortedWith(
                        (Iterable) (List) LazyRegistry.definitions.getValue(),
                        new ClassFilter((byte) 27)
                );
                ArrayList definitions = new ArrayList();
                int i = 0;
                int n = availableDefinitions.size();
                while (i < n) {
                    RegistryItem registryItem = (RegistryItem) availableDefinitions.get(i);
                    // The value of getClass() is discarded; the call only makes a null element
                    // throw a NullPointerException.
                    registryItem.getClass();
                    // Each pair holds a new marker wrapping a mode 15 supplier, matched with the
                    // SerializableTarget class. No data from the element goes into the pair.
                    SerializableMarker serializableClass = new SerializableMarker(
                            new DispatchingSupplier((byte) 15),
                            null, 14
                    );
                    KClass kClass = i09.a.b(SerializableTarget.class);
                    definitions.add(new Pair<>(serializableClass, kClass));
                    i++;
                }
                return definitions;
            }
            case 27:
                return new EmptyStore();
            case 26: {
                HttpClientSettings settings = new HttpClientSettings();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Connect and read timeouts are both 8000 ms. The read timeout is stored as the
                // result of checkDuration on that same value.
                settings.setConnectTimeout(8000L, unit);
                settings.readTimeoutMillis = TimeoutUtil.checkDuration(8000L, unit);
                settings.followRedirects = true;
                settings.followSslRedirects = true;
                HttpClientBuilder baseClient = new HttpClientBuilder(settings);
                X509TrustManager trustManager = baseClient.trustManager;
                // The base builder must expose a trust manager and later a socket factory. If
                // either is null, an illegal-state error is raised and no client is returned.
                if (trustManager == null) {
                    Preconditions2.illegalState("Required value was null.");
                    return value;
                }
                // Rebuild the client so that server certificates are also checked through the platform's trust manager extensions.
                X509TrustManagerExtensions extensions = new X509TrustManagerExtensions(trustManager);
                // Later changes go into these settings, and the branch ends by creating a second
                // builder from them.
                HttpClientSettings checkedSettings = baseClient.newSettings();
                SSLSocketFactory socketFactory = baseClient.socketFactory;
                if (socketFactory == null) {
                    Preconditions2.illegalState("CLEARTEXT-only client");
                    return value;
                }
                DelegatingSslSocketFactory delegatingFactory = new DelegatingSslSocketFactory(socketFactory);
                // Clears the route cache when the socket factory or trust manager differs from the
                // ones in checkedSettings, so cached routes are not reused with another factory or
                // trust manager.
                if (delegatingFactory != checkedSettings.socketFactory || !trustManager.equals(checkedSettings.trustManager)) {
                    checkedSettings.routeCache = null;
                }
                checkedSettings.socketFactory = delegatingFactory;
                ChainCleanerFactory chainCleanerFactory = ChainCleanerFactory.INSTANCE;
                // The chain cleaner and the interceptor's extensions are both built from one trust
                // manager, so both check against the same trust source.
                checkedSettings.chainCleaner = ChainCleanerFactory.INSTANCE.create(trustManager);
                checkedSettings.trustManager = trustManager;
                TrustExtensionsInterceptor interceptor = new TrustExtensionsInterceptor(extensions);
                // Registered as a network interceptor on the rebuilt settings, in addition to any
                // interceptors already in the list.
                checkedSettings.networkInterceptors.add(interceptor);
                return new HttpClientBuilder(checkedSettings);
            }
            case 25:
                // Monotonic time in whole milliseconds. For example, 5,000,000,000 ns becomes
                // 5000. Modes 0, 1, 13 and 25 all compute this value.
                return System.nanoTime() / 1000000L;
            case 24:
                return Unit.INSTANCE;
            case 23:
                return null;
            case 22: {
                DispatcherHolder dispatcherHolder = DispatcherProvider.current;
                return DispatcherType.defaultType;
            }
            case 21:
                return null;
            case 20:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 18:
                return new PathMeasureWrapper(new PathMeasure());
            case 17:
                return new ClockSource();
            case 16: {
                int i2 = ClientDefaults.value;
                return new HttpClientHolder(new HttpClientBuilder());
            }
            case 15:
                return new HttpClientHolder(new HttpClientBuilder());
            case 14: {
                // Builds the kotlin.Unit descriptor with no type parameters. Its element count is
                // read from a builder that has no elements added.
                oba iRef = oba.i;
                or9[] typeParameters = new or9[0];
                // Rejects a blank serial name and a kind equal to oba.f; that kind has to go
                // through the class-descriptor builder instead.
                if (SerialRegistry.isBlank("kotlin.Unit")) {
                    IllegalArgs.illegalArgument("Blank serial names are prohibited");
                    return value;
                }
                if (iRef == oba.f) {
                    IllegalArgs.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return value;
                }
                ElementsBuilder unitBuilder = new ElementsBuilder("kotlin.Unit");
                int unitSize = unitBuilder.elementNames.size();
                List unitList = CollectionsUtil.toList(typeParameters);
                return new qr9("kotlin.Unit", iRef, unitSize, unitList, unitBuilder);
            }
            case 13:
                return System.nanoTime() / 1000000L;
            case 12:
                return UnitValue.INSTANCE;
            case 11:
                return NoOpResult.INSTANCE;
            case 10: {
                // The registry is created from the default definition and passed to release with
                // null. Only then is it returned, so callers receive it after that step.
                ModuleRegistry moduleRegistry = ModuleLoader.create(ModuleDefinition.defaultDefinition);
                ModuleLoader.release(moduleRegistry, null);
                return moduleRegistry;
            }
            case 9: {
                ModuleBuilder moduleBuilder = new ModuleBuilder((byte) 1);
                ModuleConfig moduleConfig = new ModuleConfig((byte) 29);
                // Registers one entry for the ServiceMarker class with a mode 29 config before
                // building the module.
                moduleBuilder.add(i09.a.b(ServiceMarker.class), moduleConfig);
                return moduleBuilder.build();
            }
            case 8:
                return new ThresholdHolder();
            case 7: {
                AppSession appSession = AppSession.INSTANCE;
                // end runs in the finally block, so it is reached even if begin throws.
                // AppSession.app is read again there, so a null app at either point skips only
                // that call.
                try {
                    GestionApp sessionApp = AppSession.app;
                    if (sessionApp != null) {
                        sessionApp.begin();
                    }
                    return Unit.INSTANCE;
                } finally {
                    GestionApp sessionApp = AppSession.app;
                    if (sessionApp != null) {
                        sessionApp.end();
                    }
                }
            }
            case 6: {
                // Both reads of GestionApp.instance must be non-null. The source is tied to the
                // first read and the token comes from the second.
                GestionApp gestionApp = GestionApp.instance;
                if (gestionApp != null) {
                    GestionApp gestionApp2 = GestionApp.instance;
                    if (gestionApp2 != null) {
                        return new AppTokenSource(gestionApp, gestionApp2.getToken());
                    }
                    Preconditions2.illegalState("MyGestionApp must be initialized.");
                    return value;
                }
                Preconditions2.illegalState("MyGestionApp must be initialized.");
                return value;
            }
            case 5: {
                or9[] typeParameters = new or9[0];
                // Builds a class-kind descriptor for kotlinx.datetime.MonthBased, with one
                // addElement call for months before the size is read.
                boolean blank = SerialRegistry.isBlank("kotlinx.datetime.MonthBased");
                if (blank) {
                    IllegalArgs.illegalArgument("Blank serial names are prohibited");
                    return value;
                }
                ElementsBuilder builder = new ElementsBuilder("kotlinx.datetime.MonthBased");
                ElementSpec elementSpec = ElementSpec.INSTANCE;
                builder.addElement("months", ElementSpec.descriptor);
                oba fRef = oba.f;
                int size = builder.elementNames.size();
                List builderList = CollectionsUtil.toList(typeParameters);
                return new qr9(
                        "kotlinx.datetime.MonthBased",
                        fRef,
                        size,
                        builderList,
                        builder
                );
            }
            case 4:
                return UUID.randomUUID();
            case 3: {
                GestionApp gestionApp3 = GestionApp.instance;
                if (gestionApp3 != null) {
                    GestionAppContext appContext = gestionApp3.appContext;
                    if (appContext != null) {
                        // The refresh is posted to the context's handler instead of running here,
                        // so invoke returns at once. With no context nothing is posted, but Unit
                        // is still returned.
                        appContext.handler.post(new RefreshTaskMode(appContext, true, (byte) 3));
                    }
                    return Unit.INSTANCE;
                }
                Preconditions2.illegalState("MyGestionApp must be initialized.");
                return value;
            }
            case 2:
                return Unit.INSTANCE;
            case 1:
                return System.nanoTime() / 1000000L;
            case 0:
                return System.nanoTime() / 1000000L;
            default: {
                // Reached for any mode not listed, negative bytes included. It sorts the module
                // definitions with a ClassFilter comparator and emits one new ModuleItemImpl per
                // item; each item is only null-checked.
                List availableModuleDefinitions = ListUtil.sortedWith(
                        (Iterable) (List) LazyRegistry.moduleDefinitions.getValue(),
                        new ClassFilter((byte) 28)
                );
                ArrayList definitions = new ArrayList();
                int i = 0;
                int n = availableModuleDefinitions.size();
                while (i < n) {
                    ModuleItem moduleItem = (ModuleItem) availableModuleDefinitions.get(i);
                    moduleItem.getClass();
                    definitions.add(new ModuleItemImpl());
                    i++;
                }
                return definitions;
            }
        }
    }
}
