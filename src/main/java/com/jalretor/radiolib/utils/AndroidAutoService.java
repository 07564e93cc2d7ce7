package com.jalretor.radiolib.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.jalretor.radiolib.objet.UneRadio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Android Auto browsing for a radio app's media browser service, which hands its onGetRoot and
 * onLoadChildren to the methods of the same names here. The root holds a browsable FAV_RADIOS
 * folder, then the radios of getRadios() as playable items (media id: the radio's id); every
 * other parent is filled by setMediaItems.
 */
public abstract class AndroidAutoService {

    public static final String ROOT_ID = "root";
    public static final String FAV_RADIOS = "fav_radios";

    protected Context context;
    /**
     * Every radio shown to the car so far, by media id: the root's and each folder's.
     */
    public final Map<String, UneRadio> radiosShown = new HashMap<>();

    public AndroidAutoService(Context context) {
        this.context = context;
    }

    /**
     * The radios known at the moment, the last list received.
     */
    public abstract List<UneRadio> getRadios();

    /**
     * The title of the favourites folder.
     */
    public abstract String getTextFavorites();

    /**
     * Sends to result the items of the parent parentId (FAV_RADIOS or another id), each radio put
     * in radiosShown.
     */
    public abstract void setMediaItems(@NonNull MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result, String parentId);

    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        return new MediaBrowserServiceCompat.BrowserRoot(ROOT_ID, null);
    }

    public void onLoadChildren(@NonNull String parentId, @NonNull MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        if (!ROOT_ID.equals(parentId)) {
            setMediaItems(result, parentId);
            return;
        }
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        items.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId(FAV_RADIOS)
                .setTitle(getTextFavorites())
                .build(), MediaBrowserCompat.MediaItem.FLAG_BROWSABLE));
        for (UneRadio radio : getRadios()) {
            radiosShown.put(radio.getIdString(), radio);
            items.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                    .setMediaId(radio.getIdString())
                    .setTitle(radio.getNom())
                    .setSubtitle(radio.getCATEGORIES())
                    .build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        result.sendResult(items);
    }
}
