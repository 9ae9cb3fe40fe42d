/*
 * Converts a 352-byte native user record to and from Java fields: identity and login strings,
 * one-byte flags, and int limits and counters. fromBytes reads strings with BufferUtil.c2str,
 * flags by casting single bytes, and ints in native byte order. toBytes writes each value back at
 * the same offset into a zero-filled buffer, so the padding bytes come out as zeros.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspUserField implements Serializable {
	/**
	 * 经纪公司代码
	 */
	public String brokerId;
	
	/***
	 * 用户代码
	 */
	public String userId;
	
	/**
	 * 密码
	 */
	public String password;
	
	/**
	 * 是否激活
	 */
	public char isActive;
	
	/**
	 * 用户名称
	 */
	public String userName;
	   
	/**
	 * 用户类型
	 */
	public char userType;
	   
	/**
	 * 所属部门
	 */
	public String department;
	   
	/**
	 * 投资者功能权限集合
	 */
	public String grantFuncSet;
	   
	/**
	 * 最大连接数
	 */
	public int maxOnline;
	   
	/**
	 * IP地址
	 */
	public String iPAddress;
	   
	/**
	 * 检查产品信息
	 */
	public int checkProductInfo;
	   
	/**
	 * MAC地址
	 */
	public String macAddress;
	   
	/**
	 * 检查IP地址和MAC地址
	 */
	public int checkIPMacAddr;
	   	
	/**
	 * 允许登陆错误次数(0为不限制)
	 */
	public int loginErrorLimit;
	
	/**
	 * 登陆错误次数
	 */
	public int loginErrorCount;
	   	
	/**
	 * 硬件序列号
	 */
	public String hDSerialId;
	   
	/**
	 * 是否可更新
	 */
	public char isUpdate;
	
	/**
	 * Returns null for a null array or any length other than 352.
	 */
	public static CQdamFtdcRspUserField fromBytes(byte[] data) {
		if (null == data || data.length != 352) {
			return null;
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CQdamFtdcRspUserField dataField = new CQdamFtdcRspUserField();
		dataField.brokerId = BufferUtil.c2str(data, 0, 11);
		dataField.userId = BufferUtil.c2str(data, 11, 19);
		dataField.password = BufferUtil.c2str(data, 30, 41);
		// isActive and userType are single bytes that sit directly after the 41-byte password and
		// the 31-byte userName. A byte above 0x7F sign-extends when cast to char.
		dataField.isActive = (char)data[71];
		dataField.userName = BufferUtil.c2str(data, 72, 31);
		dataField.userType = (char)data[103];
		dataField.department = BufferUtil.c2str(data, 104, 41);
		dataField.grantFuncSet = BufferUtil.c2str(data, 145, 5);
		// grantFuncSet ends at 149, so bytes 150–151 pad maxOnline to 152.
		dataField.maxOnline = buffer.getInt(152);
		dataField.iPAddress = BufferUtil.c2str(data, 156, 21);
		// iPAddress spans 156–176, and three padding bytes put checkProductInfo on 180. macAddress
		// at 184–204 is padded the same way before the int at 208.
		dataField.checkProductInfo = buffer.getInt(180);
		dataField.macAddress = BufferUtil.c2str(data, 184, 21);
		dataField.checkIPMacAddr = buffer.getInt(208);
		dataField.loginErrorLimit = buffer.getInt(212);
		dataField.loginErrorCount = buffer.getInt(216);
		// hDSerialId is 129 bytes, from 220 to 348, so isUpdate is the byte at 349 and bytes
		// 350–351 pad the record to 352.
		dataField.hDSerialId = BufferUtil.c2str(data, 220, 129);
		dataField.isUpdate = (char)data[349];
		return dataField;
	}
	
	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(352).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.put(BufferUtil.str2c(this.brokerId, 11));
		buffer.position(11);
		buffer.put(BufferUtil.str2c(this.userId, 19));
		buffer.position(30);
		buffer.put(BufferUtil.str2c(this.password, 41));
		buffer.position(71);
		buffer.put((byte)this.isActive);
		buffer.position(72);
		buffer.put(BufferUtil.str2c(this.userName, 31));
		buffer.position(103);
		buffer.put((byte)this.userType);
		buffer.position(104);
		buffer.put(BufferUtil.str2c(this.department, 41));
		buffer.position(145);
		buffer.put(BufferUtil.str2c(this.grantFuncSet, 5));
		buffer.position(152);
		buffer.putInt(152,this.maxOnline);
		buffer.position(156);
		buffer.put(BufferUtil.str2c(this.iPAddress, 21));
		buffer.position(180);
		buffer.putInt(180, this.checkProductInfo);
		buffer.position(184);
		buffer.put(BufferUtil.str2c(this.macAddress, 21));
		buffer.position(208);
		buffer.putInt(208, this.checkIPMacAddr);
		buffer.position(212);
		buffer.putInt(212, this.loginErrorLimit);
		buffer.position(216);
		buffer.putInt(216, this.loginErrorCount);
		buffer.position(220);
		buffer.put(BufferUtil.str2c(this.hDSerialId, 129));
		buffer.position(349);
		// Only the low 8 bits of isUpdate are stored, and the two trailing bytes stay zero from
		// allocation.
		buffer.put((byte)this.isUpdate);
		
		return buffer.array();
	}
	
}
