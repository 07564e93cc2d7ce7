/*
 * Div template for the rtl_mirror type: it serializes to a JSON object holding only its type and
 * hashes by its Kotlin class.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import kotlin.jvm.internal.Reflection;

import org.json.JSONObject;

public final class RtlMirrorTemplate implements JSONSerializable, Hashable {

    public Integer hashCache;

    @Override
    public final JSONObject writeToJSON() {
        BuiltInParserKt.getBuiltInParserComponent().h3.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject object = new JSONObject();
        // "type" is the only property written, so every instance serializes to the same object.
        JsonPropertyParser.write(parsingContext, object, "type", "rtl_mirror");
        return object;
    }

    @Override
    public final int hash() {
        // The first computed hash is cached; it depends only on the class, so every instance
        // returns the same value.
        Integer num = this.hashCache;
        if (num != null) {
            return num.intValue();
        }
        int hash = Reflection.getOrCreateKotlinClass(RtlMirrorTemplate.class).hashCode();
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }
}
