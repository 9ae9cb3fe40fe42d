/*
 * Converts a 181-byte record of seven packed text slots to fields and back. The slots run without
 * gaps: 11, 19, 19, 11, 19, 51 and 51 bytes, which sum to 181. fromBytes reads each through
 * BufferUtil.c2str, and toBytes writes each through BufferUtil.str2c at the same offset.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryAdviceTraderField implements Serializable {
	
	public String brokerId;
	public String userId;
	public String investorId;
	public String logBrokerId;
	public String logUserId;
	public String apiVersion;
	public String userVersion;

	/**
	 * Rejects any input that is not exactly 181 bytes by returning null; no ByteBuffer is needed
	 * because every field is text.
	 */
	public static CQdamFtdcQryAdviceTraderField fromBytes(byte[] data) {
		if (data == null || data.length != 181) {
			return null;
		} else {
			CQdamFtdcQryAdviceTraderField bean = new CQdamFtdcQryAdviceTraderField();
			bean.brokerId = BufferUtil.c2str(data, 0, 11);
			bean.userId = BufferUtil.c2str(data, 11, 19);
			bean.investorId = BufferUtil.c2str(data, 30, 19);
			bean.logBrokerId = BufferUtil.c2str(data, 49, 11);
			bean.logUserId = BufferUtil.c2str(data, 60, 19);
			bean.apiVersion = BufferUtil.c2str(data, 79, 51);
			bean.userVersion = BufferUtil.c2str(data, 130, 51);
			return bean;
		}
	}

	/**
	 * Offsets here must stay equal to those in fromBytes, for example apiVersion at 79 and
	 * userVersion at 130, which is 79 plus 51.
	 */
	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(181).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(brokerId, 11));
		buffer.position(11); buffer.put(BufferUtil.str2c(userId, 19));
		buffer.position(30); buffer.put(BufferUtil.str2c(investorId, 19));
		buffer.position(49); buffer.put(BufferUtil.str2c(logBrokerId, 11));
		buffer.position(60); buffer.put(BufferUtil.str2c(logUserId, 19));
		buffer.position(79); buffer.put(BufferUtil.str2c(apiVersion, 51));
		buffer.position(130); buffer.put(BufferUtil.str2c(userVersion, 51));
		return buffer.array();
	}
}
