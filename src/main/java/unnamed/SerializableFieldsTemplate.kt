/*
 * Holds five untyped template fields and converts them to JSON. The work is done by a
 * SerializableFieldsTemplateParser that is taken from the built-in parser component and given the
 * built-in parsing context.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext
import org.json.JSONObject

class SerializableFieldsTemplate(
    @JvmField val firstField: Field<*>,
    @JvmField val secondField: Field<*>,
    @JvmField val thirdField: Field<*>,
    @JvmField val fourthField: Field<*>,
    @JvmField val fifthField: Field<*>
) : JSONSerializable, JsonTemplate {

    /**
     * Throws ClassCastException if the component's v6 value is not a
     * SerializableFieldsTemplateParser.
     */
    override fun writeToJSON(): JSONObject =
        (getBuiltInParserComponent().v6.value as SerializableFieldsTemplateParser)
            .serialize(getBuiltInParsingContext(), this)

    /**
     * Constant expressions holding 5 and 10. The value 10 is kept as two separate instances.
     */
    private companion object {
        val FIVE_DEFAULT_VALUE = Expression.constant(5L)
        val TEN_DEFAULT_VALUE = Expression.constant(10L)
        val SECOND_TEN_DEFAULT_VALUE = Expression.constant(10L)
    }
}
