/*
 * Converts the 128-byte native record of a deposit or withdrawal reply to Java fields and back.
 * fromBytes reads each field at a fixed offset, and toBytes writes the same offsets into a new
 * zero-filled buffer, so the two offset and width tables must stay identical. Numbers use the
 * platform's native byte order, so the bytes only line up with a peer built for the same
 * architecture.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 出入金返回结构体。
 */
public class CQdamFtdcRspAccountDepositField implements Serializable {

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
     * 出入金记录序号
     **/
    public String accountSeqNo;

    /**
     * 金额
     **/
    public double amount;

    /**
     * 资金流出流入标志
     **/
    public char amountDirection;

    /**
     * 可用资金（期货端口）
     **/
    public double available;

    /**
     * 总资金（期货端口）
     **/
    public double balance;

    /**
     * 操作用户代码
     **/
    public String userId;

    /**
     * 从byte数组中读取数据生成CQdamFtdcRspAccountDepositField实例。
     */
    public static CQdamFtdcRspAccountDepositField fromBytes(byte[] bytes) {
        // Any other length gives null instead of a partly filled object; for example, a 127-byte
        // array returns null.
        if (bytes == null || bytes.length != 128) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        CQdamFtdcRspAccountDepositField inst = new CQdamFtdcRspAccountDepositField();

        inst.brokerId = BufferUtil.c2str(bytes, 0, 11);
        inst.investorId = BufferUtil.c2str(bytes, 11, 19);
        inst.accountId = BufferUtil.c2str(bytes, 30, 19);
        inst.accountSeqNo = BufferUtil.c2str(bytes, 49, 21);
        // accountSeqNo ends at byte 69, so bytes 70 and 71 are skipped and the double starts at
        // 72, a multiple of 8.
        inst.amount = buf.getDouble(72);
        inst.amountDirection = (char) bytes[80];
        // Bytes 81 to 87 are skipped so that this double also starts on a multiple of 8.
        inst.available = buf.getDouble(88);
        inst.balance = buf.getDouble(96);
        inst.userId = BufferUtil.c2str(bytes, 104, 19);
        return inst;
    }

    /**
     * 生成在C++端使用的数据。
     */
    public byte[] toBytes() {
        ByteBuffer buf = ByteBuffer.allocate(128).order(ByteOrder.nativeOrder());
        buf.position(0);
        buf.put(BufferUtil.str2c(brokerId, 11));
        buf.position(11);
        buf.put(BufferUtil.str2c(investorId, 19));
        buf.position(30);
        buf.put(BufferUtil.str2c(accountId, 19));
        buf.position(49);
        buf.put(BufferUtil.str2c(accountSeqNo, 21));
        buf.position(72);
        buf.putDouble(72, amount);
        buf.position(80);
        // Only the low 8 bits of the char are stored, so any character above 0xFF loses its high
        // byte.
        buf.put((byte) amountDirection);
        buf.position(88);
        buf.putDouble(88, available);
        buf.position(96);
        buf.putDouble(96, balance);
        buf.position(104);
        buf.put(BufferUtil.str2c(userId, 19));
        // The unwritten gaps (70–71, 81–87 and the tail 123–127) stay zero because allocate
        // zero-fills the array.
        return buf.array();
    }
}
