/*
 * Holds the broker, user and investor codes of an investor query and maps them to and from a
 * 49-byte record with three string slots at offsets 0, 11 and 30. fromBytes and toBytes share
 * these widths, so changing one means changing the other.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询投资者
*/
public class CQdamFtdcQryInvestorField implements Serializable{
    
    /** 经纪公司代码 */
	public String brokerId;
    /** 用户代码 */
	public String userId;
    /** 投资者代码 */
	public String investorId;

	public static CQdamFtdcQryInvestorField fromBytes(byte[] bytes) {
		// Null or any length other than 49 gives null.
		if (bytes == null || bytes.length != 49) {
			return null;
		}
		CQdamFtdcQryInvestorField model = new CQdamFtdcQryInvestorField();
		int offset = 0;
		model.brokerId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.userId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.investorId = BufferUtil.c2str(bytes, offset, 19);
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(49).order(ByteOrder.nativeOrder());
		int offset = 0;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.brokerId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.userId, 19));
		offset += 19;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.investorId, 19));
		return buf.array();
	}
}
