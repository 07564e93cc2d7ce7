package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONObject;

/**
 * Converts a nine-patch image to and from JSON: the image URL is read and written as an
 * expression, and the insets go through the registry's edge-insets serializer. Writing also adds a
 * fixed type tag.
 */
public final class NinePatchImageSerializer implements Serializer, Deserializer {
  public final LazyRegistry component;

  public NinePatchImageSerializer(LazyRegistry lazyRegistry) {
    this.component = lazyRegistry;
  }

  /**
   * The insets object is read through the registry's serializer, and any type field in the input
   * is not read here.
   */
  public final NinePatchImage parse(ParsingContext parsingContext, JSONObject json) {
    return new NinePatchImage(JsonExpressionParser.readExpression(parsingContext, json, "image_url", TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI), (EdgeInsets) JsonPropertyParser.read(parsingContext, json, "insets", this.component.edgeInsetsSerializer));
  }

  public final JSONObject toJson(ParsingContext parsingContext, NinePatchImage ninePatchImage) {
    JSONObject jsonObject = new JSONObject();
    JsonExpressionParser.writeExpression(parsingContext, jsonObject, "image_url", ninePatchImage.imageUrl, ParsingConvertersKt.URI_TO_STRING);
    JsonPropertyParser.write(parsingContext, jsonObject, "insets", ninePatchImage.insets, this.component.edgeInsetsSerializer);
    // The type tag is written last, so every output carries "nine_patch_image" even though parse
    // ignores it.
    JsonPropertyParser.write(parsingContext, jsonObject, "type", "nine_patch_image");
    return jsonObject;
  }

  @Override
  public final Object serialize(ParsingContext parsingContext, Object obj) {
    return toJson(parsingContext, (NinePatchImage) obj);
  }

  @Override
  public final Object deserialize(ParsingContext parsingContext, Object obj) {
    return parse(parsingContext, (JSONObject) obj);
  }
}
