/*
 * Holds the broker, user and investor codes of an investor relation query and maps them to and
 * from a 49-byte record with string slots at offsets 0, 11 and 30. fromBytes and toBytes share
 * these widths, so both must change together.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 投资者访问关系
 */
public class CQdamFtdcQryInvestorRelationField implements Serializable{
    
    /** 经纪公司代码 */
	public String brokerId;
    /** 用户代码 */
	public String userId;
    /** 投资者账号 */
	public String investorId;

	public static CQdamFtdcQryInvestorRelationField fromBytes(byte[] bytes) {
		// Null or any length other than 11+19+19 = 49 yields null.
		if (bytes == null || bytes.length != 49) {
			return null;
		}
		CQdamFtdcQryInvestorRelationField model = new CQdamFtdcQryInvestorRelationField();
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
