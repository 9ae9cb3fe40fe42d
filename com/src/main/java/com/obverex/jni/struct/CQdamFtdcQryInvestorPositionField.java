/*
 * Carries a position query as a 91-byte record of five string slots, read with BufferUtil.c2str
 * and written with BufferUtil.str2c at matching offsets. Here the exchange slot comes before the
 * investor slot, giving offsets broker 0, user 11, exchange 30, investor 41 and instrument 60, and
 * both methods must keep that order.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询持仓
*/
public class CQdamFtdcQryInvestorPositionField implements Serializable{
    
    /** 经纪公司代码 */
	public String brokerId;
    /** 用户代码 */
	public String userId;
    /** 交易所代码 */
	public String exchangeId;
    /** 投资者账号 */
	public String investorId;
    /** 合约代码 */
	public String instrumentId;

	public static CQdamFtdcQryInvestorPositionField fromBytes(byte[] bytes) {
		// Null or any length other than 91 returns null.
		if (bytes == null || bytes.length != 91) {
			return null;
		}
		CQdamFtdcQryInvestorPositionField model = new CQdamFtdcQryInvestorPositionField();
		int offset = 0;
		model.brokerId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.userId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.exchangeId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.investorId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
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
		// The 11-byte exchange slot precedes the 19-byte investor slot, the same order fromBytes
		// reads them.
		buf.put(BufferUtil.str2c(this.exchangeId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.investorId, 19));
		offset += 19;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.instrumentId, 31));
		return buf.array();
	}
}
