/*
 * Converts a 51-byte native record of a trading day, exchange code and exchange name to Java
 * strings and back. The widths 9, 11 and 31 are laid end to end with no gaps, so only text is
 * involved and byte order plays no part.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspExchangeField implements Serializable {

    /**
     * 交易日
     **/
    public String tradingDay;

    /**
     * 交易所代码
     **/
    public String exchangeId;

    /**
     * 交易所名称
     **/
    public String exchangeName;

    /**
     * 从byte数组中读取数据生成CQdamFtdcRspExchangeField实例。
     */
    public static CQdamFtdcRspExchangeField fromBytes(byte[] bytes) {
        // The array must be exactly 9+11+31 = 51 bytes, otherwise null is returned.
        if (bytes == null || bytes.length != 51) {
            return null;
        }
        CQdamFtdcRspExchangeField inst = new CQdamFtdcRspExchangeField();

        inst.tradingDay = BufferUtil.c2str(bytes, 0, 9);
        inst.exchangeId = BufferUtil.c2str(bytes, 9, 11);
        inst.exchangeName = BufferUtil.c2str(bytes, 20, 31);
        return inst;
    }

    /**
     * 生成在C++端使用的数据。
     */
    public byte[] toBytes() {
        // Each string is written at the offset fromBytes reads it from, and together they fill all
        // 51 bytes.
        ByteBuffer buf = ByteBuffer.allocate(51).order(ByteOrder.nativeOrder());
        buf.position(0);
        buf.put(BufferUtil.str2c(tradingDay, 9));
        buf.position(9);
        buf.put(BufferUtil.str2c(exchangeId, 11));
        buf.position(20);
        buf.put(BufferUtil.str2c(exchangeName, 31));
        return buf.array();
    }
}
