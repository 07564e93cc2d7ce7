package com.brivano.utils;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.jalretor.radiolib.objet.UneRadio;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.TaskRunnable;

/**
 * The player service the screen binds to through LocalBinder. It plays one radio's stream at a
 * time with MediaPlayer and tells onEvent, on the main thread, each change of its state as
 * GestionRadio's codes (0 playing, 1 buffering, 2 stopped, 3 error) and each new title of the
 * stream's ICY StreamTitle metadata, read on a connection of its own while the radio plays. A
 * stream that has not started START_TIMEOUT_MS after playRadio stops with an error. The sleep
 * timer stops the radio when it runs out and tells onEvent the seconds left each second while it
 * runs, then 0.
 */
public class MyPlayerService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener {

    public static final long START_TIMEOUT_MS = 20000;

    public class LocalBinder extends Binder {
        public MyPlayerService getService() {
            return MyPlayerService.this;
        }
    }

    public interface onEvent {
        void onEtat(UneRadio radio, int etat);

        void onTitre(UneRadio radio, String titre);

        void onTimer(int secondesRestantes);
    }

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable startTimeout = new TaskRunnable(this, (byte) 7);
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            long resteMs = timerEndAt - SystemClock.elapsedRealtime();
            if (resteMs <= 0) {
                DeactivateTimer();
                stop();
                return;
            }
            handler.postDelayed(this, Math.min(1000, resteMs));
            if (onEvent != null)
                onEvent.onTimer(secondesRestantes());
        }
    };
    public UneRadio radioEnCours;
    private MediaPlayer mediaPlayer;
    private IcyReader icyReader;
    private int etat = 2;
    protected onEvent onEvent = null;
    private long timerEndAt = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(timerTick);
        release();
        super.onDestroy();
    }

    public void setOnEvent(onEvent onEvent) {
        this.onEvent = onEvent;
    }

    /**
     * Stops what plays and starts radio's stream: the state becomes buffering, then playing once
     * the stream has started.
     */
    public void playRadio(UneRadio radio) {
        release();
        radioEnCours = radio;
        setEtat(1);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnCompletionListener(this);
        try {
            player.setDataSource(radio.getUrlFlux());
            player.prepareAsync();
            handler.postDelayed(startTimeout, START_TIMEOUT_MS);
        } catch (IOException | RuntimeException e) {
            handlePlaybackError(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Stops the radio; the state becomes stopped. Does nothing while nothing plays.
     */
    public void stop() {
        if (mediaPlayer == null)
            return;
        release();
        setEtat(2);
    }

    /**
     * Stops the radio as failed; the state becomes error.
     */
    public void handlePlaybackError(String message) {
        Log.e("MY_DEBUG", "playback error: " + message);
        release();
        setEtat(3);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer)
            return;
        handler.removeCallbacks(startTimeout);
        mp.start();
        setEtat(0);
        icyReader = new IcyReader(radioEnCours);
        icyReader.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer)
            handlePlaybackError("MediaPlayer error " + what + "/" + extra);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer && etat != 2 && etat != 3) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
                setEtat(1);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
                setEtat(0);
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == mediaPlayer)
            stop();
    }

    private void setEtat(int etat) {
        this.etat = etat;
        if (onEvent != null)
            onEvent.onEtat(radioEnCours, etat);
    }

    private void release() {
        handler.removeCallbacks(startTimeout);
        if (icyReader != null) {
            icyReader.cancel();
            icyReader = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Starts the sleep timer for the given number of seconds, replacing a running one: the radio
     * stops when they have passed.
     */
    public void ActivateTimer(int seconds) {
        handler.removeCallbacks(timerTick);
        timerEndAt = SystemClock.elapsedRealtime() + seconds * 1000L;
        handler.postDelayed(timerTick, Math.min(1000, seconds * 1000L));
        if (onEvent != null)
            onEvent.onTimer(secondesRestantes());
    }

    /**
     * Turns the sleep timer off; the radio plays on.
     */
    public void DeactivateTimer() {
        handler.removeCallbacks(timerTick);
        timerEndAt = 0;
        if (onEvent != null)
            onEvent.onTimer(0);
    }

    private int secondesRestantes() {
        if (timerEndAt == 0)
            return 0;
        return (int) Math.max(0, (timerEndAt - SystemClock.elapsedRealtime() + 999) / 1000);
    }

    public boolean isTimerActivated() {
        return timerEndAt > 0;
    }

    /**
     * The StreamTitle of one ICY metadata block, or null when it has none.
     */
    static String streamTitle(String metadata) {
        Matcher m = Pattern.compile("StreamTitle='(.*?)';").matcher(metadata);
        return m.find() ? m.group(1).trim() : null;
    }

    /**
     * Asks the stream again with "Icy-MetaData: 1" and hands each title that differs from the one
     * before to onEvent, until cancel(). A stream without icy-metaint gives no title.
     */
    private class IcyReader extends Thread {
        private final UneRadio radio;
        private volatile boolean running = true;
        private volatile HttpURLConnection connection;

        IcyReader(UneRadio radio) {
            super("IcyReader");
            setDaemon(true);
            this.radio = radio;
        }

        void cancel() {
            running = false;
            HttpURLConnection c = connection;
            if (c != null)
                c.disconnect();
        }

        @Override
        public void run() {
            String dernier = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(radio.getUrlFlux()).openConnection();
                connection = c;
                if (!running)
                    return;
                c.setRequestProperty("Icy-MetaData", "1");
                c.setConnectTimeout(15000);
                c.setReadTimeout(30000);
                int metaint = c.getHeaderFieldInt("icy-metaint", 0);
                if (metaint <= 0)
                    return;
                DataInputStream in = new DataInputStream(new BufferedInputStream(c.getInputStream()));
                byte[] audio = new byte[metaint];
                while (running) {
                    in.readFully(audio);
                    int taille = in.readUnsignedByte() * 16;
                    if (taille == 0)
                        continue;
                    byte[] meta = new byte[taille];
                    in.readFully(meta);
                    final String titre = streamTitle(new String(meta, StandardCharsets.UTF_8));
                    if (titre != null && !titre.equals(dernier)) {
                        dernier = titre;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (icyReader == IcyReader.this && onEvent != null)
                                    onEvent.onTitre(radio, titre);
                            }
                        });
                    }
                }
            } catch (IOException | RuntimeException e) {
                if (running)
                    Log.w("MY_DEBUG", "stream title: " + e.getMessage());
            } finally {
                HttpURLConnection c = connection;
                if (c != null)
                    c.disconnect();
            }
        }
    }
}
