/*
 * Draws the body of a Compose permission prompt as a Function3 taking a compact flag, a Composer
 * and change bits. Variant 0 shows a notification prompt; any other variant shows a
 * battery-optimisation prompt. Each branch emits a full-width, shaped, padded column holding an
 * icon, a title, a body text, a nested column of yes and no buttons, and a link button. The yes
 * button calls onAccept, the no button calls onDecline and the link calls onNeverShow. The compact
 * flag shrinks the padding, icon size and gaps.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.brivano.world.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PermissionDialogContent implements Function3 {
    /**
     * 0 selects the notification prompt; every other value selects the battery prompt through the
     * default branch.
     */
    public final byte variant;
    public final PermissionColors colors;
    /**
     * Called by the link button shown under the yes and no buttons in both prompts.
     */
    public final Function0 onNeverShow;
    public final Function0 onAccept;
    public final Function0 onDecline;

    /**
     * Callers must pass the colors first, then the never-show, accept and decline callbacks, and
     * the variant last. Swapping two callbacks wires them to the wrong buttons without any error.
     */
    public PermissionDialogContent(PermissionColors permissionColors, Function0 function0, Function0 function02, Function0 function03, byte b) {
        this.variant = b;
        this.colors = permissionColors;
        this.onNeverShow = function0;
        this.onAccept = function02;
        this.onDecline = function03;
    }

    @Override
    public final Object invoke(Object o, Object p2, Object p3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = LayoutNode.S;
        VerticalArrangement arrangement = Arrangements.vertical;
        ModifierCompanion modifier = ModifierCompanion.instance;
        Function0 onNeverShow = this.onNeverShow;
        PermissionColors colors = this.colors;
        switch (variant) {
            // notification prompt
            case 0:
                {
                    // The first argument must be a Boolean, or unboxing throws. True selects the
                    // tighter layout.
                    boolean compact = (Boolean) o;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // When bits 1 and 2 are both clear, the caller gave no change state for the
                    // flag, so the composer is asked. Bit 4 is set when the flag changed and bit 2
                    // when it is unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedBoolean(compact) ? 4 : 2;
                    }
                    // The body runs unless the bits masked by 0x13 equal exactly 18. A changed
                    // value of 18 skips, 19 runs because bit 1 is set, and 20 runs because the
                    // mask leaves 16. When the body is skipped, skipToGroupEnd keeps the previous
                    // output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier shaped = Modifiers.withShape(androidx.compose.foundation.layout.b.c(modifier, 1.0F), Modifiers.shape);
                        float padding = Dimens.contentPadding;
                        // Only the fourth spacing argument depends on the flag: baseSpacing when
                        // compact, contentPadding otherwise. The other sides use contentPadding or
                        // 0.
                        Modifier padded = Paddings.paddingEach(shaped, padding, 0.0F, padding, compact ? Dimens.baseSpacing : padding, 2);
                        ColumnMeasurePolicy columnPolicy = Layouts.column(arrangement, Aligns.headerAlignment, composer, 48);
                        // Long.hashCode folds the long key into an int by XOR-ing its high and low
                        // 32 bits.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        // Starts the node for the outer column. It must be closed by the final
                        // end(true), after the link button.
                        composer.startReusableNode();
                        // On the first composition at this position a new node is built from the
                        // factory; on later passes the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        // The measure policy, local map, key hash and modifier are pushed onto the
                        // node in this order. syncKeyHash comes right after the key-hash update.
                        Checks.update(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        Checks.update(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                        Checks.update(composer, keyHashValue, setKeyHash);
                        Checks.syncKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        Checks.update(composer, materialized, setModifier);
                        // The icon is compactIconSize plus smallSpacing when compact, otherwise
                        // six times baseSpacing. The added 0.0F changes nothing.
                        IconLib.icon(R.mipmap.notification, null, 0.0F, null,
                                (compact ? Dimens.compactIconSize + Dimens.smallSpacing : Dimens.baseSpacing * 6.0F) + 0.0F, composer, 0, 14);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, compact ? Dimens.baseSpacing : padding));
                        TextLib.text(StringRes.get(R.string.stay_connected_title, composer), null, colors.titleColor, null, Dimens.titleTextSize, FontLib.titleWeight, null, 0L, null,
                                new LongFormatter(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261034);
                        float spacing = Dimens.baseSpacing;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, spacing));
                        TextLib.text(StringRes.get(R.string.enable_notifications_prompt, composer), null, colors.bodyColor, null, Dimens.bodyTextSize, null, null, 0L,
                                null, new LongFormatter(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261098);
                        // The gap above the buttons is baseSpacing when compact and largeSpacing
                        // otherwise.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, compact ? spacing : Dimens.largeSpacing));
                        Modifier buttonsModifier = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
                        float gap = compact ? Dimens.smallSpacing : spacing;
                        // The inner column spaces its buttons by smallSpacing when compact,
                        // otherwise by baseSpacing.
                        ColumnMeasurePolicy buttonsPolicy = Layouts.column(new RowSpacing(gap, new SpacedAlignment()), Aligns.columnAlignment, composer, 0);
                        int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap buttonsLocalMap = composer.currentLocalMap();
                        // Opens a second node nested inside the outer column. Its setters are
                        // applied before any button is emitted.
                        Modifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Checks.update(composer, buttonsPolicy, setMeasurePolicy);
                        Checks.update(composer, buttonsLocalMap, setLocalMap);
                        KeyHashes.apply(buttonsKeyHash, composer, setKeyHash, composer);
                        Checks.update(composer, buttonsMaterialized, setModifier);
                        // The yes button gets true in its fourth argument and the no button gets
                        // false. These are the only differences apart from label and callback.
                        IconLib.choiceButton(StringRes.get(R.string.yes, composer), onAccept, null, true, null, null, false, composer, 3072, 116);
                        IconLib.choiceButton(StringRes.get(R.string.no, composer), this.onDecline, null, false, null, null, false, composer, 0, 124);
                        // Closes the button column, so the spacer and link button that follow sit
                        // in the outer column below the buttons.
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, Dimens.smallSpacing));
                        IconLib.linkButton(StringRes.get(R.string.ne_plus_afficher, composer), onNeverShow, composer, 0);
                        // Closes the outer column opened earlier in this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // battery optimisation prompt
            default:
                {
                    boolean compact = (Boolean) o;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedBoolean(compact) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier shaped = Modifiers.withShape(androidx.compose.foundation.layout.b.c(modifier, 1.0F), Modifiers.shape);
                        float padding = Dimens.contentPadding;
                        Modifier padded = Paddings.paddingEach(shaped, padding, 0.0F, padding, compact ? Dimens.baseSpacing : padding, 2);
                        ColumnMeasurePolicy columnPolicy = Layouts.column(arrangement, Aligns.headerAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        Checks.update(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        Checks.update(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                        Checks.update(composer, keyHashValue, setKeyHash);
                        Checks.syncKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        Checks.update(composer, materialized, setModifier);
                        IconLib.icon(R.mipmap.battery_vertical_charging, null, 0.0F, null,
                                (compact ? Dimens.compactIconSize + Dimens.smallSpacing : Dimens.baseSpacing * 6.0F) + 0.0F, composer, 0, 14);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, compact ? Dimens.baseSpacing : padding));
                        // The title's line height is 1.25 em when compact; otherwise a NaN-based
                        // value is passed.
                        TextLib.text(StringRes.get(R.string.optimize_battery_title, composer), null, colors.titleColor, null, Dimens.titleTextSize, FontLib.titleWeight, null, 0L,
                                null, new LongFormatter(3), compact ? ListMapper.em(1.25) : ListMapper.of(Float.NaN, 0L), 0, false, 0, 0,
                                null, composer, 1572864, 0, 258986);
                        float spacing = Dimens.baseSpacing;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, spacing));
                        String description = StringRes.get(R.string.optimize_battery_description, composer);
                        long bodyColor = colors.bodyColor;
                        long bodyTextSize = Dimens.bodyTextSize;
                        LongFormatter formatter = new LongFormatter(3);
                        long lineHeight;
                        // The body text gets the same compact-dependent line height as the title,
                        // computed here before the call.
                        if (compact) {
                            lineHeight = ListMapper.em(1.25);
                        } else {
                            lineHeight = ListMapper.of(Float.NaN, 0L);
                        }
                        TextLib.text(description, null, bodyColor, null, bodyTextSize, null, null, 0L, null, formatter, lineHeight, 0, false, 0, 0, null, composer, 0, 0,
                                259050);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, compact ? spacing : Dimens.largeSpacing));
                        Modifier buttonsModifier = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
                        float gap = compact ? Dimens.smallSpacing : spacing;
                        ColumnMeasurePolicy buttonsPolicy = Layouts.column(new RowSpacing(gap, new SpacedAlignment()), Aligns.columnAlignment, composer, 0);
                        int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap buttonsLocalMap = composer.currentLocalMap();
                        Modifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Checks.update(composer, buttonsPolicy, setMeasurePolicy);
                        Checks.update(composer, buttonsLocalMap, setLocalMap);
                        KeyHashes.apply(buttonsKeyHash, composer, setKeyHash, composer);
                        Checks.update(composer, buttonsMaterialized, setModifier);
                        IconLib.choiceButton(StringRes.get(R.string.yes, composer), onAccept, null, true, null, null, false, composer, 3072, 116);
                        IconLib.choiceButton(StringRes.get(R.string.no, composer), this.onDecline, null, false, null, null, false, composer, 0, 124);
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, Dimens.smallSpacing));
                        IconLib.linkButton(StringRes.get(R.string.ne_plus_afficher, composer), onNeverShow, composer, 0);
                        // Each branch opens two nodes and ends two, so the composer's node nesting
                        // is back at its starting depth on return.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
