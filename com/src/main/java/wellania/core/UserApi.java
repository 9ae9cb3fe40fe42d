/*
 * Bridges Java code to one native session handle. Outgoing calls first pass check(), which throws
 * once Release has run, then hand nativePtr to a BaseApi method. Request structs become byte
 * arrays tagged with a selector from 1 to 85. Incoming events arrive as raw bytes tagged with a
 * callback id from 100 to 192, or with a page selector, and are decoded into struct objects before
 * they reach the single CQdamFtdcUserSpi held in listener. The instance state is nativePtr, the
 * release flag and listener; a workable order is CreateFtdcUserApi, then RegisterSpi so that
 * events are not dropped, then the setup and request calls, and Release once at the end.
 */
package wellania.core;

import com.obverex.jni.struct.CQdamFtdcAdviceOrderField;
import com.obverex.jni.struct.CQdamFtdcAdviceRunModeField;
import com.obverex.jni.struct.CQdamFtdcChangeSeatStatusField;
import com.obverex.jni.struct.CQdamFtdcDepthMarketDataField;
import com.obverex.jni.struct.CQdamFtdcDisseminationField;
import com.obverex.jni.struct.CQdamFtdcExecOrderActionField;
import com.obverex.jni.struct.CQdamFtdcExecOrderField;
import com.obverex.jni.struct.CQdamFtdcFlowMessageCancelField;
import com.obverex.jni.struct.CQdamFtdcForQuoteField;
import com.obverex.jni.struct.CQdamFtdcForQuoteRspField;
import com.obverex.jni.struct.CQdamFtdcForceUserExitField;
import com.obverex.jni.struct.CQdamFtdcInputExecOrderField;
import com.obverex.jni.struct.CQdamFtdcInputForQuoteField;
import com.obverex.jni.struct.CQdamFtdcInputOrderField;
import com.obverex.jni.struct.CQdamFtdcInputQuoteField;
import com.obverex.jni.struct.CQdamFtdcInstrumentStatusField;
import com.obverex.jni.struct.CQdamFtdcInvestorAccountDepositResField;
import com.obverex.jni.struct.CQdamFtdcMBLMarketDataField;
import com.obverex.jni.struct.CQdamFtdcMemDBField;
import com.obverex.jni.struct.CQdamFtdcMessageNotifyField;
import com.obverex.jni.struct.CQdamFtdcOrderActionField;
import com.obverex.jni.struct.CQdamFtdcOrderField;
import com.obverex.jni.struct.CQdamFtdcPingPongField;
import com.obverex.jni.struct.CQdamFtdcQmdInstrumentStateField;
import com.obverex.jni.struct.CQdamFtdcQryAccountRiskField;
import com.obverex.jni.struct.CQdamFtdcQryAdviceTraderField;
import com.obverex.jni.struct.CQdamFtdcQryCmbPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcQryCombPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcQryExchangeField;
import com.obverex.jni.struct.CQdamFtdcQryExchangeRateField;
import com.obverex.jni.struct.CQdamFtdcQryExecOrderField;
import com.obverex.jni.struct.CQdamFtdcQryForQuoteField;
import com.obverex.jni.struct.CQdamFtdcQryInstrumentField;
import com.obverex.jni.struct.CQdamFtdcQryInvestorAccountField;
import com.obverex.jni.struct.CQdamFtdcQryInvestorFeeField;
import com.obverex.jni.struct.CQdamFtdcQryInvestorField;
import com.obverex.jni.struct.CQdamFtdcQryInvestorMarginField;
import com.obverex.jni.struct.CQdamFtdcQryInvestorOptionFeeField;
import com.obverex.jni.struct.CQdamFtdcQryInvestorPositionField;
import com.obverex.jni.struct.CQdamFtdcQryInvestorRelationField;
import com.obverex.jni.struct.CQdamFtdcQryMarketDataField;
import com.obverex.jni.struct.CQdamFtdcQryMaxVolumeField;
import com.obverex.jni.struct.CQdamFtdcQryOrderField;
import com.obverex.jni.struct.CQdamFtdcQryPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcQryProductField;
import com.obverex.jni.struct.CQdamFtdcQryQuoteField;
import com.obverex.jni.struct.CQdamFtdcQryResultPageField;
import com.obverex.jni.struct.CQdamFtdcQrySettlementInfoField;
import com.obverex.jni.struct.CQdamFtdcQryTradeField;
import com.obverex.jni.struct.CQdamFtdcQryUserField;
import com.obverex.jni.struct.CQdamFtdcQryUserInvestorField;
import com.obverex.jni.struct.CQdamFtdcQryUserSessionField;
import com.obverex.jni.struct.CQdamFtdcQuoteActionField;
import com.obverex.jni.struct.CQdamFtdcQuoteField;
import com.obverex.jni.struct.CQdamFtdcReqAccountDepositField;
import com.obverex.jni.struct.CQdamFtdcReqUserLoginField;
import com.obverex.jni.struct.CQdamFtdcReqUserLogoutField;
import com.obverex.jni.struct.CQdamFtdcRspAccountDepositField;
import com.obverex.jni.struct.CQdamFtdcRspAccountRiskField;
import com.obverex.jni.struct.CQdamFtdcRspAdviceTraderField;
import com.obverex.jni.struct.CQdamFtdcRspCmbPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcRspCombPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcRspExchangeField;
import com.obverex.jni.struct.CQdamFtdcRspExchangeRateField;
import com.obverex.jni.struct.CQdamFtdcRspInfoField;
import com.obverex.jni.struct.CQdamFtdcRspInstrumentField;
import com.obverex.jni.struct.CQdamFtdcRspInvestorAccountField;
import com.obverex.jni.struct.CQdamFtdcRspInvestorFeeField;
import com.obverex.jni.struct.CQdamFtdcRspInvestorField;
import com.obverex.jni.struct.CQdamFtdcRspInvestorMarginField;
import com.obverex.jni.struct.CQdamFtdcRspInvestorOptionFeeField;
import com.obverex.jni.struct.CQdamFtdcRspInvestorPositionField;
import com.obverex.jni.struct.CQdamFtdcRspInvestorRelationField;
import com.obverex.jni.struct.CQdamFtdcRspMarketDataField;
import com.obverex.jni.struct.CQdamFtdcRspMaxVolumeField;
import com.obverex.jni.struct.CQdamFtdcRspPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcRspProductField;
import com.obverex.jni.struct.CQdamFtdcRspSettlementInfoField;
import com.obverex.jni.struct.CQdamFtdcRspUserField;
import com.obverex.jni.struct.CQdamFtdcRspUserInvestorField;
import com.obverex.jni.struct.CQdamFtdcRspUserLoginField;
import com.obverex.jni.struct.CQdamFtdcRspUserLogoutField;
import com.obverex.jni.struct.CQdamFtdcRspUserSessionField;
import com.obverex.jni.struct.CQdamFtdcSpecificInstrumentField;
import com.obverex.jni.struct.CQdamFtdcSubInstrumentStatusField;
import com.obverex.jni.struct.CQdamFtdcSubSpecificInstrumentField;
import com.obverex.jni.struct.CQdamFtdcTBCommandField;
import com.obverex.jni.struct.CQdamFtdcTopicSearchField;
import com.obverex.jni.struct.CQdamFtdcTradeField;
import com.obverex.jni.struct.CQdamFtdcUserApi;
import com.obverex.jni.struct.CQdamFtdcUserPasswordUpdateField;
import com.obverex.jni.struct.CQdamFtdcUserSpi;
import com.obverex.jni.util.BufferUtil;

import java.io.File;

/**
 * Wraps one native API handle. Each Req* call serializes its field struct with toBytes and hands
 * it to ReqTrader together with a numeric method id. Replies come back through the private OnRsp,
 * OnRspPage, OnRtn and OnErr methods, which decode the bytes with fromBytes and pass the result to
 * the registered listener. Nothing in this class calls those private methods, so they are reached
 * from outside by name; keep their names and parameter lists exactly as they are.
 */
public final class UserApi extends BaseApi implements CQdamFtdcUserApi {

  // user
  private final static int USERAPI_CreateFtdcUserApi = 1;
  /**
   * The ids in this block, 1 to 85, are the method selectors passed to ReqTrader and
   * SubscribeTopic. Each must stay unique and unchanged, because the selector alone decides which
   * request the payload becomes.
   */
  private final static int USERAPI_GetVersion = 2;
  private final static int USERAPI_Release = 3;
  private final static int USERAPI_SetMultiCast = 4;
  private final static int USERAPI_RegMultiTopicID = 5;
  private final static int USERAPI_Init = 6;
  private final static int USERAPI_Join = 7;
  private final static int USERAPI_GetTradingDay = 8;
  private final static int USERAPI_RegisterFront = 9;
  private final static int USERAPI_RegisterNameServer = 10;
  private final static int USERAPI_RegisterSpi = 11;
  /**
   * Of this group, 13 to 16 are the selectors that SubscribePrivateTopic, SubscribePublicTopic,
   * SubscribeUserTopic and SubscribeSpecTopic hand to SubscribeTopic. SubscribeMarketDataTopic, id
   * 12, calls its own BaseApi method instead and passes the topic number as an argument, so no
   * selector travels with it.
   */
  private final static int USERAPI_SubscribeMarketDataTopic = 12;
  private final static int USERAPI_SubscribePrivateTopic = 13;
  private final static int USERAPI_SubscribePublicTopic = 14;
  private final static int USERAPI_SubscribeUserTopic = 15;
  private final static int USERAPI_SubscribeSpecTopic = 16;

  /**
   * SubInstrumentStatus, UnSubInstrumentStatus, SubMarketData and UnSubMarketData, ids 17 to 20,
   * each call a dedicated BaseApi method with a String array and a count, not ReqTrader with a
   * serialized struct.
   */
  private final static int USERAPI_SubInstrumentStatus = 17;
  private final static int USERAPI_UnSubInstrumentStatus = 18;
  private final static int USERAPI_SubMarketData = 19;
  private final static int USERAPI_UnSubMarketData = 20;
  private final static int USERAPI_SetHeartbeatTimeout = 21;
  private final static int USERAPI_OpenRequestLog = 22;
  private final static int USERAPI_OpenResponseLog = 23;

  /**
   * Selectors 24 to 35 tag session, order and account requests. For example, ReqOrderInsert passes
   * 30 and ReqOrderAction passes 31 to ReqTrader, and the two payload structs differ even though
   * both concern orders.
   */
  private final static int USERAPI_ReqUserLogin = 24;
  private final static int USERAPI_ReqUserLogout = 25;
  private final static int USERAPI_ReqUserPasswordUpdate = 26;
  private final static int USERAPI_ReqForceUserExit = 27;
  private final static int USERAPI_ReqForceUserLogout = 28;
  private final static int USERAPI_ReqDumpMemDB = 29;
  private final static int USERAPI_ReqOrderInsert = 30;
  private final static int USERAPI_ReqOrderAction = 31;
  private final static int USERAPI_ReqAccountDeposit = 32;
  private final static int USERAPI_ReqInvestorRight = 33;
  private final static int USERAPI_ReqTBCommand = 34;
  private final static int USERAPI_ReqPingPong = 35;

  /**
   * Selectors 36 to 69 cover exec orders, quotes, subscriptions and the non-paged queries. Some of
   * them share one payload type and differ only by id; 42 and 43, for example, both carry a
   * CQdamFtdcSpecificInstrumentField.
   */
  private final static int USERAPI_ReqSetAdviceRunMode = 36;
  private final static int USERAPI_ReqExecOrderInsert = 37;
  private final static int USERAPI_ReqExecOrderAction = 38;
  private final static int USERAPI_ReqForQuoteInsert = 39;
  private final static int USERAPI_ReqQuoteInsert = 40;
  private final static int USERAPI_ReqQuoteAction = 41;
  private final static int USERAPI_ReqSubMarketData = 42;
  private final static int USERAPI_ReqUnSubMarketData = 43;
  private final static int USERAPI_ReqTopicSearch = 44;
  private final static int USERAPI_ReqQryOrder = 45;
  private final static int USERAPI_ReqQryTrade = 46;
  private final static int USERAPI_ReqQryUserInvestor = 47;
  private final static int USERAPI_ReqQryInvestorAccount = 48;
  private final static int USERAPI_ReqQryInstrument = 49;
  private final static int USERAPI_ReqQryExchange = 50;
  private final static int USERAPI_ReqQryInvestorPosition = 51;
  private final static int USERAPI_ReqSubscribeTopic = 52;
  private final static int USERAPI_ReqQryTopic = 53;
  private final static int USERAPI_ReqQryUser = 54;
  private final static int USERAPI_ReqQryInvestorFee = 55;
  private final static int USERAPI_ReqQryInvestorMargin = 56;
  private final static int USERAPI_ReqQryInvestor = 57;
  private final static int USERAPI_ReqQryAccountRisk = 58;
  private final static int USERAPI_ReqQryUserSession = 59;
  private final static int USERAPI_ReqQryMarketData = 60;
  private final static int USERAPI_ReqQryInvestorRelation = 61;
  private final static int USERAPI_ReqQryProduct = 62;
  private final static int USERAPI_ReqQryAdviceTrader = 63;
  private final static int USERAPI_ReqQryMaxVolume = 64;
  private final static int USERAPI_ReqQryCmbPositionDetail = 65;
  private final static int USERAPI_ReqQrySettlementInfo = 66;
  private final static int USERAPI_ReqSubInstrument = 67;
  private final static int USERAPI_ReqUnSubInstrument = 68;
  private final static int USERAPI_ReqQryResultPage = 69;

  /**
   * 70, 71 and 72 are sent by the three page queries and are also the case labels that OnRspPage
   * switches on. Changing one of them therefore alters both the request and the way its paged
   * replies are decoded.
   */
  private final static int USERAPI_ReqQryOrderPage = 70;
  private final static int USERAPI_ReqQryTradePage = 71;
  private final static int USERAPI_ReqQryInvestorPositionPage = 72;
  private final static int USERAPI_ReqQryInvestorPositionDetail = 73;
  private final static int USERAPI_ReqQryForQuote = 74;
  private final static int USERAPI_ReqQryQuote = 75;
  private final static int USERAPI_ReqQryInvestorOptionFee = 76;
  private final static int USERAPI_ReqQryExecOrder = 77;
  private final static int USERAPI_ReqQryCombPositionDetail = 78;
  private final static int USERAPI_ReqQryInitInvestorPositionDetail = 79;

  /**
   * The _strom selectors 80 to 83 are distinct ids even though their payloads are the same types
   * used by ReqOrderInsert and ReqOrderAction.
   */
  private final static int USERAPI_ReqOrderInsert_strom = 80;
  private final static int USERAPI_ReqOrderAction_strom = 81;
  private final static int USERAPI_ReqErrOrderInsert_strom = 82;
  private final static int USERAPI_ReqErrOrderAction_strom = 83;

  /**
   * 84 and 85 come after the _strom block, so 86 is the next free selector; any new request id
   * must avoid every value from 1 to 85.
   */
  private final static int USERAPI_ReqChangeSeatStatus = 84;
  private final static int USERAPI_ReqQryExchangeRate = 85;

  /**
   * The dispatch switches compare methodId against these numbers, 100 to 192. Each value must
   * equal the id the callback caller supplies; renumbering one silently routes replies to the
   * wrong handler or to default.
   */
  private final static int USERSPI_OnFrontConnected = 100;
  /**
   * No switch in this class has a case for 100 to 106. Those events reach the listener through
   * their own private methods, such as OnFrontConnected and OnPackageStart, which take plain ints
   * or Strings rather than byte arrays to decode.
   */
  private final static int USERSPI_OnFrontDisconnected = 101;
  private final static int USERSPI_OnHeartBeatWarning = 102;
  private final static int USERSPI_OnPackageStart = 103;
  private final static int USERSPI_OnPackageEnd = 104;
  private final static int USERSPI_OnStopMultiTopic = 105;
  private final static int USERSPI_OnMultiHeartbeat = 106;

  private final static int USERSPI_OnRspError = 107;
  /**
   * In this block, 108 to 116 and 118 to 125 are OnRsp case labels, and 128 to 130 follow further
   * on. Each of those cases decodes the reply bytes into the struct type that belongs to its id.
   */
  private final static int USERSPI_OnRspUserLogin = 108;
  private final static int USERSPI_OnRspUserLogout = 109;
  private final static int USERSPI_OnRspUserPasswordUpdate = 110;
  private final static int USERSPI_OnRspForceUserExit = 111;
  private final static int USERSPI_OnRspForceUserLogout = 112;
  private final static int USERSPI_OnRspDumpMemDB = 113;
  private final static int USERSPI_OnRspOrderInsert = 114;
  private final static int USERSPI_OnRspOrderAction = 115;
  private final static int USERSPI_OnRspAccountDeposit = 116;
  private final static int USERSPI_OnRspInvestorRight = 117;
  private final static int USERSPI_OnRspTBCommand = 118;
  private final static int USERSPI_OnRspPingPong = 119;

  private final static int USERSPI_OnRspSetAdviceRunMode = 120;
  private final static int USERSPI_OnRspExecOrderInsert = 121;
  private final static int USERSPI_OnRspExecOrderAction = 122;
  private final static int USERSPI_OnRspForQuoteInsert = 123;
  private final static int USERSPI_OnRspQuoteInsert = 124;
  private final static int USERSPI_OnRspQuoteAction = 125;
  /**
   * 126, 127 and 131 to 133 are OnRtn case labels, so these ids arrive with a payload only: no
   * request id, no info struct and no last flag.
   */
  private final static int USERSPI_OnRtnDepthMarketData = 126;
  private final static int USERSPI_OnRtnMultiDepthMarketData = 127;
  private final static int USERSPI_OnRspSubMarketData = 128;
  private final static int USERSPI_OnRspUnSubMarketData = 129;
  private final static int USERSPI_OnRspTopicSearch = 130;
  private final static int USERSPI_OnRtnMBLMarketData = 131;
  private final static int USERSPI_OnRtnQmdInstrumentStatu = 132;
  private final static int USERSPI_OnRtnFlowMessageCancel = 133;
  /**
   * 134, 135 and 138 to 145 are handled by OnRtn. 136 and 137, in between, belong to OnErr, which
   * also decodes an info struct.
   */
  private final static int USERSPI_OnRtnTrade = 134;
  private final static int USERSPI_OnRtnOrder = 135;
  private final static int USERSPI_OnErrRtnOrderInsert = 136;
  private final static int USERSPI_OnErrRtnOrderAction = 137;
  private final static int USERSPI_OnRtnInstrumentStatus = 138;
  private final static int USERSPI_OnRtnInvestorAccountDeposit = 139;
  private final static int USERSPI_OnRtnMessageNotify = 140;
  private final static int USERSPI_OnRtnAdviceOrder = 141;
  private final static int USERSPI_OnRtnSubInstrumentStatus = 142;
  private final static int USERSPI_OnRtnExecOrder = 143;
  private final static int USERSPI_OnRtnForQuoteRsp = 144;
  private final static int USERSPI_OnRtnQuote = 145;
  private final static int USERSPI_OnRtnInvestorIDAdd = 146;
  private final static int USERSPI_OnRtnInvestorIDDel = 147;
  private final static int USERSPI_OnRtnInvestorIDUpd = 148;
  private final static int USERSPI_OnRtnInvestorRight = 149;
  private final static int USERSPI_OnRtnInvestorAccount = 150;
  private final static int USERSPI_OnRtnInvestorRightRisk = 151;

  /**
   * 152 to 176 and 180 to 187 are OnRsp case labels. The page ids 177 to 179 have no case there,
   * because OnRspPage identifies paged replies by the request selectors 70 to 72 instead.
   */
  private final static int USERSPI_OnRspQryOrder = 152;
  private final static int USERSPI_OnRspQryTrade = 153;
  private final static int USERSPI_OnRspQryUserInvestor = 154;
  private final static int USERSPI_OnRspQryInvestorAccount = 155;
  private final static int USERSPI_OnRspQryInstrument = 156;
  private final static int USERSPI_OnRspQryExchange = 157;
  private final static int USERSPI_OnRspQryInvestorPosition = 158;
  private final static int USERSPI_OnRspSubscribeTopic = 159;
  private final static int USERSPI_OnRspQryTopic = 160;
  private final static int USERSPI_OnRspQryUser = 161;
  private final static int USERSPI_OnRspQryInvestorFee = 162;
  private final static int USERSPI_OnRspQryInvestorMargin = 163;
  private final static int USERSPI_OnRspQryInvestor = 164;
  private final static int USERSPI_OnRspQryAccountRisk = 165;
  private final static int USERSPI_OnRspQryUserSession = 166;
  private final static int USERSPI_OnRspQryMarketData = 167;
  private final static int USERSPI_OnRspQryInvestorRelation = 168;
  private final static int USERSPI_OnRspQryProduct = 169;
  private final static int USERSPI_OnRspQryAdviceTrader = 170;
  private final static int USERSPI_OnRspQryMaxVolume = 171;
  private final static int USERSPI_OnRspQryCmbPositionDetail = 172;
  private final static int USERSPI_OnRspQrySettlementInfo = 173;
  private final static int USERSPI_OnRspSubInstrument = 174;
  private final static int USERSPI_OnRspUnSubInstrument = 175;
  private final static int USERSPI_OnRspQryResultPage = 176;
  private final static int USERSPI_OnRspQryOrderPage = 177;
  private final static int USERSPI_OnRspQryTradePage = 178;
  private final static int USERSPI_OnRspQryInvestorPositionPage = 179;
  private final static int USERSPI_OnRspQryInvestorPositionDetail = 180;
  private final static int USERSPI_OnRspQryForQuote = 181;
  private final static int USERSPI_OnRspQryQuote = 182;
  private final static int USERSPI_OnRspQryInvestorOptionFee = 183;
  private final static int USERSPI_OnRspQryExecOrder = 184;
  private final static int USERSPI_OnRspQryExchangeRate = 185;
  private final static int USERSPI_OnRspQryCombPositionDetail = 186;
  private final static int USERSPI_OnRspQryInitInvestorPositionDetail = 187;

  /**
   * 188 and 189 are OnRsp cases for replies to the _strom requests, and 190 and 191 below are
   * OnRtn cases for pushed _strom records. Both pairs decode into CQdamFtdcInputOrderField and
   * CQdamFtdcOrderActionField respectively.
   */
  private final static int USERSPI_OnRspOrderInsert_strom = 188;
  private final static int USERSPI_OnRspOrderAction_strom = 189;

  private final static int USERSPI_OnRtnOrderInsert_strom = 190;
  private final static int USERSPI_OnRtnOrderAction_strom = 191;

  /**
   * 192 is the last case in OnRsp; its reply decodes into the same CQdamFtdcChangeSeatStatusField
   * that ReqChangeSeatStatus sends with selector 84.
   */
  private final static int USERSPI_OnRspChangeSeatStatus = 192;

  /**
   * Non-zero handle returned by the native factory. It is passed to every native call and must not
   * be used once Release has run.
   */
  private final long nativePtr;

  /**
   * The constructor is private, and within this class only CreateFtdcUserApi calls it, after
   * ruling out a 0 handle. Every instance therefore starts with a non-zero nativePtr, release
   * false and no listener.
   */
  private UserApi(long ptr) {
    this.nativePtr = ptr;
  }

  @Override
  public long getNativePtr() {
    return nativePtr;
  }

  /**
   * Returns null rather than throwing when the native factory gives back 0, so callers must check
   * the result before use.
   */
  public static CQdamFtdcUserApi CreateFtdcUserApi(String pszFlowPath, boolean logPrintf) {
    // Creates the flow directory and any missing parents before the handle is made with that path.
    // A directory that already exists is left as is, and a null path skips this step.
    if (pszFlowPath != null)
      new File(pszFlowPath).mkdirs();

    // The factory is a static BaseApi call that runs before any UserApi exists, so no release
    // check applies here. The raw handle it returns is tested on the next line, and a 0 is treated
    // as no handle.
    long ptr = BaseApi
        .CreateFtdcUserApi(pszFlowPath,
            "");
    // Worked cases: a returned ptr of 0 yields null; any other value, including a negative one,
    // becomes the nativePtr of a new instance. A caller that skips the null check gets a
    // NullPointerException on its first call.
    return (ptr != 0) ? new UserApi(ptr) : null;
  }

  /**
   * Set only by Release, and checked by every method that touches nativePtr.
   */
  private boolean release;
  /**
   * Written only by RegisterSpi, and read by every private On* callback before it forwards
   * anything. It stays null until the first non-null spi is registered; after that a later
   * RegisterSpi can replace it, but nothing sets it back to null.
   */
  private CQdamFtdcUserSpi listener;
  /**
   * Guards every use of the native handle after Release. The flag is never cleared, so a released
   * instance stays unusable and a new one must be created.
   */
  private void check() {
    // Every public instance method except getNativePtr and GetVersion calls this first, including
    // Release itself. The private callbacks do not call it, so if they are invoked after Release
    // they still forward to the listener.
    if(release) {
      throw new IllegalArgumentException("api released, new another instance!");
    }
  }

  /**
   * Answers without a native call, but still throws after Release.
   */
  public String GetApiVersion() {
    check();
    return "";
  }

  /**
   * check() runs first, so a second Release throws instead of freeing the handle twice. The flag
   * is set before the native call, so the instance counts as released even if that call fails.
   */
  @Override
  public void Release() {
    check();
    release = true;
    // super.Release receives the stored handle. Because nativePtr is final and keeps its value,
    // the release flag is the only Java-side sign that the handle is gone.
    super.Release(nativePtr);
  }

  @Override
  public void Init(int privatePort) {
    check();
    // privatePort is forwarded as given. Nothing here enforces that RegisterFront or RegisterSpi
    // ran earlier, so that order is left to the caller; callbacks that test listener return early
    // if they run before RegisterSpi.
    super.Init(nativePtr, privatePort);
  }

  @Override
  public int Join() {
    check();
    // Returns the native result unchanged; this wrapper attaches no meaning to the value.
    return super.Join(nativePtr);
  }

  /**
   * The native side returns a C string buffer; c2str converts it to a Java String.
   */
  @Override
  public String GetTradingDay() {
    check();
    return BufferUtil.c2str(super.GetTradingDay(nativePtr));
  }

  @Override
  public void RegisterFront(String pszFrontAddress) {
    check();
    // Unlike RegisterNameServer, the address String goes to BaseApi with no getBytes call. A null
    // address is therefore not stopped in this method but passed on.
    super.RegisterFront(nativePtr, pszFrontAddress);
  }

  /**
   * getBytes uses the platform default charset, and a null address throws NullPointerException
   * here. RegisterFront passes its String as is.
   */
  @Override
  public void RegisterNameServer(String pszNsAddress) {
    check();
    super.RegisterNameServer(nativePtr, pszNsAddress.getBytes());
  }

  /**
   * A null spi is ignored and the current listener stays in place. The native registration happens
   * only once, on the first non-null spi. Later calls only swap the Java listener that the private
   * callbacks forward to, so replacing it at runtime needs no second native call.
   */
  @Override
  public void RegisterSpi(CQdamFtdcUserSpi pSpi) {
    check();
    // check() runs before the null test, so RegisterSpi(null) on a released instance still throws;
    // on a live instance it does nothing.
    if(pSpi == null) {
      return;
    }
    // A listener is already set, which means the native registration already happened, so only the
    // Java reference is swapped here.
    if(listener != null) {
      listener = pSpi;
      return;
    }
    // The field is assigned before the native registration. By the time BaseApi knows about this
    // instance, the callbacks already find a non-null listener.
    listener = pSpi;
    super.RegisterSpi(nativePtr);
  }

  @Override
  public void SetHeartbeatTimeout(int timeout) {
    check();
    // The timeout is forwarded unchanged; this wrapper neither validates it nor stores it.
    super.SetHeartbeatTimeout(nativePtr, timeout);
  }

  /**
   * A null file name throws NullPointerException from getBytes before the native call. The name is
   * encoded with the platform default charset.
   */
  @Override
  public int OpenRequestLog(String pszReqLogFileName) {
    check();
    return super.OpenRequestLog(nativePtr, pszReqLogFileName.getBytes());
  }

  @Override
  public int OpenResponseLog(String pszRspLogFileName) {
    check();
    // Handled like OpenRequestLog: the name becomes default-charset bytes, a null name throws
    // NullPointerException before the native call, and the native int is returned unchanged.
    return super.OpenResponseLog(nativePtr, pszRspLogFileName.getBytes());
  }

  @Override
  public void SetMultiCast(boolean bMultiCast) {
    check();
    // Forwards the flag together with the handle; no Java-side state changes.
    super.SetMultiCast(nativePtr, bMultiCast);
  }

  @Override
  public void RegMultiTopicID(int nTopicID) {
    check();
    // The topic number is passed straight through without any range check.
    super.RegMultiTopicID(nativePtr, nTopicID);
  }
  @Override
  public void SubscribeMarketDataTopic(int nTopicID, int nResumeType) {
    check();
    // Has its own BaseApi entry point, unlike the four topic subscriptions below, which share
    // SubscribeTopic. Both the topic id and the resume type are forwarded unchanged.
    super.SubscribeMarketDataTopic(nativePtr, nTopicID, nResumeType);
  }

  /**
   * The four topic subscriptions share one native entry point. The topic is chosen only by the
   * selector passed in, 13 to 16 for private, public, user and spec.
   */
  @Override
  public void SubscribePrivateTopic(int nResumeType) {
    check();
    super.SubscribeTopic(nativePtr, USERAPI_SubscribePrivateTopic, nResumeType);
  }

  @Override
  public void SubscribePublicTopic(int nResumeType) {
    check();
    // Example: SubscribePublicTopic(r) calls SubscribeTopic(nativePtr, 14, r). The resume type r
    // travels unchanged, and only the 14 tells it apart from the private topic's 13.
    super.SubscribeTopic(nativePtr, USERAPI_SubscribePublicTopic, nResumeType);
  }

  @Override
  public void SubscribeUserTopic(int nResumeType) {
    check();
    super.SubscribeTopic(nativePtr, USERAPI_SubscribeUserTopic, nResumeType);
  }

  @Override
  public void SubscribeSpecTopic(int nResumeType) {
    check();
    super.SubscribeTopic(nativePtr, USERAPI_SubscribeSpecTopic, nResumeType);
  }

  @Override
  public String GetVersion() {
    // Makes no native call and skips check(), so it can be called even after Release.
    return null;
  }

  /**
   * nCount is passed separately from the array, and this method does not compare it with
   * ppInstrumentID.length.
   */
  @Override
  public int SubInstrumentStatus(String[] ppInstrumentID, int nCount) {
    check();
    return super.SubInstrumentStatus(nativePtr, ppInstrumentID, nCount);
  }

  @Override
  public int UnSubInstrumentStatus(String[] ppInstrumentID, int nCount) {
    check();
    // Follows the same array-and-count contract as SubInstrumentStatus; an empty array or
    // duplicate ids are forwarded as they are.
    return super.UnSubInstrumentStatus(nativePtr, ppInstrumentID, nCount);
  }

  @Override
  public int SubMarketData(String[] ppInstrumentID, int nCount) {
    check();
    // Example: an array of two ids with nCount 2 forwards both values as given. Passing nCount 1
    // would still hand over the two-element array, with a count of 1.
    return super.SubMarketData(nativePtr, ppInstrumentID, nCount);
  }

  @Override
  public int UnSubMarketData(String[] ppInstrumentID, int nCount) {
    check();
    // Returns whatever the native unsubscribe returns, and passes the same array reference on.
    return super.UnSubMarketData(nativePtr, ppInstrumentID, nCount);
  }

  /**
   * Pattern for every Req* method: check() first, then serialize the field with toBytes. A null
   * field throws NullPointerException before anything is sent. The returned int is whatever
   * ReqTrader returns.
   */
  @Override
  public int ReqUserLogin(CQdamFtdcReqUserLoginField pReqUserLoginField,
      int nRequestID) {
    check();
    // Example: ReqUserLogin(field, 7) serializes field, sends it under selector 24 with request id
    // 7, and returns ReqTrader's int. The matching reply case in OnRsp is 108, which decodes a
    // CQdamFtdcRspUserLoginField for OnRspUserLogin.
    return ReqTrader(nativePtr, USERAPI_ReqUserLogin,
        pReqUserLoginField.toBytes(), nRequestID);
  }

  @Override
  public int ReqUserLogout(CQdamFtdcReqUserLogoutField pReqUserLogout,
      int nRequestID) {
    check();
    // Logout uses selector 25, and its reply, id 109, decodes into CQdamFtdcRspUserLogoutField
    // rather than the request type.
    return ReqTrader(nativePtr, USERAPI_ReqUserLogout,
        pReqUserLogout.toBytes(), nRequestID);
  }

  @Override
  public int ReqUserPasswordUpdate(
      CQdamFtdcUserPasswordUpdateField pUserPasswordUpdate, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqUserPasswordUpdate,
        pUserPasswordUpdate.toBytes(), nRequestID);
  }

  @Override
  public int ReqForceUserExit(CQdamFtdcForceUserExitField pForceUserExit,
      int nRequestID) {
    check();
    // Selector 27. The replies to this call and to ReqForceUserLogout both decode as
    // CQdamFtdcForceUserExitField, under ids 111 and 112.
    return ReqTrader(nativePtr, USERAPI_ReqForceUserExit,
        pForceUserExit.toBytes(), nRequestID);
  }

  /**
   * Uses the same payload type as ReqForceUserExit; only the selector, 28 instead of 27, tells the
   * two apart.
   */
  @Override
  public int ReqForceUserLogout(CQdamFtdcForceUserExitField pForceUserExit,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqForceUserLogout,
        pForceUserExit.toBytes(), nRequestID);
  }

  @Override
  public int ReqDumpMemDB(CQdamFtdcMemDBField pMemDB, int nRequestID) {
    check();
    // ReqDumpMemDB, ReqTBCommand and ReqPingPong each send a struct whose reply decodes into that
    // same struct type, under ids 113, 118 and 119.
    return ReqTrader(nativePtr, USERAPI_ReqDumpMemDB, pMemDB.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqOrderInsert(CQdamFtdcInputOrderField pInputOrder,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqOrderInsert, pInputOrder.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqOrderAction(CQdamFtdcOrderActionField pOrderAction,
      int nRequestID) {
    check();
    // Selector 31. The reply under 115 and the error return under 137 both decode into
    // CQdamFtdcOrderActionField, the type sent here.
    return ReqTrader(nativePtr, USERAPI_ReqOrderAction, pOrderAction.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqAccountDeposit(
      CQdamFtdcReqAccountDepositField pReqAccountDeposit, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqAccountDeposit,
        pReqAccountDeposit.toBytes(), nRequestID);
  }

  @Override
  public int ReqTBCommand(CQdamFtdcTBCommandField pTBCommand, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqTBCommand, pTBCommand.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqPingPong(CQdamFtdcPingPongField pPingPong, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqPingPong, pPingPong.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqSetAdviceRunMode(
      CQdamFtdcAdviceRunModeField pAdviceRunMode, int nRequestID) {
    check();
    // Selector 36; the reply under 120 decodes into the same CQdamFtdcAdviceRunModeField.
    return ReqTrader(nativePtr, USERAPI_ReqSetAdviceRunMode,
        pAdviceRunMode.toBytes(), nRequestID);
  }

  @Override
  public int ReqExecOrderInsert(
      CQdamFtdcInputExecOrderField pInputExecOrder, int nRequestID) {
    check();
    // Exec order insert and action use 37 and 38, and their replies, 121 and 122, decode into the
    // input and action types sent. Pushed exec orders under 143 decode as CQdamFtdcExecOrderField
    // instead.
    return ReqTrader(nativePtr, USERAPI_ReqExecOrderInsert,
        pInputExecOrder.toBytes(), nRequestID);
  }

  @Override
  public int ReqExecOrderAction(
      CQdamFtdcExecOrderActionField pExecOrderAction, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqExecOrderAction,
        pExecOrderAction.toBytes(), nRequestID);
  }

  @Override
  public int ReqForQuoteInsert(CQdamFtdcInputForQuoteField pInputForQuote,
      int nRequestID) {
    check();
    // Selectors 39, 40 and 41 cover quote requests, quote insert and quote action. Their replies,
    // 123 to 125, decode into the same three types that were sent.
    return ReqTrader(nativePtr, USERAPI_ReqForQuoteInsert,
        pInputForQuote.toBytes(), nRequestID);
  }

  @Override
  public int ReqQuoteInsert(CQdamFtdcInputQuoteField pInputQuote,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQuoteInsert, pInputQuote.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQuoteAction(CQdamFtdcQuoteActionField pQuoteAction,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQuoteAction, pQuoteAction.toBytes(),
        nRequestID);
  }

  /**
   * The request form of subscription goes through ReqTrader with a request id, and its answer
   * arrives as OnRspSubMarketData. SubMarketData instead takes a plain array.
   */
  @Override
  public int ReqSubMarketData(
      CQdamFtdcSpecificInstrumentField pSpecificInstrument, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqSubMarketData,
        pSpecificInstrument.toBytes(), nRequestID);
  }

  @Override
  public int ReqUnSubMarketData(
      CQdamFtdcSpecificInstrumentField pSpecificInstrument, int nRequestID) {
    check();
    // Same payload type as ReqSubMarketData; only selector 43 instead of 42 makes it an
    // unsubscribe, and its reply case is 129.
    return ReqTrader(nativePtr, USERAPI_ReqUnSubMarketData,
        pSpecificInstrument.toBytes(), nRequestID);
  }

  @Override
  public int ReqTopicSearch(CQdamFtdcTopicSearchField pTopicSearch,
      int nRequestID) {
    check();
    // Selector 44; the reply under 130 decodes into the same CQdamFtdcTopicSearchField.
    return ReqTrader(nativePtr, USERAPI_ReqTopicSearch, pTopicSearch.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryOrder(CQdamFtdcQryOrderField pQryOrder, int nRequestID) {
    check();
    // Sends a query filter, but the reply under 152 decodes into a full CQdamFtdcOrderField, the
    // same type OnRtn delivers for 135 and OnRspPage for selector 70.
    return ReqTrader(nativePtr, USERAPI_ReqQryOrder, pQryOrder.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryTrade(CQdamFtdcQryTradeField pQryTrade, int nRequestID) {
    check();
    // Replies under 153 decode into CQdamFtdcTradeField, the same type as pushed trades under 134
    // and paged trades under selector 71.
    return ReqTrader(nativePtr, USERAPI_ReqQryTrade, pQryTrade.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryUserInvestor(
      CQdamFtdcQryUserInvestorField pQryUserInvestor, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryUserInvestor,
        pQryUserInvestor.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryInvestorAccount(
      CQdamFtdcQryInvestorAccountField pQryInvestorAccount, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryInvestorAccount,
        pQryInvestorAccount.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryInstrument(CQdamFtdcQryInstrumentField pQryInstrument,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryInstrument,
        pQryInstrument.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryExchange(CQdamFtdcQryExchangeField pQryExchange,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryExchange, pQryExchange.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryInvestorPosition(
      CQdamFtdcQryInvestorPositionField pQryInvestorPosition, int nRequestID) {
    check();
    // Non-paged form, selector 51. Its replies under 158 use CQdamFtdcRspInvestorPositionField, as
    // do the paged replies to selector 72.
    return ReqTrader(nativePtr, USERAPI_ReqQryInvestorPosition,
        pQryInvestorPosition.toBytes(), nRequestID);
  }

  /**
   * Subscribe and query share the dissemination payload; only the selector, 52 or 53, differs.
   */
  @Override
  public int ReqSubscribeTopic(CQdamFtdcDisseminationField pDissemination,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqSubscribeTopic,
        pDissemination.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryTopic(CQdamFtdcDisseminationField pDissemination,
      int nRequestID) {
    check();
    // Selector 53. Replies under 160 decode into the same CQdamFtdcDisseminationField that the
    // replies to ReqSubscribeTopic use under 159.
    return ReqTrader(nativePtr, USERAPI_ReqQryTopic, pDissemination.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryUser(CQdamFtdcQryUserField pQryUser, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryUser, pQryUser.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryInvestorFee(CQdamFtdcQryInvestorFeeField pQryInvestorFee,
      int nRequestID) {
    check();
    // Most queries from here on have the same shape: a Qry struct goes out and the matching OnRsp
    // case decodes a Rsp struct on the same subject. For example, selector 55 pairs with reply 162
    // as CQdamFtdcRspInvestorFeeField.
    return ReqTrader(nativePtr, USERAPI_ReqQryInvestorFee,
        pQryInvestorFee.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryInvestorMargin(
      CQdamFtdcQryInvestorMarginField pQryInvestorMargin, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryInvestorMargin,
        pQryInvestorMargin.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryInvestor(CQdamFtdcQryInvestorField pQryInvestor,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryInvestor, pQryInvestor.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryAccountRisk(CQdamFtdcQryAccountRiskField pQryAccountRisk,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryAccountRisk,
        pQryAccountRisk.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryUserSession(CQdamFtdcQryUserSessionField pQryUserSession,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryUserSession,
        pQryUserSession.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryMarketData(CQdamFtdcQryMarketDataField pQryMarketData,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryMarketData,
        pQryMarketData.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryInvestorRelation(
      CQdamFtdcQryInvestorRelationField pQryInvestorRelation, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryInvestorRelation,
        pQryInvestorRelation.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryProduct(CQdamFtdcQryProductField pQryProduct,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryProduct, pQryProduct.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryAdviceTrader(
      CQdamFtdcQryAdviceTraderField pQryAdviceTrader, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryAdviceTrader,
        pQryAdviceTrader.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryMaxVolume(CQdamFtdcQryMaxVolumeField pQryMaxVolume,
      int nRequestID) {
    check();
    // Selector 64; reply 171 decodes as CQdamFtdcRspMaxVolumeField. Like every Req* method here,
    // the int returned comes straight from ReqTrader and is not inspected.
    return ReqTrader(nativePtr, USERAPI_ReqQryMaxVolume,
        pQryMaxVolume.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryCmbPositionDetail(
      CQdamFtdcQryCmbPositionDetailField pQryCmbPositionDetail,
      int nRequestID) {
    check();
    // Uses the Cmb types with selector 65 and reply 172, not the Comb types of
    // ReqQryCombPositionDetail, which use 78 and 186.
    return ReqTrader(nativePtr, USERAPI_ReqQryCmbPositionDetail,
        pQryCmbPositionDetail.toBytes(), nRequestID);
  }

  @Override
  public int ReqQrySettlementInfo(
      CQdamFtdcQrySettlementInfoField pQrySettlementInfo, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQrySettlementInfo,
        pQrySettlementInfo.toBytes(), nRequestID);
  }

  @Override
  public int ReqSubInstrument(
      CQdamFtdcSubSpecificInstrumentField pSubSpecificInstrument,
      int nRequestID) {
    check();
    // Selectors 67 and 68 share CQdamFtdcSubSpecificInstrumentField, and replies 174 and 175
    // decode into that same type.
    return ReqTrader(nativePtr, USERAPI_ReqSubInstrument,
        pSubSpecificInstrument.toBytes(), nRequestID);
  }

  @Override
  public int ReqUnSubInstrument(
      CQdamFtdcSubSpecificInstrumentField pSubSpecificInstrument,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqUnSubInstrument,
        pSubSpecificInstrument.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryResultPage(CQdamFtdcQryResultPageField pQryResultPage,
      int nRequestID) {
    check();
    // Selector 69 asks for a result page directly. Unlike 70 to 72, its reply does not go through
    // OnRspPage but through OnRsp case 176, which decodes a CQdamFtdcQryResultPageField.
    return ReqTrader(nativePtr, USERAPI_ReqQryResultPage,
        pQryResultPage.toBytes(), nRequestID);
  }

  /**
   * Sends the same query struct as ReqQryOrder, but the results arrive through OnRspPage under
   * selector 70 rather than through OnRsp.
   */
  @Override
  public int ReqQryOrderPage(CQdamFtdcQryOrderField pQryOrder, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryOrderPage, pQryOrder.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryTradePage(CQdamFtdcQryTradeField pQryTrade, int nRequestID) {
    check();
    // Selector 71. Paged trade replies reach OnRspPage with the same 71 and decode into a trade
    // record plus a CQdamFtdcQryResultPageField.
    return ReqTrader(nativePtr, USERAPI_ReqQryTradePage, pQryTrade.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryInvestorPositionPage(
      CQdamFtdcQryInvestorPositionField pQryInvestorPosition, int nRequestID) {
    check();
    // Selector 72; its pages decode in the OnRspPage case for 72.
    return ReqTrader(nativePtr, USERAPI_ReqQryInvestorPositionPage,
        pQryInvestorPosition.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryInvestorPositionDetail(
      CQdamFtdcQryPositionDetailField pQryPositionDetail, int nRequestID) {
    check();
    // Selector 73. The reply under 180 decodes into CQdamFtdcRspPositionDetailField, the same type
    // used for the 187 replies of the init variant.
    return ReqTrader(nativePtr, USERAPI_ReqQryInvestorPositionDetail,
        pQryPositionDetail.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryForQuote(CQdamFtdcQryForQuoteField pQryForQuote,
      int nRequestID) {
    check();
    // Selector 74 with reply 181. That reply is a CQdamFtdcForQuoteField, which is not the
    // CQdamFtdcForQuoteRspField pushed under 144.
    return ReqTrader(nativePtr, USERAPI_ReqQryForQuote, pQryForQuote.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryQuote(CQdamFtdcQryQuoteField pQryQuote, int nRequestID) {
    check();
    // Selector 75; replies under 182 and pushes under 145 both decode into CQdamFtdcQuoteField.
    return ReqTrader(nativePtr, USERAPI_ReqQryQuote, pQryQuote.toBytes(),
        nRequestID);
  }

  @Override
  public int ReqQryInvestorOptionFee(
      CQdamFtdcQryInvestorOptionFeeField pQryInvestorOptionFee, int nRequestID) {
    check();
    // Selector 76; its reply under 183 decodes as CQdamFtdcRspInvestorOptionFeeField.
    return ReqTrader(nativePtr, USERAPI_ReqQryInvestorOptionFee,
        pQryInvestorOptionFee.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryExecOrder(CQdamFtdcQryExecOrderField pQryExecOrder,
      int nRequestID) {
    check();
    // Selector 77; its reply under 184 decodes into the same CQdamFtdcExecOrderField that pushes
    // under 143 use.
    return ReqTrader(nativePtr, USERAPI_ReqQryExecOrder,
        pQryExecOrder.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryExchangeRate(CQdamFtdcQryExchangeRateField pQryExchangeRate,
      int nRequestID) {
    check();
    // Selector 85 is declared after the _strom ids; its reply case in OnRsp is 185, which decodes
    // a CQdamFtdcRspExchangeRateField.
    return ReqTrader(nativePtr, USERAPI_ReqQryExchangeRate,
        pQryExchangeRate.toBytes(), nRequestID);
  }

  @Override
  public int ReqQryCombPositionDetail(
      CQdamFtdcQryCombPositionDetailField pQryCombPositionDetail,
      int nRequestID) {
    check();
    // Selector 78; its reply under 186 decodes as CQdamFtdcRspCombPositionDetailField.
    return ReqTrader(nativePtr, USERAPI_ReqQryCombPositionDetail,
        pQryCombPositionDetail.toBytes(), nRequestID);

  }

  /**
   * Shares its payload type with ReqQryInvestorPositionDetail; the selector, 79 versus 73, picks
   * which detail set is queried.
   */
  @Override
  public int ReqQryInitInvestorPositionDetail(
      CQdamFtdcQryPositionDetailField pQryPositionDetail, int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqQryInitInvestorPositionDetail,
        pQryPositionDetail.toBytes(), nRequestID);
  }

  @Override
  public int ReqOrderInsert_strom(CQdamFtdcInputOrderField pInputOrder,
      int nRequestID) {
    check();
    // Selector 80 carries the same CQdamFtdcInputOrderField as selector 30 of ReqOrderInsert.
    // Replies come back under 188 in OnRsp, and pushes under 190 in OnRtn.
    return ReqTrader(nativePtr, USERAPI_ReqOrderInsert_strom,
        pInputOrder.toBytes(), nRequestID);
  }

  @Override
  public int ReqOrderAction_strom(CQdamFtdcOrderActionField pOrderAction,
      int nRequestID) {
    check();
    // Selector 81. Replies decode under 189 and pushes under 191, both as
    // CQdamFtdcOrderActionField.
    return ReqTrader(nativePtr, USERAPI_ReqOrderAction_strom,
        pOrderAction.toBytes(), nRequestID);
  }

  @Override
  public int ReqErrOrderInsert_strom(CQdamFtdcInputOrderField pInputOrder,
      int nRequestID) {
    check();
    // ReqErrOrderInsert_strom and ReqErrOrderAction_strom reuse the insert and action payload
    // types, with selectors 82 and 83.
    return ReqTrader(nativePtr, USERAPI_ReqErrOrderInsert_strom,
        pInputOrder.toBytes(), nRequestID);
  }

  @Override
  public int ReqErrOrderAction_strom(CQdamFtdcOrderActionField pOrderAction,
      int nRequestID) {
    check();
    return ReqTrader(nativePtr, USERAPI_ReqErrOrderAction_strom,
        pOrderAction.toBytes(), nRequestID);
  }

  @Override
  public int ReqChangeSeatStatus(CQdamFtdcChangeSeatStatusField cQdamFtdcChangeSeatStatusField, int nRequestID) {
    check();
    // Selector 84 follows the same check-then-serialize steps as the other requests.
    return ReqTrader(nativePtr, USERAPI_ReqChangeSeatStatus,
        cQdamFtdcChangeSeatStatusField.toBytes(), nRequestID);
  }

  /**
   * Connection events that arrive before RegisterSpi has set a listener are dropped, not queued.
   */
  private void OnFrontConnected() {
    if(listener == null) { return; }
    listener.OnFrontConnected();
  }

  private void OnFrontDisconnected(int nReason) {

    if(listener == null) { return; }
    // nReason is forwarded as a plain int; this class gives its values no meaning.
    listener.OnFrontDisconnected(nReason );
  }

  private void OnHeartBeatWarning(int nTimeLapse) {

    if(listener == null) { return; }
    // nTimeLapse is passed on unchanged; this class keeps no timer of its own.
    listener.OnHeartBeatWarning(nTimeLapse);
  }

  private void OnStopMultiTopic(int nTopicID) {

    if(listener == null) { return; }
    // Forwards the topic number that stopped. No subscription state is kept here, so nothing is
    // cleared.
    listener.OnStopMultiTopic(nTopicID);
  }

  private void OnMultiHeartbeat(String pInfo, String pInfo2) {

    if(listener == null) { return; }
    // Both Strings are forwarded as they arrive, with no decoding step, unlike the byte-array
    // callbacks.
    listener.OnMultiHeartbeat(pInfo, pInfo2);
  }

  private void OnPackageStart(int nTopicID, int sequenceNo) {

    if(listener == null) { return; }
    // Topic and sequence number pass through unchanged. OnPackageStart and OnPackageEnd are
    // separate entry points, and this class does not pair or count them.
    listener.OnPackageStart(nTopicID,sequenceNo);
  }

  private void OnPackageEnd(int nTopicID, int sequenceNo) {

    if(listener == null) { return; }
    listener.OnPackageEnd(nTopicID,sequenceNo);
  }

  /**
   * The info bytes are decoded only when a listener is present.
   */
  private void OnRspError(byte[] pRspInfo, int nRequestID, boolean bIsLast) {
    if(listener == null) { return; }
    CQdamFtdcRspInfoField f = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
    listener.OnRspError(f, nRequestID, bIsLast);
  }

  // paged responses arrive keyed by the request id of the paged query
  private void OnRspPage(int methodId, byte[] data, byte[] page, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
    // Cases here are the request selectors 70 to 72, not callback ids, so OnRspPage and OnRsp
    // never share a label. Each case decodes three byte arrays: the record, the page state and the
    // info struct.
    switch (methodId) {
      case USERAPI_ReqQryOrderPage: {
        // Paged order records use CQdamFtdcOrderField, the same type as the non-paged
        // OnRspQryOrder replies.
        CQdamFtdcOrderField f = CQdamFtdcOrderField.fromBytes(data);
        CQdamFtdcQryResultPageField p = CQdamFtdcQryResultPageField.fromBytes(page);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryOrderPage(f,p, info, nRequestID, bIsLast);
      }
      break;
      case USERAPI_ReqQryTradePage: {
        // Trade pages decode like the records from OnRspQryTrade, with the page struct passed
        // alongside.
        CQdamFtdcTradeField f = CQdamFtdcTradeField.fromBytes(data);
        CQdamFtdcQryResultPageField p = CQdamFtdcQryResultPageField.fromBytes(page);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryTradePage(f,p, info, nRequestID, bIsLast);
      }
      break;
      case USERAPI_ReqQryInvestorPositionPage: {
        // Paged position records use the same type as the non-paged OnRspQryInvestorPosition
        // reply.
        CQdamFtdcRspInvestorPositionField f = CQdamFtdcRspInvestorPositionField.fromBytes(data);
        CQdamFtdcQryResultPageField p = CQdamFtdcQryResultPageField.fromBytes(page);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInvestorPositionPage(f,p, info, nRequestID, bIsLast);
      }break;
      // Any id other than 70, 71 or 72 ends here without decoding, including 176, which OnRsp
      // handles.
      default:
        break;
    }
  }

  /**
   * Decodes data into the reply type that belongs to methodId and pRspInfo into the common info
   * struct. nRequestID and bIsLast are forwarded unchanged, so the listener can match replies to
   * the Req* call that produced them.
   */
  private void OnRsp(int methodId, byte[] data, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
    // This prints every response id to standard output, even when no listener is set.
    System.out.println("methodId:"+methodId);
    if(listener == null) { return; }
    // Each case decodes data with the fromBytes of one struct type, so the id, not the byte
    // length, decides how the bytes are read.
    switch (methodId) {
      // Case labels here are callback ids from 100 upward, never the request selectors below 100.
      case UserApi.USERSPI_OnRspUserLogin: {
        // Login is one of the replies whose struct differs from its request type:
        // CQdamFtdcReqUserLoginField goes out and CQdamFtdcRspUserLoginField comes back.
        CQdamFtdcRspUserLoginField f = CQdamFtdcRspUserLoginField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspUserLogin(f,info, nRequestID, bIsLast);
      }
      break;
      case UserApi.USERSPI_OnRspUserLogout: {
        CQdamFtdcRspUserLogoutField f = CQdamFtdcRspUserLogoutField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspUserLogout(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspUserPasswordUpdate: {
        // The password update reply decodes into the same struct type that ReqUserPasswordUpdate
        // sends.
        CQdamFtdcUserPasswordUpdateField f = CQdamFtdcUserPasswordUpdateField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspUserPasswordUpdate(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspForceUserExit: {
        // Force exit and force logout, 111 and 112, decode the same type and differ only in which
        // listener method is called.
        CQdamFtdcForceUserExitField f = CQdamFtdcForceUserExitField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspForceUserExit(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspForceUserLogout: {
        CQdamFtdcForceUserExitField f = CQdamFtdcForceUserExitField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspForceUserLogout(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspDumpMemDB: {
        CQdamFtdcMemDBField f = CQdamFtdcMemDBField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspDumpMemDB(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspOrderInsert: {
        // Insert replies decode into the input struct type, not the order struct that OnRtnOrder
        // delivers.
        CQdamFtdcInputOrderField f = CQdamFtdcInputOrderField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspOrderInsert(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspOrderAction: {
        CQdamFtdcOrderActionField f = CQdamFtdcOrderActionField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspOrderAction(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspAccountDeposit: {
        CQdamFtdcRspAccountDepositField f = CQdamFtdcRspAccountDepositField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspAccountDeposit(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspTBCommand: {
        CQdamFtdcTBCommandField f = CQdamFtdcTBCommandField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspTBCommand(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspPingPong: {
        CQdamFtdcPingPongField f = CQdamFtdcPingPongField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspPingPong(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspSetAdviceRunMode: {
        CQdamFtdcAdviceRunModeField f = CQdamFtdcAdviceRunModeField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspSetAdviceRunMode(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspExecOrderInsert: {
        CQdamFtdcInputExecOrderField f = CQdamFtdcInputExecOrderField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspExecOrderInsert(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspExecOrderAction: {
        CQdamFtdcExecOrderActionField f = CQdamFtdcExecOrderActionField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspExecOrderAction(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspForQuoteInsert: {
        CQdamFtdcInputForQuoteField f = CQdamFtdcInputForQuoteField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspForQuoteInsert(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQuoteInsert: {
        CQdamFtdcInputQuoteField f = CQdamFtdcInputQuoteField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQuoteInsert(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQuoteAction: {
        CQdamFtdcQuoteActionField f = CQdamFtdcQuoteActionField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQuoteAction(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspSubMarketData: {
        CQdamFtdcSpecificInstrumentField f = CQdamFtdcSpecificInstrumentField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspSubMarketData(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspUnSubMarketData: {
        CQdamFtdcSpecificInstrumentField f = CQdamFtdcSpecificInstrumentField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspUnSubMarketData(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspTopicSearch: {
        CQdamFtdcTopicSearchField f = CQdamFtdcTopicSearchField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspTopicSearch(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryOrder: {
        // Queried orders use the same CQdamFtdcOrderField as the OnRtn pushes under 135, so a
        // listener receives one type for both.
        CQdamFtdcOrderField f = CQdamFtdcOrderField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryOrder(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspQryTrade: {
        CQdamFtdcTradeField f = CQdamFtdcTradeField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryTrade(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryUserInvestor: {
        CQdamFtdcRspUserInvestorField f = CQdamFtdcRspUserInvestorField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryUserInvestor(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspQryInvestorAccount: {
        CQdamFtdcRspInvestorAccountField f = CQdamFtdcRspInvestorAccountField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInvestorAccount(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryInstrument: {
        CQdamFtdcRspInstrumentField f = CQdamFtdcRspInstrumentField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInstrument(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryExchange: {
        CQdamFtdcRspExchangeField f = CQdamFtdcRspExchangeField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryExchange(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryInvestorPosition: {
        CQdamFtdcRspInvestorPositionField f = CQdamFtdcRspInvestorPositionField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInvestorPosition(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspSubscribeTopic: {
        // 159 and 160 decode the same type; only the listener method tells subscribe replies from
        // query replies.
        CQdamFtdcDisseminationField f = CQdamFtdcDisseminationField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspSubscribeTopic(f,info, nRequestID, bIsLast);
      }  break;
      case UserApi.USERSPI_OnRspQryTopic: {
        CQdamFtdcDisseminationField f = CQdamFtdcDisseminationField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryTopic(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspQryUser: {
        CQdamFtdcRspUserField f = CQdamFtdcRspUserField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryUser(f,info, nRequestID, bIsLast);
      }  break;
      case UserApi.USERSPI_OnRspQryInvestorFee: {
        CQdamFtdcRspInvestorFeeField f = CQdamFtdcRspInvestorFeeField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInvestorFee(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspQryInvestorMargin: {
        CQdamFtdcRspInvestorMarginField f = CQdamFtdcRspInvestorMarginField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInvestorMargin(f,info, nRequestID, bIsLast);
      } break;
      case UserApi.USERSPI_OnRspQryInvestor: {
        CQdamFtdcRspInvestorField f = CQdamFtdcRspInvestorField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInvestor(f,info, nRequestID, bIsLast);
      }  break;
      case UserApi.USERSPI_OnRspQryAccountRisk: {
        CQdamFtdcRspAccountRiskField f = CQdamFtdcRspAccountRiskField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryAccountRisk(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryUserSession: {
        CQdamFtdcRspUserSessionField f = CQdamFtdcRspUserSessionField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryUserSession(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryMarketData: {
        CQdamFtdcRspMarketDataField f = CQdamFtdcRspMarketDataField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryMarketData(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryInvestorRelation: {
        CQdamFtdcRspInvestorRelationField f = CQdamFtdcRspInvestorRelationField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInvestorRelation(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryProduct: {
        CQdamFtdcRspProductField f = CQdamFtdcRspProductField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryProduct(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryAdviceTrader: {
        CQdamFtdcRspAdviceTraderField f = CQdamFtdcRspAdviceTraderField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryAdviceTrader(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryMaxVolume: {
        CQdamFtdcRspMaxVolumeField f = CQdamFtdcRspMaxVolumeField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryMaxVolume(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQryCmbPositionDetail: {
        // 172 uses the Cmb reply type; the Comb reply type is decoded in the 186 case further
        // down.
        CQdamFtdcRspCmbPositionDetailField f = CQdamFtdcRspCmbPositionDetailField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryCmbPositionDetail(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspQrySettlementInfo: {
        CQdamFtdcRspSettlementInfoField f = CQdamFtdcRspSettlementInfoField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQrySettlementInfo(f,info, nRequestID, bIsLast);
      }break;
      case UserApi.USERSPI_OnRspSubInstrument: {
        CQdamFtdcSubSpecificInstrumentField f = CQdamFtdcSubSpecificInstrumentField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspSubInstrument(f,info, nRequestID, bIsLast);
      }  break;
      case UserApi.USERSPI_OnRspUnSubInstrument: {
        CQdamFtdcSubSpecificInstrumentField f = CQdamFtdcSubSpecificInstrumentField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspUnSubInstrument(f,info, nRequestID, bIsLast);
      }break;
      // From here on the cases have no braces, so every local shares the switch's scope. That is
      // why each case uses its own variable names. A new case must either pick fresh names or wrap
      // its body in braces, or it will not compile.
      case UserApi.USERSPI_OnRspQryResultPage:
        // 176 decodes the page struct alone, the same type that OnRspPage passes beside each paged
        // record.
        CQdamFtdcQryResultPageField f = CQdamFtdcQryResultPageField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryResultPage(f, info, nRequestID, bIsLast);
        break;
      case USERSPI_OnRspQryInvestorPositionDetail:
        // 180 and 187 decode the same CQdamFtdcRspPositionDetailField but call different listener
        // methods.
        CQdamFtdcRspPositionDetailField detailField = CQdamFtdcRspPositionDetailField.fromBytes(data);
        CQdamFtdcRspInfoField detailInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInvestorPositionDetail(detailField,detailInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspQryForQuote:
        // The queried form is CQdamFtdcForQuoteField; the push under 144 in OnRtn delivers a
        // different type, CQdamFtdcForQuoteRspField.
        CQdamFtdcForQuoteField quoteField = CQdamFtdcForQuoteField.fromBytes(data);
        CQdamFtdcRspInfoField quoteInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryForQuote(quoteField,quoteInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspQryQuote:
        CQdamFtdcQuoteField qField = CQdamFtdcQuoteField.fromBytes(data);
        CQdamFtdcRspInfoField qInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryQuote(qField,qInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspQryInvestorOptionFee:
        CQdamFtdcRspInvestorOptionFeeField optField = CQdamFtdcRspInvestorOptionFeeField.fromBytes(data);
        CQdamFtdcRspInfoField optFInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInvestorOptionFee(optField,optFInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspQryExecOrder:
        // Queried exec orders share CQdamFtdcExecOrderField with the pushes under 143.
        CQdamFtdcExecOrderField execField = CQdamFtdcExecOrderField.fromBytes(data);
        CQdamFtdcRspInfoField execInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryExecOrder(execField,execInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspQryExchangeRate:
        CQdamFtdcRspExchangeRateField rateField = CQdamFtdcRspExchangeRateField.fromBytes(data);
        CQdamFtdcRspInfoField rateInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryExchangeRate(rateField,rateInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspQryCombPositionDetail:
        CQdamFtdcRspCombPositionDetailField combField = CQdamFtdcRspCombPositionDetailField.fromBytes(data);
        CQdamFtdcRspInfoField combInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryCombPositionDetail(combField,combInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspQryInitInvestorPositionDetail:
        CQdamFtdcRspPositionDetailField initField = CQdamFtdcRspPositionDetailField.fromBytes(data);
        CQdamFtdcRspInfoField initInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspQryInitInvestorPositionDetail(initField,initInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspOrderInsert_strom:
        // The _strom insert reply decodes as CQdamFtdcInputOrderField, like the ordinary insert
        // reply under 114.
        CQdamFtdcInputOrderField orderField = CQdamFtdcInputOrderField.fromBytes(data);
        CQdamFtdcRspInfoField orderInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspOrderInsert_strom(orderField,orderInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspOrderAction_strom:
        CQdamFtdcOrderActionField actionField = CQdamFtdcOrderActionField.fromBytes(data);
        CQdamFtdcRspInfoField actionInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspOrderAction_strom(actionField,actionInfo,nRequestID,bIsLast);break;
      case USERSPI_OnRspChangeSeatStatus:
        CQdamFtdcChangeSeatStatusField seatField = CQdamFtdcChangeSeatStatusField.fromBytes(data);
        CQdamFtdcRspInfoField seatInfo = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnRspChangeSeatStatus(seatField,seatInfo,nRequestID,bIsLast);
        break;
      // Any id without a case, including ids declared above, is dropped here without notice.
      default:

    }
  }

  /**
   * Push notifications carry only a payload: there is no request id, no info struct and no last
   * flag.
   */
  private void OnRtn(int methodId, byte[] data) {


    // This prints every pushed id to standard output before the listener check.
    System.out.println("methodId:"+methodId);
    // Pushes decode only data, so no case needs an info struct, and each decoded object goes
    // straight into the listener call.
    if(listener == null) { return; }
    switch (methodId) {
      case USERSPI_OnRtnDepthMarketData: {
        listener.OnRtnDepthMarketData(CQdamFtdcDepthMarketDataField
            .fromBytes(data));
      }
      break;
      // Multi-topic depth data uses the same struct as single depth data; only the listener method
      // differs.
      case USERSPI_OnRtnMultiDepthMarketData: {
        listener.OnRtnMultiDepthMarketData(CQdamFtdcDepthMarketDataField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnMBLMarketData: {
        // MBL data has its own struct, distinct from the depth-market type shared by 126 and 127.
        listener.OnRtnMBLMarketData(CQdamFtdcMBLMarketDataField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnQmdInstrumentStatu: {
        // 132 decodes into CQdamFtdcQmdInstrumentStateField, a different type from the
        // CQdamFtdcInstrumentStatusField of 138 and the CQdamFtdcSubInstrumentStatusField of 142.
        listener.OnRtnQmdInstrumentStatu(CQdamFtdcQmdInstrumentStateField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnFlowMessageCancel: {
        listener.OnRtnFlowMessageCancel(CQdamFtdcFlowMessageCancelField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnTrade: {
        // Pushed trades under 134 use the same CQdamFtdcTradeField as the query and page replies.
        listener.OnRtnTrade(CQdamFtdcTradeField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnOrder: {
        listener.OnRtnOrder(CQdamFtdcOrderField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnInstrumentStatus: {
        listener.OnRtnInstrumentStatus(CQdamFtdcInstrumentStatusField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnInvestorAccountDeposit: {
        // 139 decodes as CQdamFtdcInvestorAccountDepositResField, not the
        // CQdamFtdcRspAccountDepositField of reply 116.
        listener.OnRtnInvestorAccountDeposit(
            CQdamFtdcInvestorAccountDepositResField
                .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnMessageNotify: {
        listener.OnRtnMessageNotify(CQdamFtdcMessageNotifyField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnAdviceOrder: {
        listener.OnRtnAdviceOrder(CQdamFtdcAdviceOrderField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnSubInstrumentStatus: {
        listener.OnRtnSubInstrumentStatus(CQdamFtdcSubInstrumentStatusField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnExecOrder: {
        listener.OnRtnExecOrder(CQdamFtdcExecOrderField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnForQuoteRsp: {
        listener.OnRtnForQuoteRsp(CQdamFtdcForQuoteRspField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnQuote: {
        listener.OnRtnQuote(CQdamFtdcQuoteField
            .fromBytes(data));
      }
      break;
      // The _strom return decodes into the input order struct, like OnRspOrderInsert.
      case USERSPI_OnRtnOrderInsert_strom: {
        listener.OnRtnOrderInsert_strom(CQdamFtdcInputOrderField
            .fromBytes(data));
      }
      break;
      case USERSPI_OnRtnOrderAction_strom: {
        // 191 decodes the action struct, matching the payload type of ReqOrderAction_strom.
        listener.OnRtnOrderAction_strom(CQdamFtdcOrderActionField
            .fromBytes(data));
      }
      break;
      // Any other id, including one from the OnRsp or OnErr ranges, ends here and its payload is
      // not decoded.
      default:
    }
  }

  /**
   * Error returns carry the payload and the info struct but no request id, so the listener has to
   * match them by the payload's own fields.
   */
  private void OnErr(int methodId ,byte[] data,byte[] pRspInfo) {
    // This prints every error id before the listener check.
    System.out.println("OnErr:"+methodId);
    // The printed prefix here is OnErr rather than methodId, so error ids can be told apart from
    // the OnRsp and OnRtn lines on standard output.
    if(listener == null) { return; }
    switch (methodId) {
      case USERSPI_OnErrRtnOrderInsert: {
        // 136 decodes the rejected insert as CQdamFtdcInputOrderField, the type that
        // ReqOrderInsert sent.
        CQdamFtdcInputOrderField f = CQdamFtdcInputOrderField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnErrRtnOrderInsert(f, info);
      }
      break;
      case USERSPI_OnErrRtnOrderAction: {
        // 137 decodes the rejected action as CQdamFtdcOrderActionField, the type that
        // ReqOrderAction sent.
        CQdamFtdcOrderActionField f = CQdamFtdcOrderActionField.fromBytes(data);
        CQdamFtdcRspInfoField info = CQdamFtdcRspInfoField.fromBytes(pRspInfo);
        listener.OnErrRtnOrderAction(f, info);
      }
      break;
      // Other ids fall through silently; only 136 and 137 are decoded here.
      default:

    }
  }
}
