/*
 * Converts a quote-response record to and from a fixed 93-byte array of five string fields placed
 * end to end: 9 bytes at 0, 31 at 9, 33 at 40, 11 at 73 and 9 at 84, ending exactly at 93.
 * fromBytes returns null for null or any other length. toBytes writes the same table, so an offset
 * changed in one method must be mirrored in the other.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 询价响应结构体
 * 
 *
 */
public class CQdamFtdcForQuoteRspField implements Serializable{
	
	/**
	 * 工作日
	 */
	public String tradingDay;
	
	/**
	 * 合约代码
	 */
	public String instrumentId;
	
	/**
	 * 报单编号
	 */
	public String orderSysId;
	
	/**
	 * 交易所代码
	 */
	public String exchangeId;
	
	/**
	 * 报单插入时间
	 */
	public String insertTime;
	
	public static CQdamFtdcForQuoteRspField fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length != 93) {
            return null;
        }

        CQdamFtdcForQuoteRspField field = new CQdamFtdcForQuoteRspField();
        field.tradingDay = BufferUtil.c2str(bytes, 0,9);
        field.instrumentId = BufferUtil.c2str(bytes, 9,31);
        field.orderSysId = BufferUtil.c2str(bytes, 40,33);
        field.exchangeId = BufferUtil.c2str(bytes, 73, 11);
        field.insertTime = BufferUtil.c2str(bytes, 84, 9);
        return field;
    }
	
    public byte[] toBytes(){
        // The explicit position before each put fixes every field at its offset, no matter how
        // many bytes the previous put wrote.
        ByteBuffer bb= ByteBuffer.allocate(93).order(ByteOrder.nativeOrder());
        bb.position(0);
        bb.put(BufferUtil.str2c(this.tradingDay, 9));
        bb.position(9);
        bb.put(BufferUtil.str2c(this.instrumentId, 31));
        bb.position(40);
        bb.put(BufferUtil.str2c(this.orderSysId, 33));
        bb.position(73);
        bb.put(BufferUtil.str2c(this.exchangeId, 11));
        bb.position(84);
        bb.put(BufferUtil.str2c(this.insertTime, 9));        
        return bb.array();
    }
}
