/*
 * Relays Android audio-device add and remove notifications to one target object, whose type and
 * handling are picked by the kind byte fixed at construction. Kinds 0 and any value above 2 drive
 * an AudioRouteTracker, kind 1 recomputes AudioCapabilities for an ExternalAudioController, and
 * kind 2 filters relevant output sinks for an AudioRouteController. On removal, the target's
 * routedDevice is cleared before it is notified when that device is among those removed, so the
 * follow-up work sees no routed device. For kind 2, an added output can schedule a delayed resume,
 * but only when the pending resume was caused by an audio-route disconnect.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AudioDeviceCallbackHandler extends AudioDeviceCallback {
    // Selects which kind of target this callback forwards to
    public final byte kind;
    /**
     * Cast to AudioRouteTracker, ExternalAudioController or AudioRouteController according to
     * kind, so a target that doesn't match its kind throws ClassCastException at callback time.
     */
    public final Object target;

    /**
     * Nothing checks that target and kind agree; the caller must pair them.
     */
    public AudioDeviceCallbackHandler(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        switch (kind) {
            case 0: {
                AudioRouteTracker bluetoothController = (AudioRouteTracker) target;
                bluetoothController.onDevicesChanged();
                break;
            }
            case 1: {
                ExternalAudioController externalAudioController = (ExternalAudioController) target;
                // The added devices are ignored here: capabilities are recomputed from the
                // context, config and current routed device.
                externalAudioController.update(
                    AudioCapabilities.compute(
                        (Context) externalAudioController.context,
                        (AudioConfig) externalAudioController.config,
                        (DeviceRef) externalAudioController.routedDevice
                    )
                );
                break;
            }
            case 2: {
                // Dereferences the array so that a null argument fails right away with
                // NullPointerException.
                addedDevices.getClass();
                var audioRouteController = (AudioRouteController) target;
                // While route changes are ignored, added devices cause no logging and no resume.
                if (!audioRouteController.ignoreRouteChanges) {
                    List<AudioDeviceInfo> audioDevices = new ArrayList<>();
                    for (AudioDeviceInfo audioDeviceInfo : addedDevices) {
                        // Only sinks whose type passes isRelevantOutput count, so input-only
                        // devices never trigger a resume.
                        if (audioDeviceInfo.isSink() && AudioDeviceTypes.isRelevantOutput(audioDeviceInfo.getType())) {
                            audioDevices.add(audioDeviceInfo);
                        }
                    }

                    if (!audioDevices.isEmpty()) {
                        List<Integer> audioDeviceTypes = new ArrayList<>(CollectionUtil.sizeOrDefault(audioDevices, 10));
                        for (AudioDeviceInfo audioDevice : audioDevices) {
                            audioDeviceTypes.add(audioDevice.getType());
                        }

                        Log.i("MD_PLAYER_SERVABST", "Audio outputs added: " + audioDeviceTypes);

                        // The pending-resume lookup runs under the focusState monitor, keyed by
                        // the current radio id and the elapsed-realtime clock.
                        FocusState focusState = audioRouteController.focusState;
                        int radioId = ((Radio) audioRouteController.radio.getValue()).id();
                        long now = SystemClock.elapsedRealtime();
                        PendingResume pendingResume;
                        synchronized (focusState) {
                            pendingResume = focusState.findPendingResume(radioId, now);
                        }

                        // The break leaves the switch, so no resume is scheduled unless a pending
                        // resume exists and its reason is AUDIO_ROUTE_DISCONNECTED.
                        if (pendingResume == null || pendingResume.reason != PauseReason.AUDIO_ROUTE_DISCONNECTED) {
                            break;
                        }

                        // Replace any resume task that is still waiting
                        DispatchTask task = audioRouteController.resumeTask;
                        if (task != null) {
                            Handler handler = audioRouteController.handler;
                            if (handler != null) {
                                handler.removeCallbacks(task);
                            }
                        }

                        // The new task is stored even when no handler exists; it is posted only if
                        // the handler is non-null.
                        audioRouteController.resumeTask = new DispatchTask(audioRouteController, pendingResume, (byte) 25);
                        Handler handler = audioRouteController.handler;
                        if (handler != null) {
                            // The resume runs 700 ms after the add; a second add within that
                            // window removes the earlier task first, so at most one is queued.
                            handler.postDelayed(audioRouteController.resumeTask, 700L);
                        }
                    }
                }
                break;
            }
            // Catches every kind other than 0, 1 and 2, and calls onOutputsChanged rather than
            // onDevicesChanged.
            default: {
                AudioRouteTracker bluetoothController = (AudioRouteTracker) target;
                bluetoothController.onOutputsChanged();
            }
        };
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        switch (kind) {
            case 0: {
                AudioRouteTracker bluetoothController = (AudioRouteTracker) target;
                // The routed device is dropped only when it is among those removed, so
                // onDevicesChanged never sees a device that is gone.
                if (ArrayUtil.contains(removedDevices, (AudioDeviceInfo) bluetoothController.routedDevice)) {
                    bluetoothController.routedDevice = null;
                }
                bluetoothController.onDevicesChanged();
                break;
            }
            case 1: {
                ExternalAudioController externalAudioController = (ExternalAudioController) target;
                // Clearing first makes the recompute below run with a null routed device.
                if (DeviceInfoUtil.contains(removedDevices, (DeviceRef) externalAudioController.routedDevice)) {
                    externalAudioController.routedDevice = null;
                }
                externalAudioController.update(
                    AudioCapabilities.compute(
                        (Context) externalAudioController.context,
                        (AudioConfig) externalAudioController.config,
                        (DeviceRef) externalAudioController.routedDevice
                    )
                );
                break;
            }
            case 2: {
                // Same early null check as in the add path.
                removedDevices.getClass();
                var audioRouteController = (AudioRouteController) target;
                if (!audioRouteController.ignoreRouteChanges) {
                    List<AudioDeviceInfo> audioDevices = new ArrayList<>();
                    for (AudioDeviceInfo audioDeviceInfo : removedDevices) {
                        if (audioDeviceInfo.isSink() && AudioDeviceTypes.isRelevantOutput(audioDeviceInfo.getType())) {
                            audioDevices.add(audioDeviceInfo);
                        }
                    }

                    if (!audioDevices.isEmpty()) {
                        List<Integer> audioDeviceTypes = new ArrayList<>(CollectionUtil.sizeOrDefault(audioDevices, 10));
                        for (AudioDeviceInfo audioDevice : audioDevices) {
                            audioDeviceTypes.add(audioDevice.getType());
                        }

                        Log.i("MD_PLAYER_SERVABST", "Audio outputs removed: " + audioDeviceTypes);
                        // Unlike the add path, any relevant removed output notifies the
                        // controller, with no pending-resume check.
                        audioRouteController.onOutputRemoved("device_removed");
                    }
                }
                break;
            }
            default: {
                AudioRouteTracker bluetoothController = (AudioRouteTracker) target;
                String tag = MediaUtil.TAG;
                // Stops at the first match; the result is the same as the contains check in case
                // 0, written as a loop.
                for (AudioDeviceInfo audioDevice : removedDevices) {
                    if (Objects.equals(audioDevice, (AudioDeviceInfo) bluetoothController.routedDevice)) {
                        bluetoothController.routedDevice = null;
                        break;
                    }
                }
                bluetoothController.onOutputsChanged();
            }
        };
    }
}
