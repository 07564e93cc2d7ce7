/*
 * Relays media load events from one child of a CompositeSource to the owner's listeners. Each
 * event's window index, period id and start and end times are first mapped through the owner's
 * child methods. prepareDispatch runs before every relayed event. It drops events whose period the
 * owner cannot map and rebuilds the two cached dispatchers when the target window or period
 * changes. adjustLoadData then rewrites the times only when the mapping moves them.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class SubtreeEventRelay implements SourceEventListener, DrmEventListener {

    public final CompositeSource owner;
    public final Integer id;
    /**
     * Starts as the owner's dispatcher created for no period. prepareDispatch replaces it whenever
     * the window or period differs.
     */
    public ListenerDispatcher eventDispatcher;
    public ListenerDispatcher drmDispatcher;

    /**
     * The DRM dispatcher reuses the owner's DRM listeners, targeting window 0 with no period,
     * until the first event realigns it.
     */
    public SubtreeEventRelay(CompositeSource ownerMediaSynchronizer, Integer num) {
        this.owner = ownerMediaSynchronizer;
        this.eventDispatcher = ownerMediaSynchronizer.createEventDispatcher(null);
        ListenerDispatcher drm = ownerMediaSynchronizer.drmDispatcher;
        this.drmDispatcher = new ListenerDispatcher(drm.listeners, 0, null);
        this.id = num;
    }

    @Override
    public final void onUpstreamDiscarded(int i, PeriodId periodId, LoadData loadData) {
        if (prepareDispatch(i, periodId)) {
            ListenerDispatcher dispatcher = this.eventDispatcher;
            LoadData adjusted = adjustLoadData(loadData, periodId);
            PeriodId dispatcherPeriodId = dispatcher.periodId;
            // getClass on the period id throws NullPointerException if the dispatcher has none. An
            // upstream-discarded event therefore needs a non-null, mapped period.
            dispatcherPeriodId.getClass();
            dispatcher.dispatch(new PeriodEventTask(dispatcher, dispatcherPeriodId, adjusted, (byte)10));
        }
    }

    @Override
    public final void onLoadError(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        if (prepareDispatch(i, periodId)) {
            ListenerDispatcher dispatcher = this.eventDispatcher;
            dispatcher.dispatch(new LoadErrorTask(dispatcher, loadInfo, adjustLoadData(loadData, periodId), iOException, z, (byte)1));
        }
    }

    @Override
    public final void onLoadStarted(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int i2) {
        if (prepareDispatch(i, periodId)) {
            ListenerDispatcher dispatcher = this.eventDispatcher;
            dispatcher.dispatch(new LoadStartedTask(dispatcher, loadInfo, adjustLoadData(loadData, periodId), i2, (byte)1));
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int i, PeriodId periodId, LoadData loadData) {
        if (prepareDispatch(i, periodId)) {
            ListenerDispatcher dispatcher = this.eventDispatcher;
            dispatcher.dispatch(new DispatchTask(dispatcher, adjustLoadData(loadData, periodId), (byte)29));
        }
    }

    @Override
    public final void onLoadCompleted(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (prepareDispatch(i, periodId)) {
            ListenerDispatcher dispatcher = this.eventDispatcher;
            dispatcher.dispatch(new LoadEventTask(dispatcher, loadInfo, adjustLoadData(loadData, periodId), (byte)1));
        }
    }

    @Override
    public final void onLoadCanceled(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (prepareDispatch(i, periodId)) {
            ListenerDispatcher dispatcher = this.eventDispatcher;
            dispatcher.dispatch(new LoadEventTask(dispatcher, loadInfo, adjustLoadData(loadData, periodId), (byte)0));
        }
    }

    // Maps the event to the child's window and period; returns false when the period is not forwarded.
    public final boolean prepareDispatch(int i, PeriodId periodId) {
        PeriodId childPeriodId;
        Integer num = this.id;
        CompositeSource owner = this.owner;
        // A null period passes through as null. A non-null period that the owner maps to null
        // makes the event be dropped.
        if (periodId != null) {
            childPeriodId = owner.childPeriodId(num, periodId);
            if (childPeriodId == null) {
                return false;
            }
        }
        else {
            childPeriodId = null;
        }
        int windowIndex = owner.childWindowIndex(i, num);
        ListenerDispatcher current = this.eventDispatcher;
        // Builds a new dispatcher only when the window index or period differs. For example,
        // window 2 with an equal period keeps the cached one.
        if (current.windowIndex != windowIndex || !Objects.equals(current.periodId, childPeriodId)) {
            ListenerDispatcher source = owner.eventDispatcher;
            this.eventDispatcher = new ListenerDispatcher(source.listeners, windowIndex, childPeriodId);
        }
        ListenerDispatcher currentDrm = this.drmDispatcher;
        // The DRM dispatcher is realigned with the same test, so both dispatchers target the same
        // window and period after each call.
        if (currentDrm.windowIndex != windowIndex || !Objects.equals(currentDrm.periodId, childPeriodId)) {
            ListenerDispatcher sourceDrm = owner.drmDispatcher;
            this.drmDispatcher = new ListenerDispatcher(sourceDrm.listeners, windowIndex, childPeriodId);
        }
        return true;
    }

    /**
     * Maps the start and end times through the owner. If both come back unchanged, say 1000 and
     * 5000, the same LoadData is returned. Otherwise a copy is made that keeps every other field.
     */
    public final LoadData adjustLoadData(LoadData loadData, PeriodId periodId) {
        long f = loadData.startTimeMs;
        CompositeSource owner = this.owner;
        Integer num = this.id;
        long x = owner.childTime(num, f);
        long g = loadData.endTimeMs;
        long x2 = owner.childTime(num, g);
        if (x == f && x2 == g) {
            return loadData;
        }
        return new LoadData(loadData.dataType, loadData.trackType, loadData.trackFormat, loadData.selectionReason, loadData.selectionData, x, x2);
    }
}
