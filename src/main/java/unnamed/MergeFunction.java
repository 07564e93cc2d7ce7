/*
 * A single Function2 whose behaviour is chosen by the kind byte. It covers several two-argument
 * callbacks: savers that turn text annotations and paragraph and span styles into lists of saved
 * values, accessors that return one field of a wrapper, merge policies for semantics properties, a
 * comparator of semantics nodes, and a serializer lookup. Each case casts its arguments to the
 * types it expects, so a kind must be paired with matching argument types or a ClassCastException
 * follows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class MergeFunction implements Function2 {
   public final byte kind;

   public MergeFunction(final byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      switch (this.kind) {
         // Saves an annotation item as a two-element list of its AnnotationKind and its saved
         // form. The instanceof chain takes the first type that matches.
         case 0: {
            final SaveScope scope = (SaveScope)o;
            final AnnotationItem item = (AnnotationItem)o2;
            AnnotationKind annotationKind;
            if (item instanceof ParagraphStyleData) {
               annotationKind = AnnotationKind.Paragraph;
            } else if (item instanceof SpanStyleData) {
               annotationKind = AnnotationKind.Span;
            } else if (item instanceof VerbatimTtsData) {
               annotationKind = AnnotationKind.VerbatimTts;
            } else if (item instanceof UrlData) {
               annotationKind = AnnotationKind.Url;
            } else if (item instanceof LinkUrlData) {
               annotationKind = AnnotationKind.Link;
            } else if (item instanceof ClickableData) {
               annotationKind = AnnotationKind.Clickable;
            } else {
               // An item of none of the seven types goes to noMatchingType, and null is returned.
               if (!(item instanceof StringData)) {
                  Exceptions.noMatchingType();
                  return null;
               }
               annotationKind = AnnotationKind.String;
            }
            final Object saved;
            // Each ordinal is paired with a cast to one data type, so the AnnotationKind constants
            // must be declared in the order Paragraph, Span, VerbatimTts, Url, Link, Clickable,
            // String.
            switch (annotationKind.ordinal()) {
               case 0:
                  saved = TextSavers.save((ParagraphStyleData)item, TextSavers.PARAGRAPH_STYLE_SAVER, scope);
                  break;
               case 1:
                  saved = TextSavers.save((SpanStyleData)item, TextSavers.SPAN_STYLE_SAVER, scope);
                  break;
               case 2:
                  saved = TextSavers.save((VerbatimTtsData)item, TextSavers.VERBATIM_TTS_SAVER, scope);
                  break;
               case 3:
                  saved = TextSavers.save((UrlData)item, TextSavers.URL_SAVER, scope);
                  break;
               case 4:
                  saved = TextSavers.save((LinkUrlData)item, TextSavers.LINK_SAVER, scope);
                  break;
               case 5:
                  saved = TextSavers.save((ClickableData)item, TextSavers.CLICKABLE_SAVER, scope);
                  break;
               case 6:
                  // Plain strings are stored as their value, without a saver.
                  saved = ((StringData)item).value;
                  break;
               default:
                  Exceptions.noMatchingBranch();
                  return null;
            }
            return ListUtils.listOf(annotationKind, saved);
         }
         // Returns the verbatim field and ignores the first argument.
         case 1: {
            return ((VerbatimTtsData)o2).verbatim;
         }
         case 2: {
            // Saves a paragraph style as a fixed nine-slot list in this order: align, direction,
            // line height, indent, platform style, line-height mode, line break, hyphenation, text
            // motion. Raw fields are first wrapped in their value types, and a reader must use the
            // same slot order.
            final Object[] values = new Object[9];
            final SaveScope scope = (SaveScope)o;
            final ParagraphStyleData style = (ParagraphStyleData)o2;
            values[0] = TextSavers.save(new AlignValue(style.align), TextSavers.ALIGN_SAVER, scope);
            values[1] = TextSavers.save(new DirectionValue(style.direction), TextSavers.DIRECTION_SAVER, scope);
            values[2] = TextSavers.save(new UnitValue(style.lineHeight), TextSavers.UNIT_SAVER, scope);
            final IndentValue noIndent = IndentValue.NONE;
            values[3] = TextSavers.save(style.indent, TextSavers.INDENT_SAVER, scope);
            values[4] = TextSavers.save(style.platformStyle, ExtraTextSavers.PLATFORM_STYLE_SAVER, scope);
            final LineHeightMode defaultMode = LineHeightMode.DEFAULT;
            values[5] = TextSavers.save(style.lineHeightStyle, TextSavers.LINE_HEIGHT_MODE_SAVER, scope);
            values[6] = TextSavers.save(new LineBreakValue(style.lineBreak), ExtraTextSavers.LINE_BREAK_SAVER, scope);
            values[7] = TextSavers.save(new HyphenationValue(style.hyphens), TextSavers.HYPHENATION_SAVER, scope);
            values[8] = TextSavers.save(style.textMotion, ExtraTextSavers.TEXT_MOTION_SAVER, scope);
            return ListUtils.listOf(values);
         }
         case 3: {
            // Saves a span style as a fourteen-slot list. Slot 5 always holds -1, and slot 6
            // stores font features unsaved. Both colours use the same colour saver, the foreground
            // through its colorBits and the background as its raw long.
            final Object[] values = new Object[14];
            final SaveScope scope = (SaveScope)o;
            final SpanStyleData style = (SpanStyleData)o2;
            final ValueSaver colorSaver = TextSavers.COLOR_SAVER;
            final Object color = TextSavers.save(new LongFormatter(style.foreground.colorBits()), colorSaver, scope);
            final ValueSaver unitSaver = TextSavers.UNIT_SAVER;
            final Object fontSize = TextSavers.save(new UnitValue(style.fontSize), unitSaver, scope);
            final FontWeightValue normalWeight = FontWeightValue.NORMAL;
            final Object fontWeight = TextSavers.save(style.fontWeight, TextSavers.FONT_WEIGHT_SAVER, scope);
            final Object fontStyle = TextSavers.save(style.fontStyle, TextSavers.FONT_STYLE_SAVER, scope);
            final Object fontSynthesis = TextSavers.save(style.fontSynthesis, TextSavers.FONT_SYNTHESIS_SAVER, scope);
            final Integer marker = -1;
            final String fontFeatures = style.fontFeatures;
            final Object letterSpacing = TextSavers.save(new UnitValue(style.letterSpacing), unitSaver, scope);
            final Object baselineShift = TextSavers.save(style.baselineShift, TextSavers.BASELINE_SHIFT_SAVER, scope);
            final Object transform = TextSavers.save(style.geometricTransform, TextSavers.GEOMETRIC_TRANSFORM_SAVER, scope);
            final LocaleListValue defaultLocales = LocaleListValue.DEFAULT;
            final Object localeList = TextSavers.save(style.localeList, TextSavers.LOCALE_LIST_SAVER, scope);
            final Object background = TextSavers.save(new LongFormatter(style.background), colorSaver, scope);
            final Object decoration = TextSavers.save(style.decoration, TextSavers.DECORATION_SAVER, scope);
            final Object shadow = TextSavers.save(style.shadow, TextSavers.SHADOW_SAVER, scope);
            values[0] = color;
            values[1] = fontSize;
            values[2] = fontWeight;
            values[3] = fontStyle;
            values[4] = fontSynthesis;
            values[5] = marker;
            values[6] = fontFeatures;
            values[7] = letterSpacing;
            values[8] = baselineShift;
            values[9] = transform;
            values[10] = localeList;
            values[11] = background;
            values[12] = decoration;
            values[13] = shadow;
            return ListUtils.listOf(values);
         }
         case 4: {
            // Saves a StyledValue as its raw value followed by its flags, wrapped in FlagsValue
            // and saved.
            final Object[] values = new Object[2];
            final SaveScope scope = (SaveScope)o;
            final StyledValue styled = (StyledValue)o2;
            values[0] = styled.value;
            final RootSaver rootSaver = TextSavers.ROOT_SAVER;
            values[1] = TextSavers.save(new FlagsValue(styled.flags), ExtraTextSavers.FLAGS_SAVER, scope);
            return ListUtils.listOf(values);
         }
         // Cases 5, 6 and 8 unwrap a FlagsValue, LineBreakValue or ModeValue to its raw field.
         case 5: {
            return ((FlagsValue)o2).raw;
         }
         case 6: {
            return ((LineBreakValue)o2).raw;
         }
         case 7: {
            // Saves a ModeEntry as its saved mode followed by its unsaved value.
            final Object[] values = new Object[2];
            final SaveScope scope = (SaveScope)o;
            final ModeEntry entry = (ModeEntry)o2;
            values[0] = TextSavers.save(new ModeValue(entry.mode), ExtraTextSavers.MODE_SAVER, scope);
            values[1] = entry.value;
            return ListUtils.listOf(values);
         }
         case 8: {
            return ((ModeValue)o2).raw;
         }
         case 9: {
            return ((WrappedHolder)o2).inner.toSaveable();
         }
         // Combines the child list with the parent list, with a null parent counting as empty.
         case 10: {
            final List parentValue = (List)o;
            final List childValue = (List)o2;
            final Collection collection = (Collection)(parentValue == null ? EmptyListHolder.INSTANCE : parentValue);
            return ListUtils.concat((Iterable)childValue, collection);
         }
         // Builds a new list with the parent's entries first, then the child's. Example: parent
         // [a, b] and child [c] give [a, b, c]. A null parent returns the child list itself, not a
         // copy.
         case 11: {
            final List parentValue = (List)o;
            final List childValue = (List)o2;
            if (parentValue == null) return childValue;
            final ArrayList merged = new ArrayList((Collection)parentValue);
            merged.addAll((Collection)childValue);
            return merged;
         }
         // Cases 12, 13, 16 to 18, 20, 21 and 23 to 25 keep the parent value and drop the child's.
         case 12: {
            return o;
         }
         case 13: {
            return o;
         }
         // Cases 14, 15 and 22 reject every merge by throwing, so these properties must never be
         // merged.
         case 14: {
            throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
         }
         case 15: {
            throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
         }
         case 16: {
            return o;
         }
         case 17: {
            return o;
         }
         case 18: {
            return o;
         }
         case 19: {
            final List parentValue = (List)o;
            final List childValue = (List)o2;
            if (parentValue == null) return childValue;
            final ArrayList merged = new ArrayList((Collection)parentValue);
            merged.addAll((Collection)childValue);
            return merged;
         }
         case 20: {
            return o;
         }
         case 21: {
            return o;
         }
         case 22: {
            throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
         }
         case 23: {
            return o;
         }
         case 24: {
            return o;
         }
         case 25: {
            return o;
         }
         // Reaches Exceptions.fail when either argument is non-null; if that returns, the result
         // is still null.
         case 26: {
            if (o != null || o2 != null) {
               Exceptions.fail();
            }
            return null;
         }
         case 27: {
            // The parent value wins when non-null; otherwise the child value is used.
            return o == null ? o2 : o;
         }
         case 28: {
            // Compares two semantics nodes by the ORDER_INDEX value in their config, with a
            // missing value counting as 0. Example: an index of 2.5 against a missing one compares
            // 2.5 with 0 and returns 1.
            final SemanticsNodeItem first = (SemanticsNodeItem)o;
            final SemanticsNodeItem second = (SemanticsNodeItem)o2;
            final Object zero = 0.0f;
            final SemanticsConfigItem config = first.config;
            final SemanticsKey key = SemanticsKeys.ORDER_INDEX;
            final Object firstValue = config.values.getOrNull(key);
            final float firstIndex = ((Number)(firstValue == null ? zero : firstValue)).floatValue();
            final Object secondValue = second.config.values.getOrNull(key);
            return Float.compare(firstIndex, ((Number)(secondValue != null ? secondValue : zero)).floatValue());
         }
         default: {
            // Any other kind finds serializers for the type arguments in the default module. It
            // then builds the class's serializer from them and passes the arguments along in an
            // ElementTypeLambda.
            final KClass type = (KClass)o;
            final List arguments = (List)o2;
            final ArrayList serializers = SerializerLookup.serializersFor(SerializerModules.DEFAULT, arguments, true);
            serializers.getClass();
            return SerializerLookup.forClass(type, serializers, new ElementTypeLambda(arguments, (byte)1));
         }
      }
   }
}
