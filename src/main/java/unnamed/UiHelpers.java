/*
 * Gathers static helpers on one abstract base: set utilities, rounding and range checks,
 * reflective field reads, text-layout and UTF-8 length helpers, a frame repacker over xx0, and
 * Jetpack Compose functions that draw a radio player screen. renderPlayerPage reads controller and
 * app flows into a PlayerUiState and a PlayerActions of remembered callbacks, then passes both to
 * its content. renderThemedContent derives PlayerColors from the dark flag, and the panels take
 * state, colors and PlayerDimens. Each render method starts with composer.W and folds its
 * arguments into a dirty mask. It then runs its body or calls composer.Q, and, unless it returns
 * early, stores a restart object in the zw8 from composer.r().
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.text.Layout;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;

import com.brivano.world.R;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * Besides the statics, instances hold a chain that withInstance builds through ib6, and
 * findInstance on this base answers null.
 */
public abstract class UiHelpers implements e3d {
    public static oq4 instance;
    public static final int NO_FLAGS;
    public static final int[] FRAME_LEN_TABLE_A;
    public static final int[] SAMPLE_RATES_A;
    public static final int[] BITRATES_KBPS;
    public static final int[] SAMPLE_RATES_HZ;
    public static final int[] BAND_COUNTS_A;
    public static final int[] BAND_COUNTS_B;
    public static final int[] BAND_COUNTS_C;
    public static final int[] BAND_COUNTS_D;
    public static final int[] BAND_COUNTS_E;
    public static final se5 defaultDecoder;
    public static final rne defaultEncoder;

    static {
        NO_FLAGS = 0;
        FRAME_LEN_TABLE_A = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        SAMPLE_RATES_A = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
        BITRATES_KBPS = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920,
                2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
        SAMPLE_RATES_HZ = new int[]{8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000,
                48000, 96000, 192000, 384000};
        BAND_COUNTS_A = new int[]{5, 8, 10, 12};
        BAND_COUNTS_B = new int[]{6, 9, 12, 15};
        BAND_COUNTS_C = new int[]{2, 4, 6, 8};
        BAND_COUNTS_D = new int[]{9, 11, 13, 16};
        BAND_COUNTS_E = new int[]{5, 8, 10, 12};
        defaultDecoder = new se5((byte) 17);
        defaultEncoder = new rne((byte) 18);
    }

    public UiHelpers() {
    }

    public UiHelpers(int unused) {
    }

    /**
     * Encodes text with the platform UTF-8 charset into out, starting at offset, and returns the
     * index just past the last byte written. A two-byte string such as "é" written at offset 5
     * with length 4 returns 7.
     */
    public static int encodeUtf8Into(String text, byte[] out, int offset, int length) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Only the encoded size is compared with length. If out itself is shorter than offset plus
        // that size, System.arraycopy throws its own IndexOutOfBoundsException instead.
        if (bytes.length > length) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(bytes, 0, out, offset, bytes.length);
        return offset + bytes.length;
    }

    /**
     * Set equality on the Set contract. Identical references match and non-sets never do.
     * Otherwise two sets are equal when their sizes match and set contains every element of other.
     * Comparing sizes first lets a one-way containsAll prove equality.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                // A NullPointerException or ClassCastException from containsAll, which some sets
                // throw for null or foreign elements, is swallowed, and the method falls through
                // to false.
                if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    /**
     * Approximates the cube root of value with a bit-level first guess, refined by two Newton
     * steps of the form g - (g - value/g²)/3. For 27 the guess is about 3.058, the first step
     * gives about 3.001 and the second about 3.000.
     */
    public static final float approximateCbrt(float value) {
        // The float's raw bits are widened to long, masked to 33 bits, divided by 3 and shifted by
        // a fixed integer offset, then read back as a float. Dividing the bit pattern by three
        // roughly divides the exponent by three.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // First Newton refinement for the root of g³ - value; 0.33333334F is the float nearest one
        // third.
        float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        // Second refinement. There is no loop or tolerance check, so the accuracy rests on the
        // first guess being close.
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Returns a filtered view of set that applies predicate, using a bu9 for sorted input and an
     * au9 otherwise. When the input is already an au9, its stored predicate and the new one are
     * joined in one fi8 and the view is rebuilt over the same source. Repeated filtering therefore
     * gives one level of wrapping instead of a stack of views.
     */
    public static au9 filterSortedSet(Set set, ei8 predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            // Checked inside the SortedSet branch, so a sorted filtered view is rebuilt as a bu9
            // and stays sorted.
            if (sortedSet instanceof au9) {
                au9 filtered = (au9) sortedSet;
                ei8 existing = filtered.c;
                // This getClass() call, and the ones at the unsorted branch and before the final
                // wrap, are null checks. A null predicate slot or a null set throws
                // NullPointerException before any view is built.
                existing.getClass();
                // The existing predicate comes first and the new one second, so fi8 receives them
                // in the order they were applied.
                List predicates = Arrays.asList(new ei8[]{existing, predicate});
                fi8 combined = new fi8(predicates);
                // The source taken from filtered.b is cast to SortedSet here, and to a plain Set
                // in the unsorted branch, to match the view being built.
                SortedSet source = (SortedSet) filtered.b;
                return new bu9(source, combined);
            }
            // A sorted set that is not yet a filtered view is wrapped directly with the single
            // predicate.
            return new bu9(sortedSet, predicate);
        }
        // Unsorted filtered view: same flattening into one fi8, but the result is an au9 over a
        // plain Set.
        if (set instanceof au9) {
            au9 filtered = (au9) set;
            ei8 existing = filtered.c;
            existing.getClass();
            List predicates = Arrays.asList(new ei8[]{existing, predicate});
            fi8 combined = new fi8(predicates);
            Set source = (Set) filtered.b;
            return new au9(source, combined);
        }
        set.getClass();
        return new au9(set, predicate);
    }

    /**
     * Picks the entry whose entry.c is closest to a target derived from style and whose entry.d
     * matches the italic flag. A single score is used, so the distance on entry.c outweighs an
     * italic mismatch. An empty array returns null.
     */
    public static pm4 pickClosestEntry(pm4[] entries, int style) {
        // Bit 0 of style selects 700 instead of 400 as the target: style 1 gives 700 and style 2
        // gives 400.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        // Bit 1 of style asks for italic, so style 3 asks for both 700 and italic.
        boolean italic = (style & 2) != 0;
        pm4 best = null;
        int bestScore = Integer.MAX_VALUE;
        for (pm4 entry : entries) {
            // Doubling the distance means any difference of one or more costs at least 2, more
            // than the 1 point for an italic mismatch. With target 700 and italic wanted, an entry
            // at 700 that is not italic scores 1 and one at 600 that is italic scores 200, so the
            // first wins.
            int score = (Math.abs(entry.c - targetWeight) << 1) + (entry.d == italic ? 0 : 1);
            // The strict comparison keeps the earliest of equally scored entries.
            if (best == null || bestScore > score) {
                best = entry;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Reads field name from target, starting with type's own declared fields and retrying on each
     * superclass in turn. This reaches fields declared on ancestors, which getDeclaredField on one
     * class alone would miss. Returns null when no class in the chain yields a value, so a field
     * that exists but holds null looks the same as an absent one.
     */
    public static Object readFieldRecursive(String name, Class type, Object target) {
        try {
            Field declaredField = type.getDeclaredField(name);
            // setAccessible lets private and protected fields be read. If it is refused, the
            // Throwable handler moves on to the superclass.
            declaredField.setAccessible(true);
            return declaredField.get(target);
        } catch (Throwable e) {
            Class superclass = type.getSuperclass();
            // Object's superclass is null, so the recursion ends with null after the root class
            // has been tried.
            if (superclass == null) {
                return null;
            }
            return readFieldRecursive(name, superclass, target);
        }
    }

    /**
     * Follows a chain of field names, reading each one from the value produced by the previous
     * step; for path {"a", "b"} it returns target.a.b. A field that cannot be read, or a null
     * value along the way, ends the walk with null.
     */
    public static Object readFieldPath(Object target, String[] path) {
        if (path.length != 0) {
            for (String name : path) {
                // Uses the runtime class of the current value rather than a declared type, so each
                // hop starts its superclass search from the concrete object.
                target = readFieldRecursive(name, target.getClass(), target);
                if (target == null) {
                    return null;
                }
            }
            return target;
        }
        // An empty path returns null rather than target itself.
        return null;
    }

    /**
     * Finds the nearest yhb stored under the view_tree_view_model_store_owner tag, checking view
     * first and then each ancestor that ResolutionFieldKeys.t gives back. Returns null once the
     * walk reaches a parent that is not a View.
     */
    public static final yhb findViewTreeOwner(View view) {
        // A null start view throws NullPointerException here. Later iterations reach null only by
        // ending the loop.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            yhb owner;
            // A tag of any other type is treated as absent, and the walk continues upward.
            if (tag instanceof yhb) {
                owner = (yhb) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ResolutionFieldKeys.t(view);
            // Only View parents are followed; any other ViewParent ends the loop and the method
            // returns null.
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Reads a platform emoji set by reflection, so the code still loads where
     * android.text.EmojiConsistency does not exist. Any failure, a null result, or a set holding
     * anything other than int[] elements yields Collections.EMPTY_SET. Callers can therefore
     * iterate the result without further checks.
     */
    public static Set emojiConsistencySet() {
        try {
            // A null parameter-type array and a null receiver call the static, no-argument
            // getEmojiConsistencySet.
            Object result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet", (Class<?>[]) null).invoke(null, (Object[]) null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                // The whole set is validated before it is returned, and one element of another
                // type discards all of it.
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    public static final int lineForOffsetClamped(Layout layout, int offset, boolean upstream) {
        // Checked before the Layout is queried, so negative offsets never reach getLineForOffset.
        if (offset <= 0) {
            return 0;
        }
        // Text of length 0 with a positive offset also lands here, and getLineCount() - 1 then
        // names the single empty line.
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        // An offset strictly inside a line keeps the line from getLineForOffset. So does an offset
        // at a line's end while upstream is true.
        if (lineStart != offset) {
            // An offset equal to the line's end with downstream affinity belongs to the following
            // line.
            if (lineEnd == offset && !upstream) {
                lineForOffset++;
                return lineForOffset;
            }
        } else if (upstream) {
            // An offset at the start of a line with upstream affinity belongs to the previous
            // line. Offset 0 returned earlier, so this never goes below 0.
            lineForOffset--;
        }
        return lineForOffset;
    }

    /**
     * Normalises a frame into an xx0 wrapper. Frames whose first byte is one of four values are
     * wrapped untouched. All others are copied, byte-swapped for five other first-byte values,
     * and, when the first byte of the copy is then 31, rewritten as packed 14-bit words. Bytes are
     * only changed in the copy.
     */
    public static xx0 decodeBitstream(byte[] frame) {
        byte firstByte = frame[0];
        if (firstByte != 127 && firstByte != 100 && firstByte != 64 && firstByte != 113) {
            // Copying first keeps the swap and repacking away from the caller's array.
            byte[] copy = Arrays.copyOf(frame, frame.length);
            byte marker = copy[0];
            // Little-endian frames: swap every byte pair.
            if (marker == -2 || marker == -1 || marker == 37 || marker == -14 || marker == -24) {
                // The loop stops at length - 1, so an odd trailing byte stays in place: bytes A B
                // C become B A C.
                for (int index = 0; index < copy.length - 1; index += 2) {
                    byte swapped = copy[index];
                    int next = index + 1;
                    copy[index] = copy[next];
                    copy[next] = swapped;
                }
            }
            // Both wrappers sit over the same copy array: reader below supplies the words and
            // writer receives them, so the repack rewrites copy in place.
            xx0 writer = new xx0(copy, copy.length, (byte) 2);
            if (copy[0] == 31) {
                // 14-bit words: repack into 16-bit-aligned output.
                xx0 reader = new xx0(copy, copy.length, (byte) 2);
                // Repeats while reader.b() is at least 16. Each pass calls reader.u(2) and then
                // keeps the low 14 bits of reader.i(14) as word.
                while (reader.b() >= 16) {
                    reader.u(2);
                    int word = reader.i(14) & 0x3fff;
                    // firstBits is how many of the 14 bits fit in the current byte after
                    // bitOffset, counting from the high bit: 8 at offset 0 and 6 at offset 2.
                    int firstBits = Math.min(8 - writer.c, 14);
                    int bitOffset = writer.c;
                    // shift is where those bits end inside the byte; it is 0 whenever the word
                    // runs past this byte.
                    int shift = 8 - bitOffset - firstBits;
                    byte[] data = writer.d;
                    int byteOffset = writer.b;
                    // Clears the bits about to be replaced and keeps the rest; 65280 is 0xFF00,
                    // and its upper byte falls away when the result is narrowed to byte. At
                    // bitOffset 2 the kept mask is 0xC0, preserving the top two bits, and at
                    // offset 0 it is 0, clearing the whole byte.
                    byte masked = data[byteOffset] &= 65280 >> bitOffset | (1 << shift) - 1;
                    int remaining = 14 - firstBits;
                    // Writes the top firstBits bits of word, obtained by shifting word right by
                    // the number of bits still to go.
                    data[byteOffset] = (byte) (masked | word >>> remaining << shift);
                    int position = byteOffset + 1;
                    byte[] target;
                    // Whole middle bytes are written while more than 8 bits remain. With 14-bit
                    // words and firstBits of at least 1, at most one such pass runs.
                    while (true) {
                        target = writer.d;
                        if (remaining <= 8) {
                            break;
                        }
                        target[position] = (byte) (word >>> remaining - 8);
                        remaining -= 8;
                        position++;
                    }
                    // The last 1 to 8 bits go to the top of the next byte, and the mask (1 <<
                    // lastShift) - 1 keeps that byte's lower bits. At offset 0, the low 6 bits of
                    // word land in bits 7..2 and bits 1..0 are kept.
                    int lastShift = 8 - remaining;
                    target[position] = (byte) ((target[position] &= (1 << lastShift) - 1)
                            | (word & (1 << remaining) - 1) << lastShift);
                    // Each word is written through writer.d at writer.b and writer.c, so
                    // writer.u(14) and writer.a() here decide where the next word starts.
                    writer.u(14);
                    writer.a();
                }
            }
            // Runs after the loop, or directly when no repack happened, handing copy and its full
            // length to writer.q.
            writer.q(copy, copy.length);
            return writer;
        }
        // Pass-through frames are wrapped over the caller's array itself, with no copy.
        return new xx0(frame, frame.length, (byte) 2);
    }

    /**
     * Set-contract hash: the sum of element hash codes with null counted as 0, so iteration order
     * does not matter. For {1, 2, null} with Integer hashes it returns 3, and sums past
     * Integer.MAX_VALUE wrap around.
     */
    public static int hashCodeOfSet(Set set) {
        int hash = 0;
        for (Object element : set) {
            // ~~ is two bitwise negations and leaves the sum unchanged.
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    /**
     * Passes both arguments through iyc.C, labelled set1 and set2, before building the zt9 over
     * them in that order.
     */
    public static zt9 unionOf(zd5 first, zd5 second) {
        iyc.C(first, "set1");
        iyc.C(second, "set2");
        return new zt9(first, second);
    }

    /**
     * Linear interpolation: fraction 0 gives start, 1 gives stop, and 0.25 between 0 and 8 gives
     * 2. Fractions outside 0..1 extrapolate, because nothing is clamped.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    /**
     * Reads a value whose width depends on up to three leading reader.h() results. Each true
     * result moves to the next entry of widths and adds 2^width of the entry it passed to a base.
     * With widths {5, 8, 10, 12} and two trues followed by a false, the base is 32 + 256 = 288 and
     * the result is reader.i(10) + 288.
     */
    public static int readVariableBits(xx0 reader, int[] widths) {
        int index = 0;
        int extraCount = 0;
        // Stops at the first false or after three trues. widths therefore needs at least
        // extraCount + 1 entries, and four when three trues are possible.
        for (int attempt = 0; attempt < 3 && reader.h(); attempt++) {
            extraCount++;
        }
        int base = 0;
        for (; index < extraCount; index++) {
            // Each skipped entry adds 1 << width, so extraCount 1 with widths starting at 5 adds
            // 32.
            base += 1 << widths[index];
        }
        // The final width is widths[extraCount]; with no true result, this is reader.i(widths[0])
        // with base 0.
        return reader.i(widths[extraCount]) + base;
    }

    /**
     * Grows a value that is either absent, a single element or an ArrayList, without allocating a
     * list for the one-element case. A null current returns element alone. An ArrayList current is
     * appended to in place and returned. Any other current becomes a new list [current, element]
     * with capacity 4.
     */
    public static final Object appendToList(Object current, Object element) {
        if (current == null) {
            return element;
        }
        // Callers must keep the returned object, because the empty and single-element cases return
        // a different object than they were given.
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(element);
        return list;
    }

    /**
     * Returns an nk6 launcher whose registration with a j7 registry follows this composition. The
     * contract and onResult pass through uy0.C, and a string key comes from n58.A0 with a
     * remembered f7 factory. The registry comes from an n7 owner, found in the df6.a local or by
     * unwrapping the vg.b Context. The l7 effect is rebuilt when the holder, registry, key,
     * contract or current onResult changes, then handed to n58.b with registry, key and contract.
     */
    public static final nk6 rememberActivityResultLauncher(x6 contract, Function1 onResult, vt4 composer) {
        uy0.C(contract, composer);
        // currentOnResult, not onResult, goes into the effect and into its change check below.
        af7 currentOnResult = uy0.C(onResult, composer);
        Object[] inputs = new Object[0];
        Object keyFactory = composer.K();
        ctg empty = pb1.a;
        // Every remember in this method has the same form. The value from composer.K() is built
        // anew and passed to composer.e0 only when it is the pb1.a sentinel or, where keys are
        // listed, one of them reported a change.
        if (keyFactory == empty) {
            keyFactory = new f7((byte) 1);
            composer.e0(keyFactory);
        }
        // The empty inputs array leaves the remembered f7 factory as the only source of the key.
        String key = (String) n58.A0(inputs, (Function0) keyFactory, composer);
        n7 owner = (n7) composer.j(df6.a);
        // Falls back to the Context only when df6.a provides no owner.
        if (owner == null) {
            composer.V(1213380307);
            Context context = (Context) composer.j(vg.b);
            while (true) {
                // Unwraps ContextWrapper layers until one is an n7. A context that is not a
                // ContextWrapper ends the search with null.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof n7)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (n7) context;
                break;
            }
        } else {
            composer.V(1213379439);
        }
        // composer.p(false) follows either composer.V branch, so both paths make the same pairing
        // of calls.
        composer.p(false);
        if (owner != null) {
            j7 activityResultRegistry = owner.getActivityResultRegistry();
            Object rememberedLauncherHolder = composer.K();
            // The d7 holder and the nk6 wrapping it are created once and reused, so the returned
            // launcher keeps the same identity across recompositions.
            if (rememberedLauncherHolder == empty) {
                rememberedLauncherHolder = new d7();
                composer.e0(rememberedLauncherHolder);
            }
            d7 launcherHolder = (d7) rememberedLauncherHolder;
            Object rememberedLauncher = composer.K();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new nk6(launcherHolder);
                composer.e0(rememberedLauncher);
            }
            nk6 launcher = (nk6) rememberedLauncher;
            // The non-short-circuit | makes every composer.h and composer.f call run on each pass,
            // even after one has already reported a change.
            boolean changed = composer.h(launcherHolder) | composer.h(activityResultRegistry) | composer.f(key)
                    | composer.h(contract) | composer.f(currentOnResult);
            Object rememberedEffect = composer.K();
            j7 registry;
            Object effect;
            // The remembered effect is reused only when nothing changed and an effect already
            // exists.
            if (!changed && rememberedEffect != empty) {
                registry = activityResultRegistry;
                effect = rememberedEffect;
            } else {
                effect = new l7(launcherHolder, registry = activityResultRegistry, key, contract, currentOnResult,
                        (byte) 0);
                composer.e0(effect);
            }
            // registry, key and contract are the values n58.b receives ahead of the effect.
            n58.b(registry, key, contract, (Function1) effect, composer);
            return launcher;
        }
        // With no owner anywhere, Preconditions2.k receives the message, and null is returned only
        // if that call comes back.
        Preconditions2.k("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Rounds to the nearest int with Math.round, so halves go toward positive infinity, and clamps
     * out-of-range values. 2.5 gives 3, -2.5 gives -2 and 3e9 gives Integer.MAX_VALUE.
     */
    public static int roundToInt(double value) {
        if (!Double.isNaN(value)) {
            // Clamping before the cast keeps the long from Math.round from wrapping when it is
            // narrowed to int.
            if (value > 2.147483647E09) {
                return Integer.MAX_VALUE;
            }
            if (value < -2.147483648E09) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(value);
        }
        // NaN is handed to gzb.l with a message, and 0 is returned only if that call comes back.
        gzb.l("Cannot round NaN value.");
        return 0;
    }

    /**
     * Math.round(float) already saturates at the int limits, so only NaN needs separate handling.
     */
    public static int roundFloatToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        gzb.l("Cannot round NaN value.");
        return 0;
    }

    /**
     * Math.round(double) saturates at the long limits. NaN goes to gzb.l just as in roundToInt.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        gzb.l("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Maps a Java class name, primitive keyword or Kotlin companion-object class name to its
     * Kotlin simple name, or returns null for anything not listed. Primitive and boxed forms share
     * a result, so both "int" and "java.lang.Integer" give "Int", and java.lang.Object gives
     * "Any".
     */
    public static String mapJavaToKotlinSimpleName(String className) {
        // Switching on hashCode narrows the candidates. Each case then confirms with equals, so
        // any other string sharing a hash still returns null.
        switch (className.hashCode()) {
            case -2061550653:
                // Every kotlin.jvm.internal companion-object class maps to the same simple name,
                // Companion, whatever its owner type.
                return className.equals("kotlin.jvm.internal.DoubleCompanionObject") ? "Companion" : null;
            case -2056817302:
                return className.equals("java.lang.Integer") ? "Int" : null;
            case -2034166429:
                return className.equals("java.lang.Cloneable") ? "Cloneable" : null;
            case -1979556166:
                return className.equals("java.lang.annotation.Annotation") ? "Annotation" : null;
            case -1571515090:
                return className.equals("java.lang.Comparable") ? "Comparable" : null;
            case -1383349348:
                return className.equals("java.util.Map") ? "Map" : null;
            case -1383343454:
                return className.equals("java.util.Set") ? "Set" : null;
            case -1325958191:
                return className.equals("double") ? "Double" : null;
            case -1182275604:
                return className.equals("kotlin.jvm.internal.ByteCompanionObject") ? "Companion" : null;
            case -1062240117:
                return className.equals("java.lang.CharSequence") ? "CharSequence" : null;
            case -688322466:
                return className.equals("java.util.Collection") ? "Collection" : null;
            case -527879800:
                return className.equals("java.lang.Float") ? "Float" : null;
            case -515992664:
                return className.equals("java.lang.Short") ? "Short" : null;
            case -246476834:
                return className.equals("kotlin.jvm.internal.CharCompanionObject") ? "Companion" : null;
            case -207262728:
                return className.equals("kotlin.jvm.internal.LongCompanionObject") ? "Companion" : null;
            case -165139126:
                return className.equals("java.util.Map$Entry") ? "Entry" : null;
            case 104431:
                return className.equals("int") ? "Int" : null;
            case 3039496:
                return className.equals("byte") ? "Byte" : null;
            case 3052374:
                return className.equals("char") ? "Char" : null;
            case 3327612:
                return className.equals("long") ? "Long" : null;
            case 64711720:
                return className.equals("boolean") ? "Boolean" : null;
            case 65821278:
                return className.equals("java.util.List") ? "List" : null;
            case 77230534:
                return className.equals("kotlin.jvm.internal.ShortCompanionObject") ? "Companion" : null;
            case 97526364:
                return className.equals("float") ? "Float" : null;
            case 109413500:
                return className.equals("short") ? "Short" : null;
            case 155276373:
                return className.equals("java.lang.Character") ? "Char" : null;
            case 226173651:
                return className.equals("kotlin.jvm.internal.EnumCompanionObject") ? "Companion" : null;
            case 344809556:
                return className.equals("java.lang.Boolean") ? "Boolean" : null;
            case 398507100:
                return className.equals("java.lang.Byte") ? "Byte" : null;
            case 398585941:
                return className.equals("java.lang.Enum") ? "Enum" : null;
            case 398795216:
                return className.equals("java.lang.Long") ? "Long" : null;
            case 482629606:
                return className.equals("kotlin.jvm.internal.FloatCompanionObject") ? "Companion" : null;
            case 499831342:
                return className.equals("java.util.Iterator") ? "Iterator" : null;
            case 577341676:
                return className.equals("java.util.ListIterator") ? "ListIterator" : null;
            case 599019395:
                return className.equals("kotlin.jvm.internal.StringCompanionObject") ? "Companion" : null;
            case 761287205:
                return className.equals("java.lang.Double") ? "Double" : null;
            case 1052881309:
                return className.equals("java.lang.Number") ? "Number" : null;
            case 1063877011:
                return className.equals("java.lang.Object") ? "Any" : null;
            case 1195259493:
                return className.equals("java.lang.String") ? "String" : null;
            case 1275614662:
                return className.equals("java.lang.Iterable") ? "Iterable" : null;
            case 1383693018:
                return className.equals("kotlin.jvm.internal.BooleanCompanionObject") ? "Companion" : null;
            case 1630335596:
                return className.equals("java.lang.Throwable") ? "Throwable" : null;
            case 1877171123:
                return className.equals("kotlin.jvm.internal.IntCompanionObject") ? "Companion" : null;
            case -1811142716:
                // Function types of every arity from 0 to 22 keep their simple name, such as
                // Function10 here.
                return className.equals("kotlin.jvm.functions.Function10") ? "Function10" : null;
            case -1811142715:
                return className.equals("kotlin.jvm.functions.Function11") ? "Function11" : null;
            case -1811142714:
                return className.equals("kotlin.jvm.functions.Function12") ? "Function12" : null;
            case -1811142713:
                return className.equals("kotlin.jvm.functions.Function13") ? "Function13" : null;
            case -1811142712:
                return className.equals("kotlin.jvm.functions.Function14") ? "Function14" : null;
            case -1811142711:
                return className.equals("kotlin.jvm.functions.Function15") ? "Function15" : null;
            case -1811142710:
                return className.equals("kotlin.jvm.functions.Function16") ? "Function16" : null;
            case -1811142709:
                return className.equals("kotlin.jvm.functions.Function17") ? "Function17" : null;
            case -1811142708:
                return className.equals("kotlin.jvm.functions.Function18") ? "Function18" : null;
            case -1811142707:
                return className.equals("kotlin.jvm.functions.Function19") ? "Function19" : null;
            case -1811142685:
                return className.equals("kotlin.jvm.functions.Function20") ? "Function20" : null;
            case -1811142684:
                return className.equals("kotlin.jvm.functions.Function21") ? "Function21" : null;
            case -1811142683:
                return className.equals("kotlin.jvm.functions.Function22") ? "Function22" : null;
            case 80123371:
                return className.equals("kotlin.jvm.functions.Function0") ? "Function0" : null;
            case 80123372:
                return className.equals("kotlin.jvm.functions.Function1") ? "Function1" : null;
            case 80123373:
                return className.equals("kotlin.jvm.functions.Function2") ? "Function2" : null;
            case 80123374:
                return className.equals("kotlin.jvm.functions.Function3") ? "Function3" : null;
            case 80123375:
                return className.equals("kotlin.jvm.functions.Function4") ? "Function4" : null;
            case 80123376:
                return className.equals("kotlin.jvm.functions.Function5") ? "Function5" : null;
            case 80123377:
                return className.equals("kotlin.jvm.functions.Function6") ? "Function6" : null;
            case 80123378:
                return className.equals("kotlin.jvm.functions.Function7") ? "Function7" : null;
            case 80123379:
                return className.equals("kotlin.jvm.functions.Function8") ? "Function8" : null;
            case 80123380:
                return className.equals("kotlin.jvm.functions.Function9") ? "Function9" : null;
            // Names with no case, and hash matches that fail equals, both return null.
            default:
                return null;
        }
    }

    /**
     * Renders the radio panel in a full-width container through ComposerHelpers.a, with the body
     * given as an fi7 lambda holding dimens, onShazam, state, colors and onClose.
     */
    public static final void renderRadioPanel(PlayerUiState state, PlayerColors colors, PlayerDimens dimens,
            Function0 onShazam, Function0 onClose, vt4 composer, int changed) {
        composer.W(-2101083817);
        // Each argument adds one of two flags to dirty, picked by the composer.h or composer.f
        // result for it. The pairs are 4 or 2 for state, 32 or 16 for colors, 256 or 128 for
        // dimens, 2048 or 1024 for onShazam, and 16384 or 8192 for onClose.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(colors) ? 32 : 16)
                | (composer.f(dimens) ? 256 : 128) | (composer.h(onShazam) ? 2048 : 1024)
                | (composer.h(onClose) ? 16384 : 8192);
        // 0x2493 selects bit 0 plus the low flag of each slot. The masked value equals 9362 (2 +
        // 16 + 128 + 1024 + 8192) only when every argument took its low flag and bit 0 is clear;
        // only then does composer.N get false as its second value.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposerHelpers.a(androidx.compose.foundation.layout.b.c(y67.b, 1.0F), null, false,
                    e0g.E(1755338413, new fi7(dimens, onShazam, state, colors, onClose, (byte) 1), composer), composer,
                    3078, 6);
        } else {
            // When composer.N returns false, composer.Q() is called instead of building the panel.
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            // The af8 keeps the original changed value, not dirty, along with all five arguments.
            scope.d = new af8(state, colors, dimens, onShazam, onClose, changed, (byte) 0);
        }
    }

    /**
     * Creates a z0h future linked to an otg completer and lets callback.zza complete it. The
     * completer receives an s3h and a reference to the future before zza runs, so the completer
     * passed in already refers to the future. If zza throws, the exception is wrapped in an rdf
     * and offered to the future's gzg through yrg.g.J, and yrg.b runs only when J returns true.
     */
    public static z0h runAndWrapTask(axg callback) {
        otg completer = new otg();
        completer.c = new s3h();
        z0h future = new z0h(completer);
        completer.b = future;
        // completer.a holds the callback's class until zza returns, and is then replaced by zza's
        // result.
        completer.a = callback.getClass();
        try {
            completer.a = callback.zza(completer);
            return future;
        } catch (Exception e) {
            rdf failure = new rdf(e);
            ex4 helper = yrg.g;
            gzg delegate = future.c;
            if (helper.J(delegate, null, failure)) {
                yrg.b(delegate);
            }
            return future;
        }
    }

    /**
     * Renders the view shown when no station is selected. A padded column carries the colors.b
     * background and the insets. Inside it come a back row with icon and the return_action label,
     * then a box filling the remaining height with the no_radio_selected text, then a spacer of
     * bottomSpacing.
     */
    public static final void renderNoRadioRow(PlayerColors colors, h38 insets, float bottomSpacing, Function0 onBack,
            vt4 composer, int changed) {
        composer.W(1724991833);
        // The colors slot is always checked with composer.f; the other slots are checked only when
        // the caller left them zero.
        int dirty = (composer.f(colors) ? 4 : 2) | changed;
        // A non-zero slot in changed means the caller has already settled that argument, so the
        // composer is asked only about zero slots. For example, changed containing 0x30 leaves the
        // insets flags as the caller set them.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(insets) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(bottomSpacing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onBack) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low flags of four slots, and 1170 is those low flags alone (2
        // + 16 + 128 + 1024).
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            b77 background = lx4.j(y0b.z(androidx.compose.foundation.layout.b.c, insets), colors.b, hhf.f);
            float horizontalPadding = bh7.j;
            b77 padded = y0b.C(background, horizontalPadding, 0.0F, 2);
            k71 columnPolicy = j71.a(hv.c, th6.o, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            z88 localMap = composer.l();
            b77 columnModifier = k9h.m(composer, padded);
            jb1.s2.getClass();
            // Each layout node opens the same way. composer.Y() comes first, then
            // composer.k(nodeFactory) when composer.S is true or composer.h0() otherwise. Then
            // ComposerHelpers.F sets the measure policy, local map, composite key and modifier.
            // The composer.p(true) calls close these nodes in reverse order, so adding or removing
            // a node needs a matching pair.
            composer.Y();
            boolean inserting = composer.S;
            o55 nodeFactory = LayoutNode.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            pd setMeasurePolicy = s15.i;
            ComposerHelpers.F(composer, columnPolicy, setMeasurePolicy);
            pd setLocalMap = s15.h;
            ComposerHelpers.F(composer, localMap, setLocalMap);
            Integer boxedKey = compositeKey;
            pd setCompositeKey = s15.j;
            ComposerHelpers.F(composer, boxedKey, setCompositeKey);
            // ComposerHelpers.B sits between the composite-key and modifier setters in the outer
            // node. The nested nodes call hg1.m at that point instead.
            ComposerHelpers.B(composer);
            pd setModifier = s15.g;
            ComposerHelpers.F(composer, columnModifier, setModifier);
            y67 baseModifier = y67.b;
            // A spacer sized by the same horizontal padding value precedes the back row.
            s7b.c(composer, androidx.compose.foundation.layout.b.d(baseModifier, horizontalPadding));
            // onBack goes into the row's modifier rather than the icon's, so it spans both the
            // icon and the label placed inside the row.
            b77 backClickable = y0b.E(androidx.compose.foundation.b.c(baseModifier, false, null, null, onBack, 15),
                    0.0F, 0.0F, 0.0F, 0.0F, 7);
            kg0 centerVertically = th6.m;
            nb9 rowPolicy = lb9.a(hv.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            z88 rowLocalMap = composer.l();
            b77 rowModifier = k9h.m(composer, backClickable);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, rowPolicy, setMeasurePolicy);
            ComposerHelpers.F(composer, rowLocalMap, setLocalMap);
            hg1.m(rowKey, composer, setCompositeKey, composer);
            ComposerHelpers.F(composer, rowModifier, setModifier);
            yvf icons = yvf.j;
            // The icon follows the a flag of the lq read from d61.a: noir_arrow_back_up when it is
            // true, blanc_arrow_back_up otherwise.
            int backIcon = ((lq) composer.j(d61.a)).a ? R.mipmap.noir_arrow_back_up : R.mipmap.blanc_arrow_back_up;
            b77 iconModifier = androidx.compose.foundation.layout.b.j(baseModifier, 18.0F);
            long iconTint = colors.c;
            icons.b(backIcon, iconModifier, null, new w51(iconTint), composer, 24624, 4);
            s7b.c(composer, androidx.compose.foundation.layout.b.m(baseModifier, bh7.h));
            String backLabel = kf1.y(R.string.return_action, composer);
            long labelColor = colors.c;
            long textSize = bh7.d;
            hma.b(backLabel, null, labelColor, null, textSize, mm4.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1572864, 0, 262058);
            // Closes the back row, so the following box is a sibling of the row inside the column.
            composer.p(true);
            b77 fillRemaining = androidx.compose.foundation.layout.b.c(new a46(1.0F), 1.0F);
            vp6 boxPolicy = cl0.c(th6.g, false);
            int boxKey = Long.hashCode(composer.T);
            z88 boxLocalMap = composer.l();
            b77 boxModifier = k9h.m(composer, fillRemaining);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, boxPolicy, setMeasurePolicy);
            ComposerHelpers.F(composer, boxLocalMap, setLocalMap);
            hg1.m(boxKey, composer, setCompositeKey, composer);
            ComposerHelpers.F(composer, boxModifier, setModifier);
            hma.b(kf1.y(R.string.no_radio_selected, composer), null, colors.d, null, textSize, null, null, 0L, null,
                    new cja(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261098);
            composer.p(true);
            // bottomSpacing, a float argument, sizes the final spacer, so callers control the gap
            // under the message.
            s7b.c(composer, androidx.compose.foundation.layout.b.d(baseModifier, bottomSpacing));
            // Closes the column opened at the start.
            composer.p(true);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            // The ze8 restart object keeps the four arguments and the original changed value.
            scope.d = new ze8(colors, insets, bottomSpacing, onBack, changed);
        }
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size, with a message naming the
     * violated bound. Index 5 with size 5 reads "index (5) must be less than size (5)", and index
     * -1 reads "index (-1) must not be negative".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // A negative index is reported first, so a negative index with a negative size still gets
        // the not-negative message.
        if (index >= 0) {
            if (size < 0) {
                // The builder capacity is the digit count of size plus 15, the length of "negative
                // size: ". Size -3 gives 17.
                int capacity = String.valueOf(size).length() + 15;
                // A negative size with a non-negative index goes to gzb.l instead of throwing
                // here, and the method returns if that call comes back.
                gzb.l(hg1.h(size, "negative size: ", new StringBuilder(capacity)));
                return;
            }
            message = gq6.Z("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = gq6.Z("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Renders a square box of the given size with onClick attached, then invokes content inside it
     * with 6 as its changed value.
     */
    public static final void renderClickableBox(b77 modifier, float size, Function0 onClick, ka1 content,
            vt4 composer, int changed) {
        composer.W(-1237150753);
        // Only modifier, size (checked with composer.c, as a float) and onClick are asked about.
        // content contributes only through the bits the caller put in changed, which the 0x493
        // mask still reads.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.c(size) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            b77 clickable = androidx.compose.foundation.b.c(androidx.compose.foundation.layout.b.j(modifier, size), false,
                    null, null, onClick, 15);
            vp6 boxPolicy = cl0.c(th6.g, false);
            int compositeKey = Long.hashCode(composer.T);
            z88 localMap = composer.l();
            b77 boxModifier = k9h.m(composer, clickable);
            jb1.s2.getClass();
            composer.Y();
            if (composer.S) {
                composer.k(LayoutNode.S);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, boxPolicy, s15.i);
            ComposerHelpers.F(composer, localMap, s15.h);
            ComposerHelpers.F(composer, compositeKey, s15.j);
            ComposerHelpers.B(composer);
            ComposerHelpers.F(composer, boxModifier, s15.g);
            // content always gets 6, whatever the flags in dirty.
            content.invoke(composer, Integer.valueOf(6));
            composer.p(true);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new ve8(modifier, size, onClick, content, changed);
        }
    }

    /**
     * Validates a half-open range [start, end) against size and throws IndexOutOfBoundsException
     * describing the first bad bound. start is checked against 0..size first, then end against
     * 0..size, and only then end < start. So start 2, end 1 and size 5 read "end index (1) must
     * not be less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? gq6.Z("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionMessage(end, size, "end index")
                    : badPositionMessage(start, size, "start index"));
        }
    }

    /**
     * Provides owner through the three locals bg6.a, nf6.a and tf6.a, then renders an ll7 lambda
     * holding host, owner and content inside them via d81.d. Only owner and host take slots, so
     * the check is 0x93 against 146.
     */
    public static final void renderProviderScope(jl7 owner, wh9 host, ka1 content, vt4 composer, int changed) {
        composer.W(233973821);
        int dirty = (composer.h(owner) ? 4 : 2) | changed | (composer.h(host) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            d81.d(new vq8[]{bg6.a.a(owner), nf6.a.a(owner), tf6.a.a(owner)},
                    e0g.E(1808964477, new ll7(host, owner, content), composer), composer, 56);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            // The restart object is another ll7, this time built with changed as a fourth
            // argument.
            scope.d = new ll7(owner, host, content, changed);
        }
    }

    /**
     * Builds the message for a position outside 0..size, with description naming the bound. Index
     * 7, size 5 and description "start index" give "start index (7) must not be greater than size
     * (5)".
     */
    public static String badPositionMessage(int index, int size, String description) {
        if (index < 0) {
            return gq6.Z("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return gq6.Z("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        // A negative size is passed to gzb.l just as in checkIndex, and null is returned only if
        // that call comes back.
        int length = String.valueOf(size).length();
        gzb.l(hg1.h(size, "negative size: ", new StringBuilder(length + 15)));
        return null;
    }

    /**
     * Renders the compact player panel in a full-width container, with an xe8 body holding dimens,
     * state, colors and the five callbacks. Its eight slots each take three bits of dirty, up to
     * 8388608 or 4194304 for onNext.
     */
    public static final void renderCompactPanel(PlayerUiState state, PlayerColors colors, PlayerDimens dimens,
            Function0 onBack, Function0 onShare, Function0 onPrevious, Function0 onPlayPause, Function0 onNext,
            vt4 composer, int changed) {
        composer.W(2014523453);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(colors) ? 32 : 16)
                | (composer.f(dimens) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024)
                | (composer.h(onShare) ? 16384 : 8192) | (composer.h(onPrevious) ? 131072 : 65536)
                | (composer.h(onPlayPause) ? 1048576 : 524288) | (composer.h(onNext) ? 8388608 : 4194304);
        // 0x492493 is bit 0 plus the low flag of all eight slots, and 4793490 (0x492492) is those
        // low flags alone.
        if (composer.N(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ComposerHelpers.a(androidx.compose.foundation.layout.b.c(y67.b, 1.0F), null, false,
                    e0g.E(-1095458137,
                            new xe8(dimens, state, colors, onBack, onShare, onPrevious, onPlayPause, onNext), composer),
                    composer, 3078, 6);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            // The ye8 restart object keeps all eight arguments and the original changed value.
            scope.d = new ye8(state, colors, dimens, onBack, onShare, onPrevious, onPlayPause, onNext, changed);
        }
    }

    /**
     * Returns executor unchanged when it is ytf.INSTANCE, and otherwise wraps it together with
     * future in a v19. executor.getClass() makes a null executor throw NullPointerException first.
     */
    public static Executor wrapExecutor(Executor executor, auf future) {
        executor.getClass();
        if (executor == ytf.INSTANCE) {
            return executor;
        }
        return new v19(executor, future, (byte) 2);
    }

    /**
     * Renders the app scaffold through nna.a with a zs body over navigator. navigator.getClass()
     * rejects null before any composer call. With one slot, the check compares dirty & 3 with 2.
     */
    public static final void renderAppScaffold(cm7 navigator, vt4 composer, int changed) {
        navigator.getClass();
        composer.W(-754620160);
        int dirty = (composer.h(navigator) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            nna.a(false, e0g.E(1069402608, new zs(navigator, (byte) 7), composer), composer, 384);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new zs(navigator, changed, (byte) 8);
        }
    }

    /**
     * Picks the player palette from the a flag of the lq read from d61.a and wraps it in
     * PlayerColors. It then renders a scaffold via d81.g, with a zs top bar over navigator and an
     * i66 body carrying state, colors, actions and content. The same dark flag drives both palette
     * blocks below.
     */
    public static final void renderThemedContent(cm7 navigator, PlayerUiState state, PlayerActions actions,
            Function3 content, vt4 composer, int changed) {
        navigator.getClass();
        composer.W(-565557821);
        int dirty;
        // The navigator slot is asked about only when bits 1..2 of changed are zero; otherwise
        // changed already carries its flags.
        if ((changed & 6) == 0) {
            dirty = (composer.h(navigator) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean dark = ((lq) composer.j(d61.a)).a;
            long buttonColor;
            long backgroundColor;
            long contentColor;
            long secondaryColor;
            // Dark mode uses w51.f as the background and w51.b as the content color. Light mode
            // uses hy5.p and w51.f, so w51.f switches roles between the modes.
            if (dark) {
                backgroundColor = w51.f;
                contentColor = w51.b;
                secondaryColor = hy5.t;
                buttonColor = hy5.O;
            } else {
                backgroundColor = hy5.p;
                contentColor = w51.f;
                secondaryColor = hy5.K;
                buttonColor = hy5.v;
            }
            long shazamButtonColor;
            // The primary and Shazam buttons share one color in both modes.
            long primaryButtonColor = shazamButtonColor = buttonColor;
            // The cover color is hy5.v in both modes. In light mode it doubles as the highlight,
            // while dark mode uses hy5.N for the highlight.
            long coverColor = hy5.v;
            long controlColor;
            long trackColor;
            long indicatorColor;
            long outlineColor;
            long highlightColor;
            if (dark) {
                controlColor = hy5.P;
                highlightColor = hy5.N;
                trackColor = hy5.M;
                indicatorColor = hy5.k;
                outlineColor = hy5.j;
            } else {
                controlColor = hy5.s;
                trackColor = hy5.y;
                indicatorColor = hy5.n;
                outlineColor = hy5.l;
                highlightColor = coverColor;
            }
            // Argument order matters: dark first, then background, content, secondary, the two
            // button colors, cover, control, highlight, track, indicator and outline.
            PlayerColors colors = new PlayerColors(dark, backgroundColor, contentColor, secondaryColor,
                    primaryButtonColor, shazamButtonColor, coverColor, controlColor, highlightColor, trackColor,
                    indicatorColor, outlineColor);
            // Insets come from iyc.R and go to d81.g. The background modifier uses colors.b, which
            // is also passed to d81.g, so the container and the scaffold share one color.
            da6 insets = iyc.R(composer);
            b77 background = lx4.j(androidx.compose.foundation.layout.b.c, colors.b, hhf.f);
            ka1 topBar = e0g.E(1790094280, new zs(navigator, (byte) 6), composer);
            ka1 body = e0g.E(-1459973358, new i66(state, colors, actions, content, (byte) 3), composer);
            d81.g(background, null, topBar, null, null, 0, colors.b, 0L, insets, body, composer, 805306752, 186);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            // The mf0 restart object keeps all four arguments and changed.
            scope.d = new mf0(navigator, state, actions, content, changed, (byte) 4);
        }
    }

    /**
     * Builds the player's state and callbacks and passes them to content. An AudioRouteController
     * is read from GestionApp.W, and seven of its flows become states, each with a remembered
     * default when the controller or flow is absent. The station and the device music volume are
     * then resolved and combined into a PlayerUiState and a PlayerActions, which content receives
     * with zcf.c and 3456. GestionApp.W is checked four times; each failure passes a message to
     * Preconditions2.k and returns without a restart object.
     */
    public static final void renderPlayerPage(cm7 navigator, ka1 content, vt4 composer, int changed) {
        ctg empty = pb1.a;
        composer.W(1916823857);
        int dirty = (composer.h(navigator) ? 4 : 2) | changed;
        // One navigator slot. 0x13 against 18 checks bit 0, navigator's low flag and the low flag
        // of the content slot supplied in changed.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            GestionApp app = GestionApp.W;
            if (app == null) {
                Preconditions2.k("MyGestionApp must be initialized.");
                return;
            }
            // controllerState follows app.i().k through s2e.l, and each flow below is taken from
            // its current value, so a controller that appears or disappears changes which branch
            // each flow uses.
            c8a controllerState = s2e.l(app.i().k, composer);
            Unit unit = Unit.a;
            Object startEffect = composer.K();
            // This al effect goes to n58.f with Unit as its key, a value that never changes.
            if (startEffect == empty) {
                startEffect = new al(2, null, (byte) 6);
                composer.e0(startEffect);
            }
            n58.f(composer, unit, (Function2) startEffect);
            AudioRouteController controller = (AudioRouteController) controllerState.getValue();
            e8a stationFlow;
            if (controller != null) {
                stationFlow = controller.Q;
            } else {
                stationFlow = null;
            }
            af7 stationState;
            // Each controller flow uses this shape. When a flow exists, s2e.k receives it and its
            // current value; without one, a remembered placeholder is used instead. Each branch
            // has its own composer.V constant, followed by composer.p(false).
            if (stationFlow == null) {
                composer.V(-1785210720);
                composer.p(false);
                stationState = null;
            } else {
                composer.V(-473229439);
                stationState = s2e.k(stationFlow, stationFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            if (stationState == null) {
                composer.V(-1785182230);
                Object rememberedStation = composer.K();
                if (rememberedStation == empty) {
                    // The placeholder station is RadioStation(0) wrapped by uy0.r, created once.
                    rememberedStation = uy0.r(new RadioStation(0));
                    composer.e0(rememberedStation);
                }
                stationState = (af7) rememberedStation;
            } else {
                composer.V(-473229915);
            }
            composer.p(false);
            GestionApp favoritesApp = GestionApp.W;
            if (favoritesApp == null) {
                Preconditions2.k("MyGestionApp must be initialized.");
                return;
            }
            c8a favoritesState = s2e.l(favoritesApp.h().j, composer);
            RadioStation station;
            if (((RadioStation) stationState.getValue()).r() == -1) {
                // No station selected: fall back to the first favorite.
                Iterable favorites = (Iterable) (List) favoritesState.getValue();
                ArrayList stations = new ArrayList<>();
                // Only RadioStation items are kept; other entries in the favourites list are
                // skipped.
                for (Object item : favorites) {
                    if (item instanceof RadioStation) {
                        stations.add(item);
                    }
                }
                // When q51.h1 gives null for the filtered list, the current station value,
                // possibly the placeholder, is used instead.
                station = (RadioStation) q51.h1(stations);
                if (station == null) {
                    station = (RadioStation) stationState.getValue();
                }
            } else {
                station = (RadioStation) stationState.getValue();
            }
            AudioRouteController playbackController = (AudioRouteController) controllerState.getValue();
            e8a playbackFlow;
            if (playbackController != null) {
                playbackFlow = playbackController.w;
            } else {
                playbackFlow = null;
            }
            c8a playbackState;
            if (playbackFlow == null) {
                composer.V(-1784862528);
                composer.p(false);
                playbackState = null;
            } else {
                composer.V(-473218207);
                playbackState = s2e.k(playbackFlow, playbackFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            if (playbackState == null) {
                composer.V(-1784840734);
                Object rememberedPlayback = composer.K();
                if (rememberedPlayback == empty) {
                    // Playback falls back to p58(2), while the other numeric placeholders in this
                    // method start at 0.
                    rememberedPlayback = new p58(2);
                    composer.e0(rememberedPlayback);
                }
                playbackState = (p58) rememberedPlayback;
                composer.p(false);
            } else {
                composer.V(-473218651);
                composer.p(false);
            }
            AudioRouteController loadingController = (AudioRouteController) controllerState.getValue();
            e8a loadingFlow;
            if (loadingController != null) {
                loadingFlow = loadingController.A().H;
            } else {
                loadingFlow = null;
            }
            c8a loadingState;
            if (loadingFlow == null) {
                composer.V(-1784708768);
                composer.p(false);
                loadingState = null;
            } else {
                composer.V(-473213247);
                loadingState = s2e.k(loadingFlow, loadingFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            if (loadingState == null) {
                composer.V(-1784680433);
                Object rememberedLoading = composer.K();
                if (rememberedLoading == empty) {
                    // The loading and no-network placeholders both start as Boolean.FALSE.
                    rememberedLoading = uy0.r(Boolean.FALSE);
                    composer.e0(rememberedLoading);
                }
                loadingState = (af7) rememberedLoading;
            } else {
                composer.V(-473214193);
            }
            composer.p(false);
            AudioRouteController networkController = (AudioRouteController) controllerState.getValue();
            e8a networkFlow;
            if (networkController != null) {
                networkFlow = networkController.A().K;
            } else {
                networkFlow = null;
            }
            c8a noNetworkState;
            if (networkFlow == null) {
                composer.V(-1784587744);
                composer.p(false);
                noNetworkState = null;
            } else {
                composer.V(-473209343);
                noNetworkState = s2e.k(networkFlow, networkFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            if (noNetworkState == null) {
                composer.V(-1784559409);
                Object rememberedNetwork = composer.K();
                if (rememberedNetwork == empty) {
                    rememberedNetwork = uy0.r(Boolean.FALSE);
                    composer.e0(rememberedNetwork);
                }
                noNetworkState = (af7) rememberedNetwork;
            } else {
                composer.V(-473210351);
            }
            composer.p(false);
            AudioRouteController bufferController = (AudioRouteController) controllerState.getValue();
            e8a bufferFlow;
            if (bufferController != null) {
                bufferFlow = bufferController.A().I;
            } else {
                bufferFlow = null;
            }
            c8a bufferPercentState;
            if (bufferFlow == null) {
                composer.V(-1784464736);
                composer.p(false);
                bufferPercentState = null;
            } else {
                composer.V(-473205375);
                bufferPercentState = s2e.k(bufferFlow, bufferFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            if (bufferPercentState == null) {
                composer.V(-1784436432);
                Object rememberedBuffer = composer.K();
                if (rememberedBuffer == empty) {
                    rememberedBuffer = new p58(0);
                    composer.e0(rememberedBuffer);
                }
                bufferPercentState = (p58) rememberedBuffer;
            } else {
                composer.V(-473206415);
            }
            composer.p(false);
            AudioRouteController textController = (AudioRouteController) controllerState.getValue();
            e8a statusTextFlow;
            if (textController != null) {
                statusTextFlow = textController.A().J;
            } else {
                statusTextFlow = null;
            }
            c8a statusTextState;
            if (statusTextFlow == null) {
                composer.V(-1784346688);
                composer.p(false);
                statusTextState = null;
            } else {
                composer.V(-473201567);
                statusTextState = s2e.k(statusTextFlow, statusTextFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            if (statusTextState == null) {
                composer.V(-1784318446);
                Object rememberedText = composer.K();
                if (rememberedText == empty) {
                    // The status text placeholder is the empty string.
                    rememberedText = uy0.r("");
                    composer.e0(rememberedText);
                }
                statusTextState = (af7) rememberedText;
            } else {
                composer.V(-473202547);
            }
            composer.p(false);
            AudioRouteController statusController = (AudioRouteController) controllerState.getValue();
            e8a audioStatusFlow;
            if (statusController != null) {
                audioStatusFlow = statusController.A().d;
            } else {
                audioStatusFlow = null;
            }
            c8a audioStatusState;
            if (audioStatusFlow == null) {
                composer.V(-1784226656);
                composer.p(false);
                audioStatusState = null;
            } else {
                composer.V(-473197695);
                audioStatusState = s2e.k(audioStatusFlow, audioStatusFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            if (audioStatusState == null) {
                composer.V(-1784198352);
                Object rememberedStatus = composer.K();
                if (rememberedStatus == empty) {
                    rememberedStatus = new p58(0);
                    composer.e0(rememberedStatus);
                }
                audioStatusState = (p58) rememberedStatus;
            } else {
                composer.V(-473198735);
            }
            composer.p(false);
            AudioRouteController pendingController = (AudioRouteController) controllerState.getValue();
            e8a pendingFlow;
            if (pendingController != null) {
                pendingFlow = pendingController.U;
            } else {
                pendingFlow = null;
            }
            c8a pendingCountState;
            if (pendingFlow == null) {
                composer.V(-1784124480);
                composer.p(false);
                pendingCountState = null;
            } else {
                composer.V(-473194399);
                pendingCountState = s2e.k(pendingFlow, pendingFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            if (pendingCountState == null) {
                composer.V(-1784096176);
                Object rememberedPending = composer.K();
                if (rememberedPending == empty) {
                    rememberedPending = new p58(0);
                    composer.e0(rememberedPending);
                }
                pendingCountState = (p58) rememberedPending;
            } else {
                composer.V(-473195005);
            }
            composer.p(false);
            GestionApp updateApp = GestionApp.W;
            if (updateApp == null) {
                Preconditions2.k("MyGestionApp must be initialized.");
                return;
            }
            c8a updateState = s2e.l(updateApp.h().p, composer);
            lw3 localContext = vg.b;
            Context context = (Context) composer.j(localContext);
            // The CoroutineScope from n58.B is created once and captured by the Shazam callback
            // further down.
            Object rememberedScope = composer.K();
            if (rememberedScope == empty) {
                rememberedScope = n58.B(composer);
                composer.e0(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            GestionApp audioApp = GestionApp.W;
            if (audioApp == null) {
                Preconditions2.k("MyGestionApp must be initialized.");
                return;
            }
            AudioHolder audioHolder = audioApp.i();
            audioHolder.getClass();
            c8a listeningState = s2e.l(audioHolder.t, composer);
            // The Shazam status starts at 0 and the result at null. Both holders are local to this
            // page and are passed to the effects and callbacks below.
            Object rememberedShazamStatus = composer.K();
            if (rememberedShazamStatus == empty) {
                rememberedShazamStatus = new p58(0);
                composer.e0(rememberedShazamStatus);
            }
            p58 shazamStatus = (p58) rememberedShazamStatus;
            Object rememberedShazamResult = composer.K();
            if (rememberedShazamResult == empty) {
                rememberedShazamResult = uy0.r(null);
                composer.e0(rememberedShazamResult);
            }
            c8a shazamResultState = (af7) rememberedShazamResult;
            Integer stationId = station.r();
            boolean listeningChanged = composer.f(listeningState);
            Object stationEffect = composer.K();
            if (listeningChanged || stationEffect == empty) {
                stationEffect = new pt8(listeningState, shazamStatus, shazamResultState, null, (byte) 15);
                composer.e0(stationEffect);
            }
            // This effect is keyed on the station id and rebuilt when listeningState reports a
            // change. pt8 receives the listening state and both Shazam holders.
            n58.f(composer, stationId, (Function2) stationEffect);
            Boolean listening = (Boolean) listeningState.getValue();
            listening.getClass();
            boolean listeningChangedAgain = composer.f(listeningState);
            Object listeningEffect = composer.K();
            if (listeningChangedAgain || listeningEffect == empty) {
                listeningEffect = new nt8(listeningState, shazamStatus, null, (byte) 17);
                composer.e0(listeningEffect);
            }
            // The second effect is keyed on the current listening Boolean; the earlier
            // listening.getClass() rejects a null value.
            n58.f(composer, listening, (Function2) listeningEffect);
            Context localContextValue = (Context) composer.j(localContext);
            boolean contextChanged = composer.f(localContextValue);
            Object rememberedAppContext = composer.K();
            if (contextChanged || rememberedAppContext == empty) {
                // The application context is taken from the local Context and recomputed only when
                // that Context changes, and the AudioManager below is read from it.
                rememberedAppContext = localContextValue.getApplicationContext();
                composer.e0(rememberedAppContext);
            }
            Context appContext = (Context) rememberedAppContext;
            boolean appContextChanged = composer.f(appContext);
            Object rememberedManager = composer.K();
            if (appContextChanged || rememberedManager == empty) {
                // A null result from getSystemService throws at getClass() before the cast.
                Object systemService = appContext.getSystemService("audio");
                systemService.getClass();
                rememberedManager = (AudioManager) systemService;
                composer.e0(rememberedManager);
            }
            AudioManager audioManager = (AudioManager) rememberedManager;
            boolean managerChanged = composer.f(audioManager);
            Object rememberedMaxVolume = composer.K();
            if (managerChanged || rememberedMaxVolume == empty) {
                // Stream 3 is AudioManager.STREAM_MUSIC, and its maximum is cached per
                // AudioManager.
                rememberedMaxVolume = audioManager.getStreamMaxVolume(3);
                composer.e0(rememberedMaxVolume);
            }
            int maxVolume = ((Number) rememberedMaxVolume).intValue();
            boolean managerChangedForVolume = composer.f(audioManager);
            Object rememberedVolume = composer.K();
            if (managerChangedForVolume || rememberedVolume == empty) {
                // The starting volume is read once per AudioManager into a p58. The kl observer
                // registered below with n58.c receives appContext, audioManager and this
                // volumeState.
                int streamVolume = audioManager.getStreamVolume(3);
                rememberedVolume = new p58(streamVolume);
                composer.e0(rememberedVolume);
            }
            p58 volumeState = (p58) rememberedVolume;
            boolean observerChanged = composer.h(appContext) | composer.h(audioManager) | composer.f(volumeState);
            Object volumeObserver = composer.K();
            if (observerChanged || volumeObserver == empty) {
                volumeObserver = new kl(appContext, audioManager, volumeState, (byte) 21);
                composer.e0(volumeObserver);
            }
            n58.c(appContext, audioManager, (Function1) volumeObserver, composer);
            int volume = volumeState.j();
            boolean setterChanged = composer.d(maxVolume) | composer.h(audioManager);
            Object rememberedSetter = composer.K();
            if (setterChanged || rememberedSetter == empty) {
                // n46 captures maxVolume and audioManager, and is rebuilt when either changes.
                rememberedSetter = new n46((byte) 1, maxVolume, audioManager);
                composer.e0(rememberedSetter);
            }
            Function1 setVolume = (Function1) rememberedSetter;
            setVolume.getClass();
            // A new yz6 is made on every pass with b set to the current setter. The k25 callback
            // built from it is rebuilt only when composer.h reports the holder changed.
            yz6 volumeHolder = new yz6();
            volumeHolder.b = setVolume;
            String apiUrl = kf1.y(R.string.url_api, composer);
            String shareLine1 = kf1.y(R.string.text_share_application_player_ligne1, composer);
            String shareLine2 = kf1.y(R.string.text_share_application_player_ligne2, composer);
            int playback = ((Number) playbackState.getValue()).intValue();
            boolean loading = (Boolean) loadingState.getValue();
            boolean noNetwork = (Boolean) noNetworkState.getValue();
            int bufferPercent = ((Number) bufferPercentState.getValue()).intValue();
            String statusText = (String) statusTextState.getValue();
            int audioStatus = ((Number) audioStatusState.getValue()).intValue();
            boolean listeningValue = (Boolean) listeningState.getValue();
            int shazamStatusValue = shazamStatus.j();
            fu6 shazamResult = (fu6) shazamResultState.getValue();
            // An update is flagged when the su7 update value's f() is true or the pending count is
            // above 0. For example, f() false with a pending count of 2 still sets hasUpdate.
            boolean hasUpdate = ((su7) updateState.getValue()).f()
                    || ((Number) pendingCountState.getValue()).intValue() > 0;
            // volume and maxVolume come from the AudioManager, not the controller. The remaining
            // values are read from the states gathered above.
            PlayerUiState state = new PlayerUiState(station, playback, loading, noNetwork, bufferPercent, statusText,
                    audioStatus, volume, maxVolume, listeningValue, shazamStatusValue, shazamResult, hasUpdate);
            // From here on, each callback is remembered and rebuilt only when its listed keys
            // change, so PlayerActions receives the same instances across recompositions where
            // those keys are unchanged.
            boolean navigatorChanged = composer.h(navigator);
            Object rememberedBack = composer.K();
            if (navigatorChanged || rememberedBack == empty) {
                rememberedBack = new ys(navigator, (byte) 23);
                composer.e0(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            boolean stationChanged = composer.h(station);
            Object rememberedFirst = composer.K();
            if (stationChanged || rememberedFirst == empty) {
                // ue8 with tag 1 here, and with tag 0 for play/pause, capture the station. The te8
                // callbacks for previous and next also capture stationState.
                rememberedFirst = new ue8(station, (byte) 1);
                composer.e0(rememberedFirst);
            }
            Function0 onStationAction = (Function0) rememberedFirst;
            boolean previousChanged = composer.f(stationState) | composer.h(station);
            Object rememberedPrevious = composer.K();
            if (previousChanged || rememberedPrevious == empty) {
                rememberedPrevious = new te8(station, stationState, (byte) 0);
                composer.e0(rememberedPrevious);
            }
            Function0 onPrevious = (Function0) rememberedPrevious;
            boolean toggleChanged = composer.h(station);
            Object rememberedToggle = composer.K();
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = new ue8(station, (byte) 0);
                composer.e0(rememberedToggle);
            }
            Function0 onPlayPause = (Function0) rememberedToggle;
            boolean nextChanged = composer.f(stationState) | composer.h(station);
            Object rememberedNext = composer.K();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new te8(station, stationState, (byte) 1);
                composer.e0(rememberedNext);
            }
            Function0 onNext = (Function0) rememberedNext;
            boolean routeChanged = composer.f(controllerState) | composer.h(navigator);
            Object rememberedRoute = composer.K();
            if (routeChanged || rememberedRoute == empty) {
                rememberedRoute = new o75(navigator, controllerState, (byte) 14);
                composer.e0(rememberedRoute);
            }
            Function0 onRoute = (Function0) rememberedRoute;
            boolean shareChanged = composer.h(station) | composer.f(shareLine1) | composer.f(shareLine2)
                    | composer.f(apiUrl) | composer.h(context);
            Object rememberedShare = composer.K();
            if (shareChanged || rememberedShare == empty) {
                // The share callback captures the station, both share lines, the url_api string
                // and the local Context, and is rebuilt when any of them changes.
                rememberedShare = new oj(station, shareLine1, shareLine2, apiUrl, context);
                composer.e0(rememberedShare);
            }
            Function0 onShare = (Function0) rememberedShare;
            boolean shazamChanged = composer.f(listeningState) | composer.h(scope);
            Object rememberedShazam = composer.K();
            if (shazamChanged || rememberedShazam == empty) {
                rememberedShazam = new kh(scope, listeningState, shazamStatus, shazamResultState, (byte) 5);
                composer.e0(rememberedShazam);
            }
            Function0 onShazam = (Function0) rememberedShazam;
            Object rememberedClose = composer.K();
            // The close callback is created once and captures only the two Shazam holders, which
            // are themselves created once.
            if (rememberedClose == empty) {
                rememberedClose = new o75(shazamStatus, shazamResultState, (byte) 15);
                composer.e0(rememberedClose);
            }
            Function0 onShazamClose = (Function0) rememberedClose;
            boolean navigatorChangedAgain = composer.h(navigator);
            Object rememberedNavigate = composer.K();
            if (navigatorChangedAgain || rememberedNavigate == empty) {
                rememberedNavigate = new ys(navigator, (byte) 22);
                composer.e0(rememberedNavigate);
            }
            Function0 onNavigate = (Function0) rememberedNavigate;
            boolean detailsChanged = composer.h(station) | composer.h(navigator);
            Object rememberedDetails = composer.K();
            if (detailsChanged || rememberedDetails == empty) {
                rememberedDetails = new o75(station, navigator, (byte) 16);
                composer.e0(rememberedDetails);
            }
            Function0 onDetails = (Function0) rememberedDetails;
            boolean holderChanged = composer.h(volumeHolder);
            Object rememberedVolumeChange = composer.K();
            if (holderChanged || rememberedVolumeChange == empty) {
                rememberedVolumeChange = new k25(volumeHolder, (byte) 22);
                composer.e0(rememberedVolumeChange);
            }
            Function1 onVolumeChange = (Function1) rememberedVolumeChange;
            // PlayerActions order: back, station action, previous, play/pause, next, route, share,
            // Shazam, Shazam close, navigate, details, volume change.
            content.invoke(state,
                    new PlayerActions(onBack, onStationAction, onPrevious, onPlayPause, onNext, onRoute, onShare,
                            onShazam, onShazamClose, onNavigate, onDetails, onVolumeChange),
                    zcf.c, composer, Integer.valueOf(3456));
        } else {
            composer.Q();
        }
        zw8 restartScope = composer.r();
        if (restartScope != null) {
            // The wg restart object keeps navigator, content and changed; the early returns above
            // skip it.
            restartScope.d = new wg(navigator, content, changed, (byte) 24);
        }
    }

    /**
     * Renders a full-width row. It holds a circular back button with the arrow_left icon, a
     * weighted spacer, a rounded box hosting routeButton, a gap, and a rounded share button with
     * the send icon and the share label. All three buttons are filled with colors.e, and onBack
     * and onShare are their click handlers.
     */
    public static final void renderShareButtons(PlayerColors colors, Function0 onBack, Function0 onShare,
            Function3 routeButton, b77 modifier, vt4 composer, int changed) {
        long buttonColor = colors.e;
        composer.W(39301562);
        int dirty = changed | (composer.f(colors) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onShare) ? 256 : 128) | (composer.h(routeButton) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            b77 fillWidth = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
            kg0 centerVertically = th6.m;
            bv arrangement = hv.a;
            nb9 rowPolicy = lb9.a(arrangement, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            z88 localMap = composer.l();
            b77 rowModifier = k9h.m(composer, fillWidth);
            jb1.s2.getClass();
            composer.Y();
            boolean inserting = composer.S;
            o55 nodeFactory = LayoutNode.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            pd setMeasurePolicy = s15.i;
            ComposerHelpers.F(composer, rowPolicy, setMeasurePolicy);
            pd setLocalMap = s15.h;
            ComposerHelpers.F(composer, localMap, setLocalMap);
            Integer boxedKey = compositeKey;
            pd setCompositeKey = s15.j;
            ComposerHelpers.F(composer, boxedKey, setCompositeKey);
            ComposerHelpers.B(composer);
            pd setModifier = s15.g;
            ComposerHelpers.F(composer, rowModifier, setModifier);
            b77 circle = y0b.l(androidx.compose.foundation.layout.b.j(new oeb(), bh7.l), ya9.a);
            long contentColor = colors.c;
            b65 rectangleShape = hhf.f;
            b77 backClickable = androidx.compose.foundation.b.c(lx4.j(circle, buttonColor, rectangleShape), false, null,
                    null, onBack, 15);
            float smallPadding = bh7.h;
            b77 backPadded = y0b.A(backClickable, smallPadding);
            lg0 center = th6.g;
            vp6 backPolicy = cl0.c(center, false);
            int backKey = Long.hashCode(composer.T);
            z88 backLocalMap = composer.l();
            b77 backModifier = k9h.m(composer, backPadded);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, backPolicy, setMeasurePolicy);
            ComposerHelpers.F(composer, backLocalMap, setLocalMap);
            hg1.m(backKey, composer, setCompositeKey, composer);
            ComposerHelpers.F(composer, backModifier, setModifier);
            yvf icons = yvf.j;
            // The return_action string is passed as the icon's description, so the back button
            // carries a label without visible text.
            String backLabel = kf1.y(R.string.return_action, composer);
            float iconSize = bh7.j;
            y67 baseModifier = y67.b;
            icons.b(R.mipmap.arrow_left, androidx.compose.foundation.layout.b.j(baseModifier, iconSize), backLabel,
                    new w51(contentColor), composer, 24576, 0);
            composer.p(true);
            // The a46(1.0F) spacer sits between the back button and the route box in the row.
            s7b.c(composer, new a46(1.0F));
            b77 routeBackground = lx4.j(y0b.l(androidx.compose.foundation.layout.b.k(baseModifier, 38.0F, 30.0F),
                    ya9.b(8.0F)), buttonColor, rectangleShape);
            vp6 routePolicy = cl0.c(center, false);
            int routeKey = Long.hashCode(composer.T);
            z88 routeLocalMap = composer.l();
            b77 routeModifier = k9h.m(composer, routeBackground);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, routePolicy, setMeasurePolicy);
            ComposerHelpers.F(composer, routeLocalMap, setLocalMap);
            hg1.m(routeKey, composer, setCompositeKey, composer);
            ComposerHelpers.F(composer, routeModifier, setModifier);
            // routeButton receives a style resource: the _Light variant when colors.a is true, the
            // plain one otherwise.
            routeButton.invoke(colors.a ? R.style.Theme_BrivaNo_MediaRouteButton_Light
                    : R.style.Theme_BrivaNo_MediaRouteButton, composer, dirty >> 6 & 0x70);
            composer.p(true);
            float spacing = bh7.i;
            s7b.c(composer, androidx.compose.foundation.layout.b.m(baseModifier, spacing));
            b77 shareModifier = y0b.B(androidx.compose.foundation.b.c(lx4.j(y0b.l(
                    androidx.compose.foundation.layout.b.f(baseModifier, iconSize + smallPadding, 0.0F, 2),
                    ya9.b(8.0F)), buttonColor, rectangleShape), false, null, null, onShare, 15), spacing, bh7.g);
            nb9 shareRowPolicy = lb9.a(arrangement, centerVertically, composer, 48);
            int shareKey = Long.hashCode(composer.T);
            z88 shareLocalMap = composer.l();
            b77 shareRowModifier = k9h.m(composer, shareModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, shareRowPolicy, setMeasurePolicy);
            ComposerHelpers.F(composer, shareLocalMap, setLocalMap);
            hg1.m(shareKey, composer, setCompositeKey, composer);
            ComposerHelpers.F(composer, shareRowModifier, setModifier);
            // The send icon follows the lq a flag, just as the back arrow does in
            // renderNoRadioRow.
            icons.b(((lq) composer.j(d61.a)).a ? R.mipmap.noir_send : R.mipmap.blanc_send,
                    androidx.compose.foundation.layout.b.j(baseModifier, 18.0F), null, new w51(contentColor), composer,
                    24624, 4);
            s7b.c(composer, androidx.compose.foundation.layout.b.m(baseModifier, smallPadding));
            hma.b(kf1.y(R.string.share, composer), null, colors.c, null, bh7.b, mm4.i, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 1572864, 0, 262058);
            // These two calls close the share row and then the outer row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new dc2((byte) 2, changed, colors, onBack, onShare, routeButton, modifier);
        }
    }

    /**
     * Renders a volume slider through l0a.a. Its colors are assembled from the theme and the
     * palette, and two zj1 lambdas are passed, the second carrying the final slider colors. The
     * slider value is the volume as a fraction of the maximum.
     */
    public static final void renderProgressBar(PlayerUiState state, PlayerColors colors, PlayerDimens dimens,
            Function1 onVolumeChange, vt4 composer, int changed) {
        composer.W(-127740493);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(colors) ? 32 : 16)
                | (composer.f(dimens) ? 256 : 128) | (composer.h(onVolumeChange) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            d0a sliderDefaults = d0a.a;
            long thumbColor = w51.f;
            long activeTrackColor = ((lq) composer.j(d61.a)).d;
            long inactiveTrackColor = colors.j;
            long transparent = w51.j;
            // Default slider colors, read from the n61.a local through d0a.d, fill any slot marked
            // unspecified.
            yz9 defaults = d0a.d((k61) composer.j(n61.a));
            // 16L marks an unspecified color: fall back to the defaults.
            long thumb = thumbColor == 16L ? defaults.a : thumbColor;
            long activeTrack = activeTrackColor == 16L ? defaults.b : activeTrackColor;
            long activeTick = transparent != 16L ? transparent : defaults.c;
            long inactiveTrack = inactiveTrackColor == 16L ? defaults.d : inactiveTrackColor;
            long inactiveTick;
            long disabledThumb;
            long disabledActiveTrack;
            long disabledActiveTick;
            long disabledInactiveTrack;
            // With transparent specified, the inactive tick and every disabled color become
            // transparent too. Only when it is unspecified do those six slots take the defaults' e
            // through j values.
            if (transparent != 16L) {
                inactiveTick = transparent;
                disabledThumb = inactiveTick;
                disabledActiveTrack = disabledThumb;
                disabledActiveTick = disabledActiveTrack;
                disabledInactiveTrack = disabledActiveTick;
            } else {
                transparent = defaults.e;
                inactiveTick = defaults.f;
                disabledThumb = defaults.g;
                disabledActiveTrack = defaults.h;
                disabledActiveTick = defaults.i;
                disabledInactiveTrack = defaults.j;
            }
            yz9 sliderColors = new yz9(thumb, activeTrack, activeTick, inactiveTrack, transparent, inactiveTick,
                    disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack);
            int maxVolume = state.i;
            // A zero maxVolume gives 0 instead of dividing by zero; volume 5 with maximum 15 gives
            // about 0.333.
            l0a.a(maxVolume > 0 ? (float) state.h / maxVolume : 0.0F, onVolumeChange,
                    androidx.compose.foundation.layout.b.c(y67.b, 1.0F), false, sliderColors, null,
                    e0g.E(-1858274825, new zj1(dimens, colors, (byte) 4), composer),
                    e0g.E(-911107882, new zj1(dimens, sliderColors, (byte) 5), composer), null, composer,
                    dirty >> 6 & 0x70 | 0x36000180);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new ze0(state, colors, dimens, onVolumeChange, changed, (byte) 6);
        }
    }

    public static final void renderProviderContent(b77 modifier, lw3 local, ka1 content, vt4 composer, int changed) {
        ka1 defaultContent = uy0.c;
        composer.W(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(local) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // defaultContent is a fixed value but still takes slot 2, so its flags can be passed
            // on to rememberStateHolder.
            dirty |= composer.h(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // The s58 is created once, starting at null, and reused.
            Object remembered = composer.K();
            if (remembered == pb1.a) {
                rx3 policy = rx3.l;
                s58 state = new s58(null, policy);
                composer.e0(state);
                remembered = state;
            }
            af7 holderState = (af7) remembered;
            // dirty >> 6 & 0xe moves the defaultContent slot from bits 6..8 down to bits 0..2 and
            // drops bit 0, the layout rememberStateHolder reads.
            ye0 holder = rememberStateHolder(defaultContent, composer, dirty >> 6 & 0xe);
            d81.c(local.a(holder), e0g.E(274270255, new ze0(modifier, holderState, content, holder, (byte) 0), composer),
                    composer, 56);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            // The ak restart object keeps modifier, local, content and changed.
            scope.d = new ak(modifier, local, content, changed, (byte) 1);
        }
    }

    /**
     * Renders the station name and a subtitle in a centred column. The subtitle is the remembered
     * station.j() text, or station.h() when that is empty. It is replaced by the no_network string
     * when state.d is true, or prefixed with the buffer percentage while loading. When loading
     * reaches 100 percent, an hhf.b indicator takes its place.
     */
    public static final void renderStatusLine(PlayerUiState state, PlayerColors colors, PlayerDimens dimens,
            vt4 composer, int changed) {
        composer.W(2084657351);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(colors) ? 32 : 16)
                | (composer.f(dimens) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            RadioStation station = state.a;
            int bufferPercent = state.e;
            boolean loading = state.c;
            int stationId = station.r();
            List services = station.k();
            // The remembered subtitle is recomputed only when the station id or its service list
            // changes.
            boolean changedKeys = composer.d(stationId) | composer.f(services);
            Object remembered = composer.K();
            if (changedKeys || remembered == pb1.a) {
                remembered = station.j();
                composer.e0(remembered);
            }
            String subtitle = (String) remembered;
            if (subtitle.length() == 0) {
                subtitle = station.h();
            }
            // No network wins over loading: when both are true, the no_network text is shown.
            if (state.d) {
                composer.V(1900966858);
                subtitle = kf1.y(R.string.no_network, composer);
                composer.p(false);
            } else if (loading) {
                composer.V(1900968989);
                composer.p(false);
                // Loading at 42 with subtitle "Jazz" gives "42% • Jazz"; with an empty subtitle it
                // gives just "42%".
                subtitle = bufferPercent + "%" + (subtitle.length() > 0 ? " \u2022 ".concat(subtitle) : "");
            } else {
                composer.V(1900972211);
                composer.p(false);
            }
            // A full buffer while still loading shows the indicator instead of the subtitle text.
            boolean showIndicator = loading && bufferPercent >= 100;
            y67 baseModifier = y67.b;
            b77 padded = y0b.E(androidx.compose.foundation.layout.b.c(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, 0.0F, 10);
            jg0 centerHorizontally = th6.p;
            k71 columnPolicy = j71.a(hv.c, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            z88 localMap = composer.l();
            b77 columnModifier = k9h.m(composer, padded);
            jb1.s2.getClass();
            composer.Y();
            if (composer.S) {
                composer.k(LayoutNode.S);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, columnPolicy, s15.i);
            ComposerHelpers.F(composer, localMap, s15.h);
            ComposerHelpers.F(composer, compositeKey, s15.j);
            ComposerHelpers.B(composer);
            ComposerHelpers.F(composer, columnModifier, s15.g);
            String name = station.v();
            long contentColor = colors.c;
            mm4 bold = mm4.i;
            long titleSize = dimens.i;
            long titleLineHeight = dimens.j;
            hma.b(name, withMarqueeEffect(baseModifier), contentColor, null, titleSize, bold, null, 0L, null, null,
                    titleLineHeight, 2, false, 1, 0, null, composer, 1572912, 24960, 239528);
            // A spacer of bh7.g separates the title from the subtitle or the indicator.
            s7b.c(composer, androidx.compose.foundation.layout.b.d(baseModifier, bh7.g));
            if (showIndicator) {
                composer.V(1134136783);
                hhf.b(colors.d, dimens.k, null, dimens.l, 0, 0, composer, 0);
                composer.p(false);
            } else {
                composer.V(1134372383);
                long secondaryColor = colors.d;
                long subtitleSize = dimens.k;
                long subtitleLineHeight = dimens.l;
                hma.b(subtitle, withMarqueeEffect(baseModifier), secondaryColor, null, subtitleSize, null, null, 0L,
                        null, null, subtitleLineHeight, 2, false, 1, 0, null, composer, 48, 24960, 239592);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new lh(state, colors, dimens, changed, (byte) 12);
        }
    }

    /**
     * Renders a labelled control: a column of the given width holding a circular button filled
     * with colors.h and wired to onClick. The icon is tinted iconTint, and below it comes label
     * text, a small indicator dot or nothing. defaults marks arguments to replace: 0x10 for
     * iconTint, 0x100 for showIndicator, 0x200 for label and 0x400 for labelColor.
     */
    public static final void renderControlButton(PlayerColors colors, int iconRes, float iconSize, b77 modifier,
            long iconTint, float buttonSize, float width, float labelPadding, boolean showIndicator, String label,
            long labelColor, Function0 onClick, vt4 composer, int changed, int defaults) {
        composer.W(2034605390);
        // Nine slots fill dirty, using composer.e for longs, composer.c for floats and composer.d
        // for the int. A defaulted iconTint always takes the low flag 8192, because the && skips
        // composer.e.
        int dirty = changed | (composer.f(colors) ? 4 : 2) | (composer.d(iconRes) ? 32 : 16)
                | (composer.c(iconSize) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024)
                | ((defaults & 0x10) == 0 && composer.e(iconTint) ? 16384 : 8192)
                | (composer.c(buttonSize) ? 131072 : 65536) | (composer.c(width) ? 1048576 : 524288)
                | (composer.c(labelPadding) ? 8388608 : 4194304);
        int indicatorDefault = defaults & 0x100;
        int dirtyWithIndicator;
        if (indicatorDefault != 0) {
            // A defaulted showIndicator sets both of its flags (0x6000000), and a defaulted label
            // does the same with 0x30000000.
            dirtyWithIndicator = dirty | 0x6000000;
        } else {
            dirtyWithIndicator = dirty | (composer.g(showIndicator) ? 67108864 : 33554432);
        }
        int labelDefault = defaults & 0x200;
        int dirtyAll = labelDefault != 0 ? dirtyWithIndicator | 0x30000000
                : dirtyWithIndicator | (composer.f(label) ? 536870912 : 268435456);
        // The slots after the ninth go into dirtyExtra: labelColor in bits 0..2 and onClick in
        // bits 3..5.
        int dirtyExtra = ((defaults & 0x400) == 0 && composer.e(labelColor) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        String shownLabel;
        // The body runs when either mask differs from its all-low-flags value, which is 306783378
        // for dirtyAll and 18 for dirtyExtra.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            composer.S();
            // With bit 0 of changed set and composer.x() false, the arguments are used as given,
            // and only the flags of a defaulted iconTint or labelColor are cleared. Otherwise the
            // defaulted arguments are filled in below.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                shownLabel = label;
                dirtyExtra = (defaults & 0x400) != 0 ? dirtyExtra & ~0xe : dirtyExtra;
                dirtyAll = (defaults & 0x10) != 0 ? dirtyAll & ~0xe000 : dirtyAll;
            } else {
                if ((defaults & 0x10) != 0) {
                    // A defaulted tint becomes colors.c and a defaulted label color becomes
                    // colors.d. Their flag bits are cleared once the value comes from colors.
                    iconTint = colors.c;
                    dirtyAll &= ~0xe000;
                }
                if (indicatorDefault != 0) {
                    showIndicator = false;
                }
                if (labelDefault != 0) {
                    shownLabel = null;
                } else {
                    shownLabel = label;
                }
                if ((defaults & 0x400) != 0) {
                    labelColor = colors.d;
                    dirtyExtra &= ~0xe;
                }
            }
            composer.q();
            b77 widthModifier = androidx.compose.foundation.layout.b.m(modifier, width);
            jg0 centerHorizontally = th6.p;
            k71 columnPolicy = j71.a(hv.c, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            z88 localMap = composer.l();
            b77 columnModifier = k9h.m(composer, widthModifier);
            jb1.s2.getClass();
            composer.Y();
            boolean inserting = composer.S;
            o55 nodeFactory = LayoutNode.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            pd setMeasurePolicy = s15.i;
            ComposerHelpers.F(composer, columnPolicy, setMeasurePolicy);
            pd setLocalMap = s15.h;
            ComposerHelpers.F(composer, localMap, setLocalMap);
            Integer boxedKey = compositeKey;
            pd setCompositeKey = s15.j;
            ComposerHelpers.F(composer, boxedKey, setCompositeKey);
            ComposerHelpers.B(composer);
            pd setModifier = s15.g;
            ComposerHelpers.F(composer, columnModifier, setModifier);
            y67 baseModifier = y67.b;
            // The string passed with the sized modifier joins a fixed prefix with iconRes, so it
            // differs for each icon.
            b77 tagged = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.j(baseModifier, buttonSize),
                    "kaki_player_control_" + iconRes);
            xa9 circleShape = ya9.a;
            b77 clipped = y0b.l(tagged, circleShape);
            long controlColor = colors.h;
            b65 rectangleShape = hhf.f;
            b77 clickable = androidx.compose.foundation.b.c(lx4.j(clipped, controlColor, rectangleShape), false, null,
                    null, onClick, 15);
            lg0 center = th6.g;
            vp6 buttonPolicy = cl0.c(center, false);
            int buttonKey = Long.hashCode(composer.T);
            z88 buttonLocalMap = composer.l();
            b77 buttonModifier = k9h.m(composer, clickable);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, buttonPolicy, setMeasurePolicy);
            ComposerHelpers.F(composer, buttonLocalMap, setLocalMap);
            hg1.m(buttonKey, composer, setCompositeKey, composer);
            ComposerHelpers.F(composer, buttonModifier, setModifier);
            yvf icons = yvf.j;
            b77 iconModifier = androidx.compose.foundation.layout.b.j(baseModifier, iconSize);
            w51 tint = new w51(iconTint);
            int shiftedDirty = dirtyAll >> 3;
            icons.b(iconRes, iconModifier, null, tint, composer, shiftedDirty & 0xe | 0x6000 | shiftedDirty & 0x1c00, 4);
            composer.p(true);
            b77 labelArea = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.c(baseModifier,
                    1.0F), labelPadding, 0.0F, 2);
            vp6 labelPolicy = cl0.c(center, false);
            int labelKey = Long.hashCode(composer.T);
            z88 labelLocalMap = composer.l();
            b77 labelModifier = k9h.m(composer, labelArea);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, labelPolicy, setMeasurePolicy);
            ComposerHelpers.F(composer, labelLocalMap, setLocalMap);
            hg1.m(labelKey, composer, setCompositeKey, composer);
            ComposerHelpers.F(composer, labelModifier, setModifier);
            // Label text takes priority. The 8-wide indicator dot in colors.k shows only when
            // there is no label and showIndicator is true.
            if (shownLabel != null) {
                composer.V(-950241803);
                hma.b(shownLabel, null, labelColor, null, bh7.b, mm4.i, null, 0L, null, new cja(3), 0L, 0, false, 0, 0,
                        null, composer, dirtyAll >> 27 & 0xe | 0x180000 | dirtyExtra << 6 & 0x380, 0, 261034);
                composer.p(false);
            } else if (showIndicator) {
                composer.V(-950232865);
                cl0.a(lx4.j(y0b.l(androidx.compose.foundation.layout.b.j(baseModifier, 8.0F), circleShape), colors.k,
                        rectangleShape), composer, 0);
                composer.p(false);
            } else {
                composer.V(607754503);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
            shownLabel = label;
        }
        zw8 scope = composer.r();
        if (scope != null) {
            // The restart object keeps the resolved shownLabel rather than label, the possibly
            // defaulted iconTint, showIndicator and labelColor, and the original changed and
            // defaults.
            scope.d = new se8(colors, iconRes, iconSize, modifier, iconTint, buttonSize, width, labelPadding,
                    showIndicator, shownLabel, labelColor, onClick, changed, defaults);
        }
    }

    /**
     * Obtains a ba0 for the yhb owner from bg6.a(composer) through gx4.s0, using an a11 factory
     * that maps the ba0 class to a remembered ml7 initializer. It then sets viewModel.d to a new
     * ma over host and calls host.b with viewModel.c and content. With no owner, Preconditions2.k
     * receives the message and the method returns without a restart object.
     */
    public static final void renderViewModelHost(wh9 host, ka1 content, vt4 composer, int changed) {
        composer.W(832919318);
        int dirty = (composer.h(host) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.K();
            if (remembered == pb1.a) {
                remembered = new ml7((byte) 0);
                composer.e0(remembered);
            }
            Function1 initializer = (Function1) remembered;
            yhb owner = bg6.a(composer);
            if (owner == null) {
                Preconditions2.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            j09 reflection = i09.a;
            KClass modelClass = reflection.b(ba0.class);
            a11 factoryBuilder = new a11((byte) 1);
            factoryBuilder.b(reflection.b(ba0.class), initializer);
            ba0 viewModel = (ba0) gx4.s0(modelClass, owner, factoryBuilder.c(), hx4.c0(owner), composer);
            // viewModel.d is reassigned on every pass through the body.
            viewModel.d = new ma(host);
            host.b(viewModel.c, content, composer, 0x30 | dirty << 6 & 0x380);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new wg(host, content, changed, (byte) 21);
        }
    }

    /**
     * Renders the Shazam area in one of four forms, chosen from the status in state.k and the
     * listening flag in state.j. Status 3 with a result in state.l shows the track info. Status 2
     * shows a no-result text with a retry button. A status other than 1 while not listening shows
     * a Shazam button, and anything else shows a rotating Shazam icon with the listening text.
     */
    public static final void renderResultState(PlayerUiState state, PlayerColors colors, PlayerDimens dimens,
            Function0 onShazam, Function0 onClose, vt4 composer, int changed) {
        b65 rectangleShape = hhf.f;
        int shazamStatus = state.k;
        long shazamButtonColor = colors.f;
        float horizontalPadding = dimens.p;
        float spacing = dimens.s;
        jg0 centerHorizontally = th6.p;
        composer.W(1412819513);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(colors) ? 32 : 16)
                | (composer.f(dimens) ? 256 : 128) | (composer.h(onShazam) ? 2048 : 1024)
                | (composer.h(onClose) ? 16384 : 8192);
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean listening = state.j;
            // Status 3 with no result falls through to the later checks, which then show the
            // Shazam button unless listening.
            boolean hasResult = shazamStatus == 3 && state.l != null;
            y67 baseModifier = y67.b;
            // The horizontal padding is dimens.o around a result and dimens.n otherwise.
            b77 padded = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.c(baseModifier, 1.0F),
                    hasResult ? dimens.o : dimens.n, 0.0F, 2);
            lg0 center = th6.g;
            vp6 boxPolicy = cl0.c(center, false);
            int compositeKey = Long.hashCode(composer.T);
            z88 localMap = composer.l();
            b77 boxModifier = k9h.m(composer, padded);
            jb1.s2.getClass();
            composer.Y();
            boolean inserting = composer.S;
            o55 nodeFactory = LayoutNode.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            pd setMeasurePolicy = s15.i;
            ComposerHelpers.F(composer, boxPolicy, setMeasurePolicy);
            pd setLocalMap = s15.h;
            ComposerHelpers.F(composer, localMap, setLocalMap);
            Integer boxedKey = compositeKey;
            pd setCompositeKey = s15.j;
            ComposerHelpers.F(composer, boxedKey, setCompositeKey);
            ComposerHelpers.B(composer);
            pd setModifier = s15.g;
            ComposerHelpers.F(composer, boxModifier, setModifier);
            if (hasResult) {
                composer.V(-1748806644);
                // dirty & 0xfffe drops bit 0 and passes the five argument slots to
                // renderTrackInfo.
                renderTrackInfo(state, colors, dimens, onShazam, onClose, composer, dirty & 0xfffe);
                composer.p(false);
            } else {
                cv verticalArrangement = hv.c;
                // Status 2 is checked before listening, so the retry shows even while listening is
                // true. For example, status 0 while not listening shows the button, and status 0
                // while listening shows the spinner.
                if (shazamStatus == 2) {
                    composer.V(-1748443076);
                    k71 columnPolicy = j71.a(verticalArrangement, centerHorizontally, composer, 48);
                    int columnKey = Long.hashCode(composer.T);
                    z88 columnLocalMap = composer.l();
                    b77 columnModifier = k9h.m(composer, baseModifier);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    ComposerHelpers.F(composer, columnPolicy, setMeasurePolicy);
                    ComposerHelpers.F(composer, columnLocalMap, setLocalMap);
                    hg1.m(columnKey, composer, setCompositeKey, composer);
                    ComposerHelpers.F(composer, columnModifier, setModifier);
                    // vm6.g joins the no-result text with "...".
                    hma.b(vm6.g(kf1.y(R.string.shazam_no_result, composer), "..."), null, colors.d, null, dimens.k,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    s7b.c(composer, androidx.compose.foundation.layout.b.d(baseModifier, spacing));
                    b77 retryModifier = y0b.C(androidx.compose.foundation.b.c(lx4.j(y0b.l(
                            androidx.compose.foundation.layout.b.n(androidx.compose.foundation.layout.b.f(baseModifier,
                                    horizontalPadding, 0.0F, 2), 160.0F, 0.0F, 2), ya9.b(16.0F)), shazamButtonColor,
                            rectangleShape), false, null, null, onShazam, 15), bh7.j, 0.0F, 2);
                    vp6 retryPolicy = cl0.c(center, false);
                    int retryKey = Long.hashCode(composer.T);
                    z88 retryLocalMap = composer.l();
                    b77 retryBoxModifier = k9h.m(composer, retryModifier);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    ComposerHelpers.F(composer, retryPolicy, setMeasurePolicy);
                    ComposerHelpers.F(composer, retryLocalMap, setLocalMap);
                    hg1.m(retryKey, composer, setCompositeKey, composer);
                    ComposerHelpers.F(composer, retryBoxModifier, setModifier);
                    hma.b(kf1.y(R.string.player_shazam_retry, composer), null, colors.c, null, bh7.c, mm4.i, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                    composer.p(true);
                    composer.p(true);
                    composer.p(false);
                } else if (shazamStatus != 1 && !listening) {
                    composer.V(-1745778843);
                    b77 buttonModifier = y0b.C(androidx.compose.foundation.b.c(lx4.j(y0b.l(
                            androidx.compose.foundation.layout.b.m(androidx.compose.foundation.layout.b.f(baseModifier,
                                    horizontalPadding, 0.0F, 2), dimens.q), ya9.b(18.0F)), shazamButtonColor,
                            rectangleShape), !listening, null, null, onShazam, 14), 0.0F, bh7.g, 1);
                    vp6 buttonPolicy = cl0.c(center, false);
                    int buttonKey = Long.hashCode(composer.T);
                    z88 buttonLocalMap = composer.l();
                    b77 buttonBoxModifier = k9h.m(composer, buttonModifier);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    ComposerHelpers.F(composer, buttonPolicy, setMeasurePolicy);
                    ComposerHelpers.F(composer, buttonLocalMap, setLocalMap);
                    hg1.m(buttonKey, composer, setCompositeKey, composer);
                    ComposerHelpers.F(composer, buttonBoxModifier, setModifier);
                    hma.b(kf1.y(R.string.shazam_song, composer), null, colors.c, null, bh7.c, mm4.i, null, 0L, null,
                            new cja(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261034);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.V(-1747051765);
                    // The animated value runs from 0 to 360 with t39.Restart.
                    yf5 rotation = lx4.g(lx4.I("shazamRotation", composer, 0), 0.0F, 360.0F,
                            s7b.t(s7b.L(1000, 2, dx3.b), t39.Restart, 0L, 4), "shazamRotationFloat", composer, 29112,
                            0);
                    k71 columnPolicy = j71.a(verticalArrangement, centerHorizontally, composer, 48);
                    int columnKey = Long.hashCode(composer.T);
                    z88 columnLocalMap = composer.l();
                    b77 columnModifier = k9h.m(composer, baseModifier);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    ComposerHelpers.F(composer, columnPolicy, setMeasurePolicy);
                    ComposerHelpers.F(composer, columnLocalMap, setLocalMap);
                    hg1.m(columnKey, composer, setCompositeKey, composer);
                    ComposerHelpers.F(composer, columnModifier, setModifier);
                    yvf icons = yvf.j;
                    // The current angle is read from rotation.e on each pass and applied to the
                    // icon through ComposerHelpers.E.
                    b77 rotatedIcon = ComposerHelpers.E(androidx.compose.foundation.layout.b.j(baseModifier, dimens.r),
                            ((Number) rotation.e.getValue()).floatValue());
                    long contentColor = colors.c;
                    icons.b(R.mipmap.brand_shazam, rotatedIcon, null, new w51(contentColor), composer, 24576, 4);
                    s7b.c(composer, androidx.compose.foundation.layout.b.d(baseModifier, spacing));
                    hma.b(kf1.y(R.string.shazam_listening, composer), null, colors.d, null, dimens.k, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    composer.p(true);
                    composer.p(false);
                }
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new af8(state, colors, dimens, onShazam, onClose, changed, (byte) 1);
        }
    }

    /**
     * Renders the recognised track. It shows a cover image loaded from the result's artwork URL, a
     * title-and-artist line with a marquee, and a row with a clickable listen-on link and a close
     * button. The link calls onShazam and the close box calls onClose.
     */
    public static final void renderTrackInfo(PlayerUiState state, PlayerColors colors, PlayerDimens dimens,
            Function0 onShazam, Function0 onClose, vt4 composer, int changed) {
        float coverSize = dimens.t;
        composer.W(830220121);
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.f(colors) ? 32 : 16)
                | (composer.f(dimens) ? 256 : 128);
        // The onShazam and onClose slots are asked about only when the caller left them zero;
        // renderResultState passes its own flags for them.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onShazam) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClose) ? 16384 : 8192;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            y67 baseModifier = y67.b;
            b77 fillWidth = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
            jg0 centerHorizontally = th6.p;
            k71 columnPolicy = j71.a(hv.c, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            z88 localMap = composer.l();
            b77 columnModifier = k9h.m(composer, fillWidth);
            jb1.s2.getClass();
            composer.Y();
            boolean inserting = composer.S;
            o55 nodeFactory = LayoutNode.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            pd setMeasurePolicy = s15.i;
            ComposerHelpers.F(composer, columnPolicy, setMeasurePolicy);
            pd setLocalMap = s15.h;
            ComposerHelpers.F(composer, localMap, setLocalMap);
            Integer boxedKey = compositeKey;
            pd setCompositeKey = s15.j;
            ComposerHelpers.F(composer, boxedKey, setCompositeKey);
            ComposerHelpers.B(composer);
            pd setModifier = s15.g;
            ComposerHelpers.F(composer, columnModifier, setModifier);
            Context context = (Context) composer.j(vg.b);
            w62 density = (w62) composer.j(ad1.h);
            float spacing = dimens.s;
            // The cover size is converted to pixels through density.N and used as both the width
            // and the height of the image request.
            int coverSizePx = density.N(coverSize);
            fu6 result = state.l;
            String artistSuffix = null;
            URL artworkURL;
            String artworkUrl;
            // A null result, or a result with no artwork URL, gives a null URL string, and the
            // request is then built with null.
            if (result != null && (artworkURL = result.getArtworkURL()) != null) {
                artworkUrl = artworkURL.toString();
            } else {
                artworkUrl = null;
            }
            // The request is rebuilt only when the context, the URL string or the pixel size
            // changes.
            boolean requestChanged = composer.f(context) | composer.f(artworkUrl) | composer.d(coverSizePx);
            Object rememberedRequest = composer.K();
            if (requestChanged || rememberedRequest == pb1.a) {
                oc5 requestBuilder = new oc5(context);
                requestBuilder.c = artworkUrl;
                requestBuilder.c(coverSizePx, coverSizePx);
                tc5.a(requestBuilder, true);
                rememberedRequest = requestBuilder.a();
                composer.e0(rememberedRequest);
            }
            rc5 request = (rc5) rememberedRequest;
            b77 coverModifier = lx4.j(y0b.l(androidx.compose.foundation.layout.b.j(baseModifier, coverSize),
                    ya9.b(8.0F)), colors.g, ya9.b(8.0F));
            lw3 localTheme = d61.a;
            // kf1.t is called twice with the same mic resource, noir or blanc by the lq a flag.
            // The first result goes to mgc.b just before fallback, and the second is passed as
            // fallback.
            m38 fallback = kf1.t(((lq) composer.j(localTheme)).a ? R.mipmap.noir_microphone_margin
                    : R.mipmap.blanc_microphone_margin, 0, composer);
            mgc.b(request, "Cover art", coverModifier,
                    kf1.t(((lq) composer.j(localTheme)).a ? R.mipmap.noir_microphone_margin
                            : R.mipmap.blanc_microphone_margin, 0, composer),
                    fallback, composer);
            s7b.c(composer, androidx.compose.foundation.layout.b.d(baseModifier, spacing));
            String title;
            if (result != null) {
                title = result.getTitle();
            } else {
                title = null;
            }
            String emptyText = "";
            if (title == null) {
                title = "";
            }
            if (result != null) {
                String artist = result.getArtist();
                if (artist != null) {
                    // An empty artist counts as absent. Title "Song" with artist "Band" gives
                    // "Song - Band", an empty artist gives "Song", and a null result gives an
                    // empty line.
                    if (artist.length() <= 0) {
                        artist = null;
                    }
                    if (artist != null) {
                        artistSuffix = " - ".concat(artist);
                    }
                }
            }
            String trackText = title.concat(artistSuffix != null ? artistSuffix : emptyText);
            long secondaryColor = colors.d;
            long textSize = dimens.k;
            hma.b(trackText, withMarqueeEffect(y0b.C(androidx.compose.foundation.layout.b.c(baseModifier, 1.0F),
                    dimens.u, 0.0F, 2)), secondaryColor, null, textSize, null, null, 0L, null, new cja(3), 0L, 2, false,
                    1, 0, null, composer, 0, 24960, 240616);
            s7b.c(composer, androidx.compose.foundation.layout.b.d(baseModifier, spacing));
            b77 rowArea = y0b.C(androidx.compose.foundation.layout.b.c(baseModifier, 1.0F), dimens.v, 0.0F, 2);
            kg0 centerVertically = th6.m;
            nb9 rowPolicy = lb9.a(hv.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            z88 rowLocalMap = composer.l();
            b77 rowModifier = k9h.m(composer, rowArea);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, rowPolicy, setMeasurePolicy);
            ComposerHelpers.F(composer, rowLocalMap, setLocalMap);
            hg1.m(rowKey, composer, setCompositeKey, composer);
            ComposerHelpers.F(composer, rowModifier, setModifier);
            // vm6.g appends the fixed service list to the translated shazam_listen_on text.
            String listenOn = vm6.g(kf1.y(R.string.shazam_listen_on, composer), " YouTube, Spotify, Amazon Music");
            long linkColor = ((lq) composer.j(localTheme)).d;
            long linkSize = bh7.c;
            mm4 bold = mm4.i;
            // The link takes the a46(1.0F) weight, so the close button sits after it at the row's
            // end.
            b77 linkModifier = androidx.compose.foundation.b.c(new a46(1.0F), false, null, null, onShazam, 15);
            cja alignment = new cja(3);
            hma.b(listenOn, linkModifier, linkColor, null, linkSize, bold, null, 0L, kka.c, alignment, 0L, 2, false, 1,
                    0, null, composer, 806879232, 24960, 240040);
            s7b.c(composer, androidx.compose.foundation.layout.b.m(baseModifier, dimens.w));
            // The close target is a box of dimens.x holding an x icon of dimens.y.
            b77 closeClickable = androidx.compose.foundation.b.c(androidx.compose.foundation.layout.b.j(baseModifier,
                    dimens.x), false, null, null, onClose, 15);
            vp6 closePolicy = cl0.c(th6.g, false);
            int closeKey = Long.hashCode(composer.T);
            z88 closeLocalMap = composer.l();
            b77 closeModifier = k9h.m(composer, closeClickable);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            ComposerHelpers.F(composer, closePolicy, setMeasurePolicy);
            ComposerHelpers.F(composer, closeLocalMap, setLocalMap);
            hg1.m(closeKey, composer, setCompositeKey, composer);
            ComposerHelpers.F(composer, closeModifier, setModifier);
            yvf icons = yvf.j;
            b77 closeIconModifier = androidx.compose.foundation.layout.b.j(baseModifier, dimens.y);
            long contentColor = colors.c;
            icons.b(R.mipmap.x, closeIconModifier, null, new w51(contentColor), composer, 24576, 4);
            composer.p(true);
            s7b.c(composer, androidx.compose.foundation.layout.b.d(baseModifier, bh7.h));
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new bf8(state, colors, dimens, onShazam, onClose, changed);
        }
    }

    /**
     * Returns the first reason the view would not be seen, or null when none applies. The checks
     * run in order: not attached, GONE (8), INVISIBLE (4), any other non-VISIBLE value, then alpha
     * 0. So a detached, invisible view reports "notAttached".
     */
    public static String viewVisibilityReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        // Only an alpha of exactly 0 counts; an alpha of 0.01 passes.
        if (view.getAlpha() == 0.0F) {
            return "viewAlphaZero";
        }
        return null;
    }

    /**
     * Appends a wm6 built from 1200, the spacing sv0.d and the velocity sv0.e to modifier.
     * renderStatusLine and renderTrackInfo apply it to their text.
     */
    public static b77 withMarqueeEffect(b77 modifier) {
        kt5 spacing = sv0.d;
        float velocity = sv0.e;
        return modifier.d(new wm6(1200, spacing, velocity));
    }

    /**
     * Remembers a ye0 for content and registers a j0 effect over it with n58.d. changed carries
     * content's flags in bits 1..3: 4 forces a rebuild, 2 or 6 skip it, and 0 leaves the decision
     * to composer.f.
     */
    public static final ye0 rememberStateHolder(ka1 content, vt4 composer, int changed) {
        // Worked cases: slot 4 gives 4 ^ 6 = 2, not above 4, but 4 & 6 == 4 is true. Slot 0 gives
        // 6 > 4, so composer.f decides. Slot 2 gives 4 and 2, and slot 6 gives 0 and 6, so neither
        // test passes.
        int contentChanged = (changed & 0xe ^ 6) > 4 && composer.f(content) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.K();
        ctg empty = pb1.a;
        if (contentChanged != 0 || remembered == empty) {
            remembered = new ye0(content);
            composer.e0(remembered);
        }
        ye0 holder = (ye0) remembered;
        // The effect is keyed on the holder, so a new ye0 also brings a new j0.
        boolean holderChanged = composer.f(holder);
        Object rememberedEffect = composer.K();
        if (holderChanged || rememberedEffect == empty) {
            rememberedEffect = new j0(holder, (byte) 12);
            composer.e0(rememberedEffect);
        }
        n58.d(holder, (Function1) rememberedEffect, composer);
        return holder;
    }

    /**
     * Uses the same names as mapJavaToKotlinSimpleName but returns fully qualified Kotlin names.
     * Collection interfaces fall under kotlin.collections, Map$Entry becomes
     * kotlin.collections.Map.Entry, companions become kotlin.<Type>.Companion and function types
     * become kotlin.FunctionN. Keep the two tables listing the same names.
     */
    public static String mapJavaToKotlinQualifiedName(String className) {
        switch (className.hashCode()) {
            case -2061550653:
                return className.equals("kotlin.jvm.internal.DoubleCompanionObject") ? "kotlin.Double.Companion" : null;
            case -2056817302:
                return className.equals("java.lang.Integer") ? "kotlin.Int" : null;
            case -2034166429:
                return className.equals("java.lang.Cloneable") ? "kotlin.Cloneable" : null;
            case -1979556166:
                return className.equals("java.lang.annotation.Annotation") ? "kotlin.Annotation" : null;
            case -1571515090:
                return className.equals("java.lang.Comparable") ? "kotlin.Comparable" : null;
            case -1383349348:
                return className.equals("java.util.Map") ? "kotlin.collections.Map" : null;
            case -1383343454:
                return className.equals("java.util.Set") ? "kotlin.collections.Set" : null;
            case -1325958191:
                return className.equals("double") ? "kotlin.Double" : null;
            case -1182275604:
                return className.equals("kotlin.jvm.internal.ByteCompanionObject") ? "kotlin.Byte.Companion" : null;
            case -1062240117:
                return className.equals("java.lang.CharSequence") ? "kotlin.CharSequence" : null;
            case -688322466:
                return className.equals("java.util.Collection") ? "kotlin.collections.Collection" : null;
            case -527879800:
                return className.equals("java.lang.Float") ? "kotlin.Float" : null;
            case -515992664:
                return className.equals("java.lang.Short") ? "kotlin.Short" : null;
            case -246476834:
                return className.equals("kotlin.jvm.internal.CharCompanionObject") ? "kotlin.Char.Companion" : null;
            case -207262728:
                return className.equals("kotlin.jvm.internal.LongCompanionObject") ? "kotlin.Long.Companion" : null;
            case -165139126:
                return className.equals("java.util.Map$Entry") ? "kotlin.collections.Map.Entry" : null;
            case 104431:
                return className.equals("int") ? "kotlin.Int" : null;
            case 3039496:
                return className.equals("byte") ? "kotlin.Byte" : null;
            case 3052374:
                return className.equals("char") ? "kotlin.Char" : null;
            case 3327612:
                return className.equals("long") ? "kotlin.Long" : null;
            case 64711720:
                return className.equals("boolean") ? "kotlin.Boolean" : null;
            case 65821278:
                return className.equals("java.util.List") ? "kotlin.collections.List" : null;
            case 77230534:
                return className.equals("kotlin.jvm.internal.ShortCompanionObject") ? "kotlin.Short.Companion" : null;
            case 97526364:
                return className.equals("float") ? "kotlin.Float" : null;
            case 109413500:
                return className.equals("short") ? "kotlin.Short" : null;
            case 155276373:
                return className.equals("java.lang.Character") ? "kotlin.Char" : null;
            case 226173651:
                return className.equals("kotlin.jvm.internal.EnumCompanionObject") ? "kotlin.Enum.Companion" : null;
            case 344809556:
                return className.equals("java.lang.Boolean") ? "kotlin.Boolean" : null;
            case 398507100:
                return className.equals("java.lang.Byte") ? "kotlin.Byte" : null;
            case 398585941:
                return className.equals("java.lang.Enum") ? "kotlin.Enum" : null;
            case 398795216:
                return className.equals("java.lang.Long") ? "kotlin.Long" : null;
            case 482629606:
                return className.equals("kotlin.jvm.internal.FloatCompanionObject") ? "kotlin.Float.Companion" : null;
            case 499831342:
                return className.equals("java.util.Iterator") ? "kotlin.collections.Iterator" : null;
            case 577341676:
                return className.equals("java.util.ListIterator") ? "kotlin.collections.ListIterator" : null;
            case 599019395:
                return className.equals("kotlin.jvm.internal.StringCompanionObject") ? "kotlin.String.Companion" : null;
            case 761287205:
                return className.equals("java.lang.Double") ? "kotlin.Double" : null;
            case 1052881309:
                return className.equals("java.lang.Number") ? "kotlin.Number" : null;
            case 1063877011:
                return className.equals("java.lang.Object") ? "kotlin.Any" : null;
            case 1195259493:
                return className.equals("java.lang.String") ? "kotlin.String" : null;
            case 1275614662:
                return className.equals("java.lang.Iterable") ? "kotlin.collections.Iterable" : null;
            case 1383693018:
                return className.equals("kotlin.jvm.internal.BooleanCompanionObject") ? "kotlin.Boolean.Companion"
                        : null;
            case 1630335596:
                return className.equals("java.lang.Throwable") ? "kotlin.Throwable" : null;
            case 1877171123:
                return className.equals("kotlin.jvm.internal.IntCompanionObject") ? "kotlin.Int.Companion" : null;
            case -1811142716:
                return className.equals("kotlin.jvm.functions.Function10") ? "kotlin.Function10" : null;
            case -1811142715:
                return className.equals("kotlin.jvm.functions.Function11") ? "kotlin.Function11" : null;
            case -1811142714:
                return className.equals("kotlin.jvm.functions.Function12") ? "kotlin.Function12" : null;
            case -1811142713:
                return className.equals("kotlin.jvm.functions.Function13") ? "kotlin.Function13" : null;
            case -1811142712:
                return className.equals("kotlin.jvm.functions.Function14") ? "kotlin.Function14" : null;
            case -1811142711:
                return className.equals("kotlin.jvm.functions.Function15") ? "kotlin.Function15" : null;
            case -1811142710:
                return className.equals("kotlin.jvm.functions.Function16") ? "kotlin.Function16" : null;
            case -1811142709:
                return className.equals("kotlin.jvm.functions.Function17") ? "kotlin.Function17" : null;
            case -1811142708:
                return className.equals("kotlin.jvm.functions.Function18") ? "kotlin.Function18" : null;
            case -1811142707:
                return className.equals("kotlin.jvm.functions.Function19") ? "kotlin.Function19" : null;
            case -1811142685:
                return className.equals("kotlin.jvm.functions.Function20") ? "kotlin.Function20" : null;
            case -1811142684:
                return className.equals("kotlin.jvm.functions.Function21") ? "kotlin.Function21" : null;
            case -1811142683:
                return className.equals("kotlin.jvm.functions.Function22") ? "kotlin.Function22" : null;
            case 80123371:
                return className.equals("kotlin.jvm.functions.Function0") ? "kotlin.Function0" : null;
            case 80123372:
                return className.equals("kotlin.jvm.functions.Function1") ? "kotlin.Function1" : null;
            case 80123373:
                return className.equals("kotlin.jvm.functions.Function2") ? "kotlin.Function2" : null;
            case 80123374:
                return className.equals("kotlin.jvm.functions.Function3") ? "kotlin.Function3" : null;
            case 80123375:
                return className.equals("kotlin.jvm.functions.Function4") ? "kotlin.Function4" : null;
            case 80123376:
                return className.equals("kotlin.jvm.functions.Function5") ? "kotlin.Function5" : null;
            case 80123377:
                return className.equals("kotlin.jvm.functions.Function6") ? "kotlin.Function6" : null;
            case 80123378:
                return className.equals("kotlin.jvm.functions.Function7") ? "kotlin.Function7" : null;
            case 80123379:
                return className.equals("kotlin.jvm.functions.Function8") ? "kotlin.Function8" : null;
            case 80123380:
                return className.equals("kotlin.jvm.functions.Function9") ? "kotlin.Function9" : null;
            default:
                return null;
        }
    }

    /**
     * Counts the UTF-8 bytes text would encode to, without encoding it. It starts from the UTF-16
     * length and adds one for each character from U+0080 to U+07FF. At the first character at
     * U+0800 or above it adds z7b.a(index, text) and stops the loop. For "aé" the count is 2 + 1 =
     * 3.
     */
    public int encodedLength(String text) {
        int utf16Length = text.length();
        int index;
        // Skip the leading ASCII run.
        for (index = 0; index < utf16Length && text.charAt(index) < '\u0080'; index++) {
        }
        int utf8Length = utf16Length;
        while (index < utf16Length) {
            char current = text.charAt(index);
            if (current < '\u0800') {
                // (127 - c) >>> 31 is 1 when c exceeds 127 and 0 otherwise, adding the second byte
                // without a branch.
                utf8Length += 127 - current >>> 31;
                index++;
                continue;
            }
            try {
                utf8Length += z7b.a(index, text);
            } catch (w7b e) {
                // When z7b.a throws w7b, the count falls back to the length of a full getBytes
                // encoding.
                return text.getBytes(StandardCharsets.UTF_8).length;
            }
            break;
        }
        // A total below the UTF-16 length is treated as int overflow. gzb.d then receives the
        // total plus 2^32, and 0 is returned only if that call comes back.
        if (utf8Length >= utf16Length) {
            return utf8Length;
        }
        gzb.d(utf8Length + 4294967296L, "UTF-8 length does not fit in int: ");
        return 0;
    }

    /**
     * On this base every lookup returns null.
     */
    public Object findInstance(KClass key) {
        return null;
    }

    /**
     * A null value leaves the chain unchanged. Otherwise a new ib6 holds key and value, with this
     * as the rest of the chain.
     */
    public UiHelpers withInstance(KClass key, Object value) {
        if (value != null) {
            return new ib6(key, value, this);
        }
        return this;
    }

    /**
     * On this base the call always throws IllegalStateException.
     */
    public Typeface createFromFontInfoWithFallback(Context context, int style, List fonts) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Obtains a file from gq6.C and, when gq6.l(file, resources, id) returns true, loads a
     * Typeface from the file's path. Returns null when gq6.C gives no file, when gq6.l returns
     * false, or when a RuntimeException is caught. Whenever a file was obtained, it is deleted
     * once the attempt ends, on success and on failure.
     */
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        File file = gq6.C(context);
        Typeface typeface = null;
        if (file == null) {
            return null;
        }
        try {
            if (gq6.l(file, resources, id)) {
                typeface = Typeface.createFromFile(file.getPath());
            }
        } catch (RuntimeException e) {
        } finally {
            file.delete();
        }
        return typeface;
    }

    public abstract int encodeUtf8(String text, byte[] out, int offset, int length);

    public abstract void apply(wo1 target);

    public abstract Typeface createFromFontFamilyFilesResourceEntry(Context context, bm4 entry, Resources resources,
            int style);

    public abstract Typeface createFromFontInfo(Context context, pm4[] fonts, int style);

    public abstract String decodeUtf8(int index, int size, byte[] bytes) throws rn5;
}
