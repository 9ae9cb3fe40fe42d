/*
 * Converts ask levels six and seven between public fields and a 32-byte native-order block. Each
 * level is a double at an 8-aligned offset followed by an int, and fromBytes and toBytes share
 * that layout.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情6_7
 */
public class CQdamFtdcMarketDataAsk67Field implements Serializable {

	/**
	 * 申卖价六
	 */
	public double askPrice6;

	/**
	 * 申卖量六
	 */
	public int askVolume6;

	/**
	 * 申卖价七
	 */
	public double askPrice7;

	/**
	 * 申卖量七
	 */
	public int askVolume7;

	/**
	 * Returns a new object only for a non-null array of exactly 32 bytes, and null otherwise.
	 */
	public static CQdamFtdcMarketDataAsk67Field fromBytes(byte[] data) {
		if (data != null && data.length == 32) {
			CQdamFtdcMarketDataAsk67Field ret = new CQdamFtdcMarketDataAsk67Field();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.askPrice6 = buffer.getDouble(0);
			// The volume occupies bytes 8–11, and the next double is read from 16, leaving bytes
			// 12–15 unread.
			ret.askVolume6 = buffer.getInt(8);
			ret.askPrice7 = buffer.getDouble(16);
			ret.askVolume7 = buffer.getInt(24);
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// Because the buffer starts zero-filled, bytes 12–15 and 28–31 are zero in every array
		// returned.
		ByteBuffer buffer = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.putDouble(0, askPrice6);
		buffer.position(8);
		buffer.putInt(8, askVolume6);
		buffer.position(16);
		buffer.putDouble(16, askPrice7);
		buffer.position(24);
		buffer.putInt(24, askVolume7);
		return buffer.array();
	}
}
