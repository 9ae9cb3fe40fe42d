/*
 * Converts a 49-byte record of three packed text slots, brokerId 0 to 10, userId 11 to 29 and
 * investorId 30 to 48, to fields and back.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryAccountRiskField implements Serializable {
	
	public String brokerId;
	public String userId;
	public String investorId;

	/**
	 * Returns null for a null array or any length other than 49 (11 plus 19 plus 19).
	 */
	public static CQdamFtdcQryAccountRiskField fromBytes(byte[] data) {
		if (data == null || data.length != 49) {
			return null;
		} else {
			CQdamFtdcQryAccountRiskField bean = new CQdamFtdcQryAccountRiskField();
			bean.brokerId = BufferUtil.c2str(data, 0, 11);
			bean.userId = BufferUtil.c2str(data, 11, 19);
			bean.investorId = BufferUtil.c2str(data, 30, 19);
			return bean;
		}
	}

	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(49).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(brokerId, 11));
		buffer.position(11); buffer.put(BufferUtil.str2c(userId, 19));
		buffer.position(30); buffer.put(BufferUtil.str2c(investorId, 19));
		return buffer.array();
	}
}
