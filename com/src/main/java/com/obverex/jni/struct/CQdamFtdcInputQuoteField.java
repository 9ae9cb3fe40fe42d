/*
 * Converts a two-sided quote input record to and from a fixed 360-byte array. The first 212 bytes
 * follow CQdamFtdcInputForQuoteField's layout, except that the 33-byte slot at 179 holds
 * orderSysId. After them come the ask side, the bid side and three trailing strings. Each side is
 * a double price, an int volume and two flag bytes, laid out identically at 248 and 264, so the
 * two sides stay 16 bytes apart. Numbers go through a native-order ByteBuffer and strings through
 * BufferUtil.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 报价录入
 * 
 *
 */
public class CQdamFtdcInputQuoteField implements Serializable{
	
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
	public String orderSysId;
	
	/**
	 * 报价系统编号
	 */
	public String forQuoteSysId;
	
	/**
	 * 卖价格
	 */
	public double askPrice;
	
	/**
	 * 卖数量
	 */
	public int askVolume;
	
	/**
	 * 卖开平标志
	 */
	public char askOffsetFlag;
	
	/**
	 * 卖投机套保标志
	 */
	public char askHedgeFlag;
	
	/**
	 * 买价格
	 */
	public double bidPrice;
	
	/**
	 * 买数量
	 */
	public int bidVolume;
	
	/**
	 * 买开平标志
	 */
	public char bidOffsetFlag;
	
	/**
	 * 买投机套保标志
	 */
	public char bidHedgeFlag;
	
	/**
	 * 业务单元
	 */
	public String businessUnit;
	
	/**
	 * 买报单引用
	 */
	public String bidOrderRef;
	
	/**
	 * 卖报单引用
	 */
	public String askOrderRef;
	
	public static CQdamFtdcInputQuoteField fromBytes(byte[] bytes) {
        // Null or any length other than 360 gives null.
        if (bytes == null || bytes.length != 360) {
            return null;
        }

        // Only the doubles and ints are read through this buffer; strings and flags come straight
        // from the array.
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        CQdamFtdcInputQuoteField field = new CQdamFtdcInputQuoteField();
        field.brokerId = BufferUtil.c2str(bytes, 0, 11);
        field.investorId = BufferUtil.c2str(bytes, 11, 19);
        field.userId = BufferUtil.c2str(bytes, 30, 19);
        field.userOrderLocalId = BufferUtil.c2str(bytes, 49, 23);
        field.userCustom = BufferUtil.c2str(bytes, 72, 65);
        field.exchangeId = BufferUtil.c2str(bytes, 137, 11);
        field.instrumentId = BufferUtil.c2str(bytes, 148, 31);
        field.orderSysId = BufferUtil.c2str(bytes, 179, 33);
        // forQuoteSysId ends at 244. Bytes 245–247 are skipped, so askPrice starts on the 8-byte
        // boundary at 248.
        field.forQuoteSysId = BufferUtil.c2str(bytes, 212, 33);
        field.askPrice = bb.getDouble(248);
        field.askVolume = bb.getInt(256);
        field.askOffsetFlag = (char) bytes[260];
        field.askHedgeFlag = (char)bytes[261];
        // bidPrice at 264 follows the unused bytes 262–263, keeping it on an 8-byte boundary. Each
        // bid field sits exactly 16 bytes after its ask counterpart: 248→264, 256→272 and 260→276.
        field.bidPrice = bb.getDouble(264);
        field.bidVolume = bb.getInt(272);
        field.bidOffsetFlag = (char) bytes[276];
        field.bidHedgeFlag = (char) bytes[277];
        field.businessUnit = BufferUtil.c2str(bytes, 278, 32);
        field.bidOrderRef = BufferUtil.c2str(bytes, 310, 23);
        // askOrderRef covers 333–355, and bytes 356–359 are never read.
        field.askOrderRef = BufferUtil.c2str(bytes, 333, 23);
        return field;
    }
	
    public byte[] toBytes(){
        ByteBuffer bb= ByteBuffer.allocate(360).order(ByteOrder.nativeOrder());
        bb.position(0);
        bb.put(BufferUtil.str2c(this.brokerId, 11));
        bb.position(11);
        bb.put(BufferUtil.str2c(this.investorId, 19));
        bb.position(30);
        bb.put(BufferUtil.str2c(this.userId ,19));
        bb.position(49);
        bb.put(BufferUtil.str2c(this.userOrderLocalId,23 ));
        bb.position(72);
        bb.put(BufferUtil.str2c(this.userCustom ,65));
        bb.position(137);
        bb.put(BufferUtil.str2c(this.exchangeId,11));
        bb.position(148);
        bb.put(BufferUtil.str2c(this.instrumentId,31));
        bb.position(179);
        bb.put(BufferUtil.str2c(this.orderSysId,33));
        bb.position(212);
        bb.put(BufferUtil.str2c(this.forQuoteSysId ,33));
        bb.position(248);
        // Absolute putDouble leaves the position unchanged, so the following position(256) call is
        // what moves the cursor.
        bb.putDouble(248, this.askPrice);
        bb.position(256);
        bb.putInt(256, this.askVolume);
        bb.position(260);
        bb.put((byte) this.askOffsetFlag);
        bb.position(261);
        bb.put((byte)this.askHedgeFlag);
        bb.position(264);
        bb.putDouble(264, this.bidPrice);
        bb.position(272);
        bb.putInt(272, this.bidVolume);
        bb.position(276);
        bb.put((byte)this.bidOffsetFlag);
        bb.position(277);
        bb.put((byte)this.bidHedgeFlag);
        bb.position(278);
        bb.put(BufferUtil.str2c(this.businessUnit, 32));
        bb.position(310);
        bb.put(BufferUtil.str2c(this.bidOrderRef, 23));
        bb.position(333);
        bb.put(BufferUtil.str2c(this.askOrderRef, 23));
        // array() returns all 360 bytes, including the zero bytes that allocate left at 245–247,
        // 262–263 and 356–359.
        return bb.array();
    }
}
