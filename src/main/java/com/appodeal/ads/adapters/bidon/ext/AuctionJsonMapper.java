/*
 * Turns one auction's info into JSON through two modes of one callback. Mode 0 fills an object
 * builder with the waterfall name, an overall latency and a nested network_responses array. It
 * builds that array by creating a second instance in mode 1 over the same auction info. Mode 1
 * appends one object per ad unit, then one per no-bid entry, each written by ResponseJsonWriter in
 * its mode 0.
 */
package com.appodeal.ads.adapters.bidon.ext;

import com.appodeal.ads.ext.JsonArrayBuilder;
import com.appodeal.ads.ext.JsonObjectBuilder;
import com.appodeal.ads.ext.JsonObjectBuilderKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.bidon.sdk.ads.AdUnitInfo;
import org.bidon.sdk.ads.AuctionInfo;

import unnamed.CollectionUtils;
import unnamed.ListUtils;

/**
 * Mode 0 writes the auction summary into a JSON object builder,
 * any other mode writes the per-network responses into a JSON array builder.
 */
public final class AuctionJsonMapper implements Function1 {
    /**
     * Set once at construction; 0 selects the object body, and every other value selects the array
     * body.
     */
    public final byte mode;
    public final AuctionInfo auctionInfo;

    public AuctionJsonMapper(AuctionInfo auctionInfo1, byte modeId) {
        mode = modeId;
        auctionInfo = auctionInfo1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                // getClass() throws NullPointerException on a null builder; this runs before the
                // try block, so that failure is not swallowed.
                jsonObjectBuilder.getClass();
                // Any failure while reading the auction info or writing fields is swallowed,
                // leaving already written fields in the builder.
                try {
                    AuctionInfo auctionInfo1 = auctionInfo;
                    Long latency = null;
                    // fillFinish is the latest fill finish among units that report one; it stays
                    // null when getAdUnits returns null or no unit has a finish time.
                    Iterable adUnits = auctionInfo1.getAdUnits();
                    Long fillFinish;
                    if (adUnits != null) {
                        ArrayList finishTimes = new ArrayList();
                        for (AdUnitInfo adUnitInfo : (Iterable<AdUnitInfo>) adUnits) {
                            Long fillFinishTs = adUnitInfo.getFillFinishTs();
                            if (fillFinishTs != null) {
                                finishTimes.add(fillFinishTs);
                            }
                        }
                        fillFinish = (Long) ListUtils.maxOrNull(finishTimes);
                    } else {
                        fillFinish = null;
                    }
                    Iterable adUnitsForStart = auctionInfo1.getAdUnits();
                    Long fillStart;
                    if (adUnitsForStart != null) {
                        ArrayList startTimes = new ArrayList();
                        for (AdUnitInfo adUnitInfo : (Iterable<AdUnitInfo>) adUnitsForStart) {
                            Long fillStartTs = adUnitInfo.getFillStartTs();
                            if (fillStartTs != null) {
                                startTimes.add(fillStartTs);
                            }
                        }
                        // fillStart is the earliest fill start, found the same way as fillFinish.
                        fillStart = (Long) ListUtils.minOrNull(startTimes);
                    } else {
                        fillStart = null;
                    }
                    jsonObjectBuilder.hasValue("waterfall_name", auctionInfo1.getAuctionConfigurationUid());
                    String latencyKey = "waterfall_latency";
                    // Latency runs from the earliest start to the latest finish and is divided by
                    // 1000 with truncation, e.g. start 1000 and finish 3500 give 2500 / 1000 = 2.
                    // If either end is missing, null is passed for the key.
                    if (fillStart != null && fillFinish != null) {
                        long longValue = fillFinish.longValue() - fillStart.longValue();
                        latency = Long.valueOf(longValue / 1000L);
                    }
                    jsonObjectBuilder.hasValue(latencyKey, latency);
                    // The nested array comes from a mode-1 instance over the same auction info.
                    jsonObjectBuilder.hasArray("network_responses", JsonObjectBuilderKt.jsonArray(new AuctionJsonMapper(auctionInfo1, (byte) 1)));
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            default: {
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                jsonArrayBuilder.getClass();
                Iterable adUnits = auctionInfo.getAdUnits();
                ArrayList adUnitResponses = null;
                if (adUnits != null) {
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(adUnits, 10));
                    for (AdUnitInfo adUnitInfo : (Iterable<AdUnitInfo>) adUnits) {
                        arrayList.add(JsonObjectBuilderKt.jsonObject(new ResponseJsonWriter(adUnitInfo, (byte) 0)));
                    }
                    adUnitResponses = arrayList;
                }
                // Ad-unit responses go into the array first and no-bid responses after them;
                // putValues receives null when the source list is null.
                jsonArrayBuilder.putValues(adUnitResponses);
                Iterable noBids = auctionInfo.getNoBids();
                ArrayList noBidResponses = null;
                if (noBids != null) {
                    noBidResponses = new ArrayList(CollectionUtils.collectionSizeOrDefault(noBids, 10));
                    // No-bid entries use the same per-unit writer, so they have the same object
                    // shape as ad-unit entries.
                    for (AdUnitInfo adUnitInfo : (Iterable<AdUnitInfo>) noBids) {
                        noBidResponses.add(JsonObjectBuilderKt.jsonObject(new ResponseJsonWriter(adUnitInfo, (byte) 0)));
                    }
                }
                jsonArrayBuilder.putValues(noBidResponses);
                return Unit.INSTANCE;
            }
        }
    }
}
