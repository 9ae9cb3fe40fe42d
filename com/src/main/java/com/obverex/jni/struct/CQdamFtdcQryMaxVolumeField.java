/*
 * Carries a maximum order volume query as a 104-byte record: five string slots, three one-byte
 * flags, two padding bytes and an 8-byte limit price. fromBytes reads the strings with
 * BufferUtil.c2str and the double through a ByteBuffer in native byte order; toBytes writes the
 * same layout, so both must keep identical offsets.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询最大报单数量
*/
public class CQdamFtdcQryMaxVolumeField implements Serializable{
    
    /** 经纪公司代码 */
	public String brokerId;
    /** 用户代码 */
	public String userId;
    /** 投资者账号 */
	public String investorId;
    /** 交易所代码 */
	public String exchangeId;
    /** 合约代码 */
	public String instrumentId;
    /** 买卖方向 */
	public char direction;
    /** 开平标志 */
	public char offsetFlag;
    /** 投机套保标志 */
	public char hedgeFlag;
    /** 限价 */
	public double limitPrice;

	public static CQdamFtdcQryMaxVolumeField fromBytes(byte[] bytes) {
		if (bytes == null || bytes.length != 104) {
			return null;
		}
		// The wrapping buffer is needed only for getDouble, which reads at an absolute index in
		// native byte order.
		ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
		CQdamFtdcQryMaxVolumeField model = new CQdamFtdcQryMaxVolumeField();
		int offset = 0;
		model.brokerId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.userId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.investorId = BufferUtil.c2str(bytes, offset, 19);
		offset += 19;
		model.exchangeId = BufferUtil.c2str(bytes, offset, 11);
		offset += 11;
		model.instrumentId = BufferUtil.c2str(bytes, offset, 31);
		offset += 31;
		// The three flags sit at offsets 91, 92 and 93; each byte is widened to char with sign
		// extension.
		model.direction = (char) bytes[offset];
		offset += 1;
		model.offsetFlag = (char) bytes[offset];
		offset += 1;
		model.hedgeFlag = (char) bytes[offset];
		offset += 1;
		// Skipping two bytes moves the offset from 94 to 96, a multiple of 8, so the price
		// occupies bytes 96 to 103 and the record ends at 104.
		offset += 2; // ALIGN-ONLY
		model.limitPrice = buf.getDouble(offset);
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(104).order(ByteOrder.nativeOrder());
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
		buf.put(BufferUtil.str2c(this.exchangeId, 11));
		offset += 11;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.instrumentId, 31));
		offset += 31;
		buf.position(offset);
		buf.put((byte) this.direction);
		offset += 1;
		buf.position(offset);
		buf.put((byte) this.offsetFlag);
		offset += 1;
		buf.position(offset);
		buf.put((byte) this.hedgeFlag);
		offset += 1;
		// The two padding bytes stay at the zeros that ByteBuffer.allocate provides.
		offset += 2; // ALIGN-ONLY
		buf.position(offset);
		buf.putDouble(offset, this.limitPrice);
		return buf.array();
	}
}
