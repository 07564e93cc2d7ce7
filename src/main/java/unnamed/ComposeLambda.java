/*
 * Runs one of eleven unrelated behaviours behind a single three-argument function type, chosen by
 * the id byte. The first and second fields hold the values each behaviour captured, and invoke
 * casts them and its three arguments to the types that branch expects. Branches 2 and 4 to 8 and
 * the default branch are Compose content lambdas that skip work when the dirty flags show nothing
 * changed; branch 9 returns a modifier. Branch 0 is a measure policy and branch 10 applies
 * typeface spans. Branch 3 performs an HTTP call to the radio API and, on an unknown-host failure,
 * reports a diagnostic at most once per host per 30 minutes before rethrowing. Any throwable from
 * a branch, checked or not, leaves invoke unchanged.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.node.LayoutNode;

import com.brivano.world.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The constructors only store the captured values and check nothing, so an id paired with captures
 * of the wrong types fails with ClassCastException when invoke runs, not when the object is built.
 */
public final class ComposeLambda implements Function3 {
    /**
     * Selects the branch in invoke. Ids 0 to 10 have their own cases; any other value, including a
     * negative byte, runs the default overlay branch.
     */
    public final byte id;
    public final Object first;
    public final Object second;

    /**
     * Fixes id to 3, the API request branch, capturing the client and the endpoint string that
     * becomes either the query string or the POST body.
     */
    public ComposeLambda(RadioApiClient client, String endpoint, String extra) {
        this.id = 3;
        this.first = client;
        this.second = endpoint;
    }

    public ComposeLambda(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same fields as the previous constructor but takes them in swapped order, so the
     * Function1 always ends up in first.
     */
    public ComposeLambda(Object second, Function1 function, byte id) {
        this.id = id;
        this.second = second;
        this.first = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Function3.invoke declares no checked exceptions, so the outer catch passes everything to
        // sneakyThrow; an IOException from branch 3 therefore reaches the caller as an
        // IOException.
        try {
            switch (this.id) {
                case 0:
                    Function1 shouldIncludeElement = (Function1) this.first;
                    LayoutElement modifier = (LayoutElement) this.second;
                    LayoutMeasureScope layoutScope = (LayoutMeasureScope) p1;
                    // p3 carries the incoming constraints, and the child is measured before the
                    // lookahead check, so it is measured even when the reported size ends up zero.
                    PlaceableNode placeable = ((MeasurableNode) p2).measure(((ConstraintsValue) p3).value);
                    // packed size: width in the high 32 bits, height in the low 32 bits
                    long size;
                    // During lookahead, if the predicate rejects the modifier's current state
                    // value, the element reports a zero size and takes no space in the lookahead
                    // pass.
                    if (layoutScope.isLookingAhead() && !(Boolean) shouldIncludeElement.invoke(modifier.state.getValue())) {
                        size = 0L;
                    } else {
                        size = placeable.height & 0xFFFFFFFFL | (long) placeable.width << 32;
                    }
                    return layoutScope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyAlignmentLines.INSTANCE, new LayoutLambda(placeable, (byte) 2));
                case 1:
                    Function1 function = (Function1) this.first;
                    Object obj = this.second;
                    Throwable exception = (Throwable) p1;
                    // Forwards the captured function, the captured element and the coroutine
                    // context (p3) to the undelivered-element handler.
                    CoroutineHandlers.notifyUndelivered(function, obj, (CoroutineContext) p3);
                    return Unit.INSTANCE;
                case 2:
                    Function1 sceneMap = (Function1) this.first;
                    SceneKey sceneKey = (SceneKey) this.second;
                    ColumnLayoutScope drawerScope = (ColumnLayoutScope) p1;
                    UiComposer composer = (UiComposer) p2;
                    int dirty = (Integer) p3;
                    // Bit 0 of dirty is passed through, and the second argument is false only when
                    // bit 4 is set and bit 0 is clear. For example, dirty 16 gives false and dirty
                    // 17 gives true; when shouldExecute returns false, the group keeps its
                    // previous output.
                    if (!composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        composer.skipToGroupEnd();
                    } else {
                        Object obj2 = composer.rememberedValue();
                        // EMPTY marks the slot's first composition, so one SceneRegistry is
                        // created per call site and reused on every recomposition.
                        if (obj2 == ComposeSlots.EMPTY) {
                            obj2 = new SceneRegistry();
                            composer.updateRememberedValue(obj2);
                        }
                        SceneRegistry scene = (SceneRegistry) obj2;
                        // Clearing first means sceneMap rebuilds the registry from scratch each
                        // time; without it, entries from earlier compositions would pile up
                        // alongside the new ones.
                        scene.entries.clear();
                        sceneMap.invoke(scene);
                        scene.render(sceneKey, composer, 0);
                    }
                    return Unit.INSTANCE;
                case 3:
                    RadioApiClient client = (RadioApiClient) this.first;
                    String endpoint = (String) this.second;
                    String base = (String) p1;
                    int connectTimeout = (Integer) p2;
                    boolean isRetry = (Boolean) p3;
                    // GET mode with a non-empty endpoint appends it as a query, using & when base
                    // already has a ?. For example, base a?x=1 with endpoint y=2 gives a?x=1&y=2.
                    // POST mode or an empty endpoint leaves base unchanged.
                    String url = !client.usePost && endpoint.length() > 0 ? StringConcat.concat(base, StringUtils.containsChar(base, '?') ? "&" : "?", endpoint) : base;
                    ApiEndpoint provider;
                    // The backup checks run in order, with the RU backup test before the legacy
                    // prefix, and everything else counts as PRIMARY. The resulting key feeds both
                    // the dedupe key and the reported properties.
                    if (ApiHttp.isRuBackupUrl(url)) {
                        provider = ApiEndpoint.RU_BACKUP;
                    } else if (StringMatching.startsWith(url, "https://legacy-api.example/", false)) {
                        provider = ApiEndpoint.LEGACY_BACKUP;
                    } else {
                        provider = ApiEndpoint.PRIMARY;
                    }
                    try {
                        // The map must be mutable because POST mode adds a Content-Type header
                        // afterwards.
                        Map non_access_state = MapUtils.mutableMapOf(new Pair("Accept-Encoding", "gzip"), new Pair("User-Agent", "Radio Player"));
                        if (client.usePost) {
                            non_access_state.put("Content-Type", "application/x-www-form-urlencoded");
                        }
                        String method = client.usePost ? "POST" : "GET";
                        // The third HttpRequest argument is connectTimeout capped at 1500, so 4000
                        // becomes 1500 while 800 stays 800; the uncapped value is passed twice
                        // more.
                        int cappedTimeout = Math.min(1500, connectTimeout);
                        Charset charset = StandardCharsets.UTF_8;
                        byte[] bytes = endpoint.getBytes(charset);
                        // In POST mode the UTF-8 bytes of endpoint are the form body; GET sends no
                        // body because the same text is already in the URL.
                        byte[] content = client.usePost ? bytes : null;
                        HttpResponse response = ApiHttp.execute(new HttpRequest(url, method, cappedTimeout, connectTimeout, non_access_state, content, isRetry, connectTimeout), isRetry);
                        int status = response.statusCode;
                        // Any status outside 200 to 299 fails, including redirects such as 301 and
                        // not-modified 304.
                        if (200 > status || status >= 300) {
                            throw new HttpStatusException(status);
                        }
                        // The response body is already fully in memory; the content encoding (gzip
                        // was requested) tells the parser how to read it.
                        return RadioApiClient.parseResponse(new ByteArrayInputStream(response.body), response.contentEncoding());
                    } catch (IOException eHandle) {
                        // look for an UnknownHostException in the cause chain, stopping on cycles
                        Set stack = new LinkedHashSet<>();
                        // The walk starts at the IOException itself, so a direct
                        // UnknownHostException is found on the first step.
                        Throwable cause = eHandle;
                        Throwable unknownHost;
                        while (true) {
                            if (cause == null || !stack.add(cause)) {
                                unknownHost = null;
                                break;
                            }
                            if (cause instanceof UnknownHostException) {
                                unknownHost = cause;
                                break;
                            }
                            cause = cause.getCause();
                        }
                        // Only unknown-host failures can be reported; every other IOException goes
                        // straight to the final rethrow.
                        if (unknownHost != null) {
                            Object endpointResult;
                            try {
                                // Both URIs are parsed through ResultFailure and turned into null
                                // on failure, so a malformed URL costs only its host in the report
                                // and never replaces the original exception.
                                endpointResult = new URI(url);
                            } catch (Throwable e) {
                                endpointResult = new ResultFailure(e);
                            }
                            URI endpointUri = (URI) (endpointResult instanceof ResultFailure ? null : endpointResult);
                            String baseUrl = client.baseUrl;
                            Object baseResult;
                            try {
                                baseResult = new URI(baseUrl);
                            } catch (Throwable e) {
                                baseResult = new ResultFailure(e);
                            }
                            URI baseUri = (URI) (baseResult instanceof ResultFailure ? null : baseResult);
                            String msg = unknownHost.getMessage();
                            String emptyHost = "";
                            if (msg == null) {
                                msg = "";
                            }
                            int markerIdx = StringUtils.indexOfString(msg, "Unable to resolve host \"", 0, false, 6);
                            String messageHost;
                            parse: {
                                // The host is taken between the marker and the next quote. For
                                // example, a message of Unable to resolve host "h1": no address
                                // gives h1; an empty quoted host fails quoteIdx > hostStart and
                                // falls through.
                                if (markerIdx >= 0) {
                                    // 24 is the length of the marker text
                                    int hostStart = markerIdx + 24;
                                    int quoteIdx = StringUtils.indexOfChar(msg, '"', hostStart, 4);
                                    if (quoteIdx > hostStart) {
                                        messageHost = msg.substring(hostStart, quoteIdx);
                                        break parse;
                                    }
                                }
                                // The fallback takes the trimmed text before the first colon, so
                                // "h2: failed" gives h2. A result that is empty or contains a
                                // space, such as "No address associated", becomes an empty string.
                                messageHost = StringUtils.trim(StringUtils.substringBefore(msg, ":")).toString();
                                if (messageHost.length() <= 0 || StringUtils.containsText(messageHost, " ", false)) {
                                    messageHost = null;
                                }
                                if (messageHost == null) {
                                    messageHost = "";
                                }
                            }
                            String problemHost2;
                            // When the message yields no host, the request URL's host is used
                            // instead, or an empty string if the URL did not parse.
                            if (messageHost.length() == 0) {
                                problemHost2 = endpointUri != null ? endpointUri.getHost() : null;
                                if (problemHost2 == null) {
                                    problemHost2 = "";
                                }
                            } else {
                                problemHost2 = messageHost;
                            }
                            // Empty hosts and hosts not recognised as API hosts are never
                            // reported; they are only rethrown.
                            if (problemHost2.length() != 0 && ApiHttp.isKnownApiHost(problemHost2)) {
                                // The key joins package, provider key and host with |, so each
                                // host is throttled separately per provider.
                                String dedupeKey = ListUtils.joinToString((Iterable) ListUtils.listOf(new String[]{client.context.getPackageName(), provider.key, problemHost2}), "|", null, null, null, 62);
                                long currentTimeMillis = System.currentTimeMillis();
                                ConcurrentHashMap concurrentHashMap = RadioApiClient.REPORTED_HOSTS;
                                // putIfAbsent on first sight, and replace(key, old, now) once
                                // 1,800,000 ms have passed, let only one of several concurrent
                                // failures win and report. For example, with the last report at t,
                                // a failure at t + 1,799,999 ms is not reported but one at t +
                                // 1,800,000 ms is.
                                Long l = (Long) concurrentHashMap.get(dedupeKey);
                                // report the same host at most once every 30 minutes
                                if (l == null ? concurrentHashMap.putIfAbsent(dedupeKey, currentTimeMillis) == null : currentTimeMillis - l >= 1800000L && concurrentHashMap.replace(dedupeKey, l, currentTimeMillis)) {
                                    // The check above stored the timestamp before the handler
                                    // runs, so a failing report still starts the 30 minute window.
                                    String baseHost = null;
                                    // The base host comes from client.baseUrl, not from the
                                    // failing URL, so the report can show both when a backup URL
                                    // was used.
                                    if (baseUri != null) {
                                        baseHost = baseUri.getHost();
                                    }
                                    Pair[] pairArr = new Pair[9];
                                    pairArr[0] = new Pair("diagnostic_type", "radio_api_unknown_host");
                                    pairArr[1] = new Pair("api_problem_host", problemHost2);
                                    pairArr[2] = new Pair("api_base_host", baseHost == null ? "" : baseHost);
                                    pairArr[3] = new Pair("api_endpoint", provider.key);
                                    // has_fallback records the isRetry argument that was also
                                    // passed to the request.
                                    pairArr[4] = new Pair("has_fallback", String.valueOf(isRetry));
                                    pairArr[5] = new Pair("is_https_retry", String.valueOf(false));
                                    pairArr[6] = new Pair("package", client.context.getPackageName());
                                    pairArr[7] = new Pair("exception_message_host", messageHost);
                                    pairArr[8] = new Pair("fixed_ip", "203.0.113.10");
                                    Map props = MapUtils.mapOf(pairArr);
                                    if (!props.containsKey("diagnostic_type")) {
                                        props = MapUtils.plus(props, new Pair("diagnostic_type", "radio_api_failure"));
                                    }
                                    if (UiHelpers.areEqual(props.get("diagnostic_type"), "radio_api_unknown_host")) {
                                        String reportedHost = (String) props.get("api_problem_host");
                                        if (!ApiHttp.isKnownApiHost(reportedHost != null ? reportedHost : emptyHost)) {
                                            throw eHandle;
                                        }
                                    }
                                    // The handler is optional, and anything it throws is swallowed
                                    // so the original IOException still reaches the final throw.
                                    try {
                                        DiagnosticHandler handler = DiagnosticsReporter.handler;
                                        if (handler != null) {
                                            handler.invoke("Radio API api-ru UnknownHostException", unknownHost, props);
                                        }
                                    } catch (Throwable th) {
                                    }
                                }
                            }
                        }
                        // Every IOException is rethrown here, whether it was reported or not.
                        throw eHandle;
                    }
                case 4:
                    MutableValue mutableValue = (MutableValue) this.first;
                    ObservableState ratioState = (MutableValue) this.second;
                    SwitchContentScope switchScope = (SwitchContentScope) p1;
                    UiComposer composer2 = (UiComposer) p2;
                    int dirty2 = (Integer) p3;
                    if (!composer2.shouldExecute(dirty2 & 1, (dirty2 & 17) != 16)) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The padding mask 13 supplies only the top value, read from ratioState's
                        // dp, so the box shifts down as that state changes.
                        UiModifier modifier2 = BackgroundModifiers.background(UiHelpers.paddingDefault(EmptyModifier.INSTANCE, 0.0f, ((DpValue) ratioState.getValue()).value, 0.0f, 0.0f, 13).then(androidx.compose.foundation.layout.b.c), LongFormatter.withAlpha(0.8f, -72057594037927936L), BasicShapes.RECTANGLE);
                        boolean valueChanged = composer2.changed(mutableValue);
                        Object onClickHandler = composer2.rememberedValue();
                        // The click handler is rebuilt only when mutableValue changes or on first
                        // composition, so the clickable keeps the same lambda across other
                        // recompositions.
                        if (valueChanged || onClickHandler == ComposeSlots.EMPTY) {
                            onClickHandler = new ClickLambda(mutableValue, (byte) 6);
                            composer2.updateRememberedValue(onClickHandler);
                        }
                        BoxComposables.box(androidx.compose.foundation.b.c(modifier2, false, null, null, (Function0) onClickHandler, 15), composer2, 0);
                    }
                    return Unit.INSTANCE;
                case 5:
                    String title = (String) this.first;
                    ThemeStyle style = (ThemeStyle) this.second;
                    TabContentScope tabScope = (TabContentScope) p1;
                    UiComposer composer3 = (UiComposer) p2;
                    int dirty3 = (Integer) p3;
                    if (!composer3.shouldExecute(dirty3 & 1, (dirty3 & 17) != 16)) {
                        composer3.skipToGroupEnd();
                    } else {
                        // Draws the captured title in the style's tab colour at the tab text size;
                        // the remaining arguments are defaults selected by the trailing mask.
                        TextComposables.text(title, null, style.tabColor, null, Dimens.tabTextSize, null, null, 0L, TabTextStyles.DECORATION, null, 0L, 0, false, 0, 0, null, composer3, 805306368, 0, 261610);
                    }
                    return Unit.INSTANCE;
                case 6:
                    CalendarRenderData renderData = (CalendarRenderData) this.first;
                    CellConfig cellSize = (CellConfig) this.second;
                    CalendarItemScope weekScope = (CalendarItemScope) p1;
                    UiComposer composer4 = (UiComposer) p2;
                    int dirty4 = (Integer) p3;
                    if (!composer4.shouldExecute(dirty4 & 1, (dirty4 & 17) != 16)) {
                        composer4.skipToGroupEnd();
                    } else {
                        UiModifier baseModifier = EmptyModifier.INSTANCE;
                        // The order matters: the size is applied first, then the shadow (only when
                        // the cell is highlighted), then the clip to the rounded shape; because
                        // background follows the clip, the fill is rounded too.
                        BoxComposables.box(BackgroundModifiers.background(ModifierUtils.clip(androidx.compose.foundation.layout.b.j(baseModifier, renderData.itemSize).then(cellSize.highlighted ? ShadowModifiers.shadow(baseModifier, 8.0f, CellShapes.ROUNDED, false, 24) : baseModifier), CellShapes.ROUNDED), -4294967296L, BasicShapes.RECTANGLE), composer4, 0);
                    }
                    return Unit.INSTANCE;
                case 7:
                    CalendarRenderData renderData2 = (CalendarRenderData) this.first;
                    CalendarColors colors = (CalendarColors) this.second;
                    CalendarItemScope it = (CalendarItemScope) p1;
                    UiComposer composer5 = (UiComposer) p2;
                    int flags = (Integer) p3;
                    // When bits 1 and 2 are unset, the caller has not said whether it changed, so
                    // the composer is asked, using changedInstance when bit 3 is set. The result
                    // records 4 for changed and 2 for unchanged; for example, flags 0 with a
                    // changed it becomes 4.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? !composer5.changed(it) : !composer5.changedInstance(it)) ? 2 : 4;
                    }
                    // This branch masks with 19 instead of 17 because bit 1 now marks the
                    // parameter as unchanged; for example, flags 18 counts as nothing to do.
                    if (!composer5.shouldExecute(flags & 1, (flags & 19) != 18)) {
                        composer5.skipToGroupEnd();
                    } else {
                        UiModifier modifier4 = androidx.compose.foundation.layout.b.d(EmptyModifier.INSTANCE, renderData2.itemHeight);
                        // Only the parameter's change bits (flags & 0xe) are forwarded, merged
                        // with the constant flags for the other arguments.
                        CalendarItemDefaults.INSTANCE.render(it, modifier4, false, colors, null, null, 0.0f, 0.0f, composer5, 0x6186008 | flags & 0xe, 164);
                    }
                    return Unit.INSTANCE;
                case 8:
                    ForecastEntry forecastState = (ForecastEntry) this.second;
                    Function1 onClick = (Function1) this.first;
                    RowContentScope rowScope = (RowContentScope) p1;
                    UiComposer composer6 = (UiComposer) p2;
                    int dirty6 = (Integer) p3;
                    if (!composer6.shouldExecute(dirty6 & 1, (dirty6 & 17) != 16)) {
                        composer6.skipToGroupEnd();
                    } else {
                        // Emits one forecast item per child entry, with every item sharing the
                        // same onClick.
                        for (ForecastEntry entry : (List<ForecastEntry>) forecastState.children()) {
                            UiHelpers.forecastItem(entry, onClick, composer6, ForecastEntry.$stable);
                        }
                    }
                    return Unit.INSTANCE;
                case 9:
                    Function0 endpointLabel = (Function0) this.second;
                    Function1 arcSize = (Function1) this.first;
                    UiModifier modifier5 = (UiModifier) p1;
                    UiComposer composer7 = (UiComposer) p2;
                    // This group must be closed by end(false) before returning; the remembered
                    // slots below are read in this fixed order on every recomposition.
                    composer7.startReplaceGroup(759876635);
                    Object remembered = composer7.rememberedValue();
                    EmptyMarker empty = ComposeSlots.EMPTY;
                    if (remembered == empty) {
                        // The derived state recomputes the target offset from endpointLabel
                        // whenever the states that function reads change.
                        remembered = StateFactory.derivedState(endpointLabel);
                        composer7.updateRememberedValue(remembered);
                    }
                    ObservableState targetState = (ObservableState) remembered;
                    Object rememberedAnimatable = composer7.rememberedValue();
                    if (rememberedAnimatable == empty) {
                        OffsetValue initial = (OffsetValue) targetState.getValue();
                        long packed = initial.packed;
                        ValueConverter converter = VectorConverters.OFFSET;
                        OffsetValue threshold = new OffsetValue(4333543705419175690L);
                        // The animatable starts at the current target value, so the first frame
                        // shows no jump.
                        rememberedAnimatable = new AnimatableValue(initial, converter, threshold, 8);
                        composer7.updateRememberedValue(rememberedAnimatable);
                    }
                    AnimatableValue animationState = (AnimatableValue) rememberedAnimatable;
                    Unit effectKey = Unit.INSTANCE;
                    boolean animatableChanged = composer7.changedInstance(animationState);
                    Object rememberedEffect = composer7.rememberedValue();
                    if (animatableChanged || rememberedEffect == empty) {
                        rememberedEffect = new EffectLambda(targetState, animationState, null, (byte) 29);
                        composer7.updateRememberedValue(rememberedEffect);
                    }
                    // With the constant Unit key, the effect is launched once and is not restarted
                    // on recomposition.
                    ComposeEffects.launchedEffect(composer7, effectKey, (Function2) rememberedEffect);
                    AnimationRunState vector = animationState.animationState;
                    boolean vectorChanged = composer7.changed(vector);
                    Object rememberedTarget = composer7.rememberedValue();
                    if (vectorChanged || rememberedTarget == empty) {
                        // The lambda is rebuilt only when the animation state object changes;
                        // arcSize receives it and builds the modifier, which this branch returns
                        // instead of Unit.
                        rememberedTarget = new TargetValueLambda(vector, (byte) 0);
                        composer7.updateRememberedValue(rememberedTarget);
                    }
                    UiModifier modifierResult = (UiModifier) arcSize.invoke((Function0) rememberedTarget);
                    composer7.end(false);
                    return modifierResult;
                case 10:
                    Spannable target = (Spannable) this.first;
                    TextParagraphContext context = (TextParagraphContext) this.second;
                    TextSpanStyle span = (TextSpanStyle) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    FontFamilyRef fontFamily = span.fontFamily;
                    FontWeightValue spanWeight = span.fontWeight;
                    // When the span leaves weight, style or synthesis unset, they default to
                    // NORMAL, 0 and 65535 respectively before the font is resolved.
                    FontWeightValue fontWeight = spanWeight == null ? FontWeightValue.NORMAL : spanWeight;
                    FontStyleValue spanStyle = span.fontStyle;
                    int fontStyle = spanStyle != null ? spanStyle.value : 0;
                    FontSynthesisValue synthesis = span.fontSynthesis;
                    int fontSynthesis = synthesis != null ? synthesis.value : 65535;
                    FontResolverHolder resolverHolder = (FontResolverHolder) context.holder;
                    TypefaceResult result = ((FontResolver) resolverHolder.resolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    Typeface typeface;
                    // A non-immutable result is wrapped in a new TopicQueueStore chained to the
                    // previous lastTypeface and stored back on the holder before its typeface is
                    // read.
                    if (!(result instanceof ImmutableTypefaceResult)) {
                        TopicQueueStore previous = resolverHolder.lastTypeface;
                        Object resolved = (resolverHolder.lastTypeface = new TopicQueueStore(result, previous)).typeface;
                        typeface = (Typeface) resolved;
                    } else {
                        typeface = (Typeface) ((ImmutableTypefaceResult) result).value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // does not extend the span.
                    target.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                    return Unit.INSTANCE;
                default:
                    NodeSetter composed = NodeSetters.SET_MODIFIER;
                    KeyHashSetter startRestartGroup = NodeSetters.SET_KEY_HASH;
                    NodeSetter otherwise_display = NodeSetters.SET_LOCALS;
                    NodeSetter otherwise_display2 = NodeSetters.SET_MEASURE_POLICY;
                    EmptyModifier modifier6 = EmptyModifier.INSTANCE;
                    ThemeStyle style2 = (ThemeStyle) this.first;
                    Function0 onDone = (Function0) this.second;
                    boolean showNouveaute = (Boolean) p1;
                    UiComposer composer8 = (UiComposer) p2;
                    int dirty8 = (Integer) p3;
                    NodeFactory nodeFactory = LayoutNode.S;
                    // If bits 1 and 2 are unset, the composer is asked whether showNouveaute
                    // changed, setting 4 for changed or 2 for unchanged.
                    int changedFlags = (dirty8 & 6) == 0 ? dirty8 | (!composer8.changedBoolean(showNouveaute) ? 2 : 4) : dirty8;
                    if (composer8.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                        UiModifier modifier7 = ModifierUtils.applyStyle(androidx.compose.foundation.layout.b.c(modifier6, 1.0f), ModifierUtils.OVERLAY_STYLE);
                        float overlayPaddingL = Dimens.spaceLarge;
                        // Only the bottom padding depends on showNouveaute; the mask 2 leaves the
                        // top at its default.
                        float overlayPaddingB = showNouveaute ? Dimens.spaceSmall : overlayPaddingL;
                        UiModifier overlaySize = UiHelpers.paddingDefault(modifier7, overlayPaddingL, 0.0f, overlayPaddingL, overlayPaddingB, 2);
                        HorizontalAlignmentValue cardHeight = ColumnAlignments.CONTENT_ALIGNMENT;
                        ColumnPolicy intrinsics = ColumnPolicies.columnPolicy(Arrangements.TOP, cardHeight, composer8, 48);
                        int hash = Long.hashCode(composer8.compoundKeyHash);
                        LocalValuesMap start2 = composer8.currentLocals();
                        UiModifier it4 = ModifierMaterializer.materialize(composer8, overlaySize);
                        composer8.startReusableNode();
                        // inserting is true on first composition, when a new layout node is
                        // created; otherwise the existing node is reused and only the setters
                        // update it.
                        if (composer8.inserting) {
                            composer8.createNode(nodeFactory);
                        } else {
                            composer8.useNode();
                        }
                        NodeUpdater.set(composer8, intrinsics, otherwise_display2);
                        NodeUpdater.set(composer8, start2, otherwise_display);
                        TextUtils2.setKeyHash(hash, composer8, startRestartGroup, composer8);
                        NodeUpdater.set(composer8, it4, composed);
                        // The icon is larger when showNouveaute is true.
                        float iconSize = (showNouveaute ? Dimens.iconBase + Dimens.spaceMedium : Dimens.spaceSmall * 6.0f) + 0.0f;
                        IconComposables.icon(R.mipmap.cloud_check, null, 0.0f, new LongFormatter(-53031674895663104L), iconSize, composer8, 0, 6);
                        SpacerComposables.spacer(composer8, androidx.compose.foundation.layout.b.d(modifier6, showNouveaute ? Dimens.spaceSmall : overlayPaddingL));
                        TextComposables.text(ResourceStrings.stringResource(R.string.nouveaute_titre, composer8), null, style2.titleColor, null, Dimens.titleTextSize, FontWeightValue.EMPHASIZED, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer8, 1572864, 0, 261034);
                        SpacerComposables.spacer(composer8, androidx.compose.foundation.layout.b.d(modifier6, showNouveaute ? Dimens.spaceSmall : overlayPaddingL));
                        Iterable allLines = (Iterable) ListUtils.listOf(new String[]{ResourceStrings.stringResource(R.string.nouveaute_ligne1, composer8), ResourceStrings.stringResource(R.string.nouveaute_ligne2, composer8)});
                        ArrayList lines = new ArrayList<>();
                        // Blank strings are dropped, so an empty translation produces no bullet
                        // line.
                        for (Object element : allLines) {
                            if (!StringUtils.isBlank((String) element)) {
                                lines.add(element);
                            }
                        }
                        UiModifier modifier8 = androidx.compose.foundation.layout.b.c(modifier6, 1.0f);
                        float horizontal = showNouveaute ? Dimens.spaceMedium : Dimens.spaceSmall;
                        SpacingAlignment alignment = new SpacingAlignment();
                        // The inner column spaces its bullet lines by the horizontal gap, which is
                        // wider when showNouveaute is true.
                        ColumnPolicy intrinsics2 = ColumnPolicies.columnPolicy(new SpacedArrangement(horizontal, alignment), ColumnAlignments.LIST_ALIGNMENT, composer8, 0);
                        int hash2 = Long.hashCode(composer8.compoundKeyHash);
                        LocalValuesMap start3 = composer8.currentLocals();
                        UiModifier it6 = ModifierMaterializer.materialize(composer8, modifier8);
                        composer8.startReusableNode();
                        if (composer8.inserting) {
                            composer8.createNode(nodeFactory);
                        } else {
                            composer8.useNode();
                        }
                        NodeUpdater.set(composer8, intrinsics2, otherwise_display2);
                        NodeUpdater.set(composer8, start3, otherwise_display);
                        TextUtils2.setKeyHash(hash2, composer8, startRestartGroup, composer8);
                        NodeUpdater.set(composer8, it6, composed);
                        // This replace group wraps the variable-length loop and is closed by
                        // end(false); the following end(true) closes the inner column node.
                        composer8.startReplaceGroup(1835428762);
                        for (String ligne : (ArrayList<String>) lines) {
                            // The shift moves showNouveaute's change bits into the slot of
                            // bulletLine's second parameter. For example, changedFlags 4 becomes
                            // 32.
                            NouveauteComposables.bulletLine(ligne, showNouveaute, composer8, (changedFlags << 3) & 112);
                        }
                        composer8.end(false);
                        composer8.end(true);
                        SpacerComposables.spacer(composer8, androidx.compose.foundation.layout.b.d(modifier6, showNouveaute ? Dimens.spaceSmall : Dimens.spaceExtraLarge));
                        float f = Dimens.spaceSmall;
                        UiModifier contentMargin2 = UiHelpers.paddingSymmetric(modifier6, f, 0.0f, 2);
                        String closeLabel = ResourceStrings.stringResource(R.string.close, composer8);
                        // The close button calls the captured onDone when pressed.
                        IconComposables.button(closeLabel, onDone, contentMargin2, true, null, null, false, composer8, 3072, 112);
                        composer8.end(true);
                    } else {
                        composer8.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions from invoke unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
