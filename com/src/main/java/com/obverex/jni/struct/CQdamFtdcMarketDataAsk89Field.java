/*
 * Converts ask levels eight and nine between public fields and a 32-byte native-order block, as a
 * double price plus int volume per level. The offsets 0, 8, 16 and 24 must match in both methods.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情8_9
 */
public class CQdamFtdcMarketDataAsk89Field implements Serializable {

	/**
	 * 申卖价八
	 */
	public double askPrice8;

	/**
	 * 申卖量八
	 */
	public int askVolume8;

	/**
	 * 申卖价九
	 */
	public double askPrice9;

	/**
	 * 申卖量九
	 */
	public int askVolume9;

	/**
	 * Yields null when data is null or its length differs from 32. Otherwise every field is read
	 * by absolute index.
	 */
	public static CQdamFtdcMarketDataAsk89Field fromBytes(byte[] data) {
		if (data != null && data.length == 32) {
			CQdamFtdcMarketDataAsk89Field ret = new CQdamFtdcMarketDataAsk89Field();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.askPrice8 = buffer.getDouble(0);
			// Bytes 12–15 between askVolume8 and askPrice9 are padding and are not read.
			ret.askVolume8 = buffer.getInt(8);
			ret.askPrice9 = buffer.getDouble(16);
			ret.askVolume9 = buffer.getInt(24);
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// The new buffer is zero-filled, so its padding bytes 12–15 and 28–31 remain zero.
		ByteBuffer buffer = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.putDouble(0, askPrice8);
		buffer.position(8);
		buffer.putInt(8, askVolume8);
		buffer.position(16);
		buffer.putDouble(16, askPrice9);
		buffer.position(24);
		buffer.putInt(24, askVolume9);
		return buffer.array();
	}
}
