/*
 * Receives player events for one engine and session id and turns them into AudioPlayer state
 * changes, callbacks and retries. Every handler first asks the controller whether this engine and
 * id are still current and drops the event otherwise, so a listener left on a replaced engine has
 * no effect. Buffering, readiness, end of media and errors drive the controller's retry timers,
 * saved position and buffering flag. Metadata and completion work is posted to the controller's
 * handler rather than run inline.
 */
package unnamed;

import android.util.Log;

public final class PlaybackEventListener implements PlayerListener {

    public final AudioPlayer controller;
    public final MediaPlayerEngine session;
    /**
     * Id of the session this listener was created for; it is compared with the controller's
     * current session on every event.
     */
    public final long sessionId;

    public PlaybackEventListener(AudioPlayer controller, MediaPlayerEngine player, long sessionId) {
        this.controller = controller;
        this.session = player;
        this.sessionId = sessionId;
    }

    @Override
    public final void onMetadata(MetadataBundle metadata) {
        // getClass() throws NullPointerException for a null bundle before any state is read.
        metadata.getClass();
        MetadataEntry[] entries = metadata.entries;
        AudioPlayer player = this.controller;
        MediaPlayerEngine session = this.session;
        long sessionId = this.sessionId;
        if (!player.isCurrentSession(session, sessionId)) {
            return;
        }
        // Only IcyMetadataEntry items are forwarded, each as its own SwitchRunnable carrying this
        // listener's session id.
        for (MetadataEntry entry : entries) {
            entry.getClass();
            if (entry instanceof IcyMetadataEntry) {
                IcyMetadataEntry iceMetadata = (IcyMetadataEntry) entry;
                player.handler.post(new SwitchRunnable(player, sessionId, iceMetadata, (byte) 3));
            }
        }
    }

    @Override
    public final void onPositionDiscontinuity(PlayerPosition oldPosition, PlayerPosition newPosition, int reason) {
        MediaPlayerEngine session = this.session;
        long id = this.sessionId;
        AudioPlayer player = this.controller;
        // Logs only for reason 1; no player state changes here.
        if (player.isCurrentSession(session, id) && reason == 1) {
            Log.i("MD_PLAYER", "seek position acknowledged");
        }
    }

    @Override
    public final void onSeekAcknowledged(int task) {
        AudioPlayer player = this.controller;
        MediaPlayerEngine session = this.session;
        long sessionId = this.sessionId;
        if (!player.isCurrentSession(session, sessionId)) {
            return;
        }
        // The action and callback built here become the queued request that replaces whatever was
        // pending.
        IntUpdateAction action = new IntUpdateAction(task, player);
        MultiCaseFunction callback = new MultiCaseFunction(player, (byte) 16);
        Object token = player.requestToken;
        ReflectiveHandler handler = AudioPlayer.REQUEST_HANDLER;
        Object prevTimeline;
        QueuedRequest next;
        synchronized (handler.lock) {
            // The sequence is incremented before use, so if it held 4 this request gets 5.
            QueuedRequest entry = new QueuedRequest(handler.sequence += 1L, token, action, callback);
            handler.current = entry;
            // The old pending value is taken and cleared inside the lock, so only one caller sees
            // it and dispatches its cancellation.
            prevTimeline = handler.pending;
            handler.pending = null;
            handler.pendingCallback = null;
            if (prevTimeline != null) {
                handler.cancelled = true;
            }
            next = handler.takeNext();
        }
        // Dispatch outside the lock
        if (prevTimeline != null) {
            // Cancellation and the next request run without handler.lock held, so the lock covers
            // only the state swap above.
            ProgressRunnable cancelTask = new ProgressRunnable(handler, prevTimeline, (byte) 5);
            handler.dispatcher.invoke(cancelTask);
        }
        if (next != null) {
            handler.run(next);
        }
        // After queuing, the level currently held in levelState is applied again.
        player.applyLevel(((Number) player.levelState.getValue()).intValue());
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        long sessionId = this.sessionId;
        AudioPlayer player = this.controller;
        MediaPlayerEngine session = this.session;
        if (!player.isCurrentSession(session, sessionId)) {
            return;
        }
        Log.i("MD_PLAYER", "onLoadingChanged isLoading=" + isLoading);
        if(player.savedPositionMs == 0L) {
            PlayerCallback listener = (PlayerCallback) player.callback;
            if (listener != null) {
                session.getCurrentPosition();
                session.getBufferedPosition();
                listener.onLoadingStarted();
            }
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        AudioPlayer player = this.controller;
        MediaPlayerEngine session = this.session;
        long sessionId = this.sessionId;
        if (!player.isCurrentSession(session, sessionId)) {
            return;
        }
        // The state is read from the engine, not from the event, and named only for the log;
        // unknown values log as the number.
        int playbackState = session.getPlaybackState();
        String stateStr;
        switch (playbackState) {
            case 2: stateStr = "STATE_BUFFERING"; break;
            case 1: stateStr = "STATE_IDLE"; break;
            case 4: stateStr = "STATE_ENDED"; break;
            case 3: stateStr = "STATE_READY"; break;
            default: stateStr = String.valueOf(playbackState); break;
        }
        Log.i("MD_PLAYER", "onIsPlayingChanged isPlaying=" + playing
                + " playbackState=" + stateStr);
        // Buffering while not playing counts as a stall and leaves retry timers running; every
        // other combination cancels them first.
        if (playbackState == 2 && !playing) {
            AudioPlayer.onBufferingStalled(player);
        } else {
            player.cancelRetryTimers();
            player.isPlaying = playing;
            if (playing) {
                player.onPlaybackReady(true, session, sessionId);
            } else if (player.retryEnabled && playbackState == 1 && (player.retryPending || player.pendingRetry != null || player.hasScheduledRetry())) {
                Log.i("MD_PLAYER", "onIsPlayingChanged ignored pause while retrying playback");
                player.registerRetry("retry_idle");
                player.retryPlayback();
            } else {
                PlayerCallback listener = (PlayerCallback) player.callback;
                if (listener != null) {
                    listener.onPaused();
                }
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        AudioPlayer player = this.controller;
        MediaPlayerEngine session = this.session;
        long sessionId = this.sessionId;
        if (!player.isCurrentSession(session, sessionId)) {
            return;
        }
        String stateStr;
        switch (state) {
            case 1: stateStr = "STATE_IDLE"; break;
            case 2: stateStr = "STATE_BUFFERING"; break;
            case 4: stateStr = "STATE_ENDED"; break;
            case 3: stateStr = "STATE_READY"; break;
            default: stateStr = String.valueOf(state); break;
        }
        Log.i("MD_PLAYER", "onPlayerStateChanged playbackState=" + stateStr);
        // Idle matters only while a retry is active and enabled; registerRetry then decides
        // whether retryPlayback runs.
        if (state == 1) {
            if (player.retryState.active && player.retryEnabled) {
                if (state == 1 && (player.retryPending || player.pendingRetry != null || player.hasScheduledRetry())) {
                    Log.i("MD_PLAYER", "retry attempt reached STATE_IDLE");
                    if (player.registerRetry("retry_idle_state")) {
                        player.retryPlayback();
                    }
                }
            }
        } else if (state == 2) {
            PlayerCallback listener = (PlayerCallback) player.callback;
            if (listener != null) {
                listener.onBufferingProgress(50);
            }
            player.setBuffering(true);
            // The bufferingTimeout field doubles as a guard: a task is scheduled only when none is
            // stored, so repeated buffering events post a single timeout. Live streams and
            // disabled retry never schedule it.
            if (!player.liveStream && player.retryEnabled && player.bufferingTimeout == null) {
                long startUs = player.currentSession.id;
                MediaPlayerEngine mediaSource = player.activeEngine;
                if (mediaSource != null) {
                    // The task captures the current session id and active engine at scheduling
                    // time and is posted with a delay of 60000.
                    SessionRunnable retryTask = player.bufferingTimeout = new SessionRunnable(player, startUs, mediaSource, (byte) 0);
                    player.handler.postDelayed(retryTask, 60000L);
                }
            }
            AudioPlayer.onBufferingStalled(player);
        } else if (state == 3) {
            // Readiness clears the loading flag before onPlaybackReady, passing false as its first
            // argument, unlike the playing-change path, which passes true.
            player.loadingState.put(null, Boolean.FALSE);
            Log.e("MD_PLAYER", "event onPlayerStateChanged STATE_READY");
            player.onPlaybackReady(false, session, sessionId);
        } else if (state == 4) {
            player.isPlaying = false;
            player.savedPositionMs = 0L;
            MediaPlayerEngine mediaSource = player.activeEngine;
            // A missing engine is handled like a non-live item.
            if (mediaSource == null || !mediaSource.isCurrentItemLive()) {
                // The position is read before the seek to the start of the current item, so
                // CompletionRunnable gets the value from before the rewind.
                long duration = session.getCurrentPosition();
                session.seekTo(session.getCurrentItemIndex(), 0L);
                player.updateProgress(false, 0L);
                long startUs = player.currentSession.id;
                player.handler.post(new CompletionRunnable(player, startUs, duration));
            } else if (!player.tryRecover("STATE_ENDED")) {
                player.registerRetry("live_ended");
                player.retryPlayback();
            }
        }
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        // getClass() throws NullPointerException for a null error before any player state is
        // touched.
        error.getClass();
        int code = error.code;
        long sessionId = this.sessionId;
        AudioPlayer player = this.controller;
        MediaPlayerEngine session = this.session;
        if (!player.isCurrentSession(session, sessionId)) {
            return;
        }
        // Timers, progress updates and the buffering and playing flags are reset before the error
        // is described, whatever the outcome.
        player.cancelRetryTimers();
        player.stopProgressUpdates();
        player.setBuffering(false);
        player.isPlaying = false;
        // Code 1002 drops the saved position to 0; every other code keeps the position captured
        // from the engine.
        player.savedPositionMs = code == 1002 ? 0L : player.capturePosition(session, null);
        // A retry is marked pending only for live streams with retry enabled.
        player.retryPending = player.retryEnabled && player.liveStream;

        // Look through the first causes of the error for one that carries a status code
        BitratePlayerManager infoType = (BitratePlayerManager) SequenceUtils.firstOrNull(
                SequenceUtils.filter(
                        SequenceUtils.take(SequenceUtils.generate(error, new IndexedFunction((byte) 28)), 8),
                        Predicates.STATUS_ERROR_FILTER));
        // The search walks the chain starting from the error itself, takes at most 8 elements and
        // keeps the first that passes STATUS_ERROR_FILTER; with no match, the status code passed
        // on is null.
        Integer hlsResult = (infoType != null) ? infoType.statusCode : null;
        StreamInfo streamInfo = player.streamInfo;
        String errorInfo = ErrorMessages.describePlaybackError(streamInfo.title, streamInfo.url, code, error, hlsResult);
        Log.e("MD_PLAYER", errorInfo);
        // The message is stored in lastError whether or not the error is reported below.
        player.lastError = errorInfo;
        // Only code 1002 with a successful tryRecover skips the report; every other path clears
        // retryState.active, logs playback_error and calls reportError.
        if (code != 1002 || !player.tryRecover("BehindLiveWindow")) {
            player.retryState.active = false;
            player.logEvent("playback_error", true, null);
            player.reportError(code, errorInfo);
        }
    }
}
