package unnamed;

import java.io.IOException;

/**
 * Base type of the JSON values.
 */
public abstract class JsonValue {

    /**
     * Always throws, naming the runtime subclass, so the message tells which kind of value
     * rejected the call.
     */
    public String throwUnsupported() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Gets this as JSON Object
     *
     * @return this as JSON Object
     */
    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject)
            return (JsonObject) this;
        // The message calls toString(), so the whole value is serialized into it.
        Preconditions2.fail("Not a JSON Object: ".concat(toString()));
        return null;
    }

    /**
     * Gets this as JSON Primitive
     *
     * @return this as JSON Primitive
     */
    public final JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive)
            return (JsonPrimitive) this;
        Preconditions2.fail("Not a JSON Primitive: ".concat(toString()));
        return null;
    }

    /**
     * Final, so every subclass prints through the same writer. On IOException the error is
     * reported and null is returned, not a string.
     */
    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            JsonWriter jsonWriter = new JsonWriter(new BuilderWriter(sb));
            jsonWriter.indent = 1;
            JsonElementWriter.write(jsonWriter, this);
            return sb.toString();
        } catch (IOException e) {
            Diagnostics.report(e);
            return null;
        }
    }

}
