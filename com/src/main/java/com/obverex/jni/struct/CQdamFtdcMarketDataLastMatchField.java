/*
 * Encodes the latest trade price, volume, turnover and open interest as a 32-byte native-order
 * record; fromBytes and toBytes use the same offsets 0, 8, 16 and 24.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 当日最新成交信息
 */
public class CQdamFtdcMarketDataLastMatchField implements Serializable {
	/**
	 * 最新价
	 */
	public double lastPrice;

	/**
	 * 数量
	 */
	public int volume;

	/**
	 * 成交金额
	 */
	public double turnover;

	/**
	 * 持仓
	 */
	public double openInterest;

	public static CQdamFtdcMarketDataLastMatchField fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		// Any array that is null or not exactly 32 bytes returns null.
		if (arrByte != null && arrByte.length == 32) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMarketDataLastMatchField data = new CQdamFtdcMarketDataLastMatchField();

			data.lastPrice = bb.getDouble(0);
			// The 4-byte volume occupies bytes 8-11; bytes 12-15 are padding so turnover stays
			// 8-aligned.
			data.volume = bb.getInt(8);
			data.turnover = bb.getDouble(16);
			data.openInterest = bb.getDouble(24);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(32);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.putDouble(0, lastPrice);
		bb.position(8);
		bb.putInt(8, volume);
		bb.position(16);
		bb.putDouble(16, turnover);
		bb.position(24);
		bb.putDouble(24, openInterest);

		return bb.array();
	}
}
