/*
 * Carries a settlement result query as a 39-byte record of three string slots: broker at 0,
 * investor at 11 and trading day at 30. fromBytes decodes them with BufferUtil.c2str and toBytes
 * encodes them with BufferUtil.str2c in that order.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询投资者结算结果
*/
public class CQdamFtdcQrySettlementInfoField implements Serializable{
    
    /** 经纪公司代码 */
	public String brokerId;
    /** 投资者帐号 */
	public String investorId;
    /** 交易日 */
	public String tradingDay;

	public static CQdamFtdcQrySettlementInfoField fromBytes(byte[] bytes) {
		// 11+19+9 = 39; null or any other length returns null.
		if (bytes == null || bytes.length != 39) {
			return null;
		}
		CQdamFtdcQrySettlementInfoField model = new CQdamFtdcQrySettlementInfoField();
		int offset = 0;
		model.brokerId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.investorId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.tradingDay = BufferUtil.c2str(bytes, offset, 9);
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(39).order(ByteOrder.nativeOrder());
		int offset = 0;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.brokerId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.investorId, 19));
		offset += 19;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.tradingDay, 9));
		return buf.array();
	}
}
