/*
 * Maps the second and third bid levels to and from a 32-byte buffer in the host's native byte
 * order; fromBytes and toBytes share fixed offsets, so toBytes on a decoded object reproduces the
 * bytes of every field.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 期权扩展行情
 */
public class CQdamFtdcMarketDataBid23Field implements Serializable {
	/**
	 * 申买价二
	 */
	public double bidPrice2;

	/**
	 * 申买量二
	 */
	public int bidVolume2;

	/**
	 * 申买价三
	 */
	public double bidPrice3;

	/**
	 * 申买量三
	 */
	public int bidVolume3;

	public static CQdamFtdcMarketDataBid23Field fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		// Only an exact 32-byte array is decoded; null or any other length returns null.
		if (arrByte != null && arrByte.length == 32) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMarketDataBid23Field data = new CQdamFtdcMarketDataBid23Field();

			data.bidPrice2 = bb.getDouble(0);
			// Bytes 12-15 after this int are padding, which keeps the next double at offset 16.
			data.bidVolume2 = bb.getInt(8);
			data.bidPrice3 = bb.getDouble(16);
			data.bidVolume3 = bb.getInt(24);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(32);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.putDouble(0, bidPrice2);
		bb.position(8);
		bb.putInt(8, bidVolume2);
		bb.position(16);
		bb.putDouble(16, bidPrice3);
		bb.position(24);
		bb.putInt(24, bidVolume3);

		return bb.array();
	}
}
