/*
 * Converts the second and third ask levels between public fields and a 32-byte native-order block
 * holding a double and an int per level. fromBytes and toBytes use the same offsets 0, 8, 16 and
 * 24, so they must change together.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情2_3
 */
public class CQdamFtdcMarketDataAsk23Field implements Serializable {

	/**
	 * 申卖价二
	 */
	public double askPrice2;

	/**
	 * 申卖量二
	 */
	public int askVolume2;

	/**
	 * 申卖价三
	 */
	public double askPrice3;

	/**
	 * 申卖量三
	 */
	public int askVolume3;

	/**
	 * Returns null unless data is non-null and exactly 32 bytes long. All reads use absolute
	 * indices.
	 */
	public static CQdamFtdcMarketDataAsk23Field fromBytes(byte[] data) {
		if (data != null && data.length == 32) {
			CQdamFtdcMarketDataAsk23Field ret = new CQdamFtdcMarketDataAsk23Field();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.askPrice2 = buffer.getDouble(0);
			// Each int takes bytes 8–11 or 24–27. The 4 bytes after each int are padding, so the
			// next double stays 8-aligned.
			ret.askVolume2 = buffer.getInt(8);
			ret.askPrice3 = buffer.getDouble(16);
			ret.askVolume3 = buffer.getInt(24);
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// The zero-filled allocation leaves padding bytes 12–15 and 28–31 at zero.
		ByteBuffer buffer = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.putDouble(0, askPrice2);
		buffer.position(8);
		buffer.putInt(8, askVolume2);
		buffer.position(16);
		buffer.putDouble(16, askPrice3);
		buffer.position(24);
		buffer.putInt(24, askVolume3);
		return buffer.array();
	}
}
