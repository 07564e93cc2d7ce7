/*
 * Converts input templates to and from JSON over three keys: allow_empty and label_id as
 * expression fields and variable as a plain field. Deserialization builds a new template and, when
 * a parent template is given, hands each of its matching fields to the reader along with the JSON.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONObject;

public final class InputTemplateSerializer implements Serializer, TemplateDeserializer {
    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        InputTemplate inputTemplate = (InputTemplate) obj;
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "allow_empty", inputTemplate.allowEmpty);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "label_id", inputTemplate.labelId);
        JsonFieldParser.writeField(parsingContext, jSONObject, "variable", inputTemplate.variable);
        return jSONObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) {
        // The override flag is taken from the caller's context before restrictPropertyOverride
        // derives the context used for the reads below.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext transform = ParsingContextKt.restrictPropertyOverride(parsingContext);
        JSONObject jSONObject = (JSONObject) obj;
        InputTemplate inputTemplate = (InputTemplate) entityTemplate;
        // allow_empty is read with the boolean type helper and ANY_TO_BOOLEAN converter, label_id
        // with the string helper, and variable with no type helper; a null parent passes null for
        // all three.
        return new InputTemplate(JsonFieldParser.readOptionalFieldWithExpression(transform, jSONObject, "allow_empty", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, inputTemplate != null ? inputTemplate.allowEmpty : null, ParsingConvertersKt.ANY_TO_BOOLEAN), JsonFieldParser.readOptionalFieldWithExpression(transform, jSONObject, "label_id", TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, inputTemplate != null ? inputTemplate.labelId : null), JsonFieldParser.readOptionalField(transform, jSONObject, "variable", allowPropertyOverride, inputTemplate != null ? inputTemplate.variable : null));
    }
}
