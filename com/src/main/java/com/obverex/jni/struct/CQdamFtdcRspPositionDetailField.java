/*
 * Converts a 368-byte native position-detail record to and from Java fields. The record holds
 * identifying strings, one-byte flags, volumes and ids as ints, and a run of ten profit, margin
 * and price doubles. fromBytes reads strings via BufferUtil.c2str and numbers via a native-order
 * ByteBuffer. toBytes writes each value back at the same offset into a zero-filled buffer. Several
 * gaps keep the ints on 4-byte and the doubles on 8-byte boundaries, and both methods must skip
 * the same gaps.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Field order follows the byte order of the record, which both methods walk from offset 0 up to
 * 368.
 */
public class CQdamFtdcRspPositionDetailField implements Serializable {

	/**
	 * 经纪公司代码
	 */
	public String brokerId;
	
	/**
	 * 交易所代码
	 */
	public String exchangeId;
	
	/**
	 * 投资者代码
	 */
	public String investorId;
	/**
	 * 合约代码
	 */
	public String instrumentId;
	/**
	 * 投机套保标志
	 */
	public char hedgeFlag;
	/**
	 * 买卖
	 */
	public char direction;
	/**
	 * 开仓日期
	 */
	public String openDate;
	/**
	 * 成交编号
	 */
	public String tradeId;
	/**
	 * 数量
	 */
	public int volume;
	/**
	 * 开仓价
	 */
	public double openPrice;
	
	/**
	 * 交易日
	 */
	public String tradingDay;
	
	/**
	 * 成交类型
	 */
	public char tradeType;
	/**
	 * 组合合约代码
	 */
	public String combInstrumentId;
	/**
	 * 逐日盯市平仓盈亏
	 */
	public double closeProfitByDate;
	/**
	 * 逐笔对冲平仓盈亏
	 */
	public double closeProfitByTrade;
	/**
	 * 逐日盯市持仓盈亏
	 */
	public double positionProfitByDate;
	/**
	 * 逐笔对冲持仓盈亏
	 */
	public double positionProfitByTrade;
	/**
	 * 投资者保证金
	 */
	public double margin;
	/**
	 * 交易所保证金
	 */
	public double exchMargin;
	/**
	 * 保证金率
	 */
	public double marginRateByMoney;
	/**
	 * 保证金率(按手数)
	 */
	public double marginRateByVolume;
	/**
	 * 昨结算价
	 */
	public double lastSettlementPrice;
	/**
	 * 结算价
	 */
	public double settlementPrice;
	/**
	 * 平仓量
	 */
	public int closeVolume;
	/**
	 * 平仓金额
	 */
	public double closeAmount;
	
	/**
	 * 结算编号
	 */
	public int settlementId;
	/**
	 * 投资单元代码
	 */
	public String investUnitId;
	/**
	 * 序号
	 */
	public int seqNum;
	/**
	 * 用户自定义字段
	 */
	public String userCustom;
	
	/**
	 * Returns null for a null array or any length other than 368, rather than throwing.
	 */
	public static CQdamFtdcRspPositionDetailField fromBytes(byte[] data) {
		if (null == data || data.length != 368) {
			return null;
		}
		ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CQdamFtdcRspPositionDetailField dataField = new CQdamFtdcRspPositionDetailField();
		dataField.brokerId = BufferUtil.c2str(data, 0, 11);
		dataField.exchangeId = BufferUtil.c2str(data, 11, 11);
		dataField.investorId = BufferUtil.c2str(data, 22, 19);
		dataField.instrumentId = BufferUtil.c2str(data, 41, 31);
		// hedgeFlag and direction are adjacent single bytes at 72 and 73, right after instrumentId
		// ends at 71. A byte above 0x7F sign-extends when cast to char.
		dataField.hedgeFlag = (char)data[72];
		dataField.direction = (char)data[73];
		dataField.openDate = BufferUtil.c2str(data, 74, 9);
		dataField.tradeId = BufferUtil.c2str(data, 83, 33);
		// tradeId ends at 115, so volume starts at 116, already 4-byte aligned. openPrice then
		// sits at 120, 8-byte aligned with no gap.
		dataField.volume = buffer.getInt(116);
		dataField.openPrice = buffer.getDouble(120);
		dataField.tradingDay = BufferUtil.c2str(data, 128, 9);
		dataField.tradeType = (char)data[137];
		// combInstrumentId fills 138–168. The seven bytes 169–175 are alignment, so the block of
		// doubles starts at 176.
		dataField.combInstrumentId = BufferUtil.c2str(data, 138, 31);
		//pos 169,len 7 alignment
		dataField.closeProfitByDate = buffer.getDouble(176);
		dataField.closeProfitByTrade = buffer.getDouble(184);
		dataField.positionProfitByDate = buffer.getDouble(192);
		dataField.positionProfitByTrade = buffer.getDouble(200);
		dataField.margin = buffer.getDouble(208);
		dataField.exchMargin = buffer.getDouble(216);
		dataField.marginRateByMoney = buffer.getDouble(224);
		dataField.marginRateByVolume = buffer.getDouble(232);
		dataField.lastSettlementPrice = buffer.getDouble(240);
		dataField.settlementPrice = buffer.getDouble(248);
		// closeVolume at 256–259 is followed by four padding bytes before closeAmount at 264.
		dataField.closeVolume = buffer.getInt(256);
		//pos 260,len 4 alignment
		dataField.closeAmount = buffer.getDouble(264);
		dataField.settlementId = buffer.getInt(272);
		// investUnitId covers 276–293, and bytes 294–295 pad seqNum to 296.
		dataField.investUnitId = BufferUtil.c2str(data, 276, 18);
		dataField.seqNum = buffer.getInt(296);
		// userCustom covers 300–364, leaving three trailing bytes that round the record to 368.
		dataField.userCustom = BufferUtil.c2str(data, 300, 65);
		return dataField;
	}

	public byte[] toBytes() {
		// Zero-filled allocation means every gap (169–175, 260–263, 294–295 and 365–367) is
		// emitted as zeros.
		ByteBuffer buffer = ByteBuffer.allocate(368).order(ByteOrder.nativeOrder());
		// The position call before each relative put anchors that field at its table offset. The
		// indexed putInt and putDouble calls write at their own index regardless of the position.
		buffer.position(0);
		buffer.put(BufferUtil.str2c(this.brokerId, 11));
		buffer.position(11);
		buffer.put(BufferUtil.str2c(this.exchangeId, 11));
		buffer.position(22);
		buffer.put(BufferUtil.str2c(this.investorId, 19));
		buffer.position(41);
		buffer.put(BufferUtil.str2c(this.instrumentId, 31));
		buffer.position(72);
		buffer.put((byte)this.hedgeFlag);
		buffer.position(73);
		buffer.put((byte)this.direction);
		buffer.position(74);
		buffer.put(BufferUtil.str2c(this.openDate, 9));
		buffer.position(83);
		buffer.put(BufferUtil.str2c(this.tradeId,33));
		buffer.position(116);
		buffer.putInt(116,this.volume);
		buffer.position(120);
		buffer.putDouble(120,this.openPrice);
		buffer.position(128);
		buffer.put(BufferUtil.str2c(this.tradingDay, 9));
		buffer.position(137);
		buffer.put((byte)this.tradeType);
		buffer.position(138);
		buffer.put(BufferUtil.str2c(this.combInstrumentId, 31));
		//pos 169,len 7 alignment
		buffer.position(176);
		buffer.putDouble(176,this.closeProfitByDate);
		buffer.position(184);
		buffer.putDouble(184,this.closeProfitByTrade);
		buffer.position(192);
		buffer.putDouble(192,this.positionProfitByDate);
		buffer.position(200);
		buffer.putDouble(200,this.positionProfitByTrade);
		buffer.position(208);
		buffer.putDouble(208,this.margin);
		buffer.position(216);
		buffer.putDouble(216,this.exchMargin);
		buffer.position(224);
		buffer.putDouble(224,this.marginRateByMoney);
		buffer.position(232);
		buffer.putDouble(232,this.marginRateByVolume);
		buffer.position(240);
		buffer.putDouble(240,this.lastSettlementPrice);
		buffer.position(248);
		buffer.putDouble(248,this.settlementPrice);
		buffer.position(256);
		buffer.putInt(256,this.closeVolume);
		//pos 260,len 4 alignment
		buffer.position(264);
		buffer.putDouble(264,this.closeAmount);
		buffer.position(272);
		buffer.putInt(272,this.settlementId);
		buffer.position(276);
		buffer.put(BufferUtil.str2c(this.investUnitId, 18));
		buffer.position(296);
		buffer.putInt(296,this.seqNum);
		buffer.position(300);
		buffer.put(BufferUtil.str2c(this.userCustom, 65));
		// Returns the buffer's backing array of length 368, the same length fromBytes requires.
		return buffer.array();
	}
	
}
