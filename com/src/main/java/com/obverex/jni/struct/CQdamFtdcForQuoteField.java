/*
 * Maps a quote-request record between Java fields and a fixed 231-byte array. fromBytes slices
 * each string from its fixed offset with BufferUtil.c2str. toBytes writes the same offsets back
 * with BufferUtil.str2c, so the two methods must keep identical offset and width tables. Fields
 * sit back to back with no gaps, and each offset is the previous offset plus the previous width,
 * e.g. 0+11=11 and 11+19=30. The first 212 bytes use the same layout as
 * CQdamFtdcInputForQuoteField.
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
public class CQdamFtdcForQuoteField implements Serializable{
	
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
	
	/**
	 * 报单状态
	 */
	public char forQuoteStatus;
	
	/**
	 * 交易日
	 */
	public String tradingDay;
	
	/**
	 * 申请时间
	 */
	public String insertTime;
	
	public static CQdamFtdcForQuoteField fromBytes(byte[] bytes) {
        // Null or any length other than 231 returns null instead of throwing, so a 230-byte array
        // yields null and callers must null-check.
        if (bytes == null || bytes.length != 231) {
            return null;
        }

        CQdamFtdcForQuoteField field = new CQdamFtdcForQuoteField();
        field.brokerId = BufferUtil.c2str(bytes, 0,11);
        field.investorId = BufferUtil.c2str(bytes, 11,19);
        field.userId = BufferUtil.c2str(bytes, 30,19);
        field.userOrderLocalId = BufferUtil.c2str(bytes, 49, 23);
        field.userCustom = BufferUtil.c2str(bytes, 72, 65);
        field.exchangeId= BufferUtil.c2str(bytes, 137, 11);
        field.instrumentId= BufferUtil.c2str(bytes, 148, 31);
        field.orderLocalId= BufferUtil.c2str(bytes, 179, 33);
        // The byte is signed, so values 0x80 to 0xFF widen to chars U+FF80 to U+FFFF. The (byte)
        // cast in toBytes keeps only the low 8 bits, so such values round-trip to the same byte.
        field.forQuoteStatus= (char) bytes[212];
        field.tradingDay= BufferUtil.c2str(bytes, 213, 9);
        field.insertTime= BufferUtil.c2str(bytes, 222, 9);
        return field;
    }
	
    public byte[] toBytes(){
        ByteBuffer bb= ByteBuffer.allocate(231).order(ByteOrder.nativeOrder());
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
        bb.position(179);
        bb.put(BufferUtil.str2c(this.orderLocalId, 33));
        bb.position(212);
        bb.put((byte) this.forQuoteStatus);
        bb.position(213);
        bb.put(BufferUtil.str2c(this.tradingDay, 9));
        bb.position(222);
        bb.put(BufferUtil.str2c(this.insertTime, 9));        
        return bb.array();
    }
}
