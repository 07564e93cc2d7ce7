/*
 * Resolves a choice template against JSON by picking the resolver that matches the template's
 * concrete subtype and wrapping its result. resolve only casts its arguments and forwards to
 * resolveChoice. resolveChoice fetches the FirstChoiceResolver or SecondChoiceResolver from
 * parentResolvers through getValue() and wraps the output in FirstChoice or SecondChoice.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONObject;

public final class ChoiceTemplateResolver implements TemplateResolver {

    public final TemplateParsers parentResolvers;

    public ChoiceTemplateResolver(TemplateParsers parentResolvers) {
        this.parentResolvers = parentResolvers;
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) {
        return resolveChoice(context, (ChoiceTemplate) template, (JSONObject) data);
    }

    public final Choice resolveChoice(ParsingContext context, ChoiceTemplate template, JSONObject data) {
        boolean isFirstChoice = template instanceof FirstChoiceTemplate;
        TemplateParsers parsers = this.parentResolvers;
        if (isFirstChoice) {
            return new FirstChoice(((FirstChoiceResolver) parsers.firstChoiceResolver.getValue())
                    .resolveTemplate(context, ((FirstChoiceTemplate) template).value, data));
        }
        if (template instanceof SecondChoiceTemplate) {
            return new SecondChoice(((SecondChoiceResolver) parsers.secondChoiceResolver.getValue())
                    .resolveTemplate(context, ((SecondChoiceTemplate) template).value, data));
        }
        // Any other ChoiceTemplate subtype reaches unreachable(); null is returned only if that
        // call returns.
        IllegalArgs.unreachable();
        return null;
    }

}
