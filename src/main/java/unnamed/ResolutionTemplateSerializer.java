/*
 * Converts a resolution template between JSON and ResolutionTemplate. Reading takes integer
 * expression fields "height" and "width", falling back to a parent template's values when one is
 * given; writing emits height, a fixed "type" of "resolution" and width.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ResolutionTemplateSerializer implements Serializer, TemplateDeserializer {
    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate parent, Object data) {
        ResolutionTemplate template = (ResolutionTemplate) parent;
        JSONObject json = (JSONObject) data;
        // The override flag is read from the original context before restricting it, then passed
        // separately to each field read.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        TypeHelper typeHelper = TypeHelpersKt.TYPE_HELPER_INT;
        Function1 converter = ParsingConvertersKt.NUMBER_TO_INT;
        // Each field is read with the int type helper and number-to-int converter, with the
        // parent's value as fallback or null when there is no parent.
        return new ResolutionTemplate(
                JsonFieldParser.readFieldWithExpression(restrictedContext, json, "height", typeHelper, allowPropertyOverride, template != null ? template.height : null, converter, ResolutionFieldKeys.HEIGHT),
                JsonFieldParser.readFieldWithExpression(restrictedContext, json, "width", typeHelper, allowPropertyOverride, template != null ? template.width : null, converter, ResolutionFieldKeys.WIDTH)
        );
    }

    @Override
    public final Object serialize(ParsingContext context, Object obj) {
        ResolutionTemplate value = (ResolutionTemplate) obj;
        JSONObject result = new JSONObject();
        JsonFieldParser.writeExpressionField(context, result, "height", value.height);
        // "type" is written between the two fields and is not read back by deserialize.
        JsonPropertyParser.write(context, result, "type", "resolution");
        JsonFieldParser.writeExpressionField(context, result, "width", value.width);
        return result;
    }
}
