/*
 * Renders one radio station as a list row, and the station list screen built on top of those rows,
 * as Jetpack Compose functions that drive the composer by hand. RadioItem derives its display
 * strings from the station (name, a region-plus-categories subtitle, favorite count text, image
 * URL). It caches each of them in composer slots keyed on the fields they read, then emits a row
 * with the logo, a text column and a tappable favorite counter with a heart icon. RadioList
 * resolves a RadioViewModel and the AppInstance singletons and passes them with localized
 * empty-state strings and theme colors to RadioListLayout. Both functions end by registering a
 * restarter object with the recompose scope.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.node.LayoutNode;

import com.brivano.world.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class RadioCardUi {
    /**
     * Shared corner shape built from Dimens.cornerRadius; RadioItem uses the same instance for the
     * logo border, clip and background so all three outlines match.
     */
    public static final xa9 sharedDefaults = ya9.b(Dimens.cornerRadius);

    /**
     * Six parameters are tracked in `changed`, each in a 3-bit slot starting at bit 1 (radio 0xe,
     * onClick 0x70, onLikeClick 0x380, isSelected 0x1c00, isEnabled 0xe000, showSubtitle 0x70000);
     * a slot value of 4 times the slot base means "changed" and 2 means "same".
     */
    public static final void RadioItem(RadioStation radio, Function0 onClick, Function0 onLikeClick, boolean isSelected, boolean isEnabled, boolean showSubtitle, vt4 composer, int changed) {
        radio.getClass();
        onClick.getClass();
        onLikeClick.getClass();
        composer.W(-1283010268);
        // Change flags for each parameter, only computed where the caller did not provide them
        int dirty = changed;
        if ((changed & 6) == 0) {
            // For radio, bit 8 of the caller's flags picks which of the two composer comparison
            // calls is used; the other parameters always use one fixed call.
            dirty |= ((changed & 8) == 0 ? composer.f(radio) : composer.h(radio)) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onLikeClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isEnabled) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(showSubtitle) ? 131072 : 65536;
        }
        // Mask 74899 picks bit 0 plus the low "same" bit of every slot, and the result equals
        // 74898 only when all six slots read "same" and bit 0 is clear; any changed parameter
        // takes the body, otherwise the else branch at composer.Q runs.
        if (composer.N(dirty & 1, (dirty & 74899) != 74898)) {
            Context context = (Context) composer.j(vg.b);
            w62 density = (w62) composer.j(ad1.h);
            String subtitle = radio.getName();
            if (subtitle == null) {
                subtitle = "";
            }
            int stationId = radio.getId();
            List<Category> categories = radio.getCategories();
            Region metadata = radio.getRegion();
            // The subtitle cache is keyed on station id, categories, region and whether
            // showSubtitle's slot reads "changed" (0x70000 masked equals 0x20000), so toggling
            // showSubtitle rebuilds it.
            boolean shouldRecomposeCategories = composer.d(stationId) | composer.f(categories) | composer.f(metadata) | (dirty & 458752) == 131072;
            Object obj = composer.K();
            ctg cVar = pb1.a;
            // Every cached value in this method follows the same rule: the stored slot value is
            // recomputed when a key differs or the slot still holds the pb1.a sentinel, then
            // written back with composer.e0.
            if (shouldRecomposeCategories || obj == cVar) {
                List<Category> categoryList = radio.getCategories();
                if (categoryList == null) {
                    categoryList = nz3.b;
                }
                ArrayList nonBlankNames = new ArrayList();
                // Null category names become "" and names for which cba.J0 returns true are
                // dropped, so a null or all-rejected list yields whatever q51.n1 produces for an
                // empty list.
                for (Category category : categoryList) {
                    String name = category.getName();
                    if (name == null) {
                        name = "";
                    }
                    if (cba.J0(name)) {
                        name = null;
                    }
                    if (name != null) {
                        nonBlankNames.add(name);
                    }
                }
                String displayedCategories = q51.n1(nonBlankNames, ", ", null, null, null, 62);
                obj = displayedCategories;
                if (showSubtitle) {
                    Object regionResult;
                    try {
                        // A failure while reading the region is caught and wrapped in w69, which
                        // the next line maps to a null region, so the subtitle then stays as the
                        // category text alone.
                        regionResult = radio.getRegion();
                    } catch (Throwable e) {
                        regionResult = new w69(e);
                    }
                    Region resultInfo = (Region) (regionResult instanceof w69 ? null : regionResult);
                    String regionLabel = resultInfo != null ? resultInfo.getName() : null;
                    if (regionLabel == null) {
                        regionLabel = "";
                    }
                    // The region name is preferred; when it is null or rejected by cba.J0 the
                    // region code is tried instead.
                    if (cba.J0(regionLabel)) {
                        regionLabel = resultInfo != null ? resultInfo.getCode() : null;
                        if (regionLabel == null) {
                            regionLabel = "";
                        }
                    }
                    if (!cba.J0(regionLabel)) {
                        // Example: region label "France" with category text "Jazz, Rock" gives
                        // "France - Jazz, Rock"; with rejected category text it is just "France",
                        // and a rejected region label leaves the category text unchanged.
                        obj = !cba.J0(displayedCategories) ? regionLabel + " - " + displayedCategories : regionLabel;
                    }
                }
                composer.e0(obj);
            }
            String subtitle2 = (String) obj;
            int stationId2 = radio.getId();
            int prefetchKey = radio.getFavoriteCount();
            // Despite its name, iconUrl receives getFavoriteCountText(), re-read whenever the
            // station id or favorite count changes, and is drawn as the counter text in the
            // favorite row.
            boolean shouldRecomposeIcon = composer.d(stationId2) | composer.d(prefetchKey);
            Object countValue = composer.K();
            if (shouldRecomposeIcon || countValue == cVar) {
                countValue = radio.getFavoriteCountText();
                composer.e0(countValue);
            }
            String iconUrl = (String) countValue;
            boolean isDarkTheme = ((ThemeState) composer.j(ThemeLocals.localTheme)).isDark;
            long onPrimaryTextColor = ((ThemeState) composer.j(ThemeLocals.localTheme)).contentColor;
            long subtitleColor = isDarkTheme ? AppColors.subtitleDark : AppColors.subtitleLight;
            long iconTintSelected = AppColors.inactive;
            long iconTintDefault = isDarkTheme ? AppColors.favoriteDark : AppColors.favoriteLight;
            // The counter text uses AppColors.inactive unless the station is a favorite, in which
            // case the theme content color replaces it; the heart icon below uses its own pair of
            // tints.
            long iconTint = iconTintSelected;
            if (radio.isFavorite()) {
                composer.V(-317222895);
                iconTint = ((ThemeState) composer.j(ThemeLocals.localTheme)).contentColor;
                composer.p(false);
            } else {
                composer.V(-317222279);
                composer.p(false);
            }
            int stationId3 = radio.getId();
            String backgroundColor = radio.getImageUrl();
            String logoUrl = radio.getLogoUrl();
            boolean shouldRecomposeFallbackUrl = composer.d(stationId3) | composer.f(backgroundColor) | composer.f(logoUrl);
            Object imageUrlValue = composer.K();
            // Example: imageUrl null or rejected by cba.J0 with logoUrl "x.png" yields "x.png";
            // both missing yields "", which later suppresses the image request.
            if (shouldRecomposeFallbackUrl || imageUrlValue == cVar) {
                String imageUrl = radio.getImageUrl();
                if (imageUrl == null) {
                    imageUrl = "";
                }
                if (cba.J0(imageUrl)) {
                    String fallbackUrl = radio.getLogoUrl();
                    imageUrlValue = fallbackUrl != null ? fallbackUrl : "";
                } else {
                    imageUrlValue = imageUrl;
                }
                composer.e0(imageUrlValue);
            }
            String backgroundColor2 = (String) imageUrlValue;
            boolean shouldRecomposeSize = composer.f(density);
            Object sizeValue = composer.K();
            // The pixel size depends only on the density object, so it is recomputed on a density
            // change rather than per station.
            if (shouldRecomposeSize || sizeValue == cVar) {
                sizeValue = Integer.valueOf(density.N(Dimens.logoSize));
                composer.e0(sizeValue);
            }
            int logoSizePx = ((Number) sizeValue).intValue();
            float logoSize = Dimens.logoSize;
            y67 modifier = y67.b;
            b77 sizeModifier = androidx.compose.foundation.layout.b.j(modifier, logoSize);
            float borderWidth = Dimens.borderWidth;
            // The border is a third of Dimens.borderWidth wide and uses the accent color only when
            // isSelected; otherwise it uses w51.i.
            float borderThickness = borderWidth / 3.0F;
            long borderColor;
            if (isSelected) {
                composer.V(-317207160);
                borderColor = ((ThemeState) composer.j(ThemeLocals.localTheme)).accentColor;
                composer.p(false);
            } else {
                composer.V(-317206641);
                composer.p(false);
                borderColor = w51.i;
            }
            m3a borderBrush = new m3a(borderColor);
            xa9 shape = sharedDefaults;
            b77 imageModifier = lx4.j(y0b.l(sizeModifier.d(new hk0(borderThickness, borderBrush, shape)), shape), AppColors.logoBackground, shape);
            m38 painter = kf1.t(((ThemeState) composer.j(ThemeLocals.localTheme)).isDark ? R.mipmap.noir_microphone_margin : R.mipmap.blanc_microphone_margin, 0, composer);
            boolean shouldRecomposeLogo = composer.f(context) | composer.f(backgroundColor2) | composer.d(logoSizePx);
            Object logo = composer.K();
            // The image request is rebuilt when context, URL or pixel size changes; a URL rejected
            // by cba.J0 stores null, which makes the row draw the themed microphone painter
            // instead.
            if (shouldRecomposeLogo || logo == cVar) {
                if (cba.J0(backgroundColor2)) {
                    logo = null;
                } else {
                    oc5 requestBuilder = new oc5(context);
                    requestBuilder.c = backgroundColor2;
                    requestBuilder.c(logoSizePx, logoSizePx);
                    // RGB_565 stores 16 bits per pixel with no alpha channel; it is put into the
                    // request extras under wc5.b, and a null config would remove that entry
                    // instead.
                    Bitmap.Config config = Bitmap.Config.RGB_565;
                    pt1 unusedKey = wc5.a;
                    h94 extras = requestBuilder.b();
                    pt1 key = wc5.b;
                    Map map = extras.a;
                    if (config != null) {
                        map.put(key, config);
                    } else {
                        map.remove(key);
                    }
                    tc5.a(requestBuilder, false);
                    logo = requestBuilder.a();
                }
                composer.e0(logo);
            }
            rc5 logobitmap = (rc5) logo;
            b77 fillMaxWidth = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
            // The row click action is rebuilt when isEnabled, radio or onClick reads as changed;
            // the radio test repeats the bit-8 comparison choice from the flag computation.
            int recomposeClick = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(radio)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClickRadioModifier = composer.K();
            if (recomposeClick != 0 || onClickRadioModifier == cVar) {
                onClickRadioModifier = new ClickAction(isEnabled, radio, onClick, (byte) 2);
                composer.e0(onClickRadioModifier);
            }
            b77 paddingModifier = lx4.j(androidx.compose.foundation.b.c(fillMaxWidth, false, null, null, (Function0) onClickRadioModifier, 15), ((ThemeState) composer.j(ThemeLocals.localTheme)).backgroundColor, hhf.f);
            float spacing = Dimens.spacing;
            b77 paddingModifier2 = y0b.B(paddingModifier, spacing, spacing);
            kg0 centerVertically = th6.m;
            // Outer row node: each node emitted below repeats this sequence of policy, locals, key
            // hash and modifier against the shared LayoutNode factory, inserting a new node or
            // reusing the existing one depending on composer.S.
            nb9 rowPolicy = lb9.a(hv.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            z88 rowLocals = composer.l();
            b77 rowModifier = k9h.m(composer, paddingModifier2);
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
            x1d.F(composer, rowPolicy, setMeasurePolicy);
            pd setLocals = s15.h;
            x1d.F(composer, rowLocals, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            pd setKeyHash = s15.j;
            x1d.F(composer, rowKeyHashValue, setKeyHash);
            x1d.B(composer);
            pd setModifier = s15.g;
            x1d.F(composer, rowModifier, setModifier);
            // logobitmap is null when no usable image URL exists; the bitmap path still passes
            // painter twice, so the microphone image also covers loading and error states if mgc.b
            // uses those arguments that way.
            if (logobitmap == null) {
                composer.V(1071443213);
                xw1.c(painter, "Radio logo", imageModifier, null, cj1.a, 0.0F, null, composer, 24632, 104);
                composer.p(false);
            } else {
                composer.V(1071679030);
                mgc.b(logobitmap, "Radio logo", imageModifier, painter, painter, composer);
                composer.p(false);
            }
            s7b.c(composer, androidx.compose.foundation.layout.b.m(modifier, spacing));
            a46 fillWidth = new a46(1.0F);
            k71 columnpolicy = j71.a(hv.c, th6.o, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            z88 columnLocals = composer.l();
            b77 columnModifier = k9h.m(composer, fillWidth);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            x1d.F(composer, columnpolicy, setMeasurePolicy);
            x1d.F(composer, columnLocals, setLocals);
            hg1.m(columnKeyHash, composer, setKeyHash, composer);
            x1d.F(composer, columnModifier, setModifier);
            mm4 fontWeight = mm4.i;
            long titleSize = Dimens.titleTextSize;
            // The title text shows the station name read at the top, despite the variable being
            // named subtitle, in the theme content color.
            hma.b(subtitle, null, onPrimaryTextColor, null, titleSize, fontWeight, null, 0L, null, null, titleSize, 2, false, 1, 0, null, composer, 1572864, 24960, 239530);
            long subtitleSize = Dimens.subtitleTextSize;
            // The second line shows the derived region and category string in the theme-dependent
            // subtitle color.
            hma.b(subtitle2, null, subtitleColor, null, subtitleSize, null, null, 0L, null, null, subtitleSize, 2, false, 1, 0, null, composer, 0, 24960, 239594);
            composer.p(true);
            s7b.c(composer, androidx.compose.foundation.layout.b.m(modifier, spacing));
            ev favoriteArrangement = new ev(borderWidth, new lf());
            b77 favoritePadding = y0b.C(modifier, 0.0F, 4.0F, 1);
            // The like callback wrapper depends only on onLikeClick, whose slot reads 256 when
            // changed.
            boolean recomposeLike = (dirty & 896) == 256;
            Object onClickFavoriteIcon = composer.K();
            if (recomposeLike || onClickFavoriteIcon == cVar) {
                onClickFavoriteIcon = new CallbackAction(onLikeClick, (byte) 14);
                composer.e0(onClickFavoriteIcon);
            }
            b77 favoriteClickModifier = androidx.compose.foundation.b.c(favoritePadding, false, null, null, (Function0) onClickFavoriteIcon, 15);
            nb9 favoriteRowPolicy = lb9.a(favoriteArrangement, centerVertically, composer, 48);
            int favoriteKeyHash = Long.hashCode(composer.T);
            z88 favoriteLocals = composer.l();
            b77 favoriteRowModifier = k9h.m(composer, favoriteClickModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            x1d.F(composer, favoriteRowPolicy, setMeasurePolicy);
            x1d.F(composer, favoriteLocals, setLocals);
            hg1.m(favoriteKeyHash, composer, setKeyHash, composer);
            x1d.F(composer, favoriteRowModifier, setModifier);
            long captionSize = Dimens.captionTextSize;
            hma.b(iconUrl, null, iconTint, null, captionSize, fontWeight, null, 0L, null, null, captionSize, 0, false, 1, 0, null, composer, 1572864, 24576, 243626);
            // A fixed 22-unit box holds the heart; the same size is applied again to the icon
            // itself.
            b77 iconSizeModifier = androidx.compose.foundation.layout.b.j(modifier, 22.0F);
            vp6 boxPolicy = cl0.c(th6.g, false);
            int iconKeyHash = Long.hashCode(composer.T);
            z88 iconLocals = composer.l();
            b77 modifierIconRow = k9h.m(composer, iconSizeModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            x1d.F(composer, boxPolicy, setMeasurePolicy);
            x1d.F(composer, iconLocals, setLocals);
            hg1.m(iconKeyHash, composer, setKeyHash, composer);
            x1d.F(composer, modifierIconRow, setModifier);
            // The heart icon vector is built once and cached
            bd5 icon = xie.o;
            // The vector is built on first use and kept in the static xie.o, so later rows and
            // recompositions reuse the same instance.
            if (icon == null) {
                ad5 builder = new ad5("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = wcb.a;
                m3a fill = new m3a(w51.b);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new m78(12.0F, 21.35F));
                pathNodes.add(new t78(-1.45F, -1.32F));
                pathNodes.add(new j78(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F));
                pathNodes.add(new j78(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F));
                pathNodes.add(new r78(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F));
                pathNodes.add(new j78(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F));
                pathNodes.add(new j78(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F));
                pathNodes.add(new r78(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F));
                pathNodes.add(new l78(12.0F, 21.35F));
                pathNodes.add(i78.c);
                ad5.a(builder, pathNodes, fill);
                icon = builder.b();
                xie.o = icon;
            }
            // The content description and tint both switch on isFavorite: favorites get the
            // theme-dependent favorite color, others get AppColors.inactive.
            ma5.a(icon, radio.isFavorite() ? "Favori activ\u00e9" : "Favori d\u00e9sactiv\u00e9", androidx.compose.foundation.layout.b.j(modifier, 22.0F), radio.isFavorite() ? iconTintDefault : iconTintSelected, composer, 384);
            // These three calls pair with the node openings of the icon box, favorite row and
            // outer row in reverse order; the column's opening was already paired at the earlier
            // composer.p(true).
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        // The restarter captures the original arguments and the caller's flags, not the computed
        // dirty value.
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new RadioItemRestarter(radio, onClick, onLikeClick, isSelected, isEnabled, showSubtitle, changed);
        }
    }

    /**
     * Eight parameters are tracked; variant occupies slot 0x380000 and contentPadding slot
     * 0x1c00000 in the same 3-bit scheme as RadioItem.
     */
    public static final void RadioList(b77 modifier, RadioActions radioActions, RadioStation radio, List items, RadioCategory tab, ka1 onOpenModal, int variant, float contentPadding, vt4 composer, int changed) {
        radioActions.getClass();
        items.getClass();
        tab.getClass();
        composer.W(-692382106);
        // Change flags for each parameter, only computed where the caller did not provide them
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(radioActions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(radio) : composer.h(radio)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.f(items) : composer.h(items)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.f(tab) : composer.h(tab)) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onOpenModal) ? 131072 : 65536;
        }
        // variant's slot is forced to 0x180000, which the skip mask reads as "same", so variant
        // never causes the body to run.
        dirty |= 0x180000;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.c(contentPadding) ? 8388608 : 4194304;
        }
        // Mask 4793491 checks the "same" bit of every slot plus bit 0; the body runs unless all
        // slots read unchanged.
        if (composer.N(dirty & 1, (dirty & 4793491) != 4793490)) {
            Object owner = composer.j(vg.b);
            owner.getClass();
            yhb storeOwner = (yhb) owner;
            jo1 creationExtras = hx4.c0(storeOwner);
            RadioViewModel radioViewModel = (RadioViewModel) gx4.s0(i09.a.b(RadioViewModel.class), storeOwner, null, creationExtras, composer);
            AppInstance appInstance = AppInstance.instance;
            // Each read of AppInstance.instance is checked separately; on null ihc.k is called
            // with the message and the function returns at once.
            if (appInstance == null) {
                ihc.k("MyGestionApp must be initialized.");
                return;
            }
            // showLikeButton comes from jba.m0 comparing the currently selected region's code with
            // "ALL".
            boolean showLikeButton = jba.m0(((Region) s2e.l(appInstance.selectedRegion, composer).getValue()).getCode(), "ALL", true);
            AppInstance appInstance2 = AppInstance.instance;
            if (appInstance2 == null) {
                ihc.k("MyGestionApp must be initialized.");
                return;
            }
            AppInstance appInstance3 = AppInstance.instance;
            if (appInstance3 == null) {
                ihc.k("MyGestionApp must be initialized.");
                return;
            }
            RadioListManager radioListManager = appInstance3.getRadioListManager();
            EmptyStrings messages = new EmptyStrings(kf1.y(R.string.no_radios_favoris, composer), kf1.y(R.string.for_add_a_favorite_radio_station, composer), kf1.y(R.string.no_radios_recentes, composer), kf1.y(R.string.no_radios, composer));
            ButtonColors colors = new ButtonColors(((ThemeState) composer.j(ThemeLocals.localTheme)).backgroundColor, ((ThemeState) composer.j(ThemeLocals.localTheme)).contentColor, ((ThemeState) composer.j(ThemeLocals.localTheme)).accentColor, ((ThemeState) composer.j(ThemeLocals.localTheme)).accentColor, AppColors.highlight);
            SpacingSet spacing = new SpacingSet(Dimens.spacing, Dimens.subtitleTextSize);
            // Despite its name, isDownloading is only the change check on radioActions that
            // decides whether the refresh callback wrapper is rebuilt.
            boolean isDownloading = composer.h(radioActions);
            Object tabNames = composer.K();
            if (isDownloading || tabNames == pb1.a) {
                tabNames = new ActionsCallback(radioActions, (byte) 24);
                composer.e0(tabNames);
            }
            Function0 onRefreshLockout = (Function0) tabNames;
            ka1 contentHeight = e0g.E(-193457077, new RadioListItemContent(radioActions, showLikeButton), composer);
            int listState = dirty & 14;
            int maxHeight = RadioStation.$stable;
            int modalTabHeight = listState | 4672 | (maxHeight << 12);
            // Shifting dirty realigns this function's slots onto RadioListLayout's parameter
            // positions; for example radio's slot 0x380 shifted left by 6 becomes 0xe000, the slot
            // of RadioListLayout's fifth parameter.
            int shiftedDirty = dirty << 6;
            int rightShiftedDirty = dirty >> 3;
            RadioListLayoutKt.RadioListLayout(modifier, radioViewModel, appInstance2, radioListManager, radio, items, tab, messages, colors, spacing, onRefreshLockout, onOpenModal, 0.0F, contentPadding, contentHeight, composer, modalTabHeight | (shiftedDirty & 57344) | (shiftedDirty & 458752) | (RadioCategory.$stable << 18) | (shiftedDirty & 3670016), (rightShiftedDirty & 57344) | 100663296 | (rightShiftedDirty & 458752) | (dirty & 29360128));
            // variant is overwritten with 1 after a full composition, so the restarter registered
            // below passes 1 rather than the caller's value.
            variant = 1;
        } else {
            composer.Q();
        }
        zw8 scope = composer.r();
        if (scope != null) {
            scope.d = new RadioListRestarter(modifier, radioActions, radio, items, tab, onOpenModal, variant, contentPadding, changed);
        }
    }
}
