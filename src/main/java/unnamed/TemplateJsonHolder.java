/*
 * Holds two div template fields, primary and secondary. writeToJSON hands the whole object, with
 * the built-in parsing context, to a serializer obtained through getValue on the built-in parser
 * component's K0 property.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class TemplateJsonHolder implements JSONSerializable, JsonTemplate {
    public final Field primaryElementField;
    public final Field secondaryElementField;

    public TemplateJsonHolder(Field primaryElementField, Field secondaryElementField) {
        this.primaryElementField = primaryElementField;
        this.secondaryElementField = secondaryElementField;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The serializer, not this class, decides how each field is written into the JSON object.
        return ((HolderTemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().K0.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
