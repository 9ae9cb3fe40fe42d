/*
 * Carries the broker, user, investor, exchange and instrument codes of a fee query as a fixed
 * 91-byte record. fromBytes slices five string slots out of the bytes with BufferUtil.c2str, and
 * toBytes fills the same slots with BufferUtil.str2c, so widths and order must match in both
 * methods.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询产品交易手续费
*/
public class CQdamFtdcQryInvestorFeeField implements Serializable{
    
    /** 经纪公司代码 */
	public String brokerId;
    /** 用户代码 */
	public String userId;
    /** 投资者账号 */
	public String investorId;
    /** 交易所代码 */
	public String exchangeId;
    /** 合约代码 */
	public String instrumentId;

	public static CQdamFtdcQryInvestorFeeField fromBytes(byte[] bytes) {
		// Only an array of exactly 11+19+19+11+31 = 91 bytes is decoded; null or any other length
		// returns null.
		if (bytes == null || bytes.length != 91) {
			return null;
		}
		CQdamFtdcQryInvestorFeeField model = new CQdamFtdcQryInvestorFeeField();
		int offset = 0;
		model.brokerId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.userId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.investorId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.exchangeId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		// The instrument slot starts at 11+19+19+11 = 60 and runs to the end of the record.
		model.instrumentId = BufferUtil.c2str(bytes, offset, 31);
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(91).order(ByteOrder.nativeOrder());
		int offset = 0;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.brokerId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.userId, 19));
		offset += 19;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.investorId, 19));
		offset += 19;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.exchangeId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.instrumentId, 31));
		return buf.array();
	}
}
