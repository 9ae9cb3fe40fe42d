/*
 * Carries an order query as a 124-byte record of six string slots read with BufferUtil.c2str and
 * written with BufferUtil.str2c. Offsets are broker 0, user 11, exchange 30, investor 41,
 * orderSysId 60 and instrument 93, and fromBytes and toBytes must follow the same sequence.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询报单
*/
public class CQdamFtdcQryOrderField implements Serializable{
    
    /** 经纪公司代码 */
	public String brokerId;
    /** 用户代码 */
	public String userId;
    /** 交易所代码 */
	public String exchangeId;
    /** 投资者账号 */
	public String investorId;
    /** 报单编号 */
	public String orderSysId;
    /** 合约代码 */
	public String instrumentId;

	public static CQdamFtdcQryOrderField fromBytes(byte[] bytes) {
		// The size is 11+19+11+19+33+31 = 124; null or any other length returns null.
		if (bytes == null || bytes.length != 124) {
			return null;
		}
		CQdamFtdcQryOrderField model = new CQdamFtdcQryOrderField();
		int offset = 0;
		model.brokerId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.userId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.exchangeId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.investorId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		// orderSysId takes the widest slot, 33 bytes from offset 60, so instrumentId starts at 93.
		model.orderSysId = BufferUtil.c2str(bytes, offset, 33);
		offset += 33;
		model.instrumentId = BufferUtil.c2str(bytes, offset, 31);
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
		buf.put(BufferUtil.str2c(this.exchangeId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.investorId, 19));
		offset += 19;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.orderSysId, 33));
		offset += 33;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.instrumentId, 31));
		return buf.array();
	}
}
