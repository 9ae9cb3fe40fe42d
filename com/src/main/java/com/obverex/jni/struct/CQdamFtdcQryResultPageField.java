/*
 * Holds the paging counts for a query result as four 32-bit ints packed into a 16-byte record at
 * offsets 0, 4, 8 and 12. fromBytes and toBytes both use native byte order, so the bytes only
 * round-trip with code that uses the same byte order.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询结果返回记录条数及分页信息
*/
public class CQdamFtdcQryResultPageField implements Serializable{
    
    /** 返回结果来源 */
	public int resultId;
    /** 本页记录条数 */
	public int count;
    /** 共有多少页数据 */
	public int pages;
    /** 除了本页，还剩多少条数据 */
	public int remain;

	public static CQdamFtdcQryResultPageField fromBytes(byte[] bytes) {
		// Null or any length other than 4 × 4 = 16 returns null.
		if (bytes == null || bytes.length != 16) {
			return null;
		}
		ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
		CQdamFtdcQryResultPageField model = new CQdamFtdcQryResultPageField();
		int offset = 0;
		// getInt with an index reads absolutely, so each count comes from its fixed 4-byte slot
		// whatever the buffer position.
		model.resultId = buf.getInt(offset);
		offset += 4;
		model.count = buf.getInt(offset);
		offset += 4;
		model.pages = buf.getInt(offset);
		offset += 4;
		model.remain = buf.getInt(offset);
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(16).order(ByteOrder.nativeOrder());
		int offset = 0;
		buf.position(offset);
		buf.putInt(offset, this.resultId);
		offset += 4;
		buf.position(offset);
		buf.putInt(offset, this.count);
		offset += 4;
		buf.position(offset);
		buf.putInt(offset, this.pages);
		offset += 4;
		buf.position(offset);
		buf.putInt(offset, this.remain);
		return buf.array();
	}
}
