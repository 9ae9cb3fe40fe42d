/*
 * Carries a position detail query as a 72-byte record of four string slots with no user code:
 * broker at 0, exchange at 11, investor at 22 and instrument at 41. fromBytes decodes each slot
 * with BufferUtil.c2str and toBytes encodes them with BufferUtil.str2c in the same order.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询历史持仓
*/
public class CQdamFtdcQryPositionDetailField implements Serializable{
    
    /** 经纪公司代码 */
	public String brokerId;
    /** 交易所代码 */
	public String exchangeId;
    /** 投资者账号 */
	public String investorId;
    /** 合约代码 */
	public String instrumentId;

	public static CQdamFtdcQryPositionDetailField fromBytes(byte[] bytes) {
		// 11+11+19+31 = 72; null or any other length yields null.
		if (bytes == null || bytes.length != 72) {
			return null;
		}
		CQdamFtdcQryPositionDetailField model = new CQdamFtdcQryPositionDetailField();
		int offset = 0;
		model.brokerId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.exchangeId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.investorId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.instrumentId = BufferUtil.c2str(bytes, offset, 31);
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(72).order(ByteOrder.nativeOrder());
		int offset = 0;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.brokerId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.exchangeId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.investorId, 19));
		offset += 19;
		buf.position(offset);
		// The instrument slot fills the last 31 bytes, 41 to 71.
		buf.put(BufferUtil.str2c(this.instrumentId, 31));
		return buf.array();
	}
}
