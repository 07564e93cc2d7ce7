/*
 * Gathers many unrelated interface callbacks and static helpers in one class. The byte mode, set
 * at construction or taken from the shared MODE_ constants, only steers getFlagValue and toString;
 * the other interface methods do fixed work or are empty. The largest helper, loadAdRequest,
 * builds the request parameters and posts them to each fallback host until one answers with XML or
 * JSON. It then parses the ad and delivers it through the request's loader, or delivers a
 * LoadError mapped from the last response. Other helpers create and start a MediaCodec, feed
 * ByteBuffers to media readers, resolve a country code, register ad listeners and run a one-time
 * clock measurement.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.brivano.world.R;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaHelper implements ValueSupplier, TrackSink, LoadTask, ExtrasKey, PayloadListener, CodecAdapterFactory, SharingMode, SlotKey, MediaSourceSetter, OnUserEarnedRewardListener, SimpleCallback, SeekMapListener, ModeHolder {

    /**
     * Shared instances for fixed modes; 25 and 29 reach the default branches of both getFlagValue
     * and toString.
     */
    public static final MediaHelper MODE_24 = new MediaHelper((byte) 24);
    public static final MediaHelper MODE_25 = new MediaHelper((byte) 25);

    public static final MediaHelper MODE_27 = new MediaHelper((byte) 27);
    public static final MediaHelper MODE_28 = new MediaHelper((byte) 28);
    public static final MediaHelper MODE_29 = new MediaHelper((byte) 29);

    public final byte mode;

    public MediaHelper() {
        this.mode = 0;
        // Reading the static field forces Bootstrap's class initialization; the value itself is
        // discarded.
        Object token = Bootstrap.token;
    }

    public MediaHelper(byte mode) {
        this.mode = mode;
    }

    /**
     * Request fields are cast to loader, metrics, host list and tracker; results leave through
     * step.deliver, carrying either a parsed AdResponse or a ResultHolder holding a LoadError.
     */
    public static void loadAdRequest(String service, AdConfig config, Map adParams, Metrics processStep, InitContext context, LoadRequest request) {
        // Works on a copy, so the caller's adParams map stays unchanged; the SDK-built data is
        // merged over it later, and on a shared key the SDK value wins.
        Map urlParams = new HashMap<>(adParams);
        Context mContext = context.context;
        Map data = new HashMap<>();
        data.put("formats", config.formats);
        String adManagerVersion = "5.51.2";
        data.put("adman_ver", adManagerVersion);
        String sdkVersion = "5051002";
        data.put("sdk_ver_int", sdkVersion);
        PrivacyState instance = PrivacyState.getInstance();
        // Consent is sent as "1" or "0" only when known, and a null Boolean leaves the key out;
        // age restriction is only ever sent as "1".
        Boolean bool = (Boolean) instance.userConsent;
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            data.put("user_consent", booleanValue ? "1" : "0");
        }
        Boolean bool2 = (Boolean) instance.ccpaConsent;
        if (bool2 != null) {
            boolean booleanValue2 = bool2.booleanValue();
            data.put("ccpa_user_consent", booleanValue2 ? "1" : "0");
        }
        if (instance.ageRestricted) {
            data.put("user_age_restricted", "1");
        }
        data.put("preloadvideo", "1");
        String str = config.bidId;
        if (str != null) {
            data.put("bid_id", str);
        }
        ParamStore obj = config.params;
        // With full-data permission, fullParams are copied while holding the store's monitor;
        // otherwise only limitedParams are added.
        if (instance.allowsFullData()) {
            SdkInitializer.config.getClass();
            synchronized (obj) {
                Map map = obj.fullParams;
                data.putAll(map);
            }
        } else {
            data.putAll(obj.limitedParams);
        }
        SdkParameters parameters = SdkInitializer.config;
        // If fingerprint collection fails, the error is logged and the request goes ahead without
        // those keys.
        try {
            FingerprintProvider fingerprintProvider = FingerprintProvider.instance;
            Map map = fingerprintProvider.collect(parameters, instance, processStep, mContext);
            data.putAll(map);
        } catch (Throwable e) {
            Logger.log(null, "AdServiceBuilder: Error collecting data - " + e);
        }
        String string = obj.get("lang");
        if (string != null) {
            data.put("lang", string);
        }
        int i = Analytics.flags;
        // sdk_flags is added only for a non-negative value: 5 is sent as "5", and -1 omits the
        // key.
        if (i >= 0) {
            String i2 = String.valueOf(i);
            data.put("sdk_flags", i2);
        }
        parameters.getClass();
        String str3 = (String) data.get("instance_id");
        // instance_id can only come from the collected data; when present, it is logged for
        // test-device setup.
        if (str3 != null) {
            Logger.log(null, "AdServiceBuilder: Device instanceId is " + str3 + ". Use this value in adInstance.withTestDevices() to enable test mode on this device.");
        }
        urlParams.putAll(data);
        EventLogger mLogHelper = config.logger;
        String valueToTest = "";
        // If encoding throws, the body stays the empty string and error 1001 is reported, but the
        // hosts are still tried with that empty body.
        try {
            String parameterListToString = ParamEncoder.encode(urlParams);
            valueToTest = parameterListToString;
        } catch (Throwable th) {
            String e2 = Errors.describe(th);
            mLogHelper.report("exception: " + e2, 0, 1, 1001, null);
        }
        StringBuilder sb = StringBuilders.of(service);
        // baseUrl1 only serves as the url in RequestData for parsing and post-processing; the
        // posts themselves go to per-host URLs built in the loop.
        String baseUrl1 = UrlPaths.appendSegment(config.formatPath, "/", sb);
        AdLoader step = (AdLoader) request.loader;
        Metrics processStep2 = (Metrics) request.metrics;
        ArrayList list = (ArrayList) request.hosts;
        HostTracker tst = (HostTracker) request.tracker;
        AdConfig mConfig = (AdConfig) step.config;
        processStep2.start();
        // Timings use System.currentTimeMillis, so every value recorded into processStep2 is in
        // milliseconds.
        long nanoTime = System.currentTimeMillis();
        StringBuilder priorHosts = new StringBuilder();
        Map mHeaders = new HashMap<>();
        mConfig.logger.mark(2000);
        // With an empty host list lastIndex is -1, so the loop body is skipped, result stays null
        // and the error path delivers LoadError.noResponse.
        int lastIndex = list.size() - 1;
        HttpResult result = null;
        int ind = 0;
        String data1;
        // Try each host in turn until one returns VAST/XML or JSON data.
        while (true) {
            if (ind <= lastIndex) {
                String hostName = (String) list.get(ind);
                StringBuilder mBaseUrl = StringBuilding.start("https://", hostName, "/mobile/");
                String append = UrlPaths.appendSegment(mConfig.formatPath, "/", mBaseUrl);
                RetryMode network = RetryMode.standard;
                new RetryPolicy(network);
                EventLogger mLogHelper2 = mConfig.logger;
                HttpResult response = new HttpClient(mLogHelper2).post(append, valueToTest, mHeaders);
                TaggedPair parser;
                // A failed response becomes a null body, which is handled like empty or
                // unsupported data: the host counts as failed.
                if (response.success) {
                    String defaultData = (String) response.body;
                    parser = new TaggedPair(response, defaultData, (byte) 9);
                } else {
                    parser = new TaggedPair(response, (String) null, (byte) 9);
                }
                result = (HttpResult) parser.first;
                data1 = (String) parser.second;
                if (data1 == null) {
                    Logger.log(null, "AdResponseParser: Null data");
                } else {
                    String data2 = data1.trim();
                    if (data2.length() != 0) {
                        String trimmed = data2.trim();
                        // XML is recognised by its prefix; JSON needs both a leading { and a
                        // trailing }, so a JSON array such as "[1]" counts as unsupported.
                        if (trimmed.startsWith("<VAST") || trimmed.startsWith("<?xml")) {
                            Logger.log(null, "AdResponseParser: Vast is received");
                            break;
                        }
                        if (data2.startsWith("{") && data2.endsWith("}")) {
                            Logger.log(null, "AdResponseParser: JSON is received");
                            break;
                        }
                        Logger.log(null, "AdResponseParser: Unsupported data is received");
                    } else {
                        Logger.log(null, "AdResponseParser: Empty data");
                    }
                }
                // Failed hosts build up in X-Failed-Hosts: with hosts a, b, c, the request to b
                // carries "a" and the request to c carries "a,b". When the last host fails,
                // nothing is appended and data1 is nulled, leaving result as that host's response.
                if (ind != lastIndex) {
                    if (priorHosts.length() != 0) {
                        priorHosts.append(",");
                    }
                    priorHosts.append(hostName);
                    String hostsHeaderName = "X-Failed-Hosts";
                    String priorHostsString = priorHosts.toString();
                    mHeaders.put(hostsHeaderName, priorHostsString);
                    ind++;
                    continue;
                }
            }
            data1 = null;
            break;
        }
        // Error path: the last response, or its absence, is reported as event 2002 together with
        // the encoded body, then turned into a LoadError.
        if (data1 == null) {
            String str8;
            if (result != null) {
                str8 = StringBuilding.finish(new StringBuilder("response: code=").append(result.code).append(", error="),
                        (String) result.error, ", dataForService=", valueToTest);
            } else {
                str8 = Strings.join("response==null, dataForService=", valueToTest);
            }
            mConfig.logger.report(str8, 0, 1, 2002, null);
            if (result == null) {
                LoadError adError = LoadError.noResponse;
                ResultHolder adParams2 = new ResultHolder((byte) 27, false);
                adParams2.value = adError;
                step.deliver(null, adParams2, processStep2);
            } else {
                int responseCode = result.code;
                StringBuilder errorMessage = new StringBuilder();
                errorMessage.append(responseCode);
                errorMessage.append(" \u2013 ");
                errorMessage.append((String) result.error);
                LoadError adError;
                // 403, 404 and 500 map to fixed errors, 408 and 504 both map to timeout, and a 200
                // with an unusable body maps to emptyResponse; any other code gives a LoadError
                // with text such as "429 – <error>".
                switch (responseCode) {
                    case 403:
                        adError = LoadError.forbidden;
                        break;
                    case 404:
                        adError = LoadError.notFound;
                        break;
                    case 408:
                        adError = LoadError.timeout;
                        break;
                    case 500:
                        adError = LoadError.serverError;
                        break;
                    case 504:
                        adError = LoadError.timeout;
                        break;
                    default:
                        int i100 = 200;
                        if (responseCode == i100) {
                            adError = LoadError.emptyResponse;
                        } else {
                            adError = new LoadError(errorMessage.toString());
                        }
                        break;
                }
                ResultHolder adParams2 = new ResultHolder((byte) 27, false);
                adParams2.value = adError;
                step.deliver(null, adParams2, processStep2);
            }
            data1 = null;
        }
        if (data1 != null) {
            // The success path records timing 1 for the network, 2 for parsing and 3 for
            // finishing; post-processing runs between timings 2 and 3 and is counted in neither.
            processStep2.record(1, System.currentTimeMillis() - nanoTime);
            long nanoTime2 = System.currentTimeMillis();
            ArrayList outHosts = new ArrayList<>();
            ParserFactory mParser = (ParserFactory) step.parserFactory;
            ResponseParser parser1 = mParser.createParser();
            ResultHolder adParams3 = new ResultHolder((byte) 27, false);
            RequestData params = new RequestData(baseUrl1, valueToTest);
            AdResponse adResponse = parser1.parse(data1, params, null, (AdConfig) step.config, (AdSettings) step.settings, processStep2, outHosts, adParams3);
            processStep2.record(2, System.currentTimeMillis() - nanoTime2);
            // Hosts reported by the parser go into the tracker as one comma-joined string, or as
            // null when the parser added none.
            String hosts3 = outHosts.isEmpty() ? null : TextUtils.join(",", outHosts);
            tst.put("hosts", hosts3);
            // Post-processing may replace the parsed response before finish; it receives the same
            // parser and result holder.
            if (mParser.needsPostProcessing()) {
                adResponse = step.postProcess(params.url, adResponse, parser1, processStep2, adParams3);
            }
            long nanoTime3 = System.currentTimeMillis();
            AdResponse adData = step.finish(adResponse, adParams3);
            long nanoTime4 = System.currentTimeMillis();
            processStep2.record(3, nanoTime4 - nanoTime3);
            step.deliver(adData, adParams3, processStep2);
        }
    }

    public static MediaCodec createMediaCodec(CodecConfiguration sampleStream) throws IOException {
        CodecInfo codecInfo = (CodecInfo) sampleStream.codecInfo;
        String name = codecInfo.name;
        // The trace section is named after the codec, so each codec's creation shows separately in
        // system traces.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    public static String getCountryCode(Context context, CountryPreference key) {
        // A resource value other than "ALL" (in any case) is used directly; "ALL" defers to the
        // stored country. Locale.ROOT keeps upper-casing independent of the device locale. So "fr"
        // gives "FR", "ALL" with preference "de" gives "DE", and "ALL" with an empty preference
        // returns "ALL".
        String testCountryCode = context.getString(R.string.code_pays);
        if (!testCountryCode.equalsIgnoreCase("ALL")) {
            Locale locale = Locale.ROOT;
            String cCode = testCountryCode.toUpperCase(locale);
            return cCode;
        } else {
            String localCountryCode = key.getCountry();
            if (localCountryCode.length() != 0) {
                testCountryCode = localCountryCode;
            }
            Locale locale2 = Locale.ROOT;
            String cCode2 = testCountryCode.toUpperCase(locale2);
            return cCode2;
        }
    }

    public static String getCountryCodeFromContext(Context context) {
        // Reads the country preference through SdkHelper for this context, then applies the same
        // rules.
        return getCountryCode(context, SdkHelper.companion.get(context).countryPreference());
    }

    public static GestionApp getGestionApp() {
        GestionApp context = GestionApp.instance;
        if (context != null) {
            return context;
        }
        Preconditions2.fail("MyGestionApp must be initialized.");
        return null;
    }

    public static ShareData buildMetadata(ContentItem contentItem) {
        ShareData obj = new ShareData(null, null, 63);
        // The title reads "title - artist"; String.valueOf turns a null URL into the text "null"
        // rather than throwing.
        obj.setTitle(contentItem.getTitle() + " - " + contentItem.getArtist());
        obj.setUrl(String.valueOf(contentItem.getWebURL()));
        obj.setImageUrl(String.valueOf(contentItem.getArtworkURL()));
        return obj;
    }

    @Override
    public final CodecAdapter createAdapter(CodecConfiguration sampleStream) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createMediaCodec(sampleStream);
            String configParams = "configureCodec";
            Trace.beginSection(configParams);
            Surface surface = (Surface) sampleStream.surface;
            // Configure flag 8 (detached surface) is requested only when there is no output
            // surface, the codec supports detached surfaces and the device runs API 35 or newer;
            // otherwise the flags are 0.
            int i = surface == null ? ((CodecInfo) sampleStream.codecInfo).supportsDetachedSurface && Build.VERSION.SDK_INT >= 35 ? 8 : 0 : 0;
            MediaCrypto crypto = (MediaCrypto) sampleStream.crypto;
            codec.configure((MediaFormat) sampleStream.mediaFormat, surface, crypto, i);
            Trace.endSection();
            String startParams = "startCodec";
            Trace.beginSection(startParams);
            codec.start();
            Trace.endSection();
            CodecWrapper mc = new CodecWrapper(codec, (FrameListener) sampleStream.listener, (byte) 0);
            return mc;
        } catch (IOException | RuntimeException mediaCodec) {
            if (codec != null) {
                codec.release();
            }
            throw mediaCodec;
        }
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void endTracks() {
    }

    @Override
    public final void onPayload(int id, Serializable a) {
    }

    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object mParams) throws IOException {
        ByteBuffer params = (ByteBuffer) mParams;
        // The argument must be a ByteBuffer, which reaches the extractor through
        // ByteBufferMediaDataSource; setRetrieverSource wraps it the same way for metadata reads.
        ByteBufferMediaDataSource source = new ByteBufferMediaDataSource(params);
        extractor.setDataSource(source);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mmr, Object param) {
        ByteBuffer buffer = (ByteBuffer) param;
        ByteBufferMediaDataSource source = new ByteBufferMediaDataSource(buffer);
        mmr.setDataSource(source);
    }

    public final void registerListener(Context context, AdUnit unit, UnitListener listener) {
        ConcurrentHashMap registry = ListenerRegistry.registry;
        // Registry changes happen under the ListenerRegistry class lock. The first listener for a
        // unit key creates and stores its ListenerGroup, and later listeners join the existing
        // group. A null unit registers nothing but still triggers the refresh below.
        synchronized (ListenerRegistry.class) {
            if (unit != null) {
                ConcurrentHashMap listeners = ListenerRegistry.registry;
                ListenerGroup group = (ListenerGroup) listeners.get(unit.getKey());
                if (group == null) {
                    group = new ListenerGroup(unit);
                    listeners.put(unit.getKey(), group);
                    unit.prepare();
                    unit.getKey();
                }
                group.add(listener);
                unit.prepare();
                unit.getKey();
            }
        }
        // When ServiceLocator.current is set, its refresh runs after the lock is released.
        BackgroundService service = ServiceLocator.current;
        if (service != null) {
            ((ServiceImpl) service).refresh();
        }
    }

    @Override
    public final void onSeekMap(SeekInfo seekInfo) {
    }

    @Override
    public final void onUserEarnedReward(RewardItem user) {
    }

    @Override
    public final OutputTrack track(int source, int type) {
        // Returns a new NoOpTrack on every call, whatever the source and type.
        return new NoOpTrack();
    }

    @Override
    public final Object getFlagValue() {
        Object obj;
        switch (mode) {
            case 24: {
                // Mode 24 answers with the Class object when the named media3 builder class can be
                // loaded, or null after logging the exception when it cannot.
                int sdkInt = DeviceInfo.sdkVersion;
                Class<?> cls = null;
                try {
                    cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    Preconditions2.logException(e);
                }
                obj = cls;
                return obj;
            }
            case 27: {
                // Each flag branch calls FlagInit.loader.get() before reading its boolean from
                // FlagStore.instance; every mode other than 24, 27 and 28 shares the default flag.
                FlagInit.loader.get();
                boolean booleanValue = ((Boolean) FlagStore.instance.flag(9, "45770616", true).get()).booleanValue();
                obj = Boolean.valueOf(booleanValue);
                return obj;
            }
            case 28: {
                FlagInit.loader.get();
                boolean booleanValue2 = ((Boolean) FlagStore.instance.flag(3, "45817994", false).get()).booleanValue();
                obj = Boolean.valueOf(booleanValue2);
                return obj;
            }
            default: {
                FlagInit.loader.get();
                boolean booleanValue3 = ((Boolean) FlagStore.instance.flag(11, "45770412", true).get()).booleanValue();
                obj = Boolean.valueOf(booleanValue3);
                return obj;
            }
        }
    }

    @Override
    public final void load() {
        // One-time setup guarded by two locks: outerLock lets only one thread measure, while
        // initialized is read and written under stateLock. A second caller blocks on outerLock,
        // then sees initialized and returns without measuring again.
        synchronized (ClockSync.outerLock) {
            Object lock = ClockSync.stateLock;
            synchronized (lock) {
                if (ClockSync.initialized) {
                    return;
                }
            }
            long realtimeNs = ClockSync.measure();
            synchronized (lock) {
                long elapsedReal = SystemClock.elapsedRealtime();
                ClockSync.startTime = realtimeNs;
                ClockSync.initialized = true;
            }
        }
    }

    @Override
    public final String toString() {
        String str = null;
        switch (mode) {
            // Mode 8 prints the hashCode in hex plus the Bundle type name, so hash 255 gives
            // "CreationExtras.Key@ff<name>"; modes 10 and 11 return fixed text, and all other
            // modes use Object's toString.
            case 8:
                int hash = hashCode();
                Radix.check(16);
                String hex = Integer.toString(hash, 16);
                TypeRegistry cls = TypeRegistry.instance;
                TypeInfo cls2 = cls.classOf(Bundle.class);
                String type = cls2.getName();
                str = Strings.joinAll("CreationExtras.Key@", hex, "<", type, ">");
                break;
            case 10:
                str = "SharingStarted.Lazily";
                break;
            case 11:
                str = "ReusedSlotId";
                break;
            default:
                str = super.toString();
                break;
        }
        return str;
    }
}
