/*
 * Decodes and encodes bid levels six and seven as a 32-byte record in native byte order, with each
 * int followed by four padding bytes so both doubles sit on 8-byte boundaries.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 期权扩展行情
 */
public class CQdamFtdcMarketDataBid67Field implements Serializable {
	/**
	 * 申买价六
	 */
	public double bidPrice6;

	/**
	 * 申买量六
	 */
	public int bidVolume6;

	/**
	 * 申买价七
	 */
	public double bidPrice7;

	/**
	 * 申买量七
	 */
	public int bidVolume7;

	public static CQdamFtdcMarketDataBid67Field fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		// Anything but exactly 32 bytes returns null, so callers must check the result.
		if (arrByte != null && arrByte.length == 32) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMarketDataBid67Field data = new CQdamFtdcMarketDataBid67Field();

			data.bidPrice6 = bb.getDouble(0);
			data.bidVolume6 = bb.getInt(8);
			data.bidPrice7 = bb.getDouble(16);
			data.bidVolume7 = bb.getInt(24);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(32);
		// With native order, the numbers decode correctly only when the bytes were produced with
		// the same endianness as this machine.
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.putDouble(0, bidPrice6);
		bb.position(8);
		bb.putInt(8, bidVolume6);
		bb.position(16);
		bb.putDouble(16, bidPrice7);
		bb.position(24);
		bb.putInt(24, bidVolume7);

		return bb.array();
	}
}
