/*
 * Converts between this object and a flat 124-byte buffer of six fixed-width text slots laid end
 * to end with no padding: 11, 19, 11, 19, 33 and 31 bytes. fromBytes moves a running offset
 * through the slots and decodes each with BufferUtil.c2str. toBytes encodes each slot with
 * BufferUtil.str2c and then moves to the hard-coded start of the next slot, so size and both
 * methods must change together.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryTradeField implements Serializable {

	/**
	 * Sum of the slot widths, 124. fromBytes accepts only this exact length, and toBytes allocates
	 * exactly this many bytes.
	 */
	static int size = 11 + 19 + 11 + 19 + 33 + 31;

	public String brokerId;
	public String userId;
	public String exchangeId;
	public String investorId;
	public String tradeId;
	public String instrumentId;

	public static CQdamFtdcQryTradeField fromBytes(byte[] buf) {
		// A null or wrongly sized array returns null rather than throwing, so callers must check
		// the result.
		if (buf == null || buf.length != size) {
			return null;
		}
		CQdamFtdcQryTradeField field = new CQdamFtdcQryTradeField();
		int index = 0;

		{
			int len = 11;
			field.brokerId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.userId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 11;
			field.exchangeId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.investorId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 33;
			field.tradeId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 31;
			field.instrumentId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		return field;
	}

	public byte[] toBytes() {
		// Byte order has no effect here, because only byte arrays are put.
		ByteBuffer bb = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
		{
			int len = 11;
			bb.position(0);
			bb.put(BufferUtil.str2c(brokerId, len));
			bb.position(11);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(userId, len));
			bb.position(30);
		}
		{
			int len = 11;
			bb.put(BufferUtil.str2c(exchangeId, len));
			bb.position(41);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(investorId, len));
			bb.position(60);
		}
		{
			int len = 33;
			bb.put(BufferUtil.str2c(tradeId, len));
			bb.position(93);
		}
		{
			int len = 31;
			bb.put(BufferUtil.str2c(instrumentId, len));
			bb.position(124);
		}
		return bb.array();
	}

}
