/*
 * Compose content lambda that draws a screen for adding favorite radio stations. It builds a
 * column with a top spacer and a header row holding an icon button. Below that come a title, a
 * divider and a lazy list that fills the rest of the height. Each node is either created or
 * reused, and then gets its measure policy, locals, key hash and modifier. The button action and
 * the list content are kept in the composer's remembered slots. They are rebuilt only when their
 * inputs change or the slot is still empty.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.brivano.world.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Invoked once per composition with the content padding, the composer and the caller's change
 * flags. The five fields are the inputs captured when the lambda was created.
 */
public final class AddFavoriteRadioContent implements Function3 {
    public final List items;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final boolean enabled;
    public final Navigator navigator;

    public AddFavoriteRadioContent(Navigator navigator, List items, Function1 onSelect, Function1 onRemove, boolean enabled) {
        this.items = items;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.enabled = enabled;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentPadding item = (ContentPadding) o;
        UiComposer composer = (UiComposer) o1;
        int flags = (Integer) o2;
        item.getClass();
        // When the caller sent no change information for the padding, the composer is asked. It
        // sets 4 if the instance changed and 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(item) ? 4 : 2;
        }
        // The composer decides from the flags whether to emit anything. If it declines,
        // skipToGroupEnd keeps the output of the previous composition.
        if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
            // The column gets the padding from its argument, and its children are centered
            // horizontally.
            UiModifier modifier = LayoutModifiers.padding(androidx.compose.foundation.layout.b.c, item);
            HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_DEFAULT, alignment, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocals();
            UiModifier composedModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeDefaults.COMPANION.getClass();
            // Each startNode creates a node on first composition and reuses the existing one
            // afterwards. It must be matched by an endGroup(true), which here comes at the end of
            // the column.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.S;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The measure policy, locals, key hash and modifier are written onto the node in this
            // order. The same setters are reused for the row below.
            ComposerHelpers.update(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setDensity = NodeSetters.SET_LOCALS;
            ComposerHelpers.update(composer, localMap, setDensity);
            Integer hashBoxed = hash;
            NodeSetter setLayoutDirection = NodeSetters.SET_KEY_HASH;
            ComposerHelpers.update(composer, hashBoxed, setLayoutDirection);
            ComposerHelpers.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposerHelpers.update(composer, composedModifier, setModifier);
            float spacing = Dimens.TOP_SPACING;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            DataCollector.spacer(composer, androidx.compose.foundation.layout.b.d(companion, spacing));
            UiModifier fillModifier = androidx.compose.foundation.layout.b.c(companion, 1.0f);
            float padding = Dimens.HORIZONTAL_PADDING;
            UiModifier paddedModifier = LayoutModifiers.paddingHorizontal(fillModifier, padding, 0.0f, 2);
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            // The header row centers its children vertically and is padded horizontally by the
            // shared padding.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_DEFAULT, vertical, composer, 54);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap2 = composer.currentLocals();
            UiModifier composedModifier2 = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            ComposerHelpers.update(composer, rowPolicy, setMeasurePolicy);
            ComposerHelpers.update(composer, localMap2, setDensity);
            KeyHashUpdater.apply(hash1, composer, setLayoutDirection, composer);
            ComposerHelpers.update(composer, composedModifier2, setModifier);
            HeaderViews.header(1, 0, composer, 6);
            Navigator navigator = this.navigator;
            // The button action is rebuilt only when the navigator changed or the slot is still
            // empty. Otherwise the same instance is passed on every recomposition.
            boolean changedNavigator = composer.changed(navigator);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (changedNavigator || cached == empty) {
                cached = new NavigatorAction(navigator, (byte) 2);
                composer.updateRememberedValue(cached);
            }
            SharedUtils.iconButton((Function0) cached, null, false, null, null, IconContents.DEFAULT, composer, 1572864, 62);
            // Closes the row node so that the following spacer and title are added to the column.
            composer.endGroup(true);
            DataCollector.spacer(composer, androidx.compose.foundation.layout.b.d(companion, padding));
            // The title is the localized resource string with " :)" appended.
            String title = StringJoins.concat(ResourceText.string(R.string.add_a_favorite_radios_station, composer), " :)");
            TextStyleSpec defaultStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body;
            FontWeights weight = FontWeights.EMPHASIS;
            // The title style is a copy of the theme's body style with the title font size, the
            // emphasis weight and textUnit(32) applied.
            TextStyleSpec titleStyle = TextStyleSpec.copy(defaultStyle, Dimens.TITLE_FONT_SIZE, weight, null, 0L, CommonHelpers.textUnit(32), null, 16646137);
            LocalKey contentColorKey = ColorLocals.LOCAL_COLORS;
            long contentColor = ((AppColors) composer.consume(contentColorKey)).text;
            // Text color and divider color both come from the app colors provided through the
            // composition locals.
            TextViews.text(title, LayoutModifiers.paddingHorizontal(companion, padding, 0.0f, 2), contentColor, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130040);
            DataCollector.spacer(composer, androidx.compose.foundation.layout.b.d(companion, padding));
            Analytics.divider(null, 0.0f, ((AppColors) composer.consume(contentColorKey)).divider, composer, 0, 3);
            // A weight of 1 makes the lazy list take all vertical space left in the column.
            WeightElement fillSize = new WeightElement(1.0f);
            List items = this.items;
            boolean changedItems = composer.changed(items);
            Function1 select = this.onSelect;
            // The checks are combined with | rather than || so that every changed call runs. The
            // composer then records each input on every pass.
            boolean changedSelect = changedItems | composer.changedInstance(select);
            Function1 remove = this.onRemove;
            boolean changedRemove = changedSelect | composer.changedInstance(remove);
            boolean enabled = this.enabled;
            boolean changedEnabled = changedRemove | composer.changedBoolean(enabled);
            Object cachedList = composer.rememberedValue();
            // The list content is rebuilt only if the items, either callback or the enabled flag
            // changed, or if nothing is remembered yet.
            if (changedEnabled || cachedList == empty) {
                cachedList = new FavoriteListContent(items, select, remove, enabled);
                composer.updateRememberedValue(cachedList);
            }
            LayoutModifiers.lazyColumn(fillSize, null, null, null, null, null, false, null, (Function1) cachedList, composer, 0, 510);
            // Closes the column node opened at the top of the rendering branch.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
