/*
 * Converts the 192-byte native record of a combination position detail to Java fields and back.
 * fromBytes and toBytes share one table of offsets and widths: seven strings, two one-byte flags,
 * two ints and a trailing date. Ints are read and written in native byte order at absolute
 * indexes, and unwritten bytes stay zero.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspCmbPositionDetailField implements Serializable {

    /**
     * 经纪公司代码
     **/
    public String brokerId;

    /**
     * 交易所代码
     **/
    public String exchangeId;

    /**
     * 投资者id
     **/
    public String investorId;

    /**
     * 合约id
     **/
    public String instrumentId;

    /**
     * 组合合约代码
     **/
    public String cmbInstrumentId;

    /**
     * 成交编号
     **/
    public String tradeId;

    /**
     * 报单编号
     **/
    public String orderSysId;

    /**
     * 买卖方向
     **/
    public char direction;

    /**
     * 投机套保标志
     **/
    public char hedgeFlag;

    /**
     * 持仓量
     **/
    public int position;

    /**
     * 组合持仓腿数
     **/
    public int legQty;

    /**
     * 交易日
     **/
    public String tradingDay;

    /**
     * 从byte数组中读取数据生成CQdamFtdcRspCmbPositionDetailField实例。
     */
    public static CQdamFtdcRspCmbPositionDetailField fromBytes(byte[] bytes) {
        // Returns null unless exactly 192 bytes are supplied.
        if (bytes == null || bytes.length != 192) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        CQdamFtdcRspCmbPositionDetailField inst = new CQdamFtdcRspCmbPositionDetailField();

        inst.brokerId = BufferUtil.c2str(bytes, 0, 11);
        inst.exchangeId = BufferUtil.c2str(bytes, 11, 11);
        inst.investorId = BufferUtil.c2str(bytes, 22, 19);
        inst.instrumentId = BufferUtil.c2str(bytes, 41, 31);
        inst.cmbInstrumentId = BufferUtil.c2str(bytes, 72, 31);
        inst.tradeId = BufferUtil.c2str(bytes, 103, 33);
        inst.orderSysId = BufferUtil.c2str(bytes, 136, 33);
        inst.direction = (char) bytes[169];
        inst.hedgeFlag = (char) bytes[170];
        // Byte 171 is skipped so the int starts at 172, a multiple of 4.
        inst.position = buf.getInt(172);
        inst.legQty = buf.getInt(176);
        // tradingDay covers bytes 180 through 188. Bytes 189 to 191 only pad the record to 192.
        inst.tradingDay = BufferUtil.c2str(bytes, 180, 9);
        return inst;
    }

    /**
     * 生成在C++端使用的数据。
     */
    public byte[] toBytes() {
        ByteBuffer buf = ByteBuffer.allocate(192).order(ByteOrder.nativeOrder());
        buf.position(0);
        buf.put(BufferUtil.str2c(brokerId, 11));
        buf.position(11);
        buf.put(BufferUtil.str2c(exchangeId, 11));
        buf.position(22);
        buf.put(BufferUtil.str2c(investorId, 19));
        buf.position(41);
        buf.put(BufferUtil.str2c(instrumentId, 31));
        buf.position(72);
        buf.put(BufferUtil.str2c(cmbInstrumentId, 31));
        buf.position(103);
        buf.put(BufferUtil.str2c(tradeId, 33));
        buf.position(136);
        buf.put(BufferUtil.str2c(orderSysId, 33));
        buf.position(169);
        // The cast keeps only the low 8 bits of the char.
        buf.put((byte) direction);
        buf.position(170);
        buf.put((byte) hedgeFlag);
        buf.position(172);
        // The absolute index, 172, places the int. Gap byte 171 stays zero from allocation.
        buf.putInt(172, position);
        buf.position(176);
        buf.putInt(176, legQty);
        buf.position(180);
        buf.put(BufferUtil.str2c(tradingDay, 9));
        return buf.array();
    }
}
