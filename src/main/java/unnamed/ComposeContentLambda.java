/*
 * Composable content body that takes a boolean, the composer and a changed-bit mask, and draws one
 * of two dialog bodies chosen by variant. Variant 0 is a column with a title, a description, and
 * uppercase confirm and dismiss buttons. Any other value gives a column with a title, a two-line
 * text column and a row holding yes and no buttons. The boolean switches paddings, spacer heights
 * and line heights between two sets of values. Each layout node is emitted by startNode,
 * create-or-reuse, the setter calls, its children and a matching endNode.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.brivano.world.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
   /**
    * 0 selects the new alarm sheet body; every other byte value goes to the rate prompt branch.
    */
   public final byte variant;
   /**
    * Only titleColor is read in the alarm sheet branch. bodyColor and buttonColor are used only by
    * the rate prompt.
    */
   public final ColorScheme colors;
   public final Function0 onConfirm;
   public final Function0 onDismiss;

   public ComposeContentLambda(ColorScheme colors, Function0 onConfirm, Function0 onDismiss, byte variant) {
      this.variant = variant;
      this.colors = colors;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
   }

   /**
    * Arguments arrive as Object and are cast to Boolean, NodeComposer and Integer; any other type
    * throws ClassCastException. Both branches return Unit.INSTANCE, including the skipped path.
    */
   @Override
   public final Object invoke(Object flagArg, Object composerArg, Object changedArg) {
      ModifierCompanion mod0 = ModifierCompanion.INSTANCE;
      ColorScheme clrs = this.colors;
      switch (variant) {
         case 0: {
            // new alarm sheet
            boolean boolValue = (Boolean) flagArg;
            NodeComposer composer = (NodeComposer) composerArg;
            int changed = (Integer) changedArg;
            // When bits 1 and 2 (mask 6) are both clear, the caller gave no change information for
            // the boolean, so the composer is asked. The result is 4 when the value changed and 2
            // when it did not; for example, changed 0 with an unchanged flag becomes 2.
            if ((changed & 6) == 0) {
               changed |= !composer.changed(boolValue) ? 2 : 4;
            }

            // 0x13 masks bits 0, 1 and 4. The second argument is false only when those bits equal
            // exactly 18, meaning bits 4 and 1 are set and bit 0 is clear, as with changed 0x12.
            // With changed 2 the masked value is 2, so the argument is true.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               ModifierChain fullWidth = ModifierUtils.wrap(androidx.compose.foundation.layout.b.c(mod0, 1.0F), ModifierUtils.WRAP_DEFAULT);
               float startPad;
               float topPad;
               float endPad;
               float bottomPad;
               // With the flag set, the column gets EDGE_PADDING at the sides and SECTION_GAP
               // above and below. Without it, the column gets WIDE_GAP at start, end and bottom,
               // and EDGE_PADDING on top.
               if (boolValue) {
                  startPad = Dimens.EDGE_PADDING;
                  topPad = Dimens.SECTION_GAP;
                  endPad = startPad;
                  bottomPad = topPad;
               } else {
                  startPad = Dimens.WIDE_GAP;
                  topPad = Dimens.EDGE_PADDING;
                  endPad = startPad;
                  bottomPad = startPad;
               }
               ModifierChain containerMod = SharedUtils.padding(fullWidth, startPad, topPad, endPad, bottomPad);
               // The measure policy, compound key hash, locals and materialized modifier are all
               // computed before startNode and then applied to the node through the setters below.
               BoxMeasurePolicy boxMeasure = MeasurePolicies.create(Arrangements.TOP, Alignments.COLUMN_ALIGN, composer, 48);
               int compWithFlags = Long.hashCode(composer.compoundKey);
               LocalMap localMap = composer.currentLocals();
               ModifierChain applied = Materializer.materialize(composer, containerMod);
               composer.startNode();
               // While the composer is inserting, a new node is created from LayoutNode.S;
               // otherwise the node already at this position is reused.
               if (composer.inserting) {
                  composer.createNode(LayoutNode.S);
               } else {
                  composer.useNode();
               }

               // Setter order is measure policy, locals, composite key, applyPending, then
               // modifier. The texts, spacers and buttons that follow sit between this startNode
               // and its endNode.
               NodeUpdater.set(composer, boxMeasure, NodeSetters.SET_MEASURE_POLICY);
               NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCALS);
               NodeUpdater.set(composer, compWithFlags, NodeSetters.SET_COMPOSITE_KEY);
               NodeUpdater.applyPending(composer);
               NodeUpdater.set(composer, applied, NodeSetters.SET_MODIFIER);
               // Line height is em(1.25) with the flag set and a fixed sp(28) without it. The
               // description below uses sp(22) in the same argument position.
               TextComposables.text(StringResources.get(R.string.new_alarm_sheet_title, composer), null, clrs.titleColor, null,
                       Dimens.TITLE_TEXT_SIZE, FontWeights.TITLE_WEIGHT, null, 0L, null, new TextAlignValue(3),
                       boolValue ? TextUnits.em(1.25) : TextUnits.sp(28), 0, false, 0, 0, null, composer, 1572864, 0, 258986);
               Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(mod0, boolValue ? Dimens.SECTION_GAP : Dimens.EDGE_PADDING));
               TextComposables.text(StringResources.get(R.string.new_alarm_sheet_description, composer), null, -53031674895663104L, null,
                       Dimens.BODY_TEXT_SIZE, null, null, 0L, null, new TextAlignValue(3),
                       boolValue ? TextUnits.em(1.25) : TextUnits.sp(22), 0, false, 0, 0, null, composer, 0, 0, 259050);
               Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(mod0, boolValue ? Dimens.SECTION_GAP : Dimens.WIDE_GAP));

               // Locale.ROOT makes uppercasing independent of the device locale, so a letter such
               // as i maps the same way on every device.
               String uppercaseLabel = StringResources.get(R.string.new_alarm_sheet_yes, composer).toUpperCase(Locale.ROOT);

               // The confirm button gets horizontal padding of SECTION_GAP with the flag set and
               // BUTTON_INSET without. The dismiss button picks the same pair, with its condition
               // written the other way round.
               DialogButtons.button(uppercaseLabel,
                       this.onConfirm,
                       SharedUtils.paddingSymmetric(mod0, boolValue ? Dimens.SECTION_GAP : Dimens.BUTTON_INSET, 0.0F, 2),
                       true,
                       null,
                       null,
                       false,
                       composer,
                       3072,
                       112
               );
               // The gap between the two buttons is SECTION_GAP whatever the flag is.
               float sectionGap = Dimens.SECTION_GAP;
               Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(mod0, sectionGap));

               String uppercaseLabel2 = StringResources.get(R.string.new_alarm_sheet_no, composer).toUpperCase(Locale.ROOT);

               DialogButtons.button(uppercaseLabel2,
                       this.onDismiss,
                       SharedUtils.paddingSymmetric(mod0, !boolValue ? Dimens.BUTTON_INSET : sectionGap, 0.0F, 2),
                       false,
                       null,
                       null,
                       true,
                       composer,
                       1572864,
                       56
               );
               // Closes the single node opened at the top of this branch.
               composer.endNode(true);
            } else {
               // When skipping, the group's previous output is kept unchanged.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            // rate this app prompt
            boolean flag = (Boolean) flagArg;
            NodeComposer composer = (NodeComposer) composerArg;
            int v = (Integer) changedArg;
            // Same change-bit step as the alarm sheet branch: 4 when the composer reports the flag
            // changed, 2 otherwise.
            if ((v & 6) == 0) {
               v |= composer.changed(flag) ? 4 : 2;
            }

            if (composer.shouldExecute(v & 1, (v & 0x13) != 18)) {
               ModifierChain wrapper0 = ModifierUtils.wrap(androidx.compose.foundation.layout.b.c(mod0, 1.0F), ModifierUtils.WRAP_DEFAULT);
               float pad = Dimens.EDGE_PADDING;
               // Side padding is EDGE_PADDING with no top padding. Bottom padding is SECTION_GAP
               // with the flag set and EDGE_PADDING without it.
               ModifierChain wrapper1 = SharedUtils.paddingWithDefaults(wrapper0, pad, 0.0F, pad, flag ? Dimens.SECTION_GAP : pad, 2);
               AxisAlignment alignEnd = Alignments.COLUMN_ALIGN;
               BoxMeasurePolicy wrappedLabel = MeasurePolicies.create(Arrangements.TOP, alignEnd, composer, 48);
               int n = Long.hashCode(composer.compoundKey);
               LocalMap localMap = composer.currentLocals();
               ModifierChain mod2 = Materializer.materialize(composer, wrapper1);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(LayoutNode.S);
               } else {
                  composer.useNode();
               }

               // The setters are held in locals because the two nested nodes opened below reuse
               // them.
               ComposeSetter composeSetter = NodeSetters.SET_MEASURE_POLICY;
               NodeUpdater.set(composer, wrappedLabel, composeSetter);
               ComposeSetter setterLocalMap = NodeSetters.SET_LOCALS;
               NodeUpdater.set(composer, localMap, setterLocalMap);
               Integer keyValue = n;
               ComposeIntSetter intSetter = NodeSetters.SET_COMPOSITE_KEY;
               NodeUpdater.set(composer, keyValue, intSetter);
               NodeUpdater.applyPending(composer);
               ComposeSetter modifierSetter = NodeSetters.SET_MODIFIER;
               NodeUpdater.set(composer, mod2, modifierSetter);
               TextComposables.text(StringResources.get(R.string.do_you_like_this_app_, composer), null, clrs.titleColor, null,
                       Dimens.TITLE_TEXT_SIZE, FontWeights.TITLE_WEIGHT, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                       null, composer, 1572864, 0, 261034);
               float sectionGap = Dimens.SECTION_GAP;
               Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(mod0, sectionGap));
               float titlePaddingBottom = Dimens.ITEM_GAP;
               // Inner column that spaces its two text lines ITEM_GAP apart, with the same column
               // alignment as the outer node.
               BoxMeasurePolicy textColumn = MeasurePolicies.create(new SpacedArrangement(titlePaddingBottom, new DefaultAlignment()), alignEnd, composer, 48);
               int n1 = Long.hashCode(composer.compoundKey);
               LocalMap localMap1 = composer.currentLocals();
               ModifierChain mod3 = Materializer.materialize(composer, mod0);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(LayoutNode.S);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, textColumn, composeSetter);
               NodeUpdater.set(composer, localMap1, setterLocalMap);
               // The nested nodes call SetterHelpers.setCompositeKey instead of the
               // set-then-applyPending pair used for the outer node.
               SetterHelpers.setCompositeKey(n1, composer, intSetter, composer);
               NodeUpdater.set(composer, mod3, modifierSetter);
               String label1 = StringResources.get(R.string.help_our_team, composer);
               long colorText = clrs.bodyColor;
               long bodySize = Dimens.BODY_TEXT_SIZE;
               TextComposables.text(label1, null, colorText, null, bodySize, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261098);
               TextComposables.text(StringResources.get(R.string.please_rate_this_app, composer), null, clrs.bodyColor, null, bodySize, null, null, 0L,
                       null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261098);
               // Closes the text column. The outer column stays open for the spacer and button row
               // that follow.
               composer.endNode(true);
               // Space before the button row is SECTION_GAP with the flag set and EDGE_PADDING
               // without it.
               Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(mod0, flag ? sectionGap : pad));
               ModifierChain rowMod = androidx.compose.foundation.layout.b.c(mod0, 1.0F);
               // Buttons in the row are spaced ROW_GAP apart with the flag set and SECTION_GAP
               // apart without it.
               float rowGap = flag ? Dimens.ROW_GAP : sectionGap;
               BoxMeasurePolicy row = MeasurePolicies.create(new SpacedArrangement(rowGap, new DefaultAlignment()), Alignments.ROW_ALIGN, composer, 0);
               int n2 = Long.hashCode(composer.compoundKey);
               LocalMap localMap2 = composer.currentLocals();
               ModifierChain mod4 = Materializer.materialize(composer, rowMod);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(LayoutNode.S);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, row, composeSetter);
               NodeUpdater.set(composer, localMap2, setterLocalMap);
               SetterHelpers.setCompositeKey(n2, composer, intSetter, composer);
               NodeUpdater.set(composer, mod4, modifierSetter);
               DialogButtons.button(StringUtils.concat(StringResources.get(R.string.yes, composer), ""), this.onConfirm, null, true, null, null, false,
                       composer, 3072, 116);

               String noLabel = StringUtils.concat(StringResources.get(R.string.no, composer), "");
               // Only the no button gets explicit colors, buttonColor and titleColor wrapped in
               // ColorValue; the yes button passes null for both.
               long pillOn = clrs.buttonColor;
               ColorValue c2 = new ColorValue(pillOn);
               long pillTextOn = clrs.titleColor;
               ColorValue c3 = new ColorValue(pillTextOn);
               DialogButtons.button(noLabel, this.onDismiss, null, true, c2, c3, false, composer, 3072, 68);
               // The first endNode closes the button row and the second closes the outer column,
               // matching the three startNode calls in this branch.
               composer.endNode(true);

               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
