/*
 * Serialises a quote-request input record as a fixed 212-byte array of eight string fields with no
 * padding, and parses it back. The offsets and widths match the first eight fields of
 * CQdamFtdcForQuoteField, which appends a status byte and two times to reach 231 bytes. fromBytes
 * and toBytes each carry their own copy of the offset table, so both must change together.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 询价请求
 * 
 *
 */
public class CQdamFtdcInputForQuoteField implements Serializable{
	
	/**
	 * 经纪公司代码
	 */
	public String brokerId;
	
	/**
	 * 投资者代码
	 */
	public String investorId;
	
	/**
	 * 用户代码
	 */
	public String userId;
	
	/**
	 * 用户本地报单号
	 */
	public String userOrderLocalId;
	
	/**
	 * 自定义域
	 */
	public String userCustom;
	
	/**
	 * 交易所代码
	 */
	public String exchangeId;
	
	/**
	 * 合约代码
	 */
	public String instrumentId;
	
	/**
	 * 报单编号
	 */
	public String orderLocalId;
	
	public static CQdamFtdcInputForQuoteField fromBytes(byte[] bytes) {
        // Only an exact 212-byte array is parsed; null or any other length returns null.
        if (bytes == null || bytes.length != 212) {
            return null;
        }

        CQdamFtdcInputForQuoteField field = new CQdamFtdcInputForQuoteField();
        field.brokerId = BufferUtil.c2str(bytes, 0,11);
        field.investorId = BufferUtil.c2str(bytes, 11,19);
        field.userId= BufferUtil.c2str(bytes, 30,19);
        field.userOrderLocalId= BufferUtil.c2str(bytes, 49, 23);
        field.userCustom= BufferUtil.c2str(bytes, 72, 65);
        field.exchangeId= BufferUtil.c2str(bytes, 137, 11);
        field.instrumentId= BufferUtil.c2str(bytes, 148, 31);
        field.orderLocalId= BufferUtil.c2str(bytes, 179, 33);
        return field;
    }
	
    public byte[] toBytes(){
        ByteBuffer bb= ByteBuffer.allocate(212).order(ByteOrder.nativeOrder());
        bb.position(0);
        bb.put(BufferUtil.str2c(this.brokerId, 11));
        bb.position(11);
        bb.put(BufferUtil.str2c(this.investorId, 19));
        bb.position(30);
        bb.put(BufferUtil.str2c(this.userId, 19));
        bb.position(49);
        bb.put(BufferUtil.str2c(this.userOrderLocalId, 23));
        bb.position(72);
        bb.put(BufferUtil.str2c(this.userCustom, 65));
        bb.position(137);
        bb.put(BufferUtil.str2c(this.exchangeId, 11));
        bb.position(148);
        bb.put(BufferUtil.str2c(this.instrumentId, 31));
        // orderLocalId fills bytes 179–211, so this put ends exactly at the buffer's capacity.
        // ByteBuffer.put throws BufferOverflowException if the array is longer than the 33 bytes
        // remaining.
        bb.position(179);
        bb.put(BufferUtil.str2c(this.orderLocalId, 33));      
        return bb.array();
    }
}
