package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Java view of a fixed 528-byte native record. Each field sits at the offset named in its doc.
 * Those docs, the length check in fromBytes and the writes in toBytes must agree. A field that is
 * moved or resized has to change in all three places.
 */
public class CQdamFtdcDepthMarketDataField implements Serializable 
{
	/**
	 * 交易日 [char, len=9(32bit), offset=0]
	 */
	public String tradingDay;
	/**
	 * 昨结算价 [double, len=8(32bit), offset=16]
	 */
	public double preSettlementPrice;
	/**
	 * 昨收盘 [double, len=8(32bit), offset=24]
	 */
	public double preClosePrice;
	/**
	 * 昨持仓量 [double, len=8(32bit), offset=32]
	 */
	public double preOpenInterest;
	/**
	 * 昨跟单量 [double, len=8(32bit), offset=40]
	 */
	public double preDelta;
	/**
	 * 今开盘 [double, len=8(32bit), offset=48]
	 */
	public double openPrice;
	/**
	 * 最高价 [double, len=8(32bit), offset=56]
	 */
	public double highestPrice;
	/**
	 * 最低价 [double, len=8(32bit), offset=64]
	 */
	public double lowestPrice;
	/**
	 * 收盘价 [double, len=8(32bit), offset=72]
	 */
	public double closePrice;
	/**
	 * 涨停板价 [double, len=8(32bit), offset=80]
	 */
	public double upperLimitPrice;
	/**
	 * 跌停板价 [double, len=8(32bit), offset=88]
	 */
	public double lowerLimitPrice;
	/**
	 * 结算价 [double, len=8(32bit), offset=96]
	 */
	public double settlementPrice;
	/**
	 * 当前跟单量 [double, len=8(32bit), offset=104]
	 */
	public double currDelta;
	/**
	 * 最新价 [double, len=8(32bit), offset=112]
	 */
	public double lastPrice;
	/**
	 * 数量 [int, len=4(32bit), offset=120]
	 */
	public int volume;
	/**
	 * 成交金额 [double, len=8(32bit), offset=128]
	 */
	public double turnover;
	/**
	 * 持仓量 [double, len=8(32bit), offset=136]
	 */
	public double openInterest;
	/**
	 * 申买价一 [double, len=8(32bit), offset=144]
	 */
	public double bidPrice1;
	/**
	 * 申买量一 [int, len=4(32bit), offset=152]
	 */
	public int bidVolume1;
	/**
	 * 申卖价一 [double, len=8(32bit), offset=160]
	 */
	public double askPrice1;
	/**
	 * 申卖量一 [int, len=4(32bit), offset=168]
	 */
	public int askVolume1;
	/**
	 * 申买价二 [double, len=8(32bit), offset=176]
	 */
	public double bidPrice2;
	/**
	 * 申买量二 [int, len=4(32bit), offset=184]
	 */
	public int bidVolume2;
	/**
	 * 申买价三 [double, len=8(32bit), offset=192]
	 */
	public double bidPrice3;
	/**
	 * 申买量三 [int, len=4(32bit), offset=200]
	 */
	public int bidVolume3;
	/**
	 * 申卖价二 [double, len=8(32bit), offset=208]
	 */
	public double askPrice2;
	/**
	 * 申卖量二 [int, len=4(32bit), offset=216]
	 */
	public int askVolume2;
	/**
	 * 申卖价三 [double, len=8(32bit), offset=224]
	 */
	public double askPrice3;
	/**
	 * 申卖量三 [int, len=4(32bit), offset=232]
	 */
	public int askVolume3;
	/**
	 * 申买价四 [double, len=8(32bit), offset=240]
	 */
	public double bidPrice4;
	/**
	 * 申买量四 [int, len=4(32bit), offset=248]
	 */
	public int bidVolume4;
	/**
	 * 申买价五 [double, len=8(32bit), offset=256]
	 */
	public double bidPrice5;
	/**
	 * 申买量五 [int, len=4(32bit), offset=264]
	 */
	public int bidVolume5;
	/**
	 * 申卖价四 [double, len=8(32bit), offset=272]
	 */
	public double askPrice4;
	/**
	 * 申卖量四 [int, len=4(32bit), offset=280]
	 */
	public int askVolume4;
	/**
	 * 申卖价五 [double, len=8(32bit), offset=288]
	 */
	public double askPrice5;
	/**
	 * 申卖量五 [int, len=4(32bit), offset=296]
	 */
	public int askVolume5;
	/**
	 * 合约代码 [char, len=31(32bit), offset=300]
	 */
	public String instrumentId;
	/**
	 * 最后修改时间 [char, len=9(32bit), offset=331]
	 */
	public String updateTime;
	/**
	 * 最后修改毫秒 [int, len=4(32bit), offset=340]
	 */
	public int updateMillisec;
	/**
	 * 交易所代码 [char, len=11(32bit), offset=344]
	 */
	public String exchangeId;
	/**
	 * 挂单量 [int, len=4(32bit), offset=356]
	 */
	public int volumeAskLot;
	/**
	 * 跟单量 [int, len=4(32bit), offset=360]
	 */
	public int volumeBidLot;
	/**
	 * 合约状态 [char, len=1(32bit), offset=364]
	 */
	public char instrumentStatus;
	/**
	 * 申卖价六 [double, len=8(32bit), offset=368]
	 */
	public double askPrice6;
	/**
	 * 申卖量六 [int, len=4(32bit), offset=376]
	 */
	public int askVolume6;
	/**
	 * 申卖价七 [double, len=8(32bit), offset=384]
	 */
	public double askPrice7;
	/**
	 * 申卖量七 [int, len=4(32bit), offset=392]
	 */
	public int askVolume7;
	/**
	 * 申卖价八 [double, len=8(32bit), offset=400]
	 */
	public double askPrice8;
	/**
	 * 申卖量八 [int, len=4(32bit), offset=408]
	 */
	public int askVolume8;
	/**
	 * 申卖价九 [double, len=8(32bit), offset=416]
	 */
	public double askPrice9;
	/**
	 * 申卖量九 [int, len=4(32bit), offset=424]
	 */
	public int askVolume9;
	/**
	 * 申买价六 [double, len=8(32bit), offset=432]
	 */
	public double bidPrice6;
	/**
	 * 申买量六 [int, len=4(32bit), offset=440]
	 */
	public int bidVolume6;
	/**
	 * 申买价七 [double, len=8(32bit), offset=448]
	 */
	public double bidPrice7;
	/**
	 * 申买量七 [int, len=4(32bit), offset=456]
	 */
	public int bidVolume7;
	/**
	 * 申买价八 [double, len=8(32bit), offset=464]
	 */
	public double bidPrice8;
	/**
	 * 申买量八 [int, len=4(32bit), offset=472]
	 */
	public int bidVolume8;
	/**
	 * 申买价九 [double, len=8(32bit), offset=480]
	 */
	public double bidPrice9;
	/**
	 * 申买量九 [int, len=4(32bit), offset=488]
	 */
	public int bidVolume9;
	/**
	 * 申卖价十 [double, len=8(32bit), offset=496]
	 */
	public double askPrice10;
	/**
	 * 申卖量十 [int, len=4(32bit), offset=504]
	 */
	public int askVolume10;
	/**
	 * 申买价十 [double, len=8(32bit), offset=512]
	 */
	public double bidPrice10;
	/**
	 * 申买量十 [int, len=4(32bit), offset=520]
	 */
	public int bidVolume10;
	/**
	 * Decodes one record. It returns null instead of throwing when data is null or is not exactly
	 * 528 bytes, so callers must check the result. Bytes between fields are skipped.
	 */
	public static CQdamFtdcDepthMarketDataField fromBytes(byte[] data) {
		// The exact-length test also keeps every absolute read below inside the array. The last
		// read, bidVolume10, covers 520..523.
		if(data==null||data.length!=528) return null;
		ByteBuffer buffer = ByteBuffer.wrap(data);
		// Numbers are read in the byte order of the running machine, so the bytes must come from a
		// producer with the same byte order. A record from a machine with the other endianness
		// decodes to wrong values without any error.
		buffer.order(ByteOrder.nativeOrder());
		CQdamFtdcDepthMarketDataField cFdc = new CQdamFtdcDepthMarketDataField();
		int pos = 0;
		// String fields are read from the raw array, not through the buffer, so byte order does
		// not affect them. tradingDay takes 0..8. Bytes 9..15 are padding so that the next double
		// starts at 16, a multiple of 8.
		cFdc.tradingDay = BufferUtil.c2str(data,pos,9);// [char, len=9(32bit), offset=0]
		pos=16;
		cFdc.preSettlementPrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=16]
		pos=24;
		cFdc.preClosePrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=24]
		pos=32;
		cFdc.preOpenInterest = buffer.getDouble(pos);// [double, len=8(32bit), offset=32]
		pos=40;
		cFdc.preDelta = buffer.getDouble(pos);// [double, len=8(32bit), offset=40]
		pos=48;
		cFdc.openPrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=48]
		pos=56;
		cFdc.highestPrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=56]
		pos=64;
		cFdc.lowestPrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=64]
		pos=72;
		cFdc.closePrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=72]
		pos=80;
		cFdc.upperLimitPrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=80]
		pos=88;
		cFdc.lowerLimitPrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=88]
		pos=96;
		cFdc.settlementPrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=96]
		pos=104;
		cFdc.currDelta = buffer.getDouble(pos);// [double, len=8(32bit), offset=104]
		pos=112;
		cFdc.lastPrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=112]
		pos=120;
		// volume is a 4-byte int at 120..123. Bytes 124..127 are padding, which is why turnover
		// starts at 128 rather than 124.
		cFdc.volume = buffer.getInt(pos);// [int, len=4(32bit), offset=120]
		pos=128;
		cFdc.turnover = buffer.getDouble(pos);// [double, len=8(32bit), offset=128]
		pos=136;
		cFdc.openInterest = buffer.getDouble(pos);// [double, len=8(32bit), offset=136]
		pos=144;
		cFdc.bidPrice1 = buffer.getDouble(pos);// [double, len=8(32bit), offset=144]
		pos=152;
		// Each volume int is followed by 4 padding bytes, so every price/volume pair takes 16
		// bytes. For example, bidPrice1 is at 144, bidVolume1 at 152 and askPrice1 at 160.
		cFdc.bidVolume1 = buffer.getInt(pos);// [int, len=4(32bit), offset=152]
		pos=160;
		cFdc.askPrice1 = buffer.getDouble(pos);// [double, len=8(32bit), offset=160]
		pos=168;
		cFdc.askVolume1 = buffer.getInt(pos);// [int, len=4(32bit), offset=168]
		pos=176;
		// The depth levels do not alternate bid/ask. After level 1 come bid 2-3, ask 2-3, bid 4-5,
		// ask 4-5, then ask 6-9, bid 6-9, ask 10, bid 10. Keep this order when touching offsets.
		cFdc.bidPrice2 = buffer.getDouble(pos);// [double, len=8(32bit), offset=176]
		pos=184;
		cFdc.bidVolume2 = buffer.getInt(pos);// [int, len=4(32bit), offset=184]
		pos=192;
		cFdc.bidPrice3 = buffer.getDouble(pos);// [double, len=8(32bit), offset=192]
		pos=200;
		cFdc.bidVolume3 = buffer.getInt(pos);// [int, len=4(32bit), offset=200]
		pos=208;
		cFdc.askPrice2 = buffer.getDouble(pos);// [double, len=8(32bit), offset=208]
		pos=216;
		cFdc.askVolume2 = buffer.getInt(pos);// [int, len=4(32bit), offset=216]
		pos=224;
		cFdc.askPrice3 = buffer.getDouble(pos);// [double, len=8(32bit), offset=224]
		pos=232;
		cFdc.askVolume3 = buffer.getInt(pos);// [int, len=4(32bit), offset=232]
		pos=240;
		cFdc.bidPrice4 = buffer.getDouble(pos);// [double, len=8(32bit), offset=240]
		pos=248;
		cFdc.bidVolume4 = buffer.getInt(pos);// [int, len=4(32bit), offset=248]
		pos=256;
		cFdc.bidPrice5 = buffer.getDouble(pos);// [double, len=8(32bit), offset=256]
		pos=264;
		cFdc.bidVolume5 = buffer.getInt(pos);// [int, len=4(32bit), offset=264]
		pos=272;
		cFdc.askPrice4 = buffer.getDouble(pos);// [double, len=8(32bit), offset=272]
		pos=280;
		cFdc.askVolume4 = buffer.getInt(pos);// [int, len=4(32bit), offset=280]
		pos=288;
		cFdc.askPrice5 = buffer.getDouble(pos);// [double, len=8(32bit), offset=288]
		pos=296;
		cFdc.askVolume5 = buffer.getInt(pos);// [int, len=4(32bit), offset=296]
		pos = 300;
		// instrumentId (300..330) and updateTime (331..339) are packed with no gap, because char
		// arrays need no alignment. updateMillisec then starts at 340, which is already a multiple
		// of 4.
		cFdc.instrumentId = BufferUtil.c2str(data,pos,31);// [char, len=31(32bit), offset=300]
		pos = 331;
		cFdc.updateTime = BufferUtil.c2str(data,pos,9);// [char, len=9(32bit), offset=331]
		pos=340;
		cFdc.updateMillisec = buffer.getInt(pos);// [int, len=4(32bit), offset=340]
		pos = 344;
		// exchangeId occupies 344..354. Byte 355 is padding before the int at 356.
		cFdc.exchangeId = BufferUtil.c2str(data,pos,11);// [char, len=11(32bit), offset=344]
		pos=356;
		cFdc.volumeAskLot = buffer.getInt(pos);// [int, len=4(32bit), offset=356]
		pos=360;
		cFdc.volumeBidLot = buffer.getInt(pos);// [int, len=4(32bit), offset=360]
		pos = 364;
		cFdc.instrumentStatus = (char) data[pos];// [char, len=1(32bit), offset=364]
		pos=368;
		cFdc.askPrice6 = buffer.getDouble(pos);// [double, len=8(32bit), offset=368]
		pos=376;
		cFdc.askVolume6 = buffer.getInt(pos);// [int, len=4(32bit), offset=376]
		pos=384;
		cFdc.askPrice7 = buffer.getDouble(pos);// [double, len=8(32bit), offset=384]
		pos=392;
		cFdc.askVolume7 = buffer.getInt(pos);// [int, len=4(32bit), offset=392]
		pos=400;
		cFdc.askPrice8 = buffer.getDouble(pos);// [double, len=8(32bit), offset=400]
		pos=408;
		cFdc.askVolume8 = buffer.getInt(pos);// [int, len=4(32bit), offset=408]
		pos=416;
		cFdc.askPrice9 = buffer.getDouble(pos);// [double, len=8(32bit), offset=416]
		pos=424;
		cFdc.askVolume9 = buffer.getInt(pos);// [int, len=4(32bit), offset=424]
		pos=432;
		cFdc.bidPrice6 = buffer.getDouble(pos);// [double, len=8(32bit), offset=432]
		pos=440;
		cFdc.bidVolume6 = buffer.getInt(pos);// [int, len=4(32bit), offset=440]
		pos=448;
		cFdc.bidPrice7 = buffer.getDouble(pos);// [double, len=8(32bit), offset=448]
		pos=456;
		cFdc.bidVolume7 = buffer.getInt(pos);// [int, len=4(32bit), offset=456]
		pos=464;
		cFdc.bidPrice8 = buffer.getDouble(pos);// [double, len=8(32bit), offset=464]
		pos=472;
		cFdc.bidVolume8 = buffer.getInt(pos);// [int, len=4(32bit), offset=472]
		pos=480;
		cFdc.bidPrice9 = buffer.getDouble(pos);// [double, len=8(32bit), offset=480]
		pos=488;
		cFdc.bidVolume9 = buffer.getInt(pos);// [int, len=4(32bit), offset=488]
		pos=496;
		cFdc.askPrice10 = buffer.getDouble(pos);// [double, len=8(32bit), offset=496]
		pos=504;
		cFdc.askVolume10 = buffer.getInt(pos);// [int, len=4(32bit), offset=504]
		pos=512;
		cFdc.bidPrice10 = buffer.getDouble(pos);// [double, len=8(32bit), offset=512]
		pos=520;
		// Bytes 524..527 are trailing padding that rounds the record up to 528, a multiple of 8.
		// They are never read.
		cFdc.bidVolume10 = buffer.getInt(pos);// [int, len=4(32bit), offset=520]
		return cFdc;
	}
	/**
	 * Encodes this object into a new 528-byte array in native byte order. allocate zero-fills, so
	 * every padding byte is written as 0.
	 */
	public byte[] toBytes() {
	    ByteBuffer buffer = ByteBuffer.allocate(528);
	    buffer.order(ByteOrder.nativeOrder());
		// Only the relative puts write at the current position: the string fields and single
		// chars. Each of them must be preceded by the matching position call. putInt and putDouble
		// with an index ignore the position.
		buffer.position(0);
	    buffer.put(BufferUtil.str2c(tradingDay, 9));
		buffer.position(16);
	    buffer.putDouble(16, preSettlementPrice);
		buffer.position(24);
	    buffer.putDouble(24, preClosePrice);
		buffer.position(32);
	    buffer.putDouble(32, preOpenInterest);
		buffer.position(40);
	    buffer.putDouble(40, preDelta);
		buffer.position(48);
	    buffer.putDouble(48, openPrice);
		buffer.position(56);
	    buffer.putDouble(56, highestPrice);
		buffer.position(64);
	    buffer.putDouble(64, lowestPrice);
		buffer.position(72);
	    buffer.putDouble(72, closePrice);
		buffer.position(80);
	    buffer.putDouble(80, upperLimitPrice);
		buffer.position(88);
	    buffer.putDouble(88, lowerLimitPrice);
		buffer.position(96);
	    buffer.putDouble(96, settlementPrice);
		buffer.position(104);
	    buffer.putDouble(104, currDelta);
		buffer.position(112);
	    buffer.putDouble(112, lastPrice);
		buffer.position(120);
	    buffer.putInt(120, volume);
		buffer.position(128);
	    buffer.putDouble(128, turnover);
		buffer.position(136);
	    buffer.putDouble(136, openInterest);
		buffer.position(144);
	    buffer.putDouble(144, bidPrice1);
		buffer.position(152);
	    buffer.putInt(152, bidVolume1);
		buffer.position(160);
	    buffer.putDouble(160, askPrice1);
		buffer.position(168);
	    buffer.putInt(168, askVolume1);
		buffer.position(176);
	    buffer.putDouble(176, bidPrice2);
		buffer.position(184);
	    buffer.putInt(184, bidVolume2);
		buffer.position(192);
	    buffer.putDouble(192, bidPrice3);
		buffer.position(200);
	    buffer.putInt(200, bidVolume3);
		buffer.position(208);
	    buffer.putDouble(208, askPrice2);
		buffer.position(216);
	    buffer.putInt(216, askVolume2);
		buffer.position(224);
	    buffer.putDouble(224, askPrice3);
		buffer.position(232);
	    buffer.putInt(232, askVolume3);
		buffer.position(240);
	    buffer.putDouble(240, bidPrice4);
		buffer.position(248);
	    buffer.putInt(248, bidVolume4);
		buffer.position(256);
	    buffer.putDouble(256, bidPrice5);
		buffer.position(264);
	    buffer.putInt(264, bidVolume5);
		buffer.position(272);
	    buffer.putDouble(272, askPrice4);
		buffer.position(280);
	    buffer.putInt(280, askVolume4);
		buffer.position(288);
	    buffer.putDouble(288, askPrice5);
		buffer.position(296);
	    buffer.putInt(296, askVolume5);
		buffer.position(300);
	    // instrumentId and updateTime are contiguous (300..330, 331..339). The array put here
	    // therefore stays inside its field only if it is at most 31 bytes.
	    buffer.put(BufferUtil.str2c(instrumentId, 31));
		buffer.position(331);
	    buffer.put(BufferUtil.str2c(updateTime, 9));
		buffer.position(340);
	    buffer.putInt(340, updateMillisec);
		buffer.position(344);
	    buffer.put(BufferUtil.str2c(exchangeId, 11));
		buffer.position(356);
	    buffer.putInt(356, volumeAskLot);
		buffer.position(360);
	    buffer.putInt(360, volumeBidLot);
		buffer.position(364);
	    // Only the low 8 bits of instrumentStatus are written, so a char above 0xFF loses its high
	    // byte.
	    buffer.put((byte) instrumentStatus);// [char, len=1(32bit), offset=364]
		buffer.position(368);
	    buffer.putDouble(368, askPrice6);
		buffer.position(376);
	    buffer.putInt(376, askVolume6);
		buffer.position(384);
	    buffer.putDouble(384, askPrice7);
		buffer.position(392);
	    buffer.putInt(392, askVolume7);
		buffer.position(400);
	    buffer.putDouble(400, askPrice8);
		buffer.position(408);
	    buffer.putInt(408, askVolume8);
		buffer.position(416);
	    buffer.putDouble(416, askPrice9);
		buffer.position(424);
	    buffer.putInt(424, askVolume9);
		buffer.position(432);
	    buffer.putDouble(432, bidPrice6);
		buffer.position(440);
	    buffer.putInt(440, bidVolume6);
		buffer.position(448);
	    buffer.putDouble(448, bidPrice7);
		buffer.position(456);
	    buffer.putInt(456, bidVolume7);
		buffer.position(464);
	    buffer.putDouble(464, bidPrice8);
		buffer.position(472);
	    buffer.putInt(472, bidVolume8);
		buffer.position(480);
	    buffer.putDouble(480, bidPrice9);
		buffer.position(488);
	    buffer.putInt(488, bidVolume9);
		buffer.position(496);
	    buffer.putDouble(496, askPrice10);
		buffer.position(504);
	    buffer.putInt(504, askVolume10);
		buffer.position(512);
	    buffer.putDouble(512, bidPrice10);
		buffer.position(520);
	    buffer.putInt(520, bidVolume10);
	    // Returns the backing array, which holds all 528 bytes whatever the final position is.
	    return buffer.array();
	}
}
