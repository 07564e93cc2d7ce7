/*
 * Turns this template, whose only state is templateField, into a JSONObject by passing it with the
 * library's built-in parsing context to the static TemplateParser.serialize.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TemplateSerializer implements JSONSerializable, JsonTemplate {
    public final Field templateField;

    public TemplateSerializer(Field templateField) {
        this.templateField = templateField;
    }

    @Override
    public final JSONObject writeToJSON() {
        TemplateParser templateParser = (TemplateParser) BuiltInParserKt.getBuiltInParserComponent().m6.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        return TemplateParser.serialize(parsingContext, this);
    }
}
