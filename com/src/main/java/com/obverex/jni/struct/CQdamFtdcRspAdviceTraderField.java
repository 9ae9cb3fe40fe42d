/*
 * Converts a 99-byte native record of five text fields, identifying a user and a related user, to
 * Java strings and back. The widths 11+19+19+19+31 add up to exactly 99, so there are no gaps.
 * fromBytes reads straight from the array without wrapping it in a buffer.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspAdviceTraderField implements Serializable {

    /**
     * 经纪公司代码
     **/
    public String brokerId;

    /**
     * 投资者id
     **/
    public String investorId;

    /**
     * 操作用户
     **/
    public String userId;

    /**
     * 关联下级
     **/
    public String relationUserId;

    /**
     * 关联用户名
     **/
    public String relationUserName;

    /**
     * 从byte数组中读取数据生成CQdamFtdcRspAdviceTraderField实例。
     */
    public static CQdamFtdcRspAdviceTraderField fromBytes(byte[] bytes) {
        // A mismatched or null array returns null. The length must equal the sum of the five
        // widths.
        if (bytes == null || bytes.length != 99) {
            return null;
        }
        CQdamFtdcRspAdviceTraderField inst = new CQdamFtdcRspAdviceTraderField();

        inst.brokerId = BufferUtil.c2str(bytes, 0, 11);
        inst.investorId = BufferUtil.c2str(bytes, 11, 19);
        inst.userId = BufferUtil.c2str(bytes, 30, 19);
        inst.relationUserId = BufferUtil.c2str(bytes, 49, 19);
        // relationUserName fills bytes 68 through 98, the last byte of the record.
        inst.relationUserName = BufferUtil.c2str(bytes, 68, 31);
        return inst;
    }

    /**
     * 生成在C++端使用的数据。
     */
    public byte[] toBytes() {
        // Byte order does not matter here because only byte strings are written.
        ByteBuffer buf = ByteBuffer.allocate(99).order(ByteOrder.nativeOrder());
        buf.position(0);
        buf.put(BufferUtil.str2c(brokerId, 11));
        buf.position(11);
        buf.put(BufferUtil.str2c(investorId, 19));
        buf.position(30);
        buf.put(BufferUtil.str2c(userId, 19));
        buf.position(49);
        buf.put(BufferUtil.str2c(relationUserId, 19));
        buf.position(68);
        buf.put(BufferUtil.str2c(relationUserName, 31));
        return buf.array();
    }
}
