/*
 * Converts a 19-byte record holding only an investor id text slot to a field and back; any input
 * length but 19 gives null.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryCombPositionDetailField implements Serializable {
	
	public String investorId;

	/**
	 * The whole array is the single slot, so the offset is 0 and the width equals the checked
	 * length.
	 */
	public static CQdamFtdcQryCombPositionDetailField fromBytes(byte[] data) {
		if (data == null || data.length != 19) {
			return null;
		} else {
			CQdamFtdcQryCombPositionDetailField bean = new CQdamFtdcQryCombPositionDetailField();
			bean.investorId = BufferUtil.c2str(data, 0, 19);
			return bean;
		}
	}

	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(19).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(investorId, 19));
		return buffer.array();
	}
}
