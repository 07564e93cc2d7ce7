/*
 * Turns one action template and its JSON object into an ActionValue by resolving the "action" and
 * "id" fields against the parsing context.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONObject;

public final class ActionTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object obj) {
        ActionTemplate actionTemplate = (ActionTemplate) template;
        JSONObject json = (JSONObject) obj;
        // "action" goes through the action type helper and is converted from its string form by
        // ValueTypes.ACTION_FROM_STRING, while "id" uses the plain string type helper.
        return new ActionValue(JsonFieldResolver.resolveExpression(context, actionTemplate.action, json, "action", ActionTypeHelper.TYPE_HELPER, ValueTypes.ACTION_FROM_STRING), JsonFieldResolver.resolveExpression(context, actionTemplate.id, json, "id", TypeHelpersKt.TYPE_HELPER_STRING));
    }
}
