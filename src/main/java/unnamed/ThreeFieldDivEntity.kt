/*
 * A template holding three Field values. writeToJSON takes the ThreeFieldDivEntityWriter from the
 * built-in parser component and serializes the entity with the built-in parsing context.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

public class ThreeFieldDivEntity(
    @JvmField public val firstField: Field,
    @JvmField public val secondField: Field,
    @JvmField public val thirdField: Field,
    ) : JSONSerializable, JsonTemplate {
        public override fun writeToJSON(): JSONObject {
            // The component entry is cast to the writer type, so any other value there fails with
            // ClassCastException.
            return (builtInParserComponent.B0.value as ThreeFieldDivEntityWriter).serialize(builtInParsingContext, this)
        }

    companion object {
        init {
            Expression.constant(true)
        }
    }
}
