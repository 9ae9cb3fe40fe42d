/*
 * Converts ask levels four and five between public fields and a 32-byte native-order block, with
 * each level stored as a double price followed by an int volume. Both methods rely on the offsets
 * 0, 8, 16 and 24.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情4_5
 */
public class CQdamFtdcMarketDataAsk45Field implements Serializable {

	/**
	 * 申卖价四
	 */
	public double askPrice4;

	/**
	 * 申卖量四
	 */
	public int askVolume4;

	/**
	 * 申卖价五
	 */
	public double askPrice5;

	/**
	 * 申卖量五
	 */
	public int askVolume5;

	/**
	 * Any input that is null or not exactly 32 bytes gives null instead of an exception.
	 */
	public static CQdamFtdcMarketDataAsk45Field fromBytes(byte[] data) {
		if (data != null && data.length == 32) {
			CQdamFtdcMarketDataAsk45Field ret = new CQdamFtdcMarketDataAsk45Field();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.askPrice4 = buffer.getDouble(0);
			// askVolume4 fills bytes 8–11, and bytes 12–15 are skipped so that askPrice5 begins at
			// 16.
			ret.askVolume4 = buffer.getInt(8);
			ret.askPrice5 = buffer.getDouble(16);
			ret.askVolume5 = buffer.getInt(24);
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// Allocation zero-fills the buffer, so the unused bytes 12–15 and 28–31 come out as zero.
		ByteBuffer buffer = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.putDouble(0, askPrice4);
		buffer.position(8);
		buffer.putInt(8, askVolume4);
		buffer.position(16);
		buffer.putDouble(16, askPrice5);
		buffer.position(24);
		buffer.putInt(24, askVolume5);
		return buffer.array();
	}
}
