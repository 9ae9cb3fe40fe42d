/*
 * Packs a broker code and a user code into a 30-byte array and back, with brokerId in bytes 0–10
 * and userId in bytes 11–29. fromBytes returns null for null or any length other than 30.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 强制交易员退出包体,用于强制某个交易员退出程序
 * 
 *
 */
public class CQdamFtdcForceUserExitField implements Serializable{
	
	/**
	 * 经纪公司代码
	 */
	public String brokerId;
	
	/**
	 * 用户代码
	 */
	public String userId;
	
	public static CQdamFtdcForceUserExitField fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length != 30) {
            return null;
        }
        
        CQdamFtdcForceUserExitField ret = new CQdamFtdcForceUserExitField();
        ret.brokerId = BufferUtil.c2str(bytes, 0, 11);
        ret.userId   = BufferUtil.c2str(bytes, 11, 19);
        
        return ret;
    }
	
    public byte[] toBytes(){
        ByteBuffer bb= ByteBuffer.allocate(30).order(ByteOrder.nativeOrder());
        bb.position(0);
        bb.put(BufferUtil.str2c(brokerId, 11));
        bb.position(11);
        bb.put(BufferUtil.str2c(userId,19));
        // array() hands back the whole backing array, so any bytes the puts did not fill stay
        // zero.
        return bb.array();
    }
}
