/*
 * Converts the best bid and best ask between public fields and a 32-byte native-order block.
 * Unlike the ask-bid-ten block, the bid pair comes first at offsets 0 and 8, and the ask pair
 * follows at 16 and 24.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 最优行情
 */
public class CQdamFtdcMarketDataBestPriceField implements Serializable {

	/**
	 * 申买价一
	 */
	public double bidPrice1;

	/**
	 * 申买量一
	 */
	public int bidVolume1;

	/**
	 * 申卖价一
	 */
	public double askPrice1;

	/**
	 * 申卖量一
	 */
	public int askVolume1;

	/**
	 * Returns null for null input or for any length other than 32.
	 */
	public static CQdamFtdcMarketDataBestPriceField fromBytes(byte[] data) {
		if (data != null && data.length == 32) {
			CQdamFtdcMarketDataBestPriceField ret = new CQdamFtdcMarketDataBestPriceField();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.bidPrice1 = buffer.getDouble(0);
			// bidVolume1 fills bytes 8–11, and bytes 12–15 are skipped so that askPrice1 starts at
			// 16.
			ret.bidVolume1 = buffer.getInt(8);
			ret.askPrice1 = buffer.getDouble(16);
			ret.askVolume1 = buffer.getInt(24);
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// Allocation zero-fills the buffer, so padding bytes 12–15 and 28–31 are zero in the
		// output.
		ByteBuffer buffer = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.putDouble(0, bidPrice1);
		buffer.position(8);
		buffer.putInt(8, bidVolume1);
		buffer.position(16);
		buffer.putDouble(16, askPrice1);
		buffer.position(24);
		buffer.putInt(24, askVolume1);
		return buffer.array();
	}
}
