package unnamed;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import java.util.ArrayDeque;

/**
 * Intents waiting for the player to be ready, oldest first. initialized marks that the launch
 * intent has been queued; both outlive activity recreation.
 */
public final class IntentQueueViewModel extends ViewModel {
    public boolean initialized;
    public final ArrayDeque<Intent> pendingIntents = new ArrayDeque<>();
}
