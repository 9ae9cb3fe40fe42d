/*
 * Carries a margin-rate query as a 92-byte record: five string slots, read with BufferUtil.c2str
 * and written with BufferUtil.str2c, followed by one byte for the hedge flag. fromBytes and
 * toBytes walk the same offsets in the same order.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询保证金率
*/
public class CQdamFtdcQryInvestorMarginField implements Serializable{
    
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
    /** 投机套保标志 */
	public char hedgeFlag;

	public static CQdamFtdcQryInvestorMarginField fromBytes(byte[] bytes) {
		// The expected size is 11+19+19+11+31 string bytes plus one flag byte, 92 in all; null or
		// any other length yields null.
		if (bytes == null || bytes.length != 92) {
			return null;
		}
		CQdamFtdcQryInvestorMarginField model = new CQdamFtdcQryInvestorMarginField();
		int offset = 0;
		model.brokerId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.userId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.investorId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.exchangeId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.instrumentId = BufferUtil.c2str(bytes, offset, 31);
		offset += 31;
		// The flag sits at offset 91; the byte is widened to char with sign extension, so a value
		// above 0x7F arrives as a char from U+FF80 upward.
		model.hedgeFlag = (char) bytes[offset];
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(92).order(ByteOrder.nativeOrder());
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
		offset += 31;
		buf.position(offset);
		// The cast keeps only the low 8 bits of the char.
		buf.put((byte) this.hedgeFlag);
		return buf.array();
	}
}
