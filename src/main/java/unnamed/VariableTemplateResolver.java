/*
 * Turns a variable entity template plus its JSON into a VariableEntity. resolveVariable resolves
 * three fields in turn: key and variable_name as string expressions, and value through the
 * typed-value template resolver and entity parser held by parentResolvers. It then passes them to
 * the constructor in the order value, key, variableName.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONObject;

public final class VariableTemplateResolver implements TemplateResolver {

    public final TemplateParsers parentResolvers;

    public VariableTemplateResolver(TemplateParsers parentResolvers) {
        this.parentResolvers = parentResolvers;
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) {
        // The casts throw ClassCastException when the template is not a VariableEntityTemplate or
        // the data is not a JSONObject.
        return resolveVariable(context, (VariableEntityTemplate) template, (JSONObject) data);
    }

    public final VariableEntity resolveVariable(ParsingContext context, VariableEntityTemplate template, JSONObject data) {
        Field keyField = template.key;
        TypeHelper asString = TypeHelpersKt.TYPE_HELPER_STRING;
        Expression key = JsonFieldResolver.resolveExpression(context, keyField, data, "key", asString);
        Field complex = template.value;
        TemplateParsers templateParsers = this.parentResolvers;
        // value goes through resolveOptional, unlike the two expression fields, which use
        // resolveExpression.
        TypedValueData value = (TypedValueData) JsonFieldResolver.resolveOptional(context, complex, data, "value",
                templateParsers.typedValueTemplateResolver, templateParsers.typedValueEntityParser);
        Field variableNameField = template.variableName;
        Expression variableName = JsonFieldResolver.resolveExpression(context, variableNameField, data, "variable_name", asString);
        return new VariableEntity(value, key, variableName);
    }
}
