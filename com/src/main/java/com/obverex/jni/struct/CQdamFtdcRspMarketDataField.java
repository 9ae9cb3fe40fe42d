/*
 * Converts between a fixed 224-byte native market-data record and a Java object with one public
 * field per value. fromBytes reads the strings with BufferUtil.c2str and the numbers through a
 * ByteBuffer in the platform's native byte order, each at a fixed offset. toBytes writes the same
 * offsets back with BufferUtil.str2c and indexed puts. Both methods share one offset table, so
 * changing an offset or length in one without the other breaks the pairing.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 返回行情基本信息
 */
public class CQdamFtdcRspMarketDataField implements Serializable {
	public String exchangeId; /**  交易所标识 */
	public String tradingDay; /**  交易日 */
	public double preSettlementPrice; /**  前结算价 */
	public double preClosePrice; /**  前收盘价 */
	public double preOpenInterest; /**  前持仓量 */
	public double preDelta; /**  前虚实度 */
	public double openPrice; /**  开盘价 */
	public double highestPrice; /**  最高价 */
	public double lowestPrice; /**  最低价 */
	public double closePrice; /**  收盘价 */
	public double upperLimitPrice; /**  涨停价 */
	public double lowerLimitPrice; /**  跌停价 */
	public double settlementPrice; /**  结算价 */
	public double currDelta; /**  虚实度 */
	public double lastPrice; /**  最新价 */
	/**
	 * Counts are 4-byte ints in the record, while prices and amounts are 8-byte doubles, which is
	 * why padding gaps appear after some ints.
	 */
	public int volume; /**  总量 */
	public double turnover; /**  总总金额 */
	public double openInterest; /**  持仓量 */
	public double bidPrice1; /**  买一价 */
	public int bidVolume1; /**  买一量 */
	public double askPrice1; /**  卖一价 */
	public int askVolume1; /**  卖一量 */
	public String instrumentId; /**  合约代码 */
	public String updateTime; /**  最后修改时间 */
	public int updateMillisec; /**  最后修改毫秒 */

	/**
	 * Returns null instead of throwing when the array is null or not exactly 224 bytes, so a
	 * 223-byte array yields null and callers must check for it.
	 */
	public static CQdamFtdcRspMarketDataField fromBytes(byte[] data) {
		if (null == data || data.length != 224) {
			return null;
		}
		// With native order, the doubles and ints are read as the host platform lays them out in
		// memory, not in fixed big-endian order.
		ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CQdamFtdcRspMarketDataField dataField = new CQdamFtdcRspMarketDataField();

		// exchangeId fills bytes 0–10 and tradingDay fills 11–19. Bytes 20–23 are skipped so that
		// the first double starts at 24, a multiple of 8.
		dataField.exchangeId = BufferUtil.c2str(data, 0, 11);
		dataField.tradingDay = BufferUtil.c2str(data, 11, 9);
		// pos: 20, len: 4
		dataField.preSettlementPrice = buffer.getDouble(24);
		dataField.preClosePrice = buffer.getDouble(32);
		dataField.preOpenInterest = buffer.getDouble(40);
		dataField.preDelta = buffer.getDouble(48);
		dataField.openPrice = buffer.getDouble(56);
		dataField.highestPrice = buffer.getDouble(64);
		dataField.lowestPrice = buffer.getDouble(72);
		dataField.closePrice = buffer.getDouble(80);
		dataField.upperLimitPrice = buffer.getDouble(88);
		dataField.lowerLimitPrice = buffer.getDouble(96);
		dataField.settlementPrice = buffer.getDouble(104);
		dataField.currDelta = buffer.getDouble(112);
		dataField.lastPrice = buffer.getDouble(120);
		// volume is an int at 128–131. Bytes 132–135 are padding that puts turnover on the 8-byte
		// boundary at 136.
		dataField.volume = buffer.getInt(128);
		// pos: 132, len: 4
		dataField.turnover = buffer.getDouble(136);
		dataField.openInterest = buffer.getDouble(144);
		dataField.bidPrice1 = buffer.getDouble(152);
		// The int at 160 is likewise followed by four unused bytes, so askPrice1 lands on 168.
		dataField.bidVolume1 = buffer.getInt(160);
		// pos: 164, len: 4
		dataField.askPrice1 = buffer.getDouble(168);
		dataField.askVolume1 = buffer.getInt(176);
		// instrumentId spans 180–210 and updateTime spans 211–219. That leaves the last int at
		// 220–223, which ends exactly at the 224-byte length checked above.
		dataField.instrumentId = BufferUtil.c2str(data, 180, 31);
		dataField.updateTime = BufferUtil.c2str(data, 211, 9);
		dataField.updateMillisec = buffer.getInt(220);
		return dataField;
	}

	public byte[] toBytes() {
		// allocate zero-fills the array, so the gaps at 20, 132 and 164 are emitted as zero bytes.
		ByteBuffer buffer = ByteBuffer.allocate(224).order(ByteOrder.nativeOrder());
		// Each position call anchors the following relative put at the field's own offset,
		// whatever the previous put wrote. Indexed puts such as putDouble(24, ...) write at their
		// index and leave the position unchanged.
		buffer.position(0);
		buffer.put(BufferUtil.str2c(this.exchangeId, 11));
		buffer.position(11);
		buffer.put(BufferUtil.str2c(this.tradingDay, 9));
		// pos: 20, len: 4
		buffer.position(24);
		buffer.putDouble(24, this.preSettlementPrice);
		buffer.position(32);
		buffer.putDouble(32, this.preClosePrice);
		buffer.position(40);
		buffer.putDouble(40, this.preOpenInterest);
		buffer.position(48);
		buffer.putDouble(48, this.preDelta);
		buffer.position(56);
		buffer.putDouble(56, this.openPrice);
		buffer.position(64);
		buffer.putDouble(64, this.highestPrice);
		buffer.position(72);
		buffer.putDouble(72, this.lowestPrice);
		buffer.position(80);
		buffer.putDouble(80, this.closePrice);
		buffer.position(88);
		buffer.putDouble(88, this.upperLimitPrice);
		buffer.position(96);
		buffer.putDouble(96, this.lowerLimitPrice);
		buffer.position(104);
		buffer.putDouble(104, this.settlementPrice);
		buffer.position(112);
		buffer.putDouble(112, this.currDelta);
		buffer.position(120);
		buffer.putDouble(120, this.lastPrice);
		buffer.position(128);
		buffer.putInt(128, this.volume);
		// pos: 132, len: 4
		buffer.position(136);
		buffer.putDouble(136, this.turnover);
		buffer.position(144);
		buffer.putDouble(144, this.openInterest);
		buffer.position(152);
		buffer.putDouble(152, this.bidPrice1);
		buffer.position(160);
		buffer.putInt(160, this.bidVolume1);
		// pos: 164, len: 4
		buffer.position(168);
		buffer.putDouble(168, this.askPrice1);
		buffer.position(176);
		buffer.putInt(176, this.askVolume1);
		buffer.position(180);
		buffer.put(BufferUtil.str2c(this.instrumentId, 31));
		buffer.position(211);
		buffer.put(BufferUtil.str2c(this.updateTime, 9));
		buffer.position(220);
		buffer.putInt(220, this.updateMillisec);
		// Returns the buffer's backing array, whose length of 224 matches what fromBytes accepts.
		return buffer.array();
	}
}
