/*
 * Converts a one-character status to and from a 1-byte record, storing only the character's low
 * eight bits.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情扩展 品种状态
 */
public class CQdamFtdcMarketDataInstrumentStatusField implements Serializable {
	/**
	 * 品种状态，见常量PQdamFtdcInstrumentStatusTypeModel
	 */
	public char instrumentStatus;

	public static CQdamFtdcMarketDataInstrumentStatusField fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		if (arrByte != null && arrByte.length == 1) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMarketDataInstrumentStatusField data = new CQdamFtdcMarketDataInstrumentStatusField();

			// The byte is signed, so values 0x80-0xFF widen to chars 0xFF80-0xFFFF rather than
			// 0x0080-0x00FF.
			data.instrumentStatus = (char) bb.get(0);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(1);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		// The cast drops the high byte, so a char above 0xFF does not round-trip.
		bb.put((byte) instrumentStatus);

		return bb.array();
	}
}
