/*
 * Converts eight daily price figures (open, high, low, close, both limit prices, settlement and
 * the delta value) to and from a 64-byte native-order record. All fields are doubles laid end to
 * end with no padding, so field n sits at offset 8 times n, and toBytes followed by fromBytes
 * gives back the same values.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情基础数据
 */
public class CQdamFtdcMarketDataStaticField implements Serializable {
	/**
	 * 今开盘
	 */
	public double openPrice;

	/**
	 * 最高价
	 */
	public double highestPrice;

	/**
	 * 最低价
	 */
	public double lowestPrice;

	/**
	 * 今收盘
	 */
	public double closePrice;

	/**
	 * 涨停板价
	 */
	public double upperLimitPrice;

	/**
	 * 跌停板价
	 */
	public double lowerLimitPrice;

	/**
	 * 本次结算价
	 */
	public double settlementPrice;

	/**
	 * 今虚实度
	 */
	public double currDelta;

	public static CQdamFtdcMarketDataStaticField fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		// Only a 64-byte array is accepted; null or any other length returns null.
		if (arrByte != null && arrByte.length == 64) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMarketDataStaticField data = new CQdamFtdcMarketDataStaticField();

			data.openPrice = bb.getDouble(0);
			data.highestPrice = bb.getDouble(8);
			data.lowestPrice = bb.getDouble(16);
			data.closePrice = bb.getDouble(24);
			data.upperLimitPrice = bb.getDouble(32);
			data.lowerLimitPrice = bb.getDouble(40);
			// Offset 48 is field index 6 counted from 0: 6 x 8 = 48.
			data.settlementPrice = bb.getDouble(48);
			data.currDelta = bb.getDouble(56);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(64);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.putDouble(0, openPrice);
		bb.position(8);
		bb.putDouble(8, highestPrice);
		bb.position(16);
		bb.putDouble(16, lowestPrice);
		bb.position(24);
		bb.putDouble(24, closePrice);
		bb.position(32);
		bb.putDouble(32, upperLimitPrice);
		bb.position(40);
		bb.putDouble(40, lowerLimitPrice);
		bb.position(48);
		bb.putDouble(48, settlementPrice);
		bb.position(56);
		bb.putDouble(56, currDelta);

		return bb.array();
	}
}
