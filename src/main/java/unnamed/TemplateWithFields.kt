/*
 * Holds four template fields and turns them into JSON by passing itself, along with the built-in
 * parsing context, to a TemplateWithFieldsSerializer obtained from the built-in parser component.
 * When the class loads, the companion initializer builds a constant PARTIAL coverage expression
 * and discards it.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext

import org.json.JSONObject

class TemplateWithFields(
  val primaryField: Field<*>,
  val secondaryField: Field<*>,
  val tertiaryField: Field<*>,
  val quaternaryField: Field<*>
) : JSONSerializable, JsonTemplate<Any>
{
  override fun writeToJSON(): JSONObject {
    return (builtInParserComponent.D5.value as TemplateWithFieldsSerializer).serialize(builtInParsingContext, this)
  }

  companion object {
    init {
      Expression.constant(CoverageMode.PARTIAL)
    }
  }
}
