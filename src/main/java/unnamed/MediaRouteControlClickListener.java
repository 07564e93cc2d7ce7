/*
 * Handles clicks for a route control dialog, with actionId choosing the behavior: 0 handles the
 * OK/Cancel buttons, the playback button and the close button; 1 dismisses; 2 launches the media
 * session's activity; any other value toggles the group list. Every branch reads or changes the
 * shared RouteControlDialog, and the dialog is dismissed after OK, Cancel or close, and after the
 * session activity is sent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.brivano.world.R;

public final class MediaRouteControlClickListener implements View.OnClickListener {
    public final byte actionId;
    public final RouteControlDialog dialog;

    public MediaRouteControlClickListener(RouteControlDialog dialog, byte actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        byte actionId = this.actionId;
        int resId = 0;
        boolean isStop = true;
        RouteControlDialog dialog = this.dialog;

        if (actionId != 0) {
            if (actionId != 1) {
                if (actionId != 2) {
                    // default case: toggle the group list
                    dialog.groupExpanded = !dialog.groupExpanded;
                    // Expanding makes the list visible here; collapsing does not change visibility
                    // in this method.
                    if (dialog.groupExpanded) {
                        dialog.groupListView.setVisibility(View.VISIBLE);
                    }
                    // The expand or collapse duration is chosen before updateLayoutHeight(true)
                    // runs.
                    dialog.groupAnimationDuration = dialog.groupExpanded ? dialog.groupExpandDuration : dialog.groupCollapseDuration;
                    dialog.updateLayoutHeight(true);
                    return;
                }

                // case 2: open the session activity
                MediaControllerWrapper wrapper = dialog.mediaController;
                // Nothing happens without a media controller and a session activity.
                if (wrapper != null) {
                    android.support.v4.media.session.a mediaSession = (android.support.v4.media.session.a) wrapper.impl;
                    PendingIntent sessionActivity =
                            mediaSession.a.getSessionActivity();
                    if (sessionActivity != null) {
                        // The dialog is dismissed only if send succeeds; a canceled intent is
                        // logged and the dialog stays open.
                        try {
                            sessionActivity.send();
                            dialog.dismiss();
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("MediaRouteCtrlDialog",
                                    sessionActivity + " was not sent, it had been canceled.");
                        }
                    }
                }
                return;
            }
            // case 1: close button
            dialog.dismiss();
            return;
        }

        // case 0: dialog buttons and playback control
        Context context = dialog.context;
        AccessibilityManager accessibilityManager = dialog.accessibilityManager;
        int id = view.getId();

        // Ids other than the two dialog buttons land here, and any id besides the playback control
        // and mr_close is ignored.
        if (id != android.R.id.button1 && id != android.R.id.button2) {
            // not OK / Cancel …
            if (id == R.id.mr_control_playback_ctrl) {
                MediaControllerWrapper wrapper = dialog.mediaController;
                if (wrapper != null) {
                    PlaybackStateCompat state = dialog.playbackState;
                    if (state != null) {
                        // When state.b is 3, capability mask 514 is checked before mask 1, so
                        // pause wins over stop; e.g. caps 2 gives 2 & 514 = 2 and pauses, while
                        // caps 1 gives 0, then 1 & 1 and stops.
                        if (state.b == 3) {
                            long caps = state.f;
                            if ((caps & 514L) != 0L) {
                                wrapper.getTransportControls().controls.pause();
                                resId = R.string.mr_controller_pause;
                            } else if ((caps & 1L) != 0L) {
                                wrapper.getTransportControls().controls.stop();
                                resId = R.string.mr_controller_stop;
                            }
                        } else {
                            // In any other state the only action is play, taken when caps shares a
                            // bit with 516; otherwise resId stays 0.
                            long caps = state.f;
                            if ((caps & 516L) != 0L) {
                                wrapper.getTransportControls().controls.play();
                                resId = R.string.mr_controller_play;
                            }
                        }

                        // An event of type 16384 carrying the action's string is sent only when a
                        // command ran (resId nonzero) and accessibility is enabled.
                        if (accessibilityManager != null && accessibilityManager.isEnabled() && resId != 0) {
                            AccessibilityEvent event =
                                    AccessibilityEvent.obtain(16384);
                            event.setPackageName(context.getPackageName());
                            event.setClassName(
                                    MediaRouteControlClickListener.class.getName());
                            event.getText().add(context.getString(resId));
                            accessibilityManager.sendAccessibilityEvent(event);
                        }
                    }
                }
            } else if (id == R.id.mr_close) {
                dialog.dismiss();
                return;
            }
            return;
        }

        // OK / Cancel
        if (dialog.route.isSelected()) {
            if (id != android.R.id.button1) {
                isStop = false;
            }
            RouterControl.unselect(isStop ? 2 : 1);
        }
        dialog.dismiss();
    }
}
