/*
 * Converts the tenth ask level and the tenth bid level between public fields and a 32-byte
 * native-order block. The ask pair comes first at offsets 0 and 8, and the bid pair at 16 and 24,
 * in both methods.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情卖十买十
 */
public class CQdamFtdcMarketDataAskBid10Field implements Serializable {

	/**
	 * 申卖价十
	 */
	public double askPrice10;

	/**
	 * 申卖量十
	 */
	public int askVolume10;

	/**
	 * 申买价十
	 */
	public double bidPrice10;

	/**
	 * 申买量十
	 */
	public int bidVolume10;

	/**
	 * Returns null unless data is non-null and exactly 32 bytes. Each value is read at its
	 * absolute offset.
	 */
	public static CQdamFtdcMarketDataAskBid10Field fromBytes(byte[] data) {
		if (data != null && data.length == 32) {
			CQdamFtdcMarketDataAskBid10Field ret = new CQdamFtdcMarketDataAskBid10Field();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.askPrice10 = buffer.getDouble(0);
			ret.askVolume10 = buffer.getInt(8);
			// The bid half starts at 16 because bytes 12–15 after askVolume10 are padding.
			ret.bidPrice10 = buffer.getDouble(16);
			ret.bidVolume10 = buffer.getInt(24);
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// Zero-fill leaves padding bytes 12–15 and 28–31 at zero in the returned array.
		ByteBuffer buffer = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.putDouble(0, askPrice10);
		buffer.position(8);
		buffer.putInt(8, askVolume10);
		buffer.position(16);
		buffer.putDouble(16, bidPrice10);
		buffer.position(24);
		buffer.putInt(24, bidVolume10);
		return buffer.array();
	}
}
