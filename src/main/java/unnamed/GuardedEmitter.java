package unnamed;

public final class GuardedEmitter {
    public final EmitterSlot holder;
    public final StateEmitter emitter;

    public GuardedEmitter(EmitterSlot holder, StateEmitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    // Emits only while this emitter is still the active one of its slot.
    public final void emitIfCurrent(EmittedState oldState, EmittedState newState) {
        // Once the slot holds a different emitter, late calls on this one are dropped.
        if (Checks.areEqual(this.holder.activeEmitter.get(), this)) {
            this.emitter.emit(oldState, newState);
        }
    }
}
