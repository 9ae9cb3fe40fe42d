/*
 * Converts two volume counts to and from an 8-byte native-order record with no padding: the first
 * int at offset 0, the second at 4.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情扩展 招行三大要素数量
 */
public class CQdamFtdcMarketDataCMBVolumeField implements Serializable {
	/**
	 * 买开仓
	 */
	public int volumeAskLot;

	/**
	 * 买平仓
	 */
	public int volumeBidLot;

	public static CQdamFtdcMarketDataCMBVolumeField fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		// Null or any length other than 8 yields null.
		if (arrByte != null && arrByte.length == 8) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMarketDataCMBVolumeField data = new CQdamFtdcMarketDataCMBVolumeField();

			data.volumeAskLot = bb.getInt(0);
			data.volumeBidLot = bb.getInt(4);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(8);
		// Byte order must match the producer of the bytes; a value of 1 is stored as 01 00 00 00
		// on a little-endian host.
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.putInt(0, volumeAskLot);
		bb.position(4);
		bb.putInt(4, volumeBidLot);

		return bb.array();
	}
}
