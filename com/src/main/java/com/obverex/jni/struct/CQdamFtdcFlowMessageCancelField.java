package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Fixed 28-byte native record with no doubles, so it uses 4-byte alignment. tradingDay covers
 * 4..12, and 13..15 pad to dataCenterId at 16. Ints are in native byte order.
 */
public class CQdamFtdcFlowMessageCancelField implements Serializable 
{
	/**
	 * 序列系列号 [int, len=4(32bit), offset=0]
	 */
	public int sequenceSeries;
	/**
	 * 交易日 [char, len=9(32bit), offset=4]
	 */
	public String tradingDay;
	/**
	 * 数据中心代码 [int, len=4(32bit), offset=16]
	 */
	public int dataCenterId;
	/**
	 * 开始序列号 [int, len=4(32bit), offset=20]
	 */
	public int startSequenceNo;
	/**
	 * 结束序列号 [int, len=4(32bit), offset=24]
	 */
	public int endSequenceNo;
	/**
	 * Returns null for null input or any length other than 28.
	 */
	public static CQdamFtdcFlowMessageCancelField fromBytes(byte[] data) {
		if(data==null||data.length!=28) return null;
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.nativeOrder());
		CQdamFtdcFlowMessageCancelField cFdc = new CQdamFtdcFlowMessageCancelField();
		int pos = 0;
		cFdc.sequenceSeries = buffer.getInt(pos);// [int, len=4(32bit), offset=0]
		pos = 4;
		cFdc.tradingDay = BufferUtil.c2str(data,pos,9);// [char, len=9(32bit), offset=4]
		pos=16;
		cFdc.dataCenterId = buffer.getInt(pos);// [int, len=4(32bit), offset=16]
		pos=20;
		cFdc.startSequenceNo = buffer.getInt(pos);// [int, len=4(32bit), offset=20]
		pos=24;
		cFdc.endSequenceNo = buffer.getInt(pos);// [int, len=4(32bit), offset=24]
		return cFdc;
	}
	/**
	 * Zero-filled 28-byte buffer, so padding bytes 13..15 are written as 0.
	 */
	public byte[] toBytes() {
	    ByteBuffer buffer = ByteBuffer.allocate(28);
	    buffer.order(ByteOrder.nativeOrder());
		buffer.position(0);
	    buffer.putInt(0, sequenceSeries);
		buffer.position(4);
	    buffer.put(BufferUtil.str2c(tradingDay, 9));
		buffer.position(16);
	    buffer.putInt(16, dataCenterId);
		buffer.position(20);
	    buffer.putInt(20, startSequenceNo);
		buffer.position(24);
	    buffer.putInt(24, endSequenceNo);
	    return buffer.array();
	}
}
