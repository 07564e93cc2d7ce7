/*
 * Turns a DeviceInfo and an ErrorEvent into a JSON error report as bytes, writing the text by hand
 * into one StringBuilder. buildPayload writes the top-level keys, then the frames and causes
 * arrays through appendFrames, then a nested context object. Strings go through appendField and
 * numbers through appendLong, and both add a leading comma unless the builder ends in '{'.
 * appendField scrubs sensitive text, cuts the value to a per-key byte budget and escapes it.
 */
package unnamed;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class PayloadBuilder {
	
	public static final TextPattern urlPattern =
		new TextPattern("(?i)https?://[^\\s\\\"<>]+");
	public static final TextPattern emailPattern =
		new TextPattern("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
	/**
	 * Matches a keyword, then ':', '=' or 'is', then a quoted value or a bare run, so that
	 * password="a b" becomes [SECRET] as a whole.
	 */
	public static final TextPattern secretPattern = new TextPattern("(?i)[\"']?\\b(?:"
		+ "authorization|password|passwd|pwd|token|(?:access|refresh|id)[_-]?token|"
		+ "api[_-]?key|client[_-]?secret|secret|advertising[_-]?id|adid|gaid|idfa|email"
		+ ")[\"']?\\s*"
		+ "(?::|=|\\bis\\b)\\s*"
		+ "(?:\"(?:\\\\.|[^\"\\\\])*\"|'(?:\\\\.|[^'\\\\])*'|[^\\s,;}]+)");
	public static final TextPattern authorizationPattern =
		new TextPattern("(?i)\\bauthorization\\s*[:=]\\s*[^\\r\\n]*");
	/**
	 * Keywords are caught here even without a separator, as in 'bearer abc'. The lookbehind on '['
	 * keeps the pattern from matching the word inside an earlier [SECRET] or [EMAIL].
	 */
	public static final TextPattern sensitivePattern = new TextPattern(
		"(?i)(?<!\\[)\\b(?:authorization|password|passwd|pwd|token|"
		+ "(?:access|refresh|id)[_-]?token|api[_-]?key|"
		+ "client[_-]?secret|secret|advertising[_-]?id|adid|gaid|idfa|email|bearer|basic"
		+ ")\\b"
		+ "\\s*(?::|=|\\bis\\b)?\\s*"
		+ "[^\\s,;]+"
	);
	public static final TextPattern identifierPattern = new TextPattern(
		"(?i)(advertising[_-]?id|adid|gaid|email)\\s*[:=]\\s*[^\\s,;]+"
	);
	public static final TextPattern uuidPattern = new TextPattern(
		"(?i)\\b[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\b"
	);
	
	/**
	 * Budgets are counted in UTF-8 bytes of the scrubbed value, before JSON escaping.
	 */
	private static final int MAX_LOCATION_FIELD_SIZE_BYTES = 256;
	private static final int MAX_FILENAME_FIELD_SIZE_BYTES = 128;
	private static final int MAX_ENVIRONMENT_FIELD_SIZE_BYTES = 32;
	private static final int MAX_MESSAGE_FIELD_SIZE_BYTES = 2048;
	
	public static byte[] buildPayload(DeviceInfo device, ErrorEvent event) {
		final int initialSize = 8 * 1024;
		final StringBuilder stringBuilder = new StringBuilder(initialSize);
		
		// The UUID is written directly because uuidPattern in appendField would turn it into
		// [UUID].
		stringBuilder.append("{\"uuid\":\"").append(UUID.randomUUID()).append('"');
		
		appendField(stringBuilder, "applicationId",
				SerialRegistry.take(180, device.applicationId));
		appendField(stringBuilder, "family",
				SerialRegistry.take(MAX_ENVIRONMENT_FIELD_SIZE_BYTES * 2, device.family));
		appendField(stringBuilder, "variant",
				SerialRegistry.take(128, device.variant));
		appendField(stringBuilder, "versionName",
				SerialRegistry.take(MAX_ENVIRONMENT_FIELD_SIZE_BYTES * 2, device.versionName));
		appendLong(222L, "versionCode", stringBuilder);
		appendField(stringBuilder, "release",
				SerialRegistry.take(128, device.release));
		
		// A non-null event.build skips take, but appendField still caps it at 128 bytes.
		final String buildOverride = event.build;

		appendField(stringBuilder, "build",
				buildOverride != null ? buildOverride :
						SerialRegistry.take(120, device.build));
		appendField(stringBuilder, "environment",
				SerialRegistry.take(MAX_ENVIRONMENT_FIELD_SIZE_BYTES, device.environment));
		
		final String str = Instant.ofEpochMilli(event.occurredAtMillis).toString();
		appendField(stringBuilder, "occurredAt", str);
		appendField(stringBuilder, "level", event.level);
		
		appendField(stringBuilder, "exceptionType", event.exceptionType);
		
		appendField(stringBuilder, "message", event.message);
		stringBuilder.append(",\"frames\":");
		appendFrames(stringBuilder, event.frames);
		
		stringBuilder.append(",\"causes\":[");
		int index = 0;
		for (Iterator it = event.causes.iterator(); it.hasNext(); index++) {
			final Object next = it.next();
			// index goes negative only after int overflow; throw null ends the method even if
			// throwIndexOverflow returns.
			if (index < 0) {
				CollectionErrors.throwIndexOverflow();
				throw null;
			}
			final ErrorCause cause = (ErrorCause) next;
			if (index != 0)
				stringBuilder.append(',');
			stringBuilder.append('{');
			
			appendField(stringBuilder, "type", cause.type);
			appendField(stringBuilder, "message", cause.message);
			stringBuilder.append(",\"frames\":");
			appendFrames(stringBuilder, cause.frames);
			
			stringBuilder.append('}');
		}
		stringBuilder.append(']');
		
		// The id is included only when it is exactly 32 hex digits. A dashed 36-character UUID
		// fails the match, and the key is left out.
		if (event.sentryEventId != null) {
			final String sentryEventId =
				Pattern.compile("[a-fA-F0-9]{32}").matcher(event.sentryEventId).matches() ?
					event.sentryEventId : null;
			if (sentryEventId != null) {
				stringBuilder.append(",\"sentryEventId\":\"");
				stringBuilder.append(sentryEventId);
				stringBuilder.append('"');
			}
		}
		
		stringBuilder.append(",\"context\":{");
		appendLong(device.sdkInt, "sdkInt", stringBuilder);
		appendField(stringBuilder, "osRelease",
				SerialRegistry.take(MAX_ENVIRONMENT_FIELD_SIZE_BYTES * 2, device.osRelease));
		appendField(stringBuilder, "collectorVersion", "1");
		appendIfKnown(stringBuilder, "manufacturer", device.manufacturer);
		appendIfKnown(stringBuilder, "brand", device.brand);
		appendIfKnown(stringBuilder, "model", device.model);
		stringBuilder.append("}}");
		
		final String payloadString = stringBuilder.toString();
		
		final byte[] payload = payloadString.getBytes(Encodings.DEFAULT);
		
		return payload;
	}
	
	/**
	 * Values that SerialRegistry.isBlank rejects, and 'unknown' in any case such as 'Unknown', are
	 * skipped.
	 */
	public static void appendIfKnown(
		final StringBuilder stringBuilder,
		final String name,
		final String str
	) {
		if (!(SerialRegistry.isBlank(str) || str.equalsIgnoreCase("unknown")))
			appendField(stringBuilder, name, str);
	}
	
	public static void appendField(
		final StringBuilder stringBuilder,
		final String name,
		final String str
	) {
		int maxSizeInBytes;
		// Keys not listed here, and the listed family through collectorVersion cases, get 256 / 4
		// = 64 bytes.
		switch (name) {
			case "applicationId":
				maxSizeInBytes = MAX_LOCATION_FIELD_SIZE_BYTES;
				break;
			case "className":
			case "type":
			case "exceptionType":
				maxSizeInBytes = MAX_LOCATION_FIELD_SIZE_BYTES;
				break;
			case "fileName":
			case "build":
			case "variant":
			case "release":
			case "versionName":
				maxSizeInBytes = MAX_FILENAME_FIELD_SIZE_BYTES;
				break;
			case "methodName":
				maxSizeInBytes = MAX_FILENAME_FIELD_SIZE_BYTES;
				break;
			case "environment":
				maxSizeInBytes = MAX_ENVIRONMENT_FIELD_SIZE_BYTES;
				break;
			case "message":
				maxSizeInBytes = MAX_MESSAGE_FIELD_SIZE_BYTES;
				break;
			case "family":
			case "osRelease":
			case "manufacturer":
			case "brand":
			case "model":
			case "collectorVersion":
			default:
				maxSizeInBytes = MAX_LOCATION_FIELD_SIZE_BYTES / 4;
				break;
		}
		
		// After an opening brace no comma is written, so the first field of each object comes out
		// correctly.
		if (SerialRegistry.last(stringBuilder) != '{')
			stringBuilder.append(',');
		
		stringBuilder.append('\"').append(name).append("\":");
		
		// Scrub URLs, e-mails, secrets and identifiers from the value
		String sanitized = urlPattern.replaceAll(str, "[URL]");
		sanitized = emailPattern.replaceAll(sanitized, "[EMAIL]");
		// This runs before secretPattern so that 'Authorization: Bearer xyz' becomes one [SECRET].
		// secretPattern alone would stop after 'Bearer' and leave ' xyz'.
		sanitized = PayloadBuilder.authorizationPattern.replaceAll(sanitized, "[SECRET]");
		sanitized = PayloadBuilder.secretPattern.replaceAll(sanitized, "[SECRET]");
		sanitized = PayloadBuilder.sensitivePattern.replaceAll(sanitized, "[SECRET]");
		sanitized = identifierPattern.replaceAll(sanitized, "[IDENTIFIER]");
		sanitized = uuidPattern.replaceAll(sanitized, "[UUID]");
		
		// Cut the value so its UTF-8 encoding fits into maxSizeInBytes
		if (sanitized.length() * 4 > maxSizeInBytes) {
			int byteLength = 0;
			int charIndex = 0;
			// The loop counts whole code points and stops before the one that would pass the
			// budget. For example, 70 ASCII chars against 64 bytes break at byteLength 65, leaving
			// charIndex 64.
			while (charIndex < sanitized.length()) {
				int codePoint = sanitized.codePointAt(charIndex);
				byteLength +=
					codePoint <= 127 ? 1 :
					codePoint <= 2047 ? 2 :
					codePoint <= 65535 ? 3 :
					4;
				if (byteLength > maxSizeInBytes)
					break;
				charIndex += Character.charCount(codePoint);
			}
			sanitized = SerialRegistry.take(charIndex, sanitized);
		}
		
		stringBuilder.append('\"');
		for (int i = 0; i < sanitized.length(); i++) {
			final char c = sanitized.charAt(i);
			String part;
			switch (c) {
				case '\\':
					part = "\\\\";
					break;
				case '\"':
					part = "\\\"";
					break;
				case '\n':
					part = "\\n";
					break;
				case '\r':
					part = "\\r";
					break;
				case '\t':
					part = "\\t";
					break;
				default:
					// Control characters below space, and every surrogate whether paired or not,
					// become backslash-u escapes built from lowercase hex, so an emoji is written
					// as two escapes.
					if (c >= ' ' && (c < '\uD800' || c >= '\uE000'))
						part = String.valueOf((char) c);
					else {
						String s2;
						int intCheckRadix = 16;
						RadixChecks.checkRadix(intCheckRadix);
						s2 = Integer.toString(c, intCheckRadix);
						
						part = "\\u" + SerialRegistry.padStart(4, s2);
					}
			}
			
			stringBuilder.append(part);
		}
		
		stringBuilder.append('\"');
	}
	
	public static void appendFrames(
		final StringBuilder stringBuilder,
		final List<FrameInfo> frames
	) {
		stringBuilder.append('[');
		int index = 0;
		for (Iterator it = frames.iterator(); it.hasNext(); index++) {
			final Object next = it.next();
			if (index < 0) {
				CollectionErrors.throwIndexOverflow();
				throw null;
			}
			final FrameInfo frame = (FrameInfo) next;
			if (index != 0)
				stringBuilder.append(',');
			stringBuilder.append('{');
			
			appendField(stringBuilder, "className", frame.className);
			appendField(stringBuilder, "methodName", frame.methodName);
			
			// A null fileName is written as "" and a null lineNumber as -1, so each frame carries
			// all four keys.
			String s1 = frame.fileName;
			
			if (s1 == null)
				s1 = "";
			
			appendField(stringBuilder, "fileName", s1);
			
			Integer num = frame.lineNumber;
			
			int i1 = num != null ? num
				.intValue() : -1;
			
			appendLong(i1, "lineNumber", stringBuilder);
			stringBuilder.append('}');
		}
		stringBuilder.append(']');
	}
	
	/**
	 * The number is written unquoted with the same comma rule as appendField. The key is not
	 * escaped, and the argument order is value, key, builder.
	 */
	public static void appendLong(
		final long value, final String str,
		final StringBuilder stringBuilder
	) {
		if (SerialRegistry.last(stringBuilder) != '{')
			stringBuilder.append(',');
		
		stringBuilder.append('\"').append(str).append("\":").append(value);
	}
	
}
