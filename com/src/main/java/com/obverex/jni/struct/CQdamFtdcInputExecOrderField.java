/*
 * Converts an exercise-order input record to and from a fixed 256-byte array. String fields go
 * through BufferUtil at fixed offsets, and single-byte flags are cast directly. The one int is
 * read and written through a native-order ByteBuffer, so its bytes follow the host machine's
 * endianness. The first 212 bytes share the layout of CQdamFtdcInputOrderField. Bytes 214–215 are
 * never read or written, which leaves volume at offset 216, a multiple of 4.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 执行宣告包体
 *
 */
public class CQdamFtdcInputExecOrderField implements Serializable{
	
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
	 * 报单编号
	 */
	public String orderSysId;
	
	/**
	 * 合约代码
	 */
	public String instrumentId;
	
	/**
	 * 开平标志
	 */
	public char offsetFlag;
	
	/**
	 * 投机套保标志
	 */
	public char hedgeFlag;
	
	/**
	 * 数量
	 */
	public int volume;
	
	/**
	 * 业务单元
	 */
	public String businessUnit;
	
	/**
	 * 操作类型
	 */
	public char actionType;
	
	/**
	 * 持仓方向
	 */
	public char posiDirection;
	
	/**
	 * 保留头寸申请的持仓方向
	 */
	public char reservePositionFlag;
	
	/**
	 * 期权行权后是否保留期货头寸的标记
	 */
	public char closeFlag;
	
	public static CQdamFtdcInputExecOrderField fromBytes(byte[] bytes) {
        // Null or any length other than 256 yields null instead of an exception.
        if (bytes == null || bytes.length != 256) {
            return null;
        }
        // wrap shares the caller's array, and getInt below uses an absolute index, so the buffer's
        // position is never moved.
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        
        CQdamFtdcInputExecOrderField field = new CQdamFtdcInputExecOrderField();
        field.brokerId = BufferUtil.c2str(bytes, 0, 11);//经纪人10+1
        field.investorId = BufferUtil.c2str(bytes, 11, 19);//投资者18+1
        field.userId= BufferUtil.c2str(bytes, 30, 19);//用户代码18+1
        field.userOrderLocalId= BufferUtil.c2str(bytes, 49, 23);//用户本地报单号22+1
        field.userCustom= BufferUtil.c2str(bytes, 72, 65);//用户自定义域64+1
        field.exchangeId= BufferUtil.c2str(bytes, 137, 11);//交易所代码10+1
        field.orderSysId= BufferUtil.c2str(bytes, 148, 33);//报单号32+1
        field.instrumentId= BufferUtil.c2str(bytes, 181, 31);//合约代码30+1
        // Each flag is one signed byte widened to char. A byte above 0x7F becomes a char in
        // U+FF80–U+FFFF, and the (byte) cast in toBytes turns it back into the same byte.
        field.offsetFlag= (char) bytes[212];
        field.hedgeFlag= (char) bytes[213];
        field.volume= bb.getInt(216);
        field.businessUnit= BufferUtil.c2str(bytes, 220, 32);//业务单元31+1
        field.actionType= (char) bytes[252];
        field.posiDirection= (char) bytes[253];
        field.reservePositionFlag= (char) bytes[254];
        field.closeFlag= (char) bytes[255];
        return field;
    }
	
    public byte[] toBytes(){
        ByteBuffer bb= ByteBuffer.allocate(256).order(ByteOrder.nativeOrder());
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
        bb.put(BufferUtil.str2c(this.orderSysId, 33));
        bb.position(181);
        bb.put(BufferUtil.str2c(this.instrumentId, 31));
        bb.position(212);
        bb.put((byte) this.offsetFlag);
        bb.position(213);
        bb.put((byte) this.hedgeFlag);
        bb.position(216);
        // Absolute putInt writes four native-order bytes at 216 and leaves the position at 216.
        // The position call that follows is what moves the cursor to 220.
        bb.putInt(216, this.volume);
        bb.position(220);
        bb.put(BufferUtil.str2c(this.businessUnit, 32));
        bb.position(252);
        bb.put((byte) this.actionType);
        bb.position(253);
        bb.put((byte) this.posiDirection);
        bb.position(254);
        bb.put((byte) this.reservePositionFlag);
        bb.position(255);
        bb.put((byte) this.closeFlag);
        return bb.array();
    }
}
