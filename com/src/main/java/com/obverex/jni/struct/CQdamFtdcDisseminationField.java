/*
 * Converts a record of two ints to and from an 8-byte array in the platform's native byte order,
 * with fromBytes and toBytes using the same offsets, 0 and 4, so a round trip gives back equal
 * values.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcDisseminationField implements Serializable 
{
	/**
	 * 序列系列号 [int, len=4(32bit), offset=0]
	 */
	public int sequenceSeries;
	/**
	 * 序列号 [int, len=4(32bit), offset=4]
	 */
	public int sequenceNo;
	public static CQdamFtdcDisseminationField fromBytes(byte[] data) {
		// A null array, or one of any length other than 8, yields null instead of a partial read.
		if(data==null||data.length!=8) return null;
		ByteBuffer buffer = ByteBuffer.wrap(data);
		// Native order is used on both sides, so bytes written on one machine decode the same way
		// only on a machine of the same byte order.
		buffer.order(ByteOrder.nativeOrder());
		CQdamFtdcDisseminationField cFdc = new CQdamFtdcDisseminationField();
		int pos = 0;
		cFdc.sequenceSeries = buffer.getInt(pos);// [int, len=4(32bit), offset=0]
		pos=4;
		cFdc.sequenceNo = buffer.getInt(pos);// [int, len=4(32bit), offset=4]
		return cFdc;
	}
	public byte[] toBytes() {
	    ByteBuffer buffer = ByteBuffer.allocate(8);
	    buffer.order(ByteOrder.nativeOrder());
		buffer.position(0);
	    buffer.putInt(0, sequenceSeries);
		buffer.position(4);
	    buffer.putInt(4, sequenceNo);
	    return buffer.array();
	}
}
