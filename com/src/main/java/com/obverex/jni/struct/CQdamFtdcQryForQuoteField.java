/*
 * Converts a 72-byte record of four packed text slots to fields and back. The widths are 11, 19,
 * 31 and 11, placing exchangeId at 61.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryForQuoteField implements Serializable {
	
	public String brokerId;
	public String investorId;
	public String instrumentId;
	public String exchangeId;

	/**
	 * Returns null for null or any length but 72; each slot is read straight from the array.
	 */
	public static CQdamFtdcQryForQuoteField fromBytes(byte[] data) {
		if (data == null || data.length != 72) {
			return null;
		} else {
			CQdamFtdcQryForQuoteField bean = new CQdamFtdcQryForQuoteField();
			bean.brokerId = BufferUtil.c2str(data, 0, 11);
			bean.investorId = BufferUtil.c2str(data, 11, 19);
			bean.instrumentId = BufferUtil.c2str(data, 30, 31);
			bean.exchangeId = BufferUtil.c2str(data, 61, 11);
			return bean;
		}
	}

	/**
	 * The widths passed to str2c must stay equal to those fromBytes reads, or the later slots
	 * shift.
	 */
	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(72).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(brokerId, 11));
		buffer.position(11); buffer.put(BufferUtil.str2c(investorId, 19));
		buffer.position(30); buffer.put(BufferUtil.str2c(instrumentId, 31));
		buffer.position(61); buffer.put(BufferUtil.str2c(exchangeId, 11));
		return buffer.array();
	}
}
