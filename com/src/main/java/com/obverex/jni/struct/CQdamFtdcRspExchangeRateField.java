/*
 * Converts a 24-byte native record holding two currency codes and the rate between them to Java
 * fields and back. Both codes are 5-byte strings. The rate is a native-order double at offset 16,
 * and the bytes between the second code and the rate are padding.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspExchangeRateField implements Serializable {

    /**
     * 合约币种
     **/
    public String instCurrency;

    /**
     * 账户币种
     **/
    public String accCurrency;

    /**
     * 当前汇率
     **/
    public double exchangeRate;

    /**
     * 从byte数组中读取数据生成CQdamFtdcRspExchangeRateField实例。
     */
    public static CQdamFtdcRspExchangeRateField fromBytes(byte[] bytes) {
        // Returns null for a null array or any size other than 24.
        if (bytes == null || bytes.length != 24) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        CQdamFtdcRspExchangeRateField inst = new CQdamFtdcRspExchangeRateField();

        inst.instCurrency = BufferUtil.c2str(bytes, 0, 5);
        inst.accCurrency = BufferUtil.c2str(bytes, 5, 5);
        // The codes end at byte 9, so bytes 10 to 15 are skipped and the double starts at 16, a
        // multiple of 8.
        inst.exchangeRate = buf.getDouble(16);
        return inst;
    }

    /**
     * 生成在C++端使用的数据。
     */
    public byte[] toBytes() {
        ByteBuffer buf = ByteBuffer.allocate(24).order(ByteOrder.nativeOrder());
        buf.position(0);
        buf.put(BufferUtil.str2c(instCurrency, 5));
        buf.position(5);
        buf.put(BufferUtil.str2c(accCurrency, 5));
        buf.position(16);
        // The skipped bytes 10 to 15 stay zero from allocation.
        buf.putDouble(16, exchangeRate);
        return buf.array();
    }
}
