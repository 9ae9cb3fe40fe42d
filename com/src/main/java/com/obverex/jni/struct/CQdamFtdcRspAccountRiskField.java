/*
 * Maps the 104-byte native record of an account's quota, status and trading-right reply to Java
 * fields and back, using the same fixed offsets in both directions. Doubles are read and written
 * at absolute indexes in native byte order. Single-byte flags are copied as raw bytes.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspAccountRiskField implements Serializable {

    /**
     * 经纪公司代码
     **/
    public String brokerId;

    /**
     * 投资者id
     **/
    public String investorId;

    /**
     * 资金账号
     **/
    public String accountId;

    /**
     * 账户总额度
     **/
    public double setBalance;

    /**
     * 开仓可用额度比例
     **/
    public double openAvailable;

    /**
     * 平仓可用额度比例
     **/
    public double offsetAvailable;

    /**
     * 账户状态
     **/
    public char accountStatus;

    /**
     * 动态权益
     **/
    public double dynamicRights;

    /**
     * 交易权限
     **/
    public char tradingRight;

    /**
     * 从byte数组中读取数据生成CQdamFtdcRspAccountRiskField实例。
     */
    public static CQdamFtdcRspAccountRiskField fromBytes(byte[] bytes) {
        // Only an exact 104-byte array is decoded. Null or any other length returns null.
        if (bytes == null || bytes.length != 104) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        CQdamFtdcRspAccountRiskField inst = new CQdamFtdcRspAccountRiskField();

        inst.brokerId = BufferUtil.c2str(bytes, 0, 11);
        inst.investorId = BufferUtil.c2str(bytes, 11, 19);
        inst.accountId = BufferUtil.c2str(bytes, 30, 19);
        // accountId ends at byte 48, so bytes 49 to 55 are skipped and the first double starts at
        // 56.
        inst.setBalance = buf.getDouble(56);
        inst.openAvailable = buf.getDouble(64);
        inst.offsetAvailable = buf.getDouble(72);
        inst.accountStatus = (char) bytes[80];
        inst.dynamicRights = buf.getDouble(88);
        // Bytes 97 to 103 after this flag are never read. They pad the record to its 104-byte
        // length.
        inst.tradingRight = (char) bytes[96];
        return inst;
    }

    /**
     * 生成在C++端使用的数据。
     */
    public byte[] toBytes() {
        ByteBuffer buf = ByteBuffer.allocate(104).order(ByteOrder.nativeOrder());
        buf.position(0);
        buf.put(BufferUtil.str2c(brokerId, 11));
        buf.position(11);
        buf.put(BufferUtil.str2c(investorId, 19));
        buf.position(30);
        buf.put(BufferUtil.str2c(accountId, 19));
        buf.position(56);
        // The index argument decides where the double lands, not the position call before it, so
        // an offset change has to be made in the index.
        buf.putDouble(56, setBalance);
        buf.position(64);
        buf.putDouble(64, openAvailable);
        buf.position(72);
        buf.putDouble(72, offsetAvailable);
        buf.position(80);
        buf.put((byte) accountStatus);
        buf.position(88);
        buf.putDouble(88, dynamicRights);
        buf.position(96);
        buf.put((byte) tradingRight);
        // The skipped ranges stay zero because the buffer comes from allocate.
        return buf.array();
    }
}
