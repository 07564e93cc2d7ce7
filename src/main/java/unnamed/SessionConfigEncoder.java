/*
 * Writes a SessionData object into an ObjectEncoderContext as three named fields, using
 * descriptors created once when the class loads and one shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class SessionConfigEncoder implements ObjectEncoder {

    public static final SessionConfigEncoder INSTANCE = new SessionConfigEncoder();
    public static final FieldDescriptor PERFORMANCE_KEY;
    public static final FieldDescriptor CRASHLYTICS_KEY;
    public static final FieldDescriptor SAMPLING_RATE_KEY;

    static {
        PERFORMANCE_KEY = FieldDescriptor.of("performance");
        CRASHLYTICS_KEY = FieldDescriptor.of("crashlytics");
        SAMPLING_RATE_KEY = FieldDescriptor.of("sessionSamplingRate");
    }

    @Override
    public final void encode(Object value, Object object) throws IOException {
        // Both arguments are cast without checks, so passing anything other than SessionData and
        // ObjectEncoderContext throws ClassCastException.
        SessionData data = (SessionData) value;
        ObjectEncoderContext context = (ObjectEncoderContext) object;

        context.add(PERFORMANCE_KEY, data.performance);
        context.add(CRASHLYTICS_KEY, data.crashlytics);
        context.add(SAMPLING_RATE_KEY, data.samplingRate);
    }
}
