/*
 * Carries a market data query as a 42-byte record: an 11-byte exchange slot at offset 0 and a
 * 31-byte instrument slot at offset 11, decoded by fromBytes with BufferUtil.c2str and encoded by
 * toBytes with BufferUtil.str2c.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 查询行情
 */
public class CQdamFtdcQryMarketDataField implements Serializable{
    
    /** 交易所代码 */
	public String exchangeId;
    /** 合约代码 */
	public String instrumentId;

	public static CQdamFtdcQryMarketDataField fromBytes(byte[] bytes) {
		// Only exactly 11+31 = 42 bytes are accepted; null or any other length returns null.
		if (bytes == null || bytes.length != 42) {
			return null;
		}
		CQdamFtdcQryMarketDataField model = new CQdamFtdcQryMarketDataField();
		int offset = 0;
		model.exchangeId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.instrumentId = BufferUtil.c2str(bytes, offset, 31);
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(42).order(ByteOrder.nativeOrder());
		int offset = 0;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.exchangeId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.instrumentId, 31));
		return buf.array();
	}
}
