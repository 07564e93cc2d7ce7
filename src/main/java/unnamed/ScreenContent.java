/*
 * Composes one of two unrelated Compose bodies, chosen by which constructor built the object. The
 * first constructor sets variant 0, a scrollable settings column with a header and three item
 * sections. The second sets variant 1, a row of five player controls scaled down to fit the
 * available width. The eight fields are shared between both uses and cast to different types in
 * each branch. A field is therefore only meaningful under the constructor that filled it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.brivano.world.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function3 {

    /**
     * Only the constructors set this, to 0 or 1. The switch treats 1, and anything else, through
     * its default branch.
     */
    public final byte variant;
    /**
     * A ScreenDimens under variant 0 and a PlayerDimens under variant 1. Reading it under the
     * wrong branch would throw ClassCastException.
     */
    public final Object sizes;
    /**
     * Section dimensions for the settings screen, or the PlayerState for the player row.
     */
    public final Object sectionSizesOrState;
    /**
     * SettingsTheme under variant 0 and PlayerColors under variant 1.
     */
    public final Object theme;
    /**
     * The header's callback on the settings screen, or the alarm button's callback in the player
     * row.
     */
    public final Function0 primaryAction;
    /**
     * The permission items list, or the favorite button's callback.
     */
    public final Object permissionsOrFavoriteAction;
    /**
     * The application items list, or the play button's callback.
     */
    public final Object appItemsOrPlayAction;
    /**
     * The device items list, or the adjustments button's callback.
     */
    public final Object deviceItemsOrAdjustAction;
    /**
     * The SettingsHandler shared by all three sections, or the close button's callback.
     */
    public final Object handlerOrCloseAction;

    /**
     * The parameter order differs from the field layout. The second argument becomes the theme,
     * the third the section dimensions, the sixth the handler, and the last two the app and device
     * lists.
     */
    public ScreenContent(ScreenDimens screenDimens, SettingsTheme permissionChecker, ScreenDimens sectionDimens, Function0 function0, List list, SettingsHandler settingsHandler, List list2, List list3) {
        this.variant = (byte)0;
        this.sizes = screenDimens;
        this.theme = permissionChecker;
        this.sectionSizesOrState = sectionDimens;
        this.primaryAction = function0;
        this.permissionsOrFavoriteAction = list;
        this.handlerOrCloseAction = settingsHandler;
        this.appItemsOrPlayAction = list2;
        this.deviceItemsOrAdjustAction = list3;
    }

    @Override
    public final Object invoke(Object o, Object p2, Object p3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = LayoutNode.S;
        ModifierCompanion modifier = ModifierCompanion.instance;
        switch (variant) {
            // settings screen with its sections
            case 0:
                {
                    ScreenDimens dimens = (ScreenDimens) this.sizes;
                    SettingsTheme settingsTheme = (SettingsTheme) this.theme;
                    ScreenDimens sectionDimens = (ScreenDimens) this.sectionSizesOrState;
                    List permissions = (List) this.permissionsOrFavoriteAction;
                    SettingsHandler handler = (SettingsHandler) this.handlerOrCloseAction;
                    List appItems = (List) this.appItemsOrPlayAction;
                    List deviceItems = (List) this.deviceItemsOrAdjustAction;
                    // The first argument is the scaffold's inner padding, compared by instance to
                    // decide whether to recompose.
                    InnerPadding innerPadding = (InnerPadding) o;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(innerPadding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Applies the inner padding to the base modifier, makes the column scroll
                        // vertically with a remembered scroll state, then adds
                        // dimens.horizontalPadding with 0 on the other axis.
                        Modifier content = Paddings.symmetric(Scrolling.verticalScroll(Paddings.withPadding(androidx.compose.foundation.layout.b.c, innerPadding), Scrolling.rememberState(composer)), dimens.horizontalPadding,
                                0.0F, 2);
                        ColumnMeasurePolicy columnPolicy = Layouts.column(Arrangements.vertical, Aligns.columnAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, content);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Checks.update(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                        Checks.update(composer, localMap, NodeSetters.setLocalMap);
                        Checks.update(composer, keyHash, NodeSetters.setKeyHash);
                        Checks.syncKeyHash(composer);
                        Checks.update(composer, materialized, NodeSetters.setModifier);
                        // The header comes first, then three sections in a fixed order, each with
                        // its own list but the same theme, dimens and handler. Reordering these
                        // calls reorders the screen.
                        SettingsSections.header(settingsTheme, sectionDimens, this.primaryAction, composer, 6);
                        SettingsSections.section("Autorisations", permissions, settingsTheme, sectionDimens, handler, composer, 6);
                        SettingsSections.section("Application", appItems, settingsTheme, sectionDimens, handler, composer, 6);
                        SettingsSections.section("Appareil", deviceItems, settingsTheme, sectionDimens, handler, composer, 6);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, dimens.bottomSpacing));
                        // Closes the column node opened above; the trailing spacer is its last
                        // child.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // player control row
            default:
                {
                    // Casts the shared fields to their player types. These casts hold only for
                    // objects built by the second constructor.
                    PlayerDimens dimens = (PlayerDimens) this.sizes;
                    float buttonWidth = dimens.buttonWidth;
                    PlayerState playerState = (PlayerState) this.sectionSizesOrState;
                    PlayerColors playerColors = (PlayerColors) this.theme;
                    long iconColor = playerColors.iconColor;
                    Function0 onFavorite = (Function0) this.permissionsOrFavoriteAction;
                    Function0 onPlay = (Function0) this.appItemsOrPlayAction;
                    Function0 onAdjust = (Function0) this.deviceItemsOrAdjustAction;
                    Function0 onClose = (Function0) this.handlerOrCloseAction;
                    // The constraints scope supplies the maximum width used to scale the row.
                    ConstraintsScope scope = (ConstraintsScope) o;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        float playButtonSize = dimens.playButtonSize;
                        // Four regular buttons plus the play button give the unscaled width. For
                        // example, a buttonWidth of 64 and a playButtonSize of 72 give 328. With a
                        // maxWidth of 300, scale is 300/328 ≈ 0.915; with a maxWidth of 400, scale
                        // stays 1, so the row never grows.
                        float totalWidth = 4.0F * buttonWidth + 0.0F + playButtonSize + 0.0F;
                        float scale;
                        // shrink the controls when the row does not fit the available width
                        if (Dps.compare(scope.maxWidth(), totalWidth) < 0) {
                            scale = scope.maxWidth() / totalWidth;
                        } else {
                            scale = 1.0F;
                        }
                        // Button height, button width and play size all take the same factor. In
                        // the example above, a height of 48 becomes about 43.9.
                        float buttonHeight = dimens.buttonHeight * scale + 0.0F;
                        float scaledWidth = buttonWidth * scale + 0.0F;
                        float scaledPlaySize = playButtonSize * scale + 0.0F;
                        LocalKey densityKey = Locals.density;
                        // Half the scaled button height and half the scaled play size are turned
                        // into whole pixels through the current density. They become the offsets
                        // passed to each button's lambda.
                        int buttonOffset = ((DensityScope) composer.consume(densityKey)).roundToPx(buttonHeight / 2.0F + 0.0F);
                        int playOffset = ((DensityScope) composer.consume(densityKey)).roundToPx(scaledPlaySize / 2.0F + 0.0F);
                        Modifier rowModifier = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
                        VerticalAlignment rowAlignment = Aligns.rowAlignment;
                        // Opens the row node that holds all five controls; it is closed by the
                        // last end(true) in this branch.
                        RowMeasurePolicy rowPolicy = Rows.row(Arrangements.horizontal, rowAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        Checks.update(composer, rowPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        Checks.update(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                        Checks.update(composer, keyHashValue, setKeyHash);
                        Checks.syncKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        Checks.update(composer, materialized, setModifier);
                        // Each button keeps a remembered IntLambda in its own slot, rebuilt only
                        // when its offset changes or on the first pass, when the slot holds the
                        // empty marker. The five slots are read in call order: alarm, favorite,
                        // play, adjust, close. Skipping or reordering one would hand later buttons
                        // the wrong remembered value.
                        boolean alarmOffsetChanged = composer.changedInt(buttonOffset);
                        Object alarmRemembered = composer.rememberedValue();
                        EmptyMarker empty = Slots.empty;
                        if (alarmOffsetChanged || alarmRemembered == empty) {
                            alarmRemembered = new IntLambda((byte) 2, buttonOffset);
                            composer.updateRememberedValue(alarmRemembered);
                        }
                        Function1 alarmOffset = (Function1) alarmRemembered;
                        LambdaModifier alarmModifier = new LambdaModifier(new FunctionAdapter(alarmOffset, (byte) 12));
                        // The alarm and adjustments icons use 26 times the scale. The favorite
                        // icon uses 27 and the close icon 25.
                        float iconSize = 26.0F * scale + 0.0F;
                        float iconPadding = dimens.iconPadding;
                        boolean alarmActive = playerState.alarmActive;
                        PlayerItem item = playerState.item;
                        // The alarm button is highlighted when playerState.alarmActive is true and
                        // calls primaryAction.
                        PlayerControls.controlButton(playerColors, R.mipmap.alarm, iconSize, alarmModifier, 0L, true, buttonHeight, scaledWidth, iconPadding, alarmActive, null, 0L, this.primaryAction, composer, 196608,
                                3088);
                        boolean favoriteOffsetChanged = composer.changedInt(buttonOffset);
                        Object favoriteRemembered = composer.rememberedValue();
                        if (favoriteOffsetChanged || favoriteRemembered == empty) {
                            favoriteRemembered = new IntLambda((byte) 2, buttonOffset);
                            composer.updateRememberedValue(favoriteRemembered);
                        }
                        Function1 favoriteOffset = (Function1) favoriteRemembered;
                        LambdaModifier favoriteModifier = new LambdaModifier(new FunctionAdapter(favoriteOffset, (byte) 12));
                        // Both the icon and its tint follow item.isFavorite(): the filled heart in
                        // accentColor, otherwise the empty heart in iconColor. The item's label is
                        // also passed to this button.
                        PlayerControls.controlButton(playerColors, item.isFavorite() ? R.mipmap.noir_heart_on : R.mipmap.noir_heart_off, 27.0F * scale + 0.0F, favoriteModifier,
                                item.isFavorite() ? playerColors.accentColor : iconColor, true, buttonHeight, scaledWidth, dimens.iconPadding, false, item.label(), playerColors.iconColor, onFavorite, composer, 196608, 512);
                        boolean playOffsetChanged = composer.changedInt(playOffset);
                        Object playRemembered = composer.rememberedValue();
                        if (playOffsetChanged || playRemembered == empty) {
                            playRemembered = new IntLambda((byte) 2, playOffset);
                            composer.updateRememberedValue(playRemembered);
                        }
                        Function1 playOffsetFunction = (Function1) playRemembered;
                        // Wraps the offset modifier with bottom padding playBottomPadding, a size
                        // of scaledPlaySize, a string tag, a full round clip and a playButtonColor
                        // background. onPlay is attached in the outermost call.
                        Modifier playModifier = androidx.compose.foundation.b.c(Backgrounds.background(Modifiers.clip(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.j(Paddings.paddingEach(new LambdaModifier(new FunctionAdapter(playOffsetFunction,
                                (byte) 12)), 0.0F, 0.0F, 0.0F, dimens.playBottomPadding, 7), scaledPlaySize), "kaki_player_play"), RoundShapes.full), playerColors.playButtonColor, BasicShapes.rect),
                                false, null, null, onPlay, 15);
                        // The play button is a box node of its own, nested inside the row, with
                        // the image as its only child.
                        BoxMeasurePolicy boxPolicy = Boxes.policy(Aligns.boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocalMap = composer.currentLocalMap();
                        Modifier boxMaterialized = ModifierMaterializer.materialize(composer, playModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Checks.update(composer, boxPolicy, setMeasurePolicy);
                        Checks.update(composer, boxLocalMap, setLocalMap);
                        KeyHashes.apply(boxKeyHash, composer, setKeyHash, composer);
                        Checks.update(composer, boxMaterialized, setModifier);
                        // A playbackState of 1 shows the pause image; every other value shows the
                        // play image. The image is sized playIconSize times the scale and tinted
                        // iconColor.
                        Images.renderer.image(playerState.playbackState == 1 ? R.mipmap.noir_player_pause : R.mipmap.noir_player_play,
                                androidx.compose.foundation.layout.b.j(modifier, dimens.playIconSize * scale + 0.0F), null, new TintFilter(iconColor), composer,
                                24576, 4);
                        // Closes the play box, so the next two buttons go back into the row.
                        composer.end(true);
                        boolean adjustOffsetChanged = composer.changedInt(buttonOffset);
                        Object adjustRemembered = composer.rememberedValue();
                        if (adjustOffsetChanged || adjustRemembered == empty) {
                            adjustRemembered = new IntLambda((byte) 2, buttonOffset);
                            composer.updateRememberedValue(adjustRemembered);
                        }
                        Function1 adjustOffset = (Function1) adjustRemembered;
                        // The adjustments button is highlighted when activeAdjustments is above 0:
                        // a count of 2 highlights it and 0 does not.
                        PlayerControls.controlButton(playerColors, R.mipmap.adjustments, iconSize, new LambdaModifier(new FunctionAdapter(adjustOffset, (byte) 12)), 0L, false, buttonHeight, scaledWidth,
                                dimens.iconPadding, playerState.activeAdjustments > 0, null, 0L, onAdjust, composer, 0, 3120);
                        boolean closeOffsetChanged = composer.changedInt(buttonOffset);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeOffsetChanged || closeRemembered == empty) {
                            closeRemembered = new IntLambda((byte) 2, buttonOffset);
                            composer.updateRememberedValue(closeRemembered);
                        }
                        Function1 closeOffset = (Function1) closeRemembered;
                        PlayerControls.controlButton(playerColors, R.mipmap.x, 25.0F * scale + 0.0F, new LambdaModifier(new FunctionAdapter(closeOffset, (byte) 12)), 0L, false, buttonHeight,
                                scaledWidth, dimens.iconPadding, false, null, 0L, onClose, composer, 0, 3632);
                        // Closes the row. Nodes opened in this branch must match ends one for one,
                        // here the row and the box.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fills the shared fields for the player row in their declared order. The first callback
     * becomes the alarm action and the last the close action.
     */
    public ScreenContent(PlayerDimens playerDimens, PlayerState playerState, PlayerColors playerColors, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05) {
        this.variant = (byte)1;
        this.sizes = playerDimens;
        this.sectionSizesOrState = playerState;
        this.theme = playerColors;
        this.primaryAction = function0;
        this.permissionsOrFavoriteAction = function02;
        this.appItemsOrPlayAction = function03;
        this.deviceItemsOrAdjustAction = function04;
        this.handlerOrCloseAction = function05;
    }
}
