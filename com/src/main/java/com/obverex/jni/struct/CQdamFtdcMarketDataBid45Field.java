/*
 * Packs bid levels four and five into a 32-byte native-order buffer and reads them back at the
 * same offsets: price at 0, volume at 8, price at 16, volume at 24.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 期权扩展行情
 */
public class CQdamFtdcMarketDataBid45Field implements Serializable {
	/**
	 * 申买价四
	 */
	public double bidPrice4;

	/**
	 * 申买量四
	 */
	public int bidVolume4;

	/**
	 * 申买价五
	 */
	public double bidPrice5;

	/**
	 * 申买量五
	 */
	public int bidVolume5;

	public static CQdamFtdcMarketDataBid45Field fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		// A null or wrongly sized array returns null instead of throwing.
		if (arrByte != null && arrByte.length == 32) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMarketDataBid45Field data = new CQdamFtdcMarketDataBid45Field();

			data.bidPrice4 = bb.getDouble(0);
			data.bidVolume4 = bb.getInt(8);
			data.bidPrice5 = bb.getDouble(16);
			data.bidVolume5 = bb.getInt(24);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		// allocate zero-fills, so the padding bytes 12-15 and 28-31 come out as zeros.
		ByteBuffer bb = ByteBuffer.allocate(32);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.putDouble(0, bidPrice4);
		bb.position(8);
		bb.putInt(8, bidVolume4);
		bb.position(16);
		bb.putDouble(16, bidPrice5);
		bb.position(24);
		bb.putInt(24, bidVolume5);

		return bb.array();
	}
}
