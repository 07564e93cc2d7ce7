/*
 * WrapperFactory for InputStream values. wrap casts its argument and returns an InputStreamWrapper
 * that shares this factory's decoder, so any other type throws ClassCastException.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamConverter implements WrapperFactory {
	public final ByteDecoder decoder;

	public InputStreamConverter(ByteDecoder decoder) {
		this.decoder = decoder;
	}

	@Override
	public final Class getType() {
		return InputStream.class;
	}

	@Override
	public final DataWrapper wrap(Object obj) {
		InputStream inputStream = (InputStream) obj;
		return new InputStreamWrapper(inputStream, decoder);
	}
}
