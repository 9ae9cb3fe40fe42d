/*
 * Converts between this object and a 264-byte native-order buffer that mirrors a C-style struct.
 * The buffer holds nine fixed-width text slots, a one-byte flag, padding, then a double and three
 * ints. fromBytes reads text with BufferUtil.c2str and reads numbers through a ByteBuffer wrapped
 * over the same array, advancing a running offset. toBytes writes each slot and sets hard-coded
 * positions, so size, both methods and the padding arithmetic must stay in step.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQuoteActionField implements Serializable {

	/**
	 * Totals 264: 235 text bytes, the flag at 235, 4 padding bytes, the double at 240, and three
	 * ints ending at 260. The last 4 bytes are trailing padding that neither method reads or
	 * writes.
	 */
	static int size = 11 + 19 + 19 + 23 + 65 + 11 + 33 + 31 + 23 + 1 + 4
			+ 8 + 4 + 4 + 4 + 4;

	public String brokerId;
	public String investorId;
	public String userId;
	public String userOrderLocalId;
	public String userCustom;
	public String exchangeId;
	public String orderSysId;
	public String instrumentId;
	public String userOrderActionLocalId;
	public char actionFlag;
	public double limitPrice;
	public int volumeChange;
	public int frontId;
	public int sessionId;

	public static CQdamFtdcQuoteActionField fromBytes(byte[] buf) {
		if (buf == null || buf.length != size) {
			return null;
		}
		// Numbers are read in the platform's native order, which is how toBytes writes them; text
		// slots are taken straight from buf.
		ByteBuffer bb = ByteBuffer.wrap(buf).order(ByteOrder.nativeOrder());
		CQdamFtdcQuoteActionField field = new CQdamFtdcQuoteActionField();
		int index = 0;

		{
			int len = 11;
			field.brokerId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.investorId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.userId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 23;
			field.userOrderLocalId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 65;
			field.userCustom = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 11;
			field.exchangeId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 33;
			field.orderSysId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 31;
			field.instrumentId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 23;
			field.userOrderActionLocalId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		// The flag is one byte widened to char, so a byte above 127 becomes a char near 0xFFFF.
		field.actionFlag = (char) buf[index];
		index += 1;
		// align to 8 bytes for the double
		// actionFlag ends at 236. Since 236 % 8 = 4, four bytes are skipped and limitPrice is read
		// at 240.
		index += 8 - index % 8;

		field.limitPrice = bb.getDouble(index);
		index += 8;

		field.volumeChange = bb.getInt(index);
		index += 4;

		field.frontId = bb.getInt(index);
		index += 4;

		field.sessionId = bb.getInt(index);
		index += 4;

		return field;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(size)
				.order(ByteOrder.nativeOrder());
		{
			int len = 11;
			bb.position(0);
			bb.put(BufferUtil.str2c(brokerId, len));
			bb.position(11);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(investorId, len));
			bb.position(30);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(userId, len));
			bb.position(49);
		}
		{
			int len = 23;
			bb.put(BufferUtil.str2c(userOrderLocalId, len));
			bb.position(72);
		}
		{
			int len = 65;
			bb.put(BufferUtil.str2c(userCustom, len));
			bb.position(137);
		}
		{
			int len = 11;
			bb.put(BufferUtil.str2c(exchangeId, len));
			bb.position(148);
		}
		{
			int len = 33;
			bb.put(BufferUtil.str2c(orderSysId, len));
			bb.position(181);
		}
		{
			int len = 31;
			bb.put(BufferUtil.str2c(instrumentId, len));
			bb.position(212);
		}
		{
			int len = 23;
			bb.put(BufferUtil.str2c(userOrderActionLocalId, len));
			bb.position(235);
		}
		int index = 235;
		// Only the low 8 bits of actionFlag are stored.
		bb.put((byte) actionFlag);
		index++;
		bb.position(index);
		// pad to 8-byte alignment for the double
		bb.put(new byte[8 - index % 8]);
		index = index + (8 - index % 8);
		bb.position(index);

		bb.putDouble(limitPrice);
		index += 8;
		bb.position(index);

		bb.putInt(volumeChange);
		index += 4;
		bb.position(index);

		bb.putInt(frontId);
		index += 4;
		bb.position(index);

		bb.putInt(sessionId);

		// Bytes 260 to 263 keep the zeros that ByteBuffer.allocate starts with.
		return bb.array();
	}

}
