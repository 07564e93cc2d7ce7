/*
 * Composable body, written as a three-argument function, that lays out a player's control row:
 * alarm, favourite heart, a circular play/pause button, adjustments and close. When four side
 * slots plus the play button are wider than the scope allows, it scales every size down. It emits
 * a Row node holding the side buttons, drawn by PlayerIconButtons.iconButton, and a nested Box
 * node for the play button. Each button's offset lambda is remembered in the composer and rebuilt
 * only when its pixel value changes.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.brivano.world.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlayerControlsRow implements Function3 {

    public final PlayerDimens dimens;
    public final PlayerState state;
    public final PlayerColors colors;
    /**
     * Each click handler goes to exactly one button, in row order: alarm, heart, play,
     * adjustments, close.
     */
    public final Function0 onAlarmClick;
    public final Function0 onHeartClick;
    public final Function0 onPlayClick;
    public final Function0 onAdjustClick;
    public final Function0 onCloseClick;

    public PlayerControlsRow(PlayerDimens dimens, PlayerState state, PlayerColors colors, Function0 onAlarmClick, Function0 onHeartClick, Function0 onPlayClick, Function0 onAdjustClick, Function0 onCloseClick) {
        this.dimens = dimens;
        this.state = state;
        this.colors = colors;
        this.onAlarmClick = onAlarmClick;
        this.onHeartClick = onHeartClick;
        this.onPlayClick = onPlayClick;
        this.onAdjustClick = onAdjustClick;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlayerDimens dimens = this.dimens;
        float slotWidth = dimens.sideSlotWidth;
        PlayerColors colors = this.colors;
        long iconColor = colors.iconColor;
        // obj is the scope that supplies the max width, obj2 the composer, and obj3 the changed
        // bitmask.
        TextLayoutInput boxScope = (TextLayoutInput) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the low two bits don't yet say whether the scope changed, it is compared now: 4
        // marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body runs unless the masked bits equal 18 and the composer allows skipping. When
        // skipped, skipToGroupEnd keeps the output of the previous composition.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float playButtonSize = dimens.playButtonSize;
            // four side slots plus the play button must fit in the available width
            float requiredWidth = 4.0F * slotWidth + playButtonSize;
            float layoutScale;
            // Example: slot width 60 and play size 80 need 4*60+80 = 320. A max width of 240 gives
            // scale 0.75; any width of 320 or more keeps 1.0.
            if (DpUtil.compare(boxScope.getMaxWidth(), requiredWidth) < 0) {
                layoutScale = boxScope.getMaxWidth() / requiredWidth;
            } else {
                layoutScale = 1.0F;
            }
            // All sizes below are multiplied by the same scale, so the row keeps its proportions
            // when it shrinks.
            float buttonSize = dimens.buttonSize * layoutScale;
            float scaledSlotWidth = slotWidth * layoutScale;
            float scaledPlaySize = playButtonSize * layoutScale;
            ProvidableLocal localDensity = CompositionLocals.localDensity;
            // Half the scaled button size and half the scaled play size are rounded to pixels with
            // the current density, and feed the offset lambdas.
            int buttonOffsetPx = ((DensityScope) composer.consume(localDensity)).roundToPx(buttonSize / 2.0F);
            int playOffsetPx = ((DensityScope) composer.consume(localDensity)).roundToPx(scaledPlaySize / 2.0F);
            ModifierCompanion baseModifier = ModifierCompanion.instance;
            UiModifier rowModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, centerVertically, composer, 54);
            // The compound key hash at this point is recorded on the row node through the key-hash
            // setter.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            // Row node: start a reusable node, create it on first insertion or reuse the existing
            // one, then set measure policy, local map, key hash and materialized modifier, in that
            // order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.S;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updaters.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            Updaters.set(composer, keyHashValue, setKeyHash);
            Updaters.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(composer, rowMaterialized, setModifier);

            // The IntArgLambda is rebuilt only when buttonOffsetPx changed or no value is stored
            // yet. Each button has its own remembered slot, matched by call order, so the order of
            // the buttons must stay stable.
            boolean alarmOffsetChanged = composer.changedInt(buttonOffsetPx);
            Object alarmOffset = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (alarmOffsetChanged || alarmOffset == empty) {
                alarmOffset = new IntArgLambda((byte) 2, buttonOffsetPx);
                composer.updateRememberedValue(alarmOffset);
            }
            Function1 alarmOffsetFn = (Function1) alarmOffset;
            LambdaModifier alarmModifier = new LambdaModifier(new TaggedFunction(alarmOffsetFn, (byte) 13));
            // Side icons are 26 units times the scale, e.g. 19.5 at scale 0.75; the heart uses 27
            // and the close icon 25.
            float sideIconSize = 26.0F * layoutScale;
            float buttonPadding = dimens.buttonPadding;
            PlayerState state = this.state;
            // The alarm button's active state comes from state.alarmActive.
            boolean alarmActive = state.alarmActive;
            RadioItem radio = state.currentRadio;
            PlayerIconButtons.iconButton(colors, R.mipmap.alarm, sideIconSize, alarmModifier, 0L, buttonSize, scaledSlotWidth, buttonPadding, alarmActive, null, 0L, onAlarmClick, composer, 0, 1552);

            boolean heartOffsetChanged = composer.changedInt(buttonOffsetPx);
            Object heartOffset = composer.rememberedValue();
            if (heartOffsetChanged || heartOffset == empty) {
                heartOffset = new IntArgLambda((byte) 2, buttonOffsetPx);
                composer.updateRememberedValue(heartOffset);
            }
            Function1 heartOffsetFn = (Function1) heartOffset;
            LambdaModifier heartModifier = new LambdaModifier(new TaggedFunction(heartOffsetFn, (byte) 13));
            // The heart's icon, tint and label follow the current radio's favourite state. A
            // favourite gets the filled icon in favoriteColor; otherwise it gets the outline icon
            // in iconColor.
            int heartIcon = radio.isFavorite() ? R.mipmap.noir_heart_on : R.mipmap.noir_heart_off;
            long heartTint = radio.isFavorite() ? colors.favoriteColor : iconColor;
            float heartIconSize = 27.0F * layoutScale;
            PlayerIconButtons.iconButton(colors, heartIcon, heartIconSize, heartModifier, heartTint, buttonSize, scaledSlotWidth, dimens.buttonPadding, false, radio.favoriteLabel(), colors.iconColor, this.onHeartClick, composer, 0, 256);

            boolean playOffsetChanged = composer.changedInt(playOffsetPx);
            Object playOffset = composer.rememberedValue();
            if (playOffsetChanged || playOffset == empty) {
                playOffset = new IntArgLambda((byte) 2, playOffsetPx);
                composer.updateRememberedValue(playOffset);
            }
            Function1 playOffsetFn = (Function1) playOffset;
            // The play modifier takes the play offset lambda, bottom padding of playBottomPadding,
            // the scaled play size, a circle clip and a playBackground fill, with onPlayClick
            // passed to the outermost call.
            UiModifier playModifier = androidx.compose.foundation.b.c(Backgrounds.background(ModifierOps.clip(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.j(ModifierOps.padding(new LambdaModifier(new TaggedFunction(playOffsetFn,
                    (byte) 13)), 0.0F, 0.0F, 0.0F, dimens.playBottomPadding, 7), scaledPlaySize), "kaki_player_play"), Shapes.circle), colors.playBackground, ShapeDefaults.defaultShape), false,
                    null, null, this.onPlayClick, 15);
            // The play button is a Box node that centres its icon. It is emitted with the same
            // node-setting sequence as the row.
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int playKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap playLocalMap = composer.currentCompositionLocalMap();
            UiModifier playMaterialized = ComposedModifiers.materialize(composer, playModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, boxPolicy, setMeasurePolicy);
            Updaters.set(composer, playLocalMap, setLocalMap);
            KeyHashUpdater.update(playKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, playMaterialized, setModifier);
            // The pause icon shows when playbackState is 1, otherwise the play icon. It is tinted
            // with iconColor and sized as playIconSize times the scale.
            ResourceIcon.instance.draw(state.playbackState == 1 ? R.mipmap.noir_player_pause : R.mipmap.noir_player_play,
                    androidx.compose.foundation.layout.b.j(baseModifier, dimens.playIconSize * layoutScale), null, new TintFilter(iconColor), composer, 24576, 4);
            // Closes the Box node, so the remaining buttons are added to the row.
            composer.end(true);

            boolean adjustOffsetChanged = composer.changedInt(buttonOffsetPx);
            Object adjustOffset = composer.rememberedValue();
            if (adjustOffsetChanged || adjustOffset == empty) {
                adjustOffset = new IntArgLambda((byte) 2, buttonOffsetPx);
                composer.updateRememberedValue(adjustOffset);
            }
            Function1 adjustOffsetFn = (Function1) adjustOffset;
            // The adjustments button shows active when activeEffectCount is above 0.
            PlayerIconButtons.iconButton(colors, R.mipmap.adjustments, sideIconSize, new LambdaModifier(new TaggedFunction(adjustOffsetFn, (byte) 13)), 0L, buttonSize, scaledSlotWidth, dimens.buttonPadding, state.activeEffectCount > 0,
                    null, 0L, this.onAdjustClick, composer, 0, 1552);

            boolean closeOffsetChanged = composer.changedInt(buttonOffsetPx);
            Object closeOffset = composer.rememberedValue();
            if (closeOffsetChanged || closeOffset == empty) {
                closeOffset = new IntArgLambda((byte) 2, buttonOffsetPx);
                composer.updateRememberedValue(closeOffset);
            }
            Function1 closeOffsetFn = (Function1) closeOffset;
            PlayerIconButtons.iconButton(colors, R.mipmap.x, 25.0F * layoutScale, new LambdaModifier(new TaggedFunction(closeOffsetFn, (byte) 13)), 0L, buttonSize, scaledSlotWidth, dimens.buttonPadding, false, null, 0L,
                    this.onCloseClick, composer, 0, 1808);
            // Closes the Row node opened before the buttons.
            composer.end(true);
        } else {
            // Skipped compositions still return Unit, like the full path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
