/*
 * Converts a 124-byte record of six packed text slots to fields and back. The widths are 11, 19,
 * 11, 19, 33 and 31 bytes, which sum to 124 with no gaps. fromBytes decodes each slot with
 * BufferUtil.c2str, and toBytes encodes with BufferUtil.str2c at matching offsets.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryExecOrderField implements Serializable {
	
	public String brokerId;
	public String userId;
	public String exchangeId;
	public String investorId;
	public String orderSysId;
	public String instrumentId;

	/**
	 * Length is the only check, so any 124-byte array is decoded as this layout; a null or
	 * differently sized array yields null.
	 */
	public static CQdamFtdcQryExecOrderField fromBytes(byte[] data) {
		if (data == null || data.length != 124) {
			return null;
		} else {
			CQdamFtdcQryExecOrderField bean = new CQdamFtdcQryExecOrderField();
			bean.brokerId = BufferUtil.c2str(data, 0, 11);
			bean.userId = BufferUtil.c2str(data, 11, 19);
			bean.exchangeId = BufferUtil.c2str(data, 30, 11);
			bean.investorId = BufferUtil.c2str(data, 41, 19);
			bean.orderSysId = BufferUtil.c2str(data, 60, 33);
			bean.instrumentId = BufferUtil.c2str(data, 93, 31);
			return bean;
		}
	}

	/**
	 * Returns a new 124-byte array; each slot starts where the previous one ends, such as
	 * orderSysId at 60 after investorId's 41 plus 19.
	 */
	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(124).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(brokerId, 11));
		buffer.position(11); buffer.put(BufferUtil.str2c(userId, 19));
		buffer.position(30); buffer.put(BufferUtil.str2c(exchangeId, 11));
		buffer.position(41); buffer.put(BufferUtil.str2c(investorId, 19));
		buffer.position(60); buffer.put(BufferUtil.str2c(orderSysId, 33));
		buffer.position(93); buffer.put(BufferUtil.str2c(instrumentId, 31));
		return buffer.array();
	}
}
