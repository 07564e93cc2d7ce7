/*
 * Coroutine body with two modes fixed by the constructor used. Mode 0 checks several state flows
 * and a key, then under a lock on the LazyActionValue sets its enabled flag and fires the pending
 * action; a run that finds the flag already set returns early. Mode 1 resets loading state, clears
 * one map and marks each item true in another. It then launches a background load task and one
 * task per item. create rebuilds an instance with the same fields for each invocation.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends SuspendLambda implements Function2 {
    // 0: runs the pending action once when all conditions hold, 1: refreshes the item map
    public final byte variant;
    /**
     * Mode 0 keeps its LazyActionValue here; in mode 1 create stores the CoroutineScope here.
     */
    public Object subject;
    /**
     * Fields change type by mode: source is a KeyHolder or the map cleared before loading, extra a
     * state flow or the item list, target a state flow or the results map, payload a state flow of
     * the action or a string.
     */
    public final Object source;
    public final StateFlow primaryState;
    public final StateFlow secondaryState;
    public final Object extra;
    public final Object target;
    public final Object payload;

    public ActionCoroutine(LazyActionValue lazyActionValue, KeyHolder keyHolder, StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4, StateFlow stateFlow5, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.subject = lazyActionValue;
        this.source = keyHolder;
        this.primaryState = stateFlow;
        this.secondaryState = stateFlow2;
        this.extra = stateFlow3;
        this.target = stateFlow4;
        this.payload = stateFlow5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Mode 0 copies its fields and ignores obj, while mode 1 stores obj as the scope it later
        // launches into.
        switch (this.variant) {
            case 0:
                return new ActionCoroutine((LazyActionValue) this.subject, (KeyHolder) this.source, this.primaryState, this.secondaryState, (StateFlow) this.extra, (StateFlow) this.target, (StateFlow) this.payload, continuation);
            default:
                ActionCoroutine actionCoroutine = new ActionCoroutine((ObservableMap) this.source, (List) this.extra, this.primaryState, this.secondaryState, (ObservableMap) this.target, (String) this.payload, continuation);
                actionCoroutine.subject = obj;
                return actionCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it straight through; the
        // result is always Unit.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ((ActionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CloseableUtils.throwOnFailure(obj);
                LazyActionValue lazyActionValue = (LazyActionValue) this.subject;
                boolean booleanValue = ((Boolean) this.primaryState.getValue()).booleanValue();
                // All three must be true; the last one is a function held in a flow and is
                // evaluated again on every run.
                boolean ready = ((Boolean) this.secondaryState.getValue()).booleanValue()
                        && ((Boolean) ((StateFlow) this.extra).getValue()).booleanValue()
                        && ((Boolean) ((Function0) ((StateFlow) this.target).getValue()).invoke()).booleanValue();
                String key = ((KeyHolder) this.source).getKey();
                synchronized (lazyActionValue) {
                    // Throws NullPointerException for a null key before the blank check.
                    key.getClass();
                    // Returns early if the action already fired, the primary flag is false, any
                    // readiness check failed, or the key is blank.
                    if (lazyActionValue.isEnabled || !booleanValue || !ready || StringUtils.isBlank(key)) {
                        return Unit.INSTANCE;
                    }
                    // Set inside the lock so two concurrent runs cannot both pass the check; the
                    // action itself is invoked after the lock is released.
                    lazyActionValue.isEnabled = true;
                }
                ((Function0) ((StateFlow) this.payload).getValue()).invoke();
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.payload;
                CoroutineScope scope = (CoroutineScope) this.subject;
                CloseableUtils.throwOnFailure(obj);
                StateFlow primaryState = this.primaryState;
                primaryState.setValue(Boolean.TRUE);
                StateFlow secondaryState = this.secondaryState;
                secondaryState.setValue(Status.LOADING);
                ((ObservableMap) this.source).clear();
                List items = (List) this.extra;
                ObservableMap results = (ObservableMap) this.target;
                // Every item key is set to true in the results map before any task is launched.
                for (ListItem item : (List<ListItem>) items) {
                    results.put(item.getKey(), Boolean.TRUE);
                }
                Dispatcher dispatcher = DispatcherProvider.DEFAULT;
                // One load task for the string, then one item task per list entry, all on the
                // background context.
                Coroutines.launch(scope, CoroutineContexts.BACKGROUND, null, new LoadTask(str, secondaryState, primaryState, null, (byte) 1), 2);
                ObservableMap source = (ObservableMap) this.source;
                ObservableMap targetMap = (ObservableMap) this.target;
                for (ListItem item : (List<ListItem>) items) {
                    Coroutines.launch(scope, CoroutineContexts.BACKGROUND, null, new ItemTask(item, str, source, targetMap, null, (byte) 0), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ActionCoroutine(ObservableMap map, List list, StateFlow stateFlow, StateFlow stateFlow2, ObservableMap map2, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.source = map;
        this.extra = list;
        this.primaryState = stateFlow;
        this.secondaryState = stateFlow2;
        this.target = map2;
        this.payload = str;
    }
}
