/*
 * Converts a 71-byte native record linking a user to an investor to and from Java fields: four
 * fixed-width strings and three one-byte flags. The record has no numeric fields, so it has no
 * alignment padding and its size is not rounded to a multiple of 4 or 8.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspUserInvestorField implements Serializable {
	
	/**
	 * 经纪公司代码
	 */
	public String brokerId;
	
	/**
	 * 用户代码
	 */
	public String userId;
	
	/**
	 * 投资者代码
	 */
	public String investorId;
			
	/**
	 * 下移用户代码
	 */
	public String nextUserId;
	
	/**
	 * 报单模式
	 */
	public char orderMode;
		   
	/**
	 * 运行模式
	 */
	public char runMode;
			
	/**
	 * 自动转调开关 
	 */	
	public char adviceSwitchFlag;
	
	/**
	 * Returns null unless the array is exactly 71 bytes. No ByteBuffer is built here because every
	 * value is either a string or a single byte.
	 */
	public static CQdamFtdcRspUserInvestorField fromBytes(byte[] data) {
		if (null == data || data.length != 71) {
			return null;
		}
		CQdamFtdcRspUserInvestorField dataField = new CQdamFtdcRspUserInvestorField();
		dataField.brokerId = BufferUtil.c2str(data, 0, 11);
		dataField.userId = BufferUtil.c2str(data, 11, 19);
		dataField.investorId = BufferUtil.c2str(data, 30, 19);
		dataField.nextUserId = BufferUtil.c2str(data, 49, 19);
		// The three flags occupy the final bytes 68, 69 and 70, right after nextUserId ends at 67.
		// Bytes above 0x7F sign-extend when cast to char.
		dataField.orderMode = (char)data[68];
		dataField.runMode = (char)data[69];
		dataField.adviceSwitchFlag = (char)data[70];
		return dataField;
	}
	
	public byte[] toBytes() {
		// Native order has no effect here, since only single bytes and strings are written.
		ByteBuffer buffer = ByteBuffer.allocate(71).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.put(BufferUtil.str2c(this.brokerId, 11));
		buffer.position(11);
		buffer.put(BufferUtil.str2c(this.userId, 19));
		buffer.position(30);
		buffer.put(BufferUtil.str2c(this.investorId, 19));
		buffer.position(49);
		buffer.put(BufferUtil.str2c(this.nextUserId, 19));
		buffer.position(68);
		buffer.put((byte)this.orderMode);
		buffer.position(69);
		buffer.put((byte)this.runMode);
		buffer.position(70);
		buffer.put((byte)this.adviceSwitchFlag);
		
		return buffer.array();
	}
}
