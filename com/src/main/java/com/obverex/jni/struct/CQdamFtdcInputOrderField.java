/*
 * Converts an order-entry record to and from a fixed 304-byte array. Strings go through BufferUtil
 * at fixed offsets and one-byte flags through direct casts. The two doubles and three ints go
 * through a native-order ByteBuffer at absolute indexes. Every int lands on a multiple of 4 and
 * every double on a multiple of 8. This leaves bytes 239, 244–247, 257–259 and 297–303 unread and
 * unwritten, and toBytes leaves them zero. Any new or moved field must update the same offset in
 * both methods.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 报单录入包体
 *
 */
public class CQdamFtdcInputOrderField implements Serializable{
	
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
	 * 报单价格条件
	 */
	public char orderPriceType;
	
	/**
	 * 买卖方向
	 */
	public char direction;
	
	/**
	 * 开平标志
	 */
	public char offsetFlag;
	
	/**
	 * 投机套保标志
	 */
	public char hedgeFlag;
	
	/**
	 * 价格
	 */
	public double limitPrice;
	
	/**
	 * 数量
	 */
	public int volume;
	
	/**
	 * 有效期类型
	 */
	public char timeCondition;
	
	/**
	 * GTD日期
	 */
	public String gTDDate;

	/**
	 * 成交量类型
	 */
	public char volumeCondition;
	
	/**
	 * 最小成交量
	 */
	public int minVolume;
	
	/**
	 * 止损价
	 */
	public double stopPrice;
	
	/**
	 * 强平原因
	 */
	public char forceCloseReason;
	
	/**
	 * 是否自动挂起标记
	 */
	public int isAutoSuspend;
	
	/**
	 * 业务单元
	 */
	public String businessUnit;
	
	/**
	 * 业务类型
	 */
	public char businessType;
	
	public static CQdamFtdcInputOrderField fromBytes(byte[] bytes) {
        // Returns null unless the array is exactly 304 bytes.
        if (bytes == null || bytes.length != 304) {
            return null;
        }
        // getDouble and getInt interpret their bytes in the host's byte order, so a record must be
        // read with the same endianness it was written in.
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        
        CQdamFtdcInputOrderField field = new CQdamFtdcInputOrderField();
        field.brokerId = BufferUtil.c2str(bytes, 0, 11);//经纪人10+1
        field.investorId = BufferUtil.c2str(bytes, 11, 19);//投资者18+1
        field.userId = BufferUtil.c2str(bytes, 30, 19);
        field.userOrderLocalId = BufferUtil.c2str(bytes, 49,23);
        field.userCustom = BufferUtil.c2str(bytes, 72, 65);
        field.exchangeId = BufferUtil.c2str(bytes, 137, 11);
        field.orderSysId = BufferUtil.c2str(bytes, 148, 33);
        field.instrumentId = BufferUtil.c2str(bytes, 181, 31);
        field.orderPriceType = (char) bytes[212];
        field.direction = (char) bytes[213];
        field.offsetFlag = (char) bytes[214];
        field.hedgeFlag = (char) bytes[215];
        field.limitPrice = bb.getDouble(216);
        field.volume = bb.getInt(224);
        field.timeCondition = (char)bytes[228];
        // gTDDate spans 229–237, ending just before volumeCondition at 238.
        field.gTDDate = BufferUtil.c2str(bytes, 229, 9);
        field.volumeCondition = (char) bytes[238];
        // minVolume starts at 240, not 239, so byte 239 is skipped. stopPrice likewise starts at
        // 248 after the gap at 244–247.
        field.minVolume = bb.getInt(240);
        field.stopPrice = bb.getDouble(248);
        field.forceCloseReason = (char) bytes[256];
        // isAutoSuspend is a four-byte int at 260–263, not a single-byte flag, and follows the gap
        // at 257–259.
        field.isAutoSuspend = bb.getInt(260);
        field.businessUnit= BufferUtil.c2str(bytes, 264, 32);
        field.businessType = (char) bytes[296];
        return field;
    }
	
    public byte[] toBytes(){
        // allocate zero-fills the buffer, so the gap bytes and the tail after businessType come
        // out as zero. array() returns all 304 bytes whatever the final position is.
        ByteBuffer bb= ByteBuffer.allocate(304).order(ByteOrder.nativeOrder());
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
        bb.put(BufferUtil.str2c(this.orderSysId ,33));
        bb.position(181);
        bb.put(BufferUtil.str2c(this.instrumentId,31));
        bb.position(212);
        bb.put((byte) this.orderPriceType);
        bb.position(213);
        bb.put((byte) this.direction);
        bb.position(214);
        bb.put((byte) this.offsetFlag);
        bb.position(215);
        bb.put((byte) this.hedgeFlag);
        bb.position(216);
        // Absolute putDouble does not advance the position. Each numeric field relies on the
        // explicit position call after it to move the cursor on.
        bb.putDouble(216, this.limitPrice);
        bb.position(224);
        bb.putInt(224, this.volume);
        bb.position(228);
        bb.put((byte)this.timeCondition);
        bb.position(229);
        bb.put(BufferUtil.str2c(this.gTDDate, 9));
        bb.position(238);
        bb.put((byte) this.volumeCondition);
        bb.position(240);
        bb.putInt(240, this.minVolume);
        bb.position(248);
        bb.putDouble(248, this.stopPrice);
        bb.position(256);
        bb.put((byte) this.forceCloseReason);
        bb.position(260);
        bb.putInt(260, this.isAutoSuspend);
        bb.position(264);
        bb.put(BufferUtil.str2c(this.businessUnit, 32));
        bb.position(296);
        bb.put((byte) this.businessType); 
        return bb.array();
    }
}
