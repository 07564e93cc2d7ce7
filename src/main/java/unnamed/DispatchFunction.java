/*
 * A single Function1 serves as many unrelated one-argument callbacks: the byte kind, fixed at
 * construction, picks which branch invoke runs, and each branch casts its argument to the type it
 * expects. Branches draw a triangle, write app-wide state on the GestionApp singleton, log errors,
 * pick a display mode, build transitions and format map entries. Callers must pair each kind with
 * an argument of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.node.LayoutNode;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchFunction implements Function1<Object, Object> {

    /**
     * Selects the branch of invoke; being final, one instance always acts as the same callback.
     */
    public final byte kind;

    public DispatchFunction(final byte k0) {
        this.kind = k0;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0:
                ((UpdatableNode) p0).update();
                return Unit.INSTANCE;
            case 1: {
                CanvasScope nextPosition = (CanvasScope) p0;
                PathWrapper shape = Paths.create();
                shape.path.moveTo(0.0f, 0.0f);
                // getSize carries width in its high 32 bits and height in its low 32 bits as float
                // bits; the path goes (0,0) → (width,0) → (width/2,height) and closes, so a 100×40
                // size gives the triangle (0,0), (100,0), (50,40) with its apex on the bottom
                // edge.
                shape.lineTo(Float.intBitsToFloat((int) (nextPosition.getSize() >> 32)), 0.0f);
                shape.lineTo(Float.intBitsToFloat((int) (nextPosition.getSize() >> 32)) / 2.0f, Float.intBitsToFloat((int) (nextPosition.getSize() & 4294967295L)));
                shape.path.close();
                CanvasScope.drawPathDefault(nextPosition, shape, Palette.accent, 0.0f, 60);
                return Unit.INSTANCE;
            }
            case 2: {
                String uiState = (String) p0;
                GestionApp gestionApp = GestionApp.instance;
                if (gestionApp != null) {
                    gestionApp.textState.update(null, uiState);
                    return Unit.INSTANCE;
                }
                // With no GestionApp instance the text is not written and Preconditions2.fail is
                // called instead.
                Preconditions2.fail("MyGestionApp must be initialized.");
                return null;
            }
            case 3: {
                SwitchState filterCollection = (SwitchState) p0;
                // Only a switch that is on changes state: primaryFlag becomes false, then
                // secondaryFlag becomes true, with the singleton read again before the second
                // write; a switch that is off returns Unit untouched.
                if (filterCollection.isOn()) {
                    GestionApp gestionApp = GestionApp.instance;
                    if (gestionApp != null) {
                        gestionApp.primaryFlag.update(null, Boolean.FALSE);
                        GestionApp myGestionApp = GestionApp.instance;
                        if (myGestionApp != null) {
                            myGestionApp.secondaryFlag.update(null, Boolean.TRUE);
                            return Unit.INSTANCE;
                        }
                        Preconditions2.fail("MyGestionApp must be initialized.");
                        return null;
                    }
                    Preconditions2.fail("MyGestionApp must be initialized.");
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4, 7, 8, 11, 19, 26 and the default only cast their scope and return Unit;
                // the cast still rejects an argument of the wrong type.
                ContentScope scope = (ContentScope) p0;
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable e = (Throwable) p0;
                Log.e("BddParam", "SQLite parameter operation failed", e);
                return Unit.INSTANCE;
            }
            case 6: {
                Action action = (Action) p0;
                action.perform();
                return Unit.INSTANCE;
            }
            case 7: {
                BuilderScope scope = (BuilderScope) p0;
                return Unit.INSTANCE;
            }
            case 8: {
                BuilderScope scope = (BuilderScope) p0;
                return Unit.INSTANCE;
            }
            case 9: {
                CompositionScope composition = (CompositionScope) p0;
                // Devices that report the leanback (Android TV) feature get TelevisionMode and all
                // others get StandardMode; the Context comes from the composition's local values.
                if (!((Context) LocalValues.read(composition, AndroidLocals.context)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DisplayMode.Companion.getClass();
                    return StandardMode.instance;
                }
                return TelevisionMode.instance;
            }
            case 10:
                NodeProperties.setDefault((PropertyScope) p0, 0);
                return Unit.INSTANCE;
            case 11: {
                PropertyScope scope = (PropertyScope) p0;
                return Unit.INSTANCE;
            }
            case 12: {
                Handle invoke = (Handle) p0;
                HandleState borrow = (HandleState) invoke;
                // Clears finished before passing the state to releaseIfNeeded, and answers false
                // whatever happens there.
                borrow.finished = false;
                HandleCleanup.releaseIfNeeded(borrow);
                return Boolean.FALSE;
            }
            case 13:
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
            case 14:
                ((Integer) p0).intValue();
                return Unit.INSTANCE;
            case 15:
                ((Set) p0).size();
                return Unit.INSTANCE;
            case 16:
                ((Long) p0).longValue();
                return Unit.INSTANCE;
            case 17: {
                NodeApplier applier = (NodeApplier) p0;
                LayoutNode layoutNode = applier instanceof LayoutNode ? (LayoutNode) applier : null;
                // When the applier is a LayoutNode with Q true, ComposeErrors receives a message
                // naming the applier; any other applier passes silently.
                if (layoutNode != null && layoutNode.Q) {
                    ComposeErrors.report("Apply is called on deactivated node " + applier);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ModifierElement it = (ModifierElement) p0;
                // Answers true for every element except CompositeElement instances.
                return !(it instanceof CompositeElement);
            }
            case 19: {
                BuilderScope scope = (BuilderScope) p0;
                return Unit.INSTANCE;
            }
            case 20: {
                ContextElement element = (ContextElement) p0;
                // Pulls the coroutine dispatcher out of a context element, or null when the
                // element is of another kind.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            case 21: {
                Map.Entry entry = (Map.Entry) p0;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Only a top-level Object[] is expanded, so key "ids" with {"a","b"} gives "ids :
                // [a, b]", while a primitive array prints its default toString; a non-String key
                // throws ClassCastException.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return key + " : " + value;
            }
            case 22: {
                TransitionScope scope = (TransitionScope) p0;
                // Enter here and exit in case 23 are built from the same tween arguments, so the
                // two transitions match.
                return Transitions.enter(AnimationSpecs.tween(700, 6, null), 2);
            }
            case 23: {
                TransitionScope scope = (TransitionScope) p0;
                return Transitions.exit(AnimationSpecs.tween(700, 6, null), 2);
            }
            case 24:
                return ValueConverters.convert(p0);
            case 25: {
                ForwardScope forwards = (ForwardScope) p0;
                return Boolean.TRUE;
            }
            case 26: {
                BuilderScope scope = (BuilderScope) p0;
                return Unit.INSTANCE;
            }
            case 27: {
                DataCorruptionException ex = (DataCorruptionException) p0;
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                // A corrupted store is logged as a warning and answered with
                // SessionDefaults.empty, so the caller gets empty defaults instead of the
                // exception.
                return SessionDefaults.empty;
            }
            case 28:
                // Ignores the argument and returns a fixed 300, boxed as Long.
                return 300L;
            default: {
                // Every kind outside 0 to 28, negative bytes included, lands here and expects a
                // BuilderScope.
                BuilderScope scope = (BuilderScope) p0;
                return Unit.INSTANCE;
            }
        }
    }
}
