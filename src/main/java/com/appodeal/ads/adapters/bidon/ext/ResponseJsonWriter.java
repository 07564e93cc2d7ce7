/*
 * Holds many small callbacks in one class. The mode byte chosen at construction selects which body
 * invoke runs, and source holds the object that body reads. Most modes copy fields from a binder
 * or info object into a JSON object builder under fixed keys. Mode 11 fills an array builder with
 * session records, mode 15 writes install-referrer data into a preferences editor, and modes 1, 2,
 * 16 and the default case hand their work to other code. The second constructor fixes mode 13,
 * which writes the regulator preference groups.
 */
package com.appodeal.ads.adapters.bidon.ext;

import android.content.SharedPreferences;

import com.appodeal.ads.AdCallbackHandler;
import com.appodeal.ads.AdControllers;
import com.appodeal.ads.AdObject;
import com.appodeal.ads.AdTypeController;
import com.appodeal.ads.SdkState;
import com.appodeal.ads.SessionRecordJsonWriter;
import com.appodeal.ads.SessionsProvider;
import com.appodeal.ads.adapters.bidonmediation.usecases.GetAdAuctionParamsUseCase;
import com.appodeal.ads.ext.JsonArrayBuilder;
import com.appodeal.ads.ext.JsonObjectBuilder;
import com.appodeal.ads.ext.JsonObjectBuilderKt;
import com.appodeal.ads.modules.common.internal.service.ServiceInfo;
import com.appodeal.ads.networking.binders.ConnectionBinder;
import com.appodeal.ads.networking.binders.DebugBinder;
import com.appodeal.ads.networking.binders.ImpressionBinder;
import com.appodeal.ads.networking.binders.PreviousSessionsBinder;
import com.appodeal.ads.networking.binders.SdkVersionBinder;
import com.appodeal.ads.networking.binders.SegmentBinder;
import com.appodeal.ads.networking.binders.SessionBinder;
import com.appodeal.ads.regulator.shared.RegulatorStorage;
import com.appodeal.ads.regulator.shared.RegulatorStorageKeys;
import com.appodeal.ads.segments.Segment;
import com.appodeal.ads.segments.Segments;
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener;
import com.appodeal.ads.utils.session.SessionHistory;
import com.appodeal.ads.utils.session.SessionRecord;
import com.appodeal.consent.debug.ConsentDebugSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.bidon.sdk.adapter.AdAuctionParamSource;
import org.bidon.sdk.ads.AdType;
import org.bidon.sdk.ads.AdUnitInfo;
import org.bidon.sdk.auction.ext.ExtKt;
import org.bidon.sdk.auction.models.AdUnit;
import org.bidon.sdk.auction.models.AuctionResponse;
import org.bidon.sdk.databinders.adapters.AdaptersBinder;
import org.bidon.sdk.stats.models.BidType;
import org.json.JSONObject;

import unnamed.CollectionUtils;
import unnamed.EqualityUtils;
import unnamed.InstallReferrerData;
import unnamed.PreferencesJsonWriter;
import unnamed.PreferencesUtils;

/**
 * Shared lambda implementation: {@link #mode} selects which body runs on {@link #source}.
 */
public final class ResponseJsonWriter implements Function1 {
    /**
     * Values 0 to 16 each have their own case; any other value falls to the default body.
     */
    public final byte mode;
    /**
     * Its runtime type must match the cast made by the chosen mode; otherwise invoke throws
     * ClassCastException.
     */
    public final Object source;

    public ResponseJsonWriter(Object obj, byte modeId) {
        mode = modeId;
        source = obj;
    }

    /**
     * The regulatorStorage argument is not stored: only the preferences are kept, and mode is
     * fixed at 13.
     */
    public ResponseJsonWriter(RegulatorStorage regulatorStorage, SharedPreferences sharedPreferences) {
        mode = 13;
        source = sharedPreferences;
    }

    @Override
    public final Object invoke(Object obj) {
        // Loop index used only by mode 13.
        int i = 0;
        switch (mode) {
            case 0: {
                AdUnitInfo adUnitInfo = (AdUnitInfo) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                // Any failure is swallowed, leaving the fields already written in place. A null
                // ext becomes an empty string, which org.json rejects with JSONException, so
                // credentials is left out in that case.
                try {
                    jsonObjectBuilder.hasValue("network_name", (Object) adUnitInfo.getDemandId());
                    jsonObjectBuilder.hasValue("ad_load_state", (Object) adUnitInfo.getStatus());
                    String bidType = adUnitInfo.getBidType();
                    BidType rtb = BidType.RTB;
                    // bidding is true only when the unit's bid type string equals the RTB code.
                    jsonObjectBuilder.hasValue("bidding", EqualityUtils.areEqual(bidType, rtb.getCode()));
                    String latencyKey = "latency";
                    Long fillStartTs = adUnitInfo.getFillStartTs();
                    Long fillFinishTs = adUnitInfo.getFillFinishTs();
                    Long latency = null;
                    if (fillStartTs != null) {
                        if (fillFinishTs != null) {
                            // Integer division truncates, e.g. start 1200 and finish 3999 give
                            // 2799 / 1000 = 2. Latency is computed only when both timestamps are
                            // present; otherwise it stays null.
                            latency = Long.valueOf((fillFinishTs.longValue() - fillStartTs.longValue()) / 1000L);
                        }
                    }
                    jsonObjectBuilder.hasValue(latencyKey, (Object) latency);
                    String credentialsKey = "credentials";
                    String ext = adUnitInfo.getExt();
                    JSONObject credentials = new JSONObject(ext == null ? "" : ext);
                    jsonObjectBuilder.hasObject(credentialsKey, credentials);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Hands the ad type held as source and the param source given as argument to
                // getParams, and returns its result rather than Unit.
                return GetAdAuctionParamsUseCase.getParams((AdType) source, (AdAuctionParamSource) obj);
            }
            case 2: {
                AdCallbackHandler callbackHandler = (AdCallbackHandler) source;
                UnifiedAdCallbackClickTrackListener listener = (UnifiedAdCallbackClickTrackListener) obj;
                // The click goes to the current controller, with the request, ad object and ad
                // unit all read from the handler's ad object.
                AdTypeController controller = AdControllers.current();
                AdObject adObject = callbackHandler.adObject;
                controller.handleClick(adObject.adRequest, adObject, adObject.adUnit, listener);
                return Unit.INSTANCE;
            }
            case 3: {
                ImpressionBinder impressionBinder = (ImpressionBinder) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                // Copies the eight impression fields under fixed keys; impid carries impressionId.
                jsonObjectBuilder.hasValue("type", impressionBinder.type);
                jsonObjectBuilder.hasValue("main_id", impressionBinder.mainId);
                jsonObjectBuilder.hasValue("rewarded_video", impressionBinder.rewardedVideo);
                jsonObjectBuilder.hasValue("large_banners", impressionBinder.largeBanners);
                jsonObjectBuilder.hasValue("show_timestamp", impressionBinder.showTimestamp);
                jsonObjectBuilder.hasValue("click_timestamp", impressionBinder.clickTimestamp);
                jsonObjectBuilder.hasValue("finish_timestamp", impressionBinder.finishTimestamp);
                jsonObjectBuilder.hasValue("impid", impressionBinder.impressionId);
                return Unit.INSTANCE;
            }
            case 4: {
                SegmentBinder segmentBinder = (SegmentBinder) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                boolean active = SdkState.active;
                Segment segment = Segments.current;
                // When no segment is current, the id comes from Segments.defaultSegment instead.
                jsonObjectBuilder.hasValue("segment_id", (Object) (segment == null ? Segments.defaultSegment : segment).id);
                jsonObjectBuilder.hasObject("custom_state", segmentBinder.customState);
                return Unit.INSTANCE;
            }
            case 5: {
                SessionBinder sessionBinder = (SessionBinder) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                // Keys ending in _m take the matching field whose name ends in Mono; the other
                // keys take the plain field.
                jsonObjectBuilder.hasValue("session_id", (Object) sessionBinder.sessionId);
                jsonObjectBuilder.hasValue("session_uuid", (Object) sessionBinder.sessionUuid);
                jsonObjectBuilder.hasValue("session_uptime", (Object) sessionBinder.sessionUptime);
                jsonObjectBuilder.hasValue("session_uptime_m", (Object) sessionBinder.sessionUptimeMono);
                jsonObjectBuilder.hasValue("session_start_ts", (Object) sessionBinder.sessionStartTs);
                jsonObjectBuilder.hasValue("session_start_ts_m", (Object) sessionBinder.sessionStartTsMono);
                jsonObjectBuilder.hasValue("app_uptime", (Object) sessionBinder.appUptime);
                jsonObjectBuilder.hasValue("app_uptime_m", (Object) sessionBinder.appUptimeMono);
                jsonObjectBuilder.hasValue("app_session_average_length", (Object) sessionBinder.appSessionAverageLength);
                jsonObjectBuilder.hasValue("app_session_average_length_m", (Object) sessionBinder.appSessionAverageLengthMono);
                return Unit.INSTANCE;
            }
            case 6: {
                PreviousSessionsBinder previousSessionsBinder = (PreviousSessionsBinder) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                // Passes the binder's prepared previous-session list straight through as the array
                // value.
                jsonObjectBuilder.hasArray("previous_sessions", previousSessionsBinder.previousSessions);
                return Unit.INSTANCE;
            }
            case 7: {
                DebugBinder debugBinder = (DebugBinder) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                jsonObjectBuilder.hasValue("debug", (Object) debugBinder.debug);
                jsonObjectBuilder.hasValue("check_sdk_version", (Object) debugBinder.checkSdkVersion);
                return Unit.INSTANCE;
            }
            case 8: {
                SdkVersionBinder sdkVersionBinder = (SdkVersionBinder) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                // Uses the same ver and sdk keys as mode 9, so both binders produce the same two
                // fields.
                jsonObjectBuilder.hasValue("ver", (Object) sdkVersionBinder.version);
                jsonObjectBuilder.hasValue("sdk", (Object) sdkVersionBinder.sdk);
                return Unit.INSTANCE;
            }
            case 9: {
                ServiceInfo serviceInfo = (ServiceInfo) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                jsonObjectBuilder.hasValue("ver", (Object) serviceInfo.getBuildVersion());
                jsonObjectBuilder.hasValue("sdk", (Object) serviceInfo.getSdkVersion());
                // isInitialized is boxed so it goes through the same Object-valued hasValue call
                // as the other fields.
                jsonObjectBuilder.hasValue("initialized", (Object) Boolean.valueOf(serviceInfo.isInitialized()));
                return Unit.INSTANCE;
            }
            case 10: {
                ConnectionBinder connectionBinder = (ConnectionBinder) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                jsonObjectBuilder.hasValue("connection", (Object) connectionBinder.connection);
                jsonObjectBuilder.hasValue("connection_subtype", (Object) connectionBinder.connectionSubtype);
                return Unit.INSTANCE;
            }
            case 11: {
                SessionsProvider sessionsProvider = (SessionsProvider) source;
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                jsonArrayBuilder.getClass();
                // The history comes from the tracker's storage; when there is none, the array
                // builder is left untouched.
                SessionHistory history = sessionsProvider.sessionTracker.storage.getHistory();
                if (history != null) {
                    Iterable sessions = history.sessions;
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(sessions, 10));
                    for (SessionRecord sessionRecord : (Iterable<SessionRecord>) sessions) {
                        // Each session record is turned into its own JSON object by
                        // SessionRecordJsonWriter in mode 0.
                        arrayList.add(JsonObjectBuilderKt.jsonObject(new SessionRecordJsonWriter(sessionRecord, (byte) 0)));
                    }
                    ArrayList nonEmptyList = null;
                    // An empty session list adds nothing, so putValues is never called with an
                    // empty list.
                    if (!arrayList.isEmpty()) {
                        nonEmptyList = arrayList;
                    }
                    if (nonEmptyList != null) {
                        jsonArrayBuilder.putValues(nonEmptyList);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                HashMap hashMap = (HashMap) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                // Each key is cast to String, so a map with other key types throws
                // ClassCastException; the write order follows the HashMap's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    jsonObjectBuilder.hasValue((String) entry.getKey(), entry.getValue());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SharedPreferences sharedPreferences = (SharedPreferences) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                // Each pair maps an output key (first) to a preference key (second); every pair
                // produces exactly one hasObject call.
                Pair[] pairArr = (Pair[]) RegulatorStorageKeys.keys.getValue();
                int length = pairArr.length;
                while (i < length) {
                    Pair pair = pairArr[i];
                    String objectKey = (String) pair.getFirst();
                    String preferenceKey = (String) pair.getSecond();
                    // One object is built from the preferences for this pair's preference key by
                    // PreferencesJsonWriter in mode 18.
                    JSONObject jsonObject = JsonObjectBuilderKt.jsonObject(new PreferencesJsonWriter(sharedPreferences, preferenceKey, (byte) 18));
                    // empty objects are written as null
                    if (jsonObject.length() <= 0) {
                        jsonObject = null;
                    }
                    jsonObjectBuilder.hasObject(objectKey, jsonObject);
                    i++;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ConsentDebugSettings consentDebugSettings = (ConsentDebugSettings) source;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                // Writes the geography enum constant's name() string, not its ordinal.
                jsonObjectBuilder.hasValue("geography", (Object) consentDebugSettings.geography.name());
                return Unit.INSTANCE;
            }
            case 15: {
                InstallReferrerData installReferrerData = (InstallReferrerData) source;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                String referrerUrl = installReferrerData.referrerUrl;
                editor.getClass();
                // A null field removes its key instead of storing null, so a value from an earlier
                // save does not survive in the preferences.
                if (referrerUrl == null) {
                    editor.remove("install_referrer_url");
                } else {
                    editor.putString("install_referrer_url", referrerUrl);
                }
                String installVersion = installReferrerData.installVersion;
                if (installVersion == null) {
                    editor.remove("install_version");
                } else {
                    editor.putString("install_version", installVersion);
                }
                String referrerClickKey = "install_referrer_click_sec";
                // The four fields measured in seconds go through PreferencesUtils.putOrRemove,
                // which receives the editor, the key and the value.
                PreferencesUtils.putOrRemove(editor, referrerClickKey, installReferrerData.referrerClickSec);
                String installBeginKey = "install_begin_sec";
                PreferencesUtils.putOrRemove(editor, installBeginKey, installReferrerData.installBeginSec);
                String referrerClickServerKey = "install_referrer_click_server_sec";
                PreferencesUtils.putOrRemove(editor, referrerClickServerKey, installReferrerData.referrerClickServerSec);
                String installBeginServerKey = "install_begin_server_sec";
                PreferencesUtils.putOrRemove(editor, installBeginServerKey, installReferrerData.installBeginServerSec);
                Boolean bool = installReferrerData.googlePlayInstant;
                // The Boolean is stored as an int: true gives 1, false gives 0, and null removes
                // the key.
                Integer valueOf = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
                String instantKey = "is_google_play_instant";
                if (valueOf == null) {
                    editor.remove(instantKey);
                } else {
                    editor.putInt(instantKey, bool.booleanValue() ? 1 : 0);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Hands the auction response held as source and the ad unit given as argument to
                // ExtKt.a, and returns its result.
                return ExtKt.a((AuctionResponse) source, (AdUnit) obj);
            }
            default: {
                // Passes source and the argument, cast to the sdk's own JsonObjectBuilder type
                // rather than the one the other modes use, to AdaptersBinder.a and returns its
                // result.
                return AdaptersBinder.a((AdaptersBinder) source, (org.bidon.sdk.utils.json.JsonObjectBuilder) obj);
            }
        }
    }
}
