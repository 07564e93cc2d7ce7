/*
 * Passes browsing calls to a MyAndroidAutoService made in onCreate, and owns a MediaSessionCompat
 * whose token lets clients send commands. Only play-from-media-id is handled: the id is looked up
 * in that service's radiosShown, so it must come from a list it already served. An unknown id, or
 * no app instance, does nothing.
 */
package com.brivano.utils;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.jalretor.radiolib.objet.UneRadio;

import java.util.List;

import unnamed.GestionApp;

/**
 * The media browser Android Auto connects to. Browsing is MyAndroidAutoService's; the session
 * plays the chosen radio (media id: the radio's id, among every radio it has listed) through the
 * player controller, which it binds.
 */
public class MyMediaBrowserService extends MediaBrowserServiceCompat {

    private MyAndroidAutoService androidAutoService;
    private MediaSessionCompat session;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must exist before onGetRoot and onLoadChildren, which both call it.
        androidAutoService = new MyAndroidAutoService(this);
        session = new MediaSessionCompat(this, "MyMediaBrowserService");
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                GestionApp gestionApp = GestionApp.instance;
                if (gestionApp == null)
                    return;
                // Null for an id that was never listed.
                UneRadio radio = androidAutoService.radiosShown.get(mediaId);
                if (radio != null)
                    gestionApp.playerController().playRadio(radio);
            }
        });
        // Set during onCreate so the token is ready before any client connects.
        setSessionToken(session.getSessionToken());
        // Skipped when the app instance is absent; playback then also does nothing.
        if (GestionApp.instance != null)
            GestionApp.instance.playerController().connect();
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        return androidAutoService.onGetRoot(clientPackageName, clientUid, rootHints);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        androidAutoService.onLoadChildren(parentId, result);
    }

    @Override
    public void onDestroy() {
        // Releases the session before the service goes down, so it no longer receives commands.
        session.release();
        super.onDestroy();
    }
}
