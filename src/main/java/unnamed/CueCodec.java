/*
 * Converts subtitle cues to and from Android Bundles, and pulls small values out of track,
 * timestamp and cue holders, all through one ObjectFunction whose byte mode picks the branch in
 * apply. Modes 2 and 3 rebuild a TextCue or WebvttCue from a Bundle. Modes 4 and 5 write one back
 * using the same key constants, so a cue written by the encoder can be read by the matching
 * decoder. Modes 16, 17, 22 and 23 create a second codec in mode 26 or 27 and pass it to
 * ListMapper to map the track groups. An instance holds nothing but its mode, so it can be reused
 * across calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Bundles several small conversions behind one function; {@link #mode} selects which one
 * {@link #apply(Object)} performs.
 */
public final class CueCodec implements ObjectFunction {

	/**
	 * Fixed at construction. Values 0 through 26 each have a case in apply; any other value, 27
	 * included, goes to the default branch.
	 */
	public final byte mode;

	// Created this way the codec passes its input through unchanged.
	public CueCodec(CodecHost host) {
		this.mode = 15;
	}

	@Override
	public final Object apply(Object input) {
		switch (mode) {
		case 0:
			// Returns just the simple class name of the held object, not the object; modes 0 and 1
			// differ only in the holder type.
			return ((PrimaryHolder) input).get().getClass().getSimpleName();

		case 1:
			return ((SecondaryHolder) input).get().getClass().getSimpleName();

		// Decodes a Bundle into a TextCue. Every key is optional: a missing key gets a fallback
		// value instead of an exception, except span parameters that a span type requires.
		case 2: {
			Bundle bundle = (Bundle) input;
			CharSequence text = bundle.getCharSequence(TextCue.KEY_TEXT);
			if (text != null) {
				// Spans are applied only when both text and a span list exist; otherwise the text
				// is kept as plain CharSequence.
				ArrayList<Bundle> spanBundles = bundle.getParcelableArrayList(TextCue.KEY_SPANS);
				if (spanBundles != null) {
					SpannableString spannedText = SpannableString.valueOf(text);
					text = spannedText;
					for (Bundle spanBundle : spanBundles) {
						int start = spanBundle.getInt(SpanBundleKeys.KEY_START);
						int end = spanBundle.getInt(SpanBundleKeys.KEY_END);
						int flags = spanBundle.getInt(SpanBundleKeys.KEY_FLAGS);
						// A missing type reads as -1, which matches no case, so that entry is
						// skipped, as is any type above 4.
						int spanType = spanBundle.getInt(SpanBundleKeys.KEY_TYPE, -1);
						// May be null; type 3 never reads it, which matches the encoder storing
						// bold spans without params, while types 1, 2 and 4 dereference it.
						Bundle spanData = spanBundle.getBundle(SpanBundleKeys.KEY_PARAMS);
						switch (spanType) {
						case 1:
							spannedText.setSpan(
									new FontSpan(
											Objects.requireNonNull(spanData.getString(FontSpan.KEY_NAME)),
											spanData.getInt(FontSpan.KEY_STYLE)),
									start, end, flags);
							break;
						case 2:
							spannedText.setSpan(
									new SizeSpan(
											spanData.getInt(SizeSpan.KEY_VALUE),
											spanData.getInt(SizeSpan.KEY_UNIT),
											spanData.getInt(SizeSpan.KEY_MODE)),
									start, end, flags);
							break;
						case 3:
							spannedText.setSpan(new BoldSpan(), start, end, flags);
							break;
						case 4:
							spannedText.setSpan(
									new UrlSpan(Objects.requireNonNull(spanData.getString(UrlSpan.KEY_URL))),
									start, end, flags);
							break;
						default:
							break;
						}
					}
				}
			}
			Layout.Alignment textAlignment =
					(Layout.Alignment) bundle.getSerializable(TextCue.KEY_TEXT_ALIGNMENT);
			Layout.Alignment multiRowAlignment =
					(Layout.Alignment) bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT);
			// A parcelled Bitmap takes precedence; the byte form is decoded only when no
			// parcelable is stored, and decodeByteArray yields null for undecodable data.
			Bitmap cueBitmap = (Bitmap) bundle.getParcelable(TextCue.KEY_BITMAP_PARCELABLE);
			if (cueBitmap == null) {
				byte[] rawBitmap = bundle.getByteArray(TextCue.KEY_BITMAP_BYTES);
				cueBitmap = rawBitmap != null
						? BitmapFactory.decodeByteArray(rawBitmap, 0, rawBitmap.length)
						: null;
			}
			// -3.4028235E38F is -Float.MAX_VALUE and serves as the fallback for every absent float
			// here, with Integer.MIN_VALUE for absent ints.
			float cueLine = -3.4028235E38F;
			int cueLineType = Integer.MIN_VALUE;
			// Line and line type are read only as a pair; if either key is missing, both keep
			// their fallbacks, so a stored line without its type is dropped.
			if (bundle.containsKey(TextCue.KEY_LINE) && bundle.containsKey(TextCue.KEY_LINE_TYPE)) {
				cueLine = bundle.getFloat(TextCue.KEY_LINE);
				cueLineType = bundle.getInt(TextCue.KEY_LINE_TYPE);
			}
			int lineAnchor = bundle.containsKey(TextCue.KEY_LINE_ANCHOR)
					? bundle.getInt(TextCue.KEY_LINE_ANCHOR)
					: Integer.MIN_VALUE;
			float cuePosition = bundle.containsKey(TextCue.KEY_POSITION)
					? bundle.getFloat(TextCue.KEY_POSITION)
					: -3.4028235E38F;
			int positionAnchor = bundle.containsKey(TextCue.KEY_POSITION_ANCHOR)
					? bundle.getInt(TextCue.KEY_POSITION_ANCHOR)
					: Integer.MIN_VALUE;
			float cueTextSize = -3.4028235E38F;
			int cueTextSizeType = Integer.MIN_VALUE;
			if (bundle.containsKey(TextCue.KEY_TEXT_SIZE) && bundle.containsKey(TextCue.KEY_TEXT_SIZE_TYPE)) {
				cueTextSize = bundle.getFloat(TextCue.KEY_TEXT_SIZE);
				cueTextSizeType = bundle.getInt(TextCue.KEY_TEXT_SIZE_TYPE);
			}
			float cueWidth = bundle.containsKey(TextCue.KEY_SIZE)
					? bundle.getFloat(TextCue.KEY_SIZE)
					: -3.4028235E38F;
			float cueHeight = bundle.containsKey(TextCue.KEY_BITMAP_HEIGHT)
					? bundle.getFloat(TextCue.KEY_BITMAP_HEIGHT)
					: -3.4028235E38F;
			boolean hasWindowColor = true;
			int windowColor;
			// An absent color falls back to -16777216 and also forces the set flag below to false.
			if (bundle.containsKey(TextCue.KEY_WINDOW_COLOR)) {
				windowColor = bundle.getInt(TextCue.KEY_WINDOW_COLOR);
			} else {
				hasWindowColor = false;
				windowColor = -16777216;
			}
			// The flag only counts when a color was stored as well.
			boolean windowColorIsSet = bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
			int verticalType = bundle.containsKey(TextCue.KEY_VERTICAL_TYPE)
					? bundle.getInt(TextCue.KEY_VERTICAL_TYPE)
					: Integer.MIN_VALUE;
			// Unlike the other floats, an absent shear value falls back to 0, not
			// -Float.MAX_VALUE.
			float vertivalPosition = bundle.containsKey(TextCue.KEY_SHEAR_DEGREES)
					? bundle.getFloat(TextCue.KEY_SHEAR_DEGREES)
					: 0.0F;
			// The constructor takes textSizeType before textSize, the reverse of the read order
			// above; keep that order when adding arguments.
			return new TextCue(
					text,
					textAlignment,
					multiRowAlignment,
					cueBitmap,
					cueLine,
					cueLineType,
					lineAnchor,
					cuePosition,
					positionAnchor,
					cueTextSizeType,
					cueTextSize,
					cueWidth,
					cueHeight,
					windowColorIsSet,
					windowColor,
					verticalType,
					vertivalPosition);
		}

		// Same decoding as mode 2, but against WebvttCue keys and the Webvtt span classes, and
		// with two differences: a bitmap clears the text, and a z-index is read.
		case 3: {
			Bundle bundle = (Bundle) input;
			CharSequence text = bundle.getCharSequence(WebvttCue.KEY_TEXT);
			if (text != null) {
				ArrayList<Bundle> spanBundles = bundle.getParcelableArrayList(WebvttCue.KEY_SPANS);
				if (spanBundles != null) {
					SpannableString spannedText = SpannableString.valueOf(text);
					text = spannedText;
					for (Bundle spanBundle : spanBundles) {
						int start = spanBundle.getInt(WebvttSpanBundleKeys.KEY_START);
						int end = spanBundle.getInt(WebvttSpanBundleKeys.KEY_END);
						int flags = spanBundle.getInt(WebvttSpanBundleKeys.KEY_FLAGS);
						int spanType = spanBundle.getInt(WebvttSpanBundleKeys.KEY_TYPE, -1);
						Bundle spanData = spanBundle.getBundle(WebvttSpanBundleKeys.KEY_PARAMS);
						switch (spanType) {
						case 1:
							spannedText.setSpan(
									new WebvttFontSpan(
											Objects.requireNonNull(spanData.getString(WebvttFontSpan.KEY_NAME)),
											spanData.getInt(WebvttFontSpan.KEY_STYLE)),
									start, end, flags);
							break;
						case 2:
							spannedText.setSpan(
									new WebvttSizeSpan(
											spanData.getInt(WebvttSizeSpan.KEY_VALUE),
											spanData.getInt(WebvttSizeSpan.KEY_UNIT),
											spanData.getInt(WebvttSizeSpan.KEY_MODE)),
									start, end, flags);
							break;
						case 3:
							spannedText.setSpan(new WebvttBoldSpan(), start, end, flags);
							break;
						case 4:
							spannedText.setSpan(
									new WebvttUrlSpan(Objects.requireNonNull(spanData.getString(WebvttUrlSpan.KEY_URL))),
									start, end, flags);
							break;
						default:
							break;
						}
					}
				}
			}
			Layout.Alignment textAlignment =
					(Layout.Alignment) bundle.getSerializable(WebvttCue.KEY_TEXT_ALIGNMENT);
			Layout.Alignment multiRowAlignment =
					(Layout.Alignment) bundle.getSerializable(WebvttCue.KEY_MULTI_ROW_ALIGNMENT);
			// A cue that carries a bitmap drops its text.
			Bitmap cueBitmap = (Bitmap) bundle.getParcelable(WebvttCue.KEY_BITMAP_PARCELABLE);
			if (cueBitmap == null) {
				byte[] rawBitmap = bundle.getByteArray(WebvttCue.KEY_BITMAP_BYTES);
				// Text is cleared whenever bytes are present, even if decoding returns null, so a
				// cue with bad bytes ends with neither text nor bitmap.
				if (rawBitmap != null) {
					cueBitmap = BitmapFactory.decodeByteArray(rawBitmap, 0, rawBitmap.length);
					text = null;
				}
			} else {
				text = null;
			}
			float cueLine = -3.4028235E38F;
			int cueLineType = Integer.MIN_VALUE;
			if (bundle.containsKey(WebvttCue.KEY_LINE) && bundle.containsKey(WebvttCue.KEY_LINE_TYPE)) {
				cueLine = bundle.getFloat(WebvttCue.KEY_LINE);
				cueLineType = bundle.getInt(WebvttCue.KEY_LINE_TYPE);
			}
			int lineAnchor = bundle.containsKey(WebvttCue.KEY_LINE_ANCHOR)
					? bundle.getInt(WebvttCue.KEY_LINE_ANCHOR)
					: Integer.MIN_VALUE;
			float cuePosition = bundle.containsKey(WebvttCue.KEY_POSITION)
					? bundle.getFloat(WebvttCue.KEY_POSITION)
					: -3.4028235E38F;
			int positionAnchor = bundle.containsKey(WebvttCue.KEY_POSITION_ANCHOR)
					? bundle.getInt(WebvttCue.KEY_POSITION_ANCHOR)
					: Integer.MIN_VALUE;
			float cueTextSize = -3.4028235E38F;
			int cueTextSizeType = Integer.MIN_VALUE;
			if (bundle.containsKey(WebvttCue.KEY_TEXT_SIZE) && bundle.containsKey(WebvttCue.KEY_TEXT_SIZE_TYPE)) {
				cueTextSize = bundle.getFloat(WebvttCue.KEY_TEXT_SIZE);
				cueTextSizeType = bundle.getInt(WebvttCue.KEY_TEXT_SIZE_TYPE);
			}
			float cueWidth = bundle.containsKey(WebvttCue.KEY_SIZE)
					? bundle.getFloat(WebvttCue.KEY_SIZE)
					: -3.4028235E38F;
			float cueHeight = bundle.containsKey(WebvttCue.KEY_BITMAP_HEIGHT)
					? bundle.getFloat(WebvttCue.KEY_BITMAP_HEIGHT)
					: -3.4028235E38F;
			boolean hasWindowColor = true;
			int windowColor;
			if (bundle.containsKey(WebvttCue.KEY_WINDOW_COLOR)) {
				windowColor = bundle.getInt(WebvttCue.KEY_WINDOW_COLOR);
			} else {
				hasWindowColor = false;
				windowColor = -16777216;
			}
			// The flag only counts when a color was stored as well.
			boolean windowColorIsSet = bundle.getBoolean(WebvttCue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
			int verticalType = bundle.containsKey(WebvttCue.KEY_VERTICAL_TYPE)
					? bundle.getInt(WebvttCue.KEY_VERTICAL_TYPE)
					: Integer.MIN_VALUE;
			float vertivalPosition = bundle.containsKey(WebvttCue.KEY_SHEAR_DEGREES)
					? bundle.getFloat(WebvttCue.KEY_SHEAR_DEGREES)
					: 0.0F;
			// An absent z-index falls back to 0.
			int shear = bundle.containsKey(WebvttCue.KEY_Z_INDEX)
					? bundle.getInt(WebvttCue.KEY_Z_INDEX)
					: 0;
			return new WebvttCue(
					text,
					textAlignment,
					multiRowAlignment,
					cueBitmap,
					cueLine,
					cueLineType,
					lineAnchor,
					cuePosition,
					positionAnchor,
					cueTextSizeType,
					cueTextSize,
					cueWidth,
					cueHeight,
					windowColorIsSet,
					windowColor,
					verticalType,
					vertivalPosition,
					shear);
		}

		// Encodes a TextCue into a fresh Bundle using the keys mode 2 reads. The bitmap is stored
		// only as PNG bytes, never as a parcelable.
		case 4: {
			TextCue cue = (TextCue) input;
			Bitmap cueBitmap = cue.bitmap;
			Bundle cueSlider = new Bundle();
			CharSequence text = cue.text;
			if (text != null) {
				cueSlider.putCharSequence(TextCue.KEY_TEXT, text);
				if (text instanceof Spanned) {
					Spanned spanned = (Spanned) text;
					String startKey = SpanBundleKeys.KEY_START;
					ArrayList<Bundle> spans = new ArrayList<>();
					// Spans are collected by class in a fixed order (font, size, bold, then url),
					// so the list is grouped by type and not by position. The decoder sets each
					// span from its own stored start, end and flags, so this order does not change
					// the result.
					for (FontSpan span : spanned.getSpans(0, spanned.length(), FontSpan.class)) {
						Bundle fontSpanBundle = new Bundle();
						fontSpanBundle.putString(FontSpan.KEY_NAME, span.name);
						fontSpanBundle.putInt(FontSpan.KEY_STYLE, span.style);
						spans.add(SpanBundleKeys.bundleSpan(spanned, span, 1, fontSpanBundle));
					}
					for (SizeSpan span : spanned.getSpans(0, spanned.length(), SizeSpan.class)) {
						Bundle sizeSpanBundle = new Bundle();
						sizeSpanBundle.putInt(SizeSpan.KEY_VALUE, span.value);
						sizeSpanBundle.putInt(SizeSpan.KEY_UNIT, span.unit);
						sizeSpanBundle.putInt(SizeSpan.KEY_MODE, span.mode);
						spans.add(SpanBundleKeys.bundleSpan(spanned, span, 2, sizeSpanBundle));
					}
					// Bold spans carry no parameters, so null is passed as their params bundle.
					BoldSpan[] boldSpans = spanned.getSpans(0, spanned.length(), BoldSpan.class);
					for (BoldSpan span : boldSpans) {
						spans.add(SpanBundleKeys.bundleSpan(spanned, span, 3, null));
					}
					for (UrlSpan span : spanned.getSpans(0, spanned.length(), UrlSpan.class)) {
						Bundle urlSpanBundle = new Bundle();
						urlSpanBundle.putString(UrlSpan.KEY_URL, span.url);
						spans.add(SpanBundleKeys.bundleSpan(spanned, span, 4, urlSpanBundle));
					}
					// An empty list is left out, so the decoder sees no spans key and keeps the
					// text as stored.
					if (!spans.isEmpty()) {
						cueSlider.putParcelableArrayList(TextCue.KEY_SPANS, spans);
					}
				}
			}
			cueSlider.putSerializable(TextCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
			cueSlider.putSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
			// Every scalar field is written unconditionally, including line and line type
			// together. A bundle from this encoder therefore never hits the decoder's fallbacks.
			cueSlider.putFloat(TextCue.KEY_LINE, cue.line);
			cueSlider.putInt(TextCue.KEY_LINE_TYPE, cue.lineType);
			cueSlider.putInt(TextCue.KEY_LINE_ANCHOR, cue.lineAnchor);
			cueSlider.putFloat(TextCue.KEY_POSITION, cue.position);
			cueSlider.putInt(TextCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
			cueSlider.putInt(TextCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
			cueSlider.putFloat(TextCue.KEY_TEXT_SIZE, cue.textSize);
			cueSlider.putFloat(TextCue.KEY_SIZE, cue.size);
			cueSlider.putFloat(TextCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
			// Both the flag and the color are always written, so the decoder's requirement that
			// both be present holds for bundles made here.
			cueSlider.putBoolean(TextCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
			cueSlider.putInt(TextCue.KEY_WINDOW_COLOR, cue.windowColor);
			cueSlider.putInt(TextCue.KEY_VERTICAL_TYPE, cue.verticalType);
			cueSlider.putFloat(TextCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
			// PNG is lossless and ignores the quality argument, so 0 does not degrade the image.
			if (cueBitmap != null) {
				ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream();
				// compress reports whether encoding succeeded; that result goes to
				// Checks.checkState before the bytes are stored.
				Checks.checkState(cueBitmap.compress(Bitmap.CompressFormat.PNG, 0, bitmapStream));
				cueSlider.putByteArray(TextCue.KEY_BITMAP_BYTES, bitmapStream.toByteArray());
			}
			return cueSlider;
		}

		// Mirror of mode 4 for WebvttCue, adding the z-index and using WebvttSpanBundleKeys to
		// record span ranges.
		case 5: {
			WebvttCue cue = (WebvttCue) input;
			Bitmap cueBitmap = cue.bitmap;
			Bundle cueSlider = new Bundle();
			CharSequence text = cue.text;
			if (text != null) {
				cueSlider.putCharSequence(WebvttCue.KEY_TEXT, text);
				if (text instanceof Spanned) {
					Spanned spanned = (Spanned) text;
					String startKey = WebvttSpanBundleKeys.KEY_START;
					ArrayList<Bundle> spans = new ArrayList<>();
					for (WebvttFontSpan span : spanned.getSpans(0, spanned.length(), WebvttFontSpan.class)) {
						Bundle fontSpanBundle = new Bundle();
						fontSpanBundle.putString(WebvttFontSpan.KEY_NAME, span.name);
						fontSpanBundle.putInt(WebvttFontSpan.KEY_STYLE, span.style);
						spans.add(WebvttSpanBundleKeys.bundleSpan(spanned, span, 1, fontSpanBundle));
					}
					for (WebvttSizeSpan span : spanned.getSpans(0, spanned.length(), WebvttSizeSpan.class)) {
						Bundle sizeSpanBundle = new Bundle();
						sizeSpanBundle.putInt(WebvttSizeSpan.KEY_VALUE, span.value);
						sizeSpanBundle.putInt(WebvttSizeSpan.KEY_UNIT, span.unit);
						sizeSpanBundle.putInt(WebvttSizeSpan.KEY_MODE, span.mode);
						spans.add(WebvttSpanBundleKeys.bundleSpan(spanned, span, 2, sizeSpanBundle));
					}
					WebvttBoldSpan[] boldSpans = spanned.getSpans(0, spanned.length(), WebvttBoldSpan.class);
					for (WebvttBoldSpan span : boldSpans) {
						spans.add(WebvttSpanBundleKeys.bundleSpan(spanned, span, 3, null));
					}
					for (WebvttUrlSpan span : spanned.getSpans(0, spanned.length(), WebvttUrlSpan.class)) {
						Bundle urlSpanBundle = new Bundle();
						urlSpanBundle.putString(WebvttUrlSpan.KEY_URL, span.url);
						spans.add(WebvttSpanBundleKeys.bundleSpan(spanned, span, 4, urlSpanBundle));
					}
					if (!spans.isEmpty()) {
						cueSlider.putParcelableArrayList(WebvttCue.KEY_SPANS, spans);
					}
				}
			}
			cueSlider.putSerializable(WebvttCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
			cueSlider.putSerializable(WebvttCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
			cueSlider.putFloat(WebvttCue.KEY_LINE, cue.line);
			cueSlider.putInt(WebvttCue.KEY_LINE_TYPE, cue.lineType);
			cueSlider.putInt(WebvttCue.KEY_LINE_ANCHOR, cue.lineAnchor);
			cueSlider.putFloat(WebvttCue.KEY_POSITION, cue.position);
			cueSlider.putInt(WebvttCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
			cueSlider.putInt(WebvttCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
			cueSlider.putFloat(WebvttCue.KEY_TEXT_SIZE, cue.textSize);
			cueSlider.putFloat(WebvttCue.KEY_SIZE, cue.size);
			cueSlider.putFloat(WebvttCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
			cueSlider.putBoolean(WebvttCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
			cueSlider.putInt(WebvttCue.KEY_WINDOW_COLOR, cue.windowColor);
			cueSlider.putInt(WebvttCue.KEY_VERTICAL_TYPE, cue.verticalType);
			cueSlider.putFloat(WebvttCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
			// Written alongside the other fields so mode 3 reads the z-index back rather than its
			// fallback of 0.
			cueSlider.putInt(WebvttCue.KEY_Z_INDEX, cue.zIndex);
			if (cueBitmap != null) {
				ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream();
				// The compress result goes to Assertions.checkState here, while mode 4 uses
				// Checks.checkState.
				Assertions.checkState(cueBitmap.compress(Bitmap.CompressFormat.PNG, 0, bitmapStream));
				cueSlider.putByteArray(WebvttCue.KEY_BITMAP_BYTES, bitmapStream.toByteArray());
			}
			return cueSlider;
		}

		case 6:
			// The int z-index comes back boxed as an Integer, since apply returns Object.
			return ((WebvttCue) input).zIndex;

		case 7: {
			// -9223372036854775807L is Long.MIN_VALUE + 1; a timestamp equal to it maps to 0, so a
			// holder with that value yields 0L and one with 5000 yields 5000. Modes 18 and 19
			// return the raw value without this mapping.
			long time = ((TrackTimestamp) input).timeUs;
			return time != -9223372036854775807L ? time : 0L;
		}

		case 8: {
			long time = ((TrackTimestampAlt) input).timeUs;
			return time != -9223372036854775807L ? time : 0L;
		}

		case 9:
			// Wraps the entries with ValueUtils.asList; modes 10 and 25 do the same for
			// TrackEntriesAlt.
			return ValueUtils.asList(((TrackEntries) input).entries);

		case 10:
			return ValueUtils.asList(((TrackEntriesAlt) input).entries);

		case 11:
			// Wraps the source in an adapter object; the source itself is not read here.
			return new CueListAdapter((CueSource) input);

		case 12:
			return new CueListAdapterAlt((CueSourceAlt) input);

		case 13: {
			NamedPair named = (NamedPair) input;
			// Joins name and value with a colon and space, so name "lang" and value "en" give
			// "lang: en".
			return named.name + ": " + named.value;
		}

		case 14: {
			NamedPairAlt named = (NamedPairAlt) input;
			return named.name + ": " + named.value;
		}

		case 15:
		case 24:
			// Returns the same object, only cast; modes 15 and 24 behave identically.
			return (PassThroughValue) input;

		case 16: {
			TrackSelection selection = (TrackSelection) input;
			// checkPrepared runs before trackGroups is read, so any check it makes happens before
			// the groups are touched.
			selection.checkPrepared();
			// Maps every track group with a mode-26 codec, which extracts each group's value, then
			// copies the mapped list through ValueUtils.copyOf.
			return ValueUtils.copyOf(ListMapper.transform(selection.trackGroups.groups, new CueCodec((byte) 26)));
		}

		case 17: {
			TrackSelectionAlt selection = (TrackSelectionAlt) input;
			selection.checkPrepared();
			return ValueUtils.copyOf(ListMapper.transform(selection.trackGroups.groups, new CueCodec((byte) 27)));
		}

		case 18:
			return ((TrackTimestamp) input).timeUs;

		case 19:
			return ((TrackTimestampAlt) input).timeUs;

		case 20:
			// Returns the timestamp holder's payload field as stored.
			return ((TrackTimestamp) input).payload;

		case 21:
			return ((TrackTimestampAlt) input).payload;

		case 22:
			// Same mapping as mode 16, but the groups come from getTrackGroups and no
			// checkPrepared call is made first.
			return ValueUtils.copyOf(ListMapper.transform(
					((TrackGroupsHolder) input).getTrackGroups().groups, new CueCodec((byte) 26)));

		case 23:
			return ValueUtils.copyOf(ListMapper.transform(
					((TrackGroupsHolderAlt) input).getTrackGroups().groups, new CueCodec((byte) 27)));

		case 25:
			return ValueUtils.asList(((TrackEntriesAlt) input).entries);

		case 26:
			// Used per element by modes 16 and 22 to pull out each group's value.
			return ((TypedCueValue) input).value;

		default:
			// Reached by mode 27, which modes 17 and 23 pass to ListMapper, and by any byte
			// outside 0 to 26.
			return ((TypedCueValueAlt) input).value;
		}
	}

	/**
	 * Sets the branch apply will take; modes 16, 17, 22 and 23 use this to build their per-element
	 * codecs.
	 */
	public CueCodec(byte mode) {
		this.mode = mode;
	}
}
