/*
 * Converts a 43-byte record of exchange id, instrument id and a one-byte status to fields and
 * back, with no gaps: 11 plus 31 text bytes, then the status at byte 42.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQmdInstrumentStateField implements Serializable {
	
	public String exchangeId;
	public String instrumentId;
	public char instrumentStatus;

	public static CQdamFtdcQmdInstrumentStateField fromBytes(byte[] data) {
		if (data == null || data.length != 43) {
			return null;
		} else {
			CQdamFtdcQmdInstrumentStateField bean = new CQdamFtdcQmdInstrumentStateField();
			bean.exchangeId = BufferUtil.c2str(data, 0, 11);
			bean.instrumentId = BufferUtil.c2str(data, 11, 31);
			// The signed byte is widened to char, so values 0x80 and above become U+FF80 to
			// U+FFFF; toBytes casts back to byte and restores the original value.
			bean.instrumentStatus = (char) data[42];
			return bean;
		}
	}

	/**
	 * Returns a new 43-byte array with the three slots written in order.
	 */
	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(43).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(exchangeId, 11));
		buffer.position(11); buffer.put(BufferUtil.str2c(instrumentId, 31));
		buffer.position(42); buffer.put((byte) instrumentStatus);
		return buffer.array();
	}
}
