/*
 * Carries a quote query as a 124-byte record of six string slots at offsets broker 0, user 11,
 * investor 30, instrument 49, exchange 80 and orderSysId 91, read by fromBytes with
 * BufferUtil.c2str and written by toBytes with BufferUtil.str2c. The size matches the order query
 * record but the slot order differs, so the two layouts are not interchangeable.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询报价
*/
public class CQdamFtdcQryQuoteField implements Serializable{
    
    /** 经纪公司代码 */
	public String brokerId;
    /** 用户代码 */
	public String userId;
    /** 投资者代码 */
	public String investorId;
    /** 合约代码 */
	public String instrumentId;
    /** 交易所 */
	public String exchangeId;
    /** 报价编号 */
	public String orderSysId;

	public static CQdamFtdcQryQuoteField fromBytes(byte[] bytes) {
		// 11+19+19+31+11+33 = 124; null or any other length gives null.
		if (bytes == null || bytes.length != 124) {
			return null;
		}
		CQdamFtdcQryQuoteField model = new CQdamFtdcQryQuoteField();
		int offset = 0;
		model.brokerId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.userId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.investorId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.instrumentId = BufferUtil.c2str(bytes, offset, 31);
		offset += 31;
		model.exchangeId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.orderSysId = BufferUtil.c2str(bytes, offset, 33);
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(124).order(ByteOrder.nativeOrder());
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
		buf.put(BufferUtil.str2c(this.instrumentId, 31));
		offset += 31;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.exchangeId, 11));
		offset += 11;
		buf.position(offset);
		// The 33-byte orderSysId slot runs from offset 91 to the last byte at 123.
		buf.put(BufferUtil.str2c(this.orderSysId, 33));
		return buf.array();
	}
}
