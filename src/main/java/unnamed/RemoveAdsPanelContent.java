/*
 * Composable content for a panel that offers ad removal. invoke lays out a full-width column
 * holding a title, a row of plan options built from items, two feature rows, two price labels, a
 * purchase button, a dismiss button and an optional footer button. Every size derives from the
 * available height (the bounded constraint, else the screen height) and the maximum width, turned
 * into the clamped factors scale, heightFactor and spacingFactor so the panel shrinks on small
 * screens. Each layout node follows one sequence: build a measure policy, start a reusable node,
 * create or reuse it, set policy, locals, key hash and modifier, then close it with
 * endGroup(true).
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.node.LayoutNode;

import com.brivano.world.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The three invoke arguments are the constraints scope, the composer and the change flags; all
 * panel data comes from the fields captured at construction.
 */
public final class RemoveAdsPanelContent implements Function3 {
    /**
     * Used for the title, both feature rows and the dismiss button label.
     */
    public final long textColor;
    public final boolean showFooter;
    /**
     * Click action of the footer button, which is shown only when showFooter is true.
     */
    public final Function0 footerContent;
    /**
     * Each element is cast to PlanItem in the loop and becomes one option in a single row.
     */
    public final ArrayList items;
    /**
     * Null means no plan is selected; otherwise it is compared with each PlanItem.id to mark the
     * selected option.
     */
    public final String selectedId;
    public final boolean highlighted;
    public final PanelState state;
    /**
     * Both first and second are cast to String for the two price labels.
     */
    public final Pair priceLabels;
    /**
     * Colors both price labels and the footer button text.
     */
    public final long priceTextColor;
    /**
     * Captured together with selectedId and onPurchase in the remembered PurchaseAction.
     */
    public final Function1 onSelect;
    public final Function0 onPurchase;
    /**
     * Passed straight through as the dismiss button's click, with no remembered wrapper.
     */
    public final Function0 onDismiss;
    /**
     * Container color of the dismiss button; the purchase button uses a fixed color instead.
     */
    public final long buttonColor;

    public RemoveAdsPanelContent(long textColor, boolean showFooter, Function0 footerContent, ArrayList items, String selectedId, boolean highlighted, PanelState state, Pair priceLabels, long priceTextColor, Function1 onSelect, Function0 onPurchase, Function0 onDismiss, long buttonColor) {
        this.textColor = textColor;
        this.showFooter = showFooter;
        this.footerContent = footerContent;
        this.items = items;
        this.selectedId = selectedId;
        this.highlighted = highlighted;
        this.state = state;
        this.priceLabels = priceLabels;
        this.priceTextColor = priceTextColor;
        this.onSelect = onSelect;
        this.onPurchase = onPurchase;
        this.onDismiss = onDismiss;
        this.buttonColor = buttonColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeUpdater setModifier = NodeUpdaters.setModifier;
        KeyHashUpdater setKeyHash = NodeUpdaters.setKeyHash;
        NodeUpdater setLocals = NodeUpdaters.setLocals;
        NodeUpdater setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
        ConstraintsScope scope = (ConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // Bits 1 and 2 (mask 6) both clear means the caller supplied no change info for scope, so
        // it is compared here: 4 records changed, 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skippable only when the flags masked with 0x13 equal 18 (bits 16 and 2 set,
        // bit 1 clear); for example flags 18 and 22 both give 18, since bit 4 lies outside the
        // mask.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Configuration configuration = (Configuration) composer.consume(UiLocals.localConfiguration);
            float availableHeight;
            // Without a bounded height the panel falls back to the screen height in dp from the
            // current configuration.
            if (ConstraintsUtil.hasBoundedHeight(scope.constraints)) {
                availableHeight = scope.maxHeight();
            } else {
                availableHeight = configuration.screenHeightDp;
            }
            float unit = PanelDimens.baseUnit;
            // 0..1 scale taken from the room left over in height and width
            float scale = RangeUtil.coerceIn(Math.min((availableHeight - (40.0F * unit + 0.0F) + 0.0F) / (25.0F * unit + 0.0F),
                    (scope.maxWidth() - (26.666666F * unit + 0.0F) + 0.0F) / (7.5F * unit + 0.0F)), 0.0F, 1.0F);
            // With unit u, scale reaches 1 once height is 65u and width 34.17u; at height 52.5u
            // and ample width it is (52.5u - 40u) / 25u = 0.5, so textScale is 1.075. Text
            // therefore grows by at most 15%.
            float textScale = 0.15F * scale + 1.0F;
            int compactHeight;
            // Height below 58.33u counts as compact; kept as 1 or 0 and tested against 0 below.
            if (DpMath.compare(availableHeight, 58.333332F * unit + 0.0F) < 0) {
                compactHeight = 1;
            } else {
                compactHeight = 0;
            }
            // Width below 31.67u also counts as compact, but only the side padding uses it.
            int compactWidth = DpMath.compare(scope.maxWidth(), 31.666666F * unit + 0.0F) < 0 ? 1 : 0;
            // Clamped to 0.7..1: a height of 27u gives 0.5, raised to 0.7; a height of 54u or more
            // gives 1.
            float heightFactor = RangeUtil.coerceIn(availableHeight / (54.0F * unit + 0.0F), 0.7F, 1.0F);
            // Clamped to 0..1: a height of 54u gives (54u - 44u) / 20u = 0.5; 44u or less gives 0.
            float spacingFactor = RangeUtil.coerceIn((availableHeight - (44.0F * unit + 0.0F) + 0.0F) / (20.0F * unit + 0.0F), 0.0F, 1.0F);
            float spacing = PanelDimens.itemSpacing;
            // Gap between sections: itemSpacing plus up to one unit as the height allows.
            float sectionGap = unit * spacingFactor + 0.0F + spacing + 0.0F;
            float horizontalPadding;
            // Either compact flag narrows the side padding to one unit.
            if (compactHeight == 0 && compactWidth == 0) {
                horizontalPadding = PanelDimens.edgePadding;
            } else {
                horizontalPadding = unit;
            }
            // Compact height uses 13u; otherwise 16u less two thirds of tightSpacing.
            float optionBase = (compactHeight != 0 ? 13.0F * unit : 16.0F * unit + 0.0F - ((PanelDimens.tightSpacing * 2.0F + 0.0F) / 3.0F + 0.0F)) + 0.0F;
            // Grows by up to largeSpacing with scale, while heightFactor shrinks the base part to
            // no less than 70%.
            float optionHeight = PanelDimens.largeSpacing * scale + 0.0F + (optionBase * heightFactor + 0.0F) + 0.0F;
            // Compact height drops the extra third of a unit from the button height.
            float buttonHeight = spacing * scale + 0.0F + (compactHeight != 0 ? PanelDimens.smallSpacing : unit / 3.0F + 0.0F + PanelDimens.smallSpacing + 0.0F) + 0.0F;
            BaseModifier modifier = BaseModifier.empty;
            UiModifier fillWidth = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
            HorizontalAlignment headerAlignment = Alignments.headerAlignment;
            VerticalArrangement defaultArrangement = Arrangements.defaultVertical;
            // Outer column; it stays open through every section below and is closed by the last
            // endGroup(true) in this branch.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(defaultArrangement, headerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            UiNode.companion.getClass();
            composer.startReusableNode();
            // When the composer is inserting, a new node is made from LayoutNode's factory;
            // otherwise the node already in place is reused.
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.S;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Policy, locals, key hash and modifier are applied in this same order for every node
            // in this method.
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, locals, setLocals);
            KeyHashes.apply(keyHash, composer, setKeyHash, composer);
            NodeUpdates.set(composer, materialized, setModifier);
            String title = ResourceText.string(R.string.remove_all_ads, composer);
            long titleSize = PanelDimens.titleTextSize;
            TextUnits.checkUnit(titleSize);
            // scales the size value and keeps the unit bits of the packed size
            long titleFontSize = TextUnits.pack(TextUnitValues.value(titleSize) * textScale, titleSize & 0xff00000000L);
            TextWeight weight = TextWeight.heading;
            // Side padding is twice horizontalPadding; the extra vertical space is 6u times
            // heightFactor.
            UiModifier titleModifier = androidx.compose.foundation.layout.b.f(Helpers.padding(androidx.compose.foundation.layout.b.c(modifier, 1.0F),
                    2.0F * horizontalPadding + 0.0F, 0.0F, 2), 0.0F, (6.0F * unit + 0.0F) * heightFactor + 0.0F, 1);
            long textColor = this.textColor;
            PremiumComponents.label(title, titleFontSize, textColor, titleModifier, weight, 0, null, 3, false, composer, 12607488, 352);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, sectionGap));
            UiModifier optionsModifier = Helpers.padding(androidx.compose.foundation.layout.b.c(modifier, 1.0F), unit, 0.0F, 2);
            // Options sit in a row spaced by itemSpacing, and each is given a WeightModifier of 1.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, new SpacingAlignment()), Alignments.rowAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, optionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            KeyHashes.apply(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(composer, rowMaterialized, setModifier);
            // Replace group around the loop; it closes with endGroup(false) right after the loop,
            // before the row node itself closes with endGroup(true).
            composer.startReplaceGroup(1272023551);
            ArrayList items = this.items;
            Iterator iterator = items.iterator();
            EmptyMarker empty;
            String selectedId;
            // selectedId and empty are read on every pass, including the final one that breaks,
            // because both are used after the loop.
            while (true) {
                boolean hasNext = iterator.hasNext();
                selectedId = this.selectedId;
                empty = ComposerConstants.empty;
                if (!hasNext) {
                    break;
                }
                PlanItem item = (PlanItem) iterator.next();
                WeightModifier weightModifier = new WeightModifier(1.0F);
                String itemTitle = item.title;
                String itemSubtitle = item.subtitle;
                String itemPrice = item.price;
                String itemBadge = item.badge;
                String itemNote = item.note;
                // Only items whose id matches selectedId are marked selected; duplicate ids would
                // mark more than one.
                boolean isSelected = Helpers.areEqual(selectedId, item.id);
                // More than two items tighten the spacing as scale grows (itemSpacing less
                // tightSpacing times scale); two or fewer items use one base unit.
                float optionSpacing = items.size() > 2 ? PanelDimens.itemSpacing - (PanelDimens.tightSpacing * scale + 0.0F) + 0.0F : PanelDimens.baseUnit;
                float optionPadding;
                float optionGap;
                // Compact height uses itemSpacing and largeSpacing here, instead of baseUnit and
                // smallSpacing.
                if (compactHeight != 0) {
                    optionPadding = PanelDimens.itemSpacing;
                    optionGap = PanelDimens.largeSpacing;
                } else {
                    optionPadding = PanelDimens.baseUnit;
                    optionGap = PanelDimens.smallSpacing;
                }
                long optionBodySize = PanelDimens.bodyTextSize;
                TextUnits.checkUnit(optionBodySize);
                long optionBodyFontSize = TextUnits.pack(TextUnitValues.value(optionBodySize) * textScale, optionBodySize & 0xff00000000L);
                long optionTitleSize = PanelDimens.titleTextSize;
                TextUnits.checkUnit(optionTitleSize);
                long optionTitleFontSize = TextUnits.pack(TextUnitValues.value(optionTitleSize) * textScale, optionTitleSize & 0xff00000000L);
                long optionPriceSize = PanelDimens.priceTextSize;
                TextUnits.checkUnit(optionPriceSize);
                long optionPriceFontSize = TextUnits.pack(TextUnitValues.value(optionPriceSize) * textScale, optionPriceSize & 0xff00000000L);
                float optionInset = PanelDimens.edgePadding + PanelDimens.itemSpacing + 0.0F;
                // Each pass reads one remembered slot in turn, so the nth item's click action
                // lives in the nth slot. It is rebuilt when that slot is empty or the item
                // instance changed, and otherwise reused.
                boolean itemChanged = composer.changedInstance(item);
                Object action = composer.rememberedValue();
                if (itemChanged || action == empty) {
                    action = new PanelAction(item, this.state, (byte) 5);
                    composer.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                // Text sizes scale with textScale; the height, spacing, padding and gap come from
                // the values worked out above.
                PremiumComponents.planOption(weightModifier, itemTitle, itemSubtitle, itemPrice, itemBadge, itemNote, isSelected, this.highlighted, optionHeight, optionSpacing, optionPadding, optionGap, optionBodyFontSize, 2, optionTitleFontSize, optionPriceFontSize, optionInset, 2, scale, onClick, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, sectionGap));
            // Feature column: two rows of icon and text, spaced by itemSpacing.
            UiModifier featuresModifier = Helpers.padding(androidx.compose.foundation.layout.b.c(modifier, 1.0F), horizontalPadding, 0.0F, 2);
            float featureSpacing = PanelDimens.itemSpacing;
            SpacedArrangement featureArrangement = new SpacedArrangement(featureSpacing, new SpacingAlignment());
            HorizontalAlignment sectionAlignment = Alignments.sectionAlignment;
            ColumnPolicy featuresPolicy = ColumnLayout.measurePolicy(featureArrangement, sectionAlignment, composer, 0);
            int featuresKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap featuresLocals = composer.currentLocals();
            UiModifier featuresMaterialized = ModifierMaterializer.materialize(composer, featuresModifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, featuresPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, featuresLocals, setLocals);
            KeyHashes.apply(featuresKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(composer, featuresMaterialized, setModifier);
            String featureText = ResourceText.string(R.string.update_to_full_version_without_ads, composer);
            long featureSize = PanelDimens.bodyTextSize;
            TextUnits.checkUnit(featureSize);
            // Unit bits are taken once and reused for the second feature row's size.
            long featureUnitBits = featureSize & 0xff00000000L;
            long featureFontSize = TextUnits.pack(TextUnitValues.value(featureSize) * textScale, featureUnitBits);
            float largeSpacing = PanelDimens.largeSpacing;
            float scaledSpacing = featureSpacing * scale + 0.0F;
            // Icon size grows with scale through scaledSpacing and shrinks with heightFactor.
            float featureIconSize = scaledSpacing + (largeSpacing * heightFactor + 0.0F) + 0.0F;
            PremiumComponents.featureRow(R.mipmap.ad_circle_off, featureText, textColor, featureFontSize, featureIconSize, composer, 0);
            String supportText = ResourceText.string(R.string.remove_ads_support_team, composer);
            TextUnits.checkUnit(featureSize);
            PremiumComponents.featureRow(R.mipmap.noir_heart_handshake, supportText, textColor, TextUnits.pack(TextUnitValues.value(featureSize) * textScale, featureUnitBits), featureIconSize, composer, 0);
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, sectionGap));
            UiModifier pricesModifier = Helpers.padding(androidx.compose.foundation.layout.b.c(modifier, 1.0F), horizontalPadding, 0.0F, 2);
            // Price column with the default vertical arrangement and the section alignment.
            ColumnPolicy pricesPolicy = ColumnLayout.measurePolicy(defaultArrangement, sectionAlignment, composer, 0);
            int pricesKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap pricesLocals = composer.currentLocals();
            UiModifier pricesMaterialized = ModifierMaterializer.materialize(composer, pricesModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, pricesPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, pricesLocals, setLocals);
            KeyHashes.apply(pricesKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(composer, pricesMaterialized, setModifier);
            Pair priceLabels = this.priceLabels;
            // The cast fails unless priceLabels.first is a String.
            String firstPrice = (String) priceLabels.first;
            long priceSize = PanelDimens.priceTextSize;
            TextUnits.checkUnit(priceSize);
            long priceUnitBits = priceSize & 0xff00000000L;
            long priceFontSize = TextUnits.pack(TextUnitValues.value(priceSize) * textScale, priceUnitBits);
            // First price gets edgePadding times heightFactor plus scaledSpacing; the second gets
            // baseUnit times scale plus (largeSpacing + itemSpacing) times heightFactor.
            UiModifier firstPriceModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.c(modifier, 1.0F), 0.0F,
                    PanelDimens.edgePadding * heightFactor + 0.0F + scaledSpacing + 0.0F, 1);
            long priceTextColor = this.priceTextColor;
            PremiumComponents.label(firstPrice, priceFontSize, priceTextColor, firstPriceModifier, null, 5, null, 2, false, composer, 12582912, 336);
            String secondPrice = (String) priceLabels.second;
            TextUnits.checkUnit(priceSize);
            PremiumComponents.label(secondPrice, TextUnits.pack(TextUnitValues.value(priceSize) * textScale, priceUnitBits), priceTextColor,
                    androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.c(modifier, 1.0F), 0.0F,
                    PanelDimens.baseUnit * scale + 0.0F + ((largeSpacing + featureSpacing + 0.0F) * heightFactor + 0.0F) + 0.0F, 1), null, 5, null, 3, false, composer, 12582912,
                    336);
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, sectionGap));
            UiModifier buttonsModifier = Helpers.padding(androidx.compose.foundation.layout.b.c(modifier, 1.0F), horizontalPadding, 0.0F, 2);
            // Space between the two buttons: itemSpacing plus up to tightSpacing as spacingFactor
            // rises.
            float buttonSpacing = PanelDimens.tightSpacing * spacingFactor + 0.0F + featureSpacing + 0.0F;
            ColumnPolicy buttonsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(buttonSpacing, new SpacingAlignment()), sectionAlignment, composer, 0);
            int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap buttonsLocals = composer.currentLocals();
            UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, buttonsPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, buttonsLocals, setLocals);
            KeyHashes.apply(buttonsKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(composer, buttonsMaterialized, setModifier);
            // True only when a plan is selected; it is passed to the purchase button, while the
            // dismiss button gets false in the same position.
            boolean hasSelection = selectedId != null;
            UiModifier buttonWidth = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
            // Both buttons get buttonHeight and a second height that is one itemSpacing larger.
            float buttonMaxHeight = buttonHeight + featureSpacing + 0.0F;
            UiModifier purchaseModifier = androidx.compose.foundation.layout.b.e(buttonWidth, buttonHeight, buttonMaxHeight);
            CornerShape purchaseShape = Shapes.rounded(28.0F);
            // packed container color of the purchase button
            ButtonColorSet purchaseColors = ButtonColorDefaults.colors(-53031674895663104L, 0L, composer, 14);
            boolean selectedChanged = composer.changed(selectedId);
            Function0 onPurchase = this.onPurchase;
            // The non-short-circuit | makes every changed call run on each pass, keeping the
            // composer's stored comparisons in step; || would skip the later calls once one
            // reported a change.
            boolean purchaseChanged = selectedChanged | composer.changed(onPurchase);
            Function1 onSelect = this.onSelect;
            boolean inputsChanged = purchaseChanged | composer.changed(onSelect);
            Object purchaseAction = composer.rememberedValue();
            if (inputsChanged || purchaseAction == empty) {
                // Captures selectedId, onPurchase and onSelect, so it is rebuilt whenever any of
                // the three changes.
                purchaseAction = new PurchaseAction(selectedId, onPurchase, onSelect);
                composer.updateRememberedValue(purchaseAction);
            }
            float labelScale = textScale;
            Buttons.filled((Function0) purchaseAction, purchaseModifier, hasSelection, purchaseShape, purchaseColors, null, null, ComposableLambdas.remember(37411256, new ScaledButtonLabel(labelScale), composer), composer, 805306368,
                    480);
            UiModifier dismissModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.c(modifier, 1.0F), buttonHeight, buttonMaxHeight);
            CornerShape dismissShape = Shapes.rounded(28.0F);
            // Uses the buttonColor field, unlike the fixed packed color of the purchase button.
            ButtonColorSet dismissColors = ButtonColorDefaults.colors(buttonColor, 0L, composer, 14);
            ComposableContent dismissLabel = ComposableLambdas.remember(-1174410463, new ScaledButtonText(labelScale, textColor, (byte) 0), composer);
            Buttons.filled(onDismiss, dismissModifier, false, dismissShape, dismissColors, null, null, dismissLabel, composer, 805306368, 484);
            composer.endGroup(true);
            // Each branch opens its own replace group with a distinct key, so toggling showFooter
            // swaps groups; the else branch leaves an empty one.
            if (this.showFooter) {
                composer.startReplaceGroup(-1394751598);
                UiModifier footerModifier = androidx.compose.foundation.layout.b.f(modifier, 0.0F, PanelDimens.smallSpacing, 1);
                ComposableContent footerLabel = ComposableLambdas.remember(-725314306, new ScaledButtonText(labelScale, priceTextColor, (byte) 1), composer);
                Buttons.text(this.footerContent, footerModifier, false, null, null, null, footerLabel, composer, 805306368, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1394203828);
                composer.endGroup(false);
            }
            // Trailing space of itemSpacing below the buttons.
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, featureSpacing));
            // Closes the outer column opened at the start of this branch.
            composer.endGroup(true);
        } else {
            // Skippable and nothing changed: the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        // Function3 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
