/*
 * Converts an 80-byte native product record to and from Java fields: exchange, product id, name
 * and currency strings followed by one exchange-rate double. Both directions use the same offsets,
 * with the strings packed from 0 to 69.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspProductField implements Serializable {
	/**
	 * 交易所代码
	 */
	public String exchangeId;
	
	/**
	 * 品种ID
	 */
	public String productId;
	/**
	 * 品种名称
	 */
	public String productName;
	/**
	 * 币种
	 */
	public String currency;
	/**
	 * 汇率
	 */
	public double exchangeRate;
	
	/**
	 * Returns null for a null array or any length other than 80.
	 */
	public static CQdamFtdcRspProductField fromBytes(byte[] data) {
		if (null == data || data.length != 80) {
			return null;
		}
		ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		final CQdamFtdcRspProductField dataField = new CQdamFtdcRspProductField();
		dataField.exchangeId = BufferUtil.c2str(data, 0, 11); // pos: 0, len: 11
		dataField.productId = BufferUtil.c2str(data, 11, 13); // pos: 11, len: 13
		dataField.productName = BufferUtil.c2str(data, 24, 41); // pos: 24, len: 41
		dataField.currency = BufferUtil.c2str(data, 65, 5); // pos: 65, len: 5
		
		// pos: 70, len: 2
		dataField.exchangeRate = buffer.getDouble(72);
		
		return dataField;
	} 
	
	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(80).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.put(BufferUtil.str2c(this.exchangeId, 11)); //pos: 0, len: 11
		buffer.position(11);
		buffer.put(BufferUtil.str2c(this.productId, 13)); //pos:11, len: 13
		buffer.position(24);
		buffer.put(BufferUtil.str2c(this.productName, 41)); //pos:24, len: 41
		buffer.position(65);
		buffer.put(BufferUtil.str2c(this.currency, 5)); //pos: 65, len: 5
		buffer.position(72);
		// The double goes at 72. Bytes 70–71 stay zero from allocation, so the double sits on an
		// 8-byte boundary and ends exactly at 80.
		buffer.putDouble(72,this.exchangeRate); // pos : 72, len: 8
		
		return buffer.array();
	}
}
