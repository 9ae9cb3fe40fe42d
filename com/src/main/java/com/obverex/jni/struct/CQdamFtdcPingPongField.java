/*
 * Converts a 124-byte native record of broker, user and investor ids, a sequence number and a
 * custom text to fields and back. fromBytes checks the exact length, then reads text slots with
 * BufferUtil.c2str and the int with a native-order ByteBuffer. toBytes writes the same offsets
 * into a zero-filled 124-byte array.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcPingPongField implements Serializable {
	
	public String brokerId;
	public String userId;
	public String investorId;
	public int sequenceNo;
	public String userCustom;

	/**
	 * Returns null for null or any length but 124; bytes 49 to 51 and 121 to 123 are skipped.
	 */
	public static CQdamFtdcPingPongField fromBytes(byte[] data) {
		if (data == null || data.length != 124) {
			return null;
		} else {
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			CQdamFtdcPingPongField bean = new CQdamFtdcPingPongField();
			bean.brokerId = BufferUtil.c2str(data, 0, 11);
			bean.userId = BufferUtil.c2str(data, 11, 19);
			bean.investorId = BufferUtil.c2str(data, 30, 19);
			// investorId ends at byte 48, so the int starts at 52, the next multiple of 4.
			bean.sequenceNo = buffer.getInt(52);
			bean.userCustom = BufferUtil.c2str(data, 56, 65);
			return bean;
		}
	}

	/**
	 * The skipped bytes come back as zero because the array is freshly allocated.
	 */
	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(124).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(brokerId, 11));
		buffer.position(11); buffer.put(BufferUtil.str2c(userId, 19));
		buffer.position(30); buffer.put(BufferUtil.str2c(investorId, 19));
		buffer.position(52); buffer.putInt(52, sequenceNo);
		buffer.position(56); buffer.put(BufferUtil.str2c(userCustom, 65));
		return buffer.array();
	}
}
