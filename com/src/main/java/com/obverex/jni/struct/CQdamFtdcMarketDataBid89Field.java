/*
 * Holds bid levels eight and nine and converts them to and from a 32-byte native-order record;
 * fromBytes reads the four values by absolute index, and toBytes writes them the same way into a
 * fresh zeroed array.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 期权扩展行情
 */
public class CQdamFtdcMarketDataBid89Field implements Serializable {
	/**
	 * 申买价八
	 */
	public double bidPrice8;

	/**
	 * 申买量八
	 */
	public int bidVolume8;

	/**
	 * 申买价九
	 */
	public double bidPrice9;

	/**
	 * 申买量九
	 */
	public int bidVolume9;

	public static CQdamFtdcMarketDataBid89Field fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		// Any length other than 32, or null, returns null.
		if (arrByte != null && arrByte.length == 32) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMarketDataBid89Field data = new CQdamFtdcMarketDataBid89Field();

			data.bidPrice8 = bb.getDouble(0);
			data.bidVolume8 = bb.getInt(8);
			data.bidPrice9 = bb.getDouble(16);
			data.bidVolume9 = bb.getInt(24);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(32);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		// Absolute putDouble and putInt write at the given index whatever the position, so each
		// value lands at 0, 8, 16 or 24.
		bb.putDouble(0, bidPrice8);
		bb.position(8);
		bb.putInt(8, bidVolume8);
		bb.position(16);
		bb.putDouble(16, bidPrice9);
		bb.position(24);
		bb.putInt(24, bidVolume9);

		return bb.array();
	}
}
