/*
 * Declares the callbacks a client implements and hands to CQdamFtdcUserApi.RegisterSpi. Session
 * notices carry only ints, strings or nothing. Most OnRsp methods take a payload, a
 * CQdamFtdcRspInfoField, an int nRequestID like the one each Req method accepts, and a boolean
 * bIsLast. OnRtn methods take one payload and no request ID, while OnErrRtn methods take a payload
 * and CQdamFtdcRspInfoField but no request ID. Paged query callbacks insert a
 * CQdamFtdcQryResultPageField between the row and the info, and the interface fixes no order
 * between callbacks.
 */
package com.obverex.jni.struct;

public interface CQdamFtdcUserSpi {

    void OnFrontConnected();

    /**
     * nReason is a bare int and nothing here names its values, so handlers should log or pass it
     * on rather than switch on assumed codes.
     */
    void OnFrontDisconnected(int nReason);

    /**
     * nTimeLapse is an int whose unit this interface does not state.
     */
    void OnHeartBeatWarning(int nTimeLapse);

    /**
     * OnPackageStart and OnPackageEnd take the same topic ID and sequence number, so a handler can
     * match them on those two values.
     */
    void OnPackageStart(int nTopicID, int nSequenceNo);

    void OnPackageEnd(int nTopicID, int nSequenceNo);

    void OnStopMultiTopic(int nTopicID);

    /**
     * Receives two strings, unlike the other session notices, which carry only ints or nothing.
     */
    void OnMultiHeartbeat(String pInfo, String pInfo2);

    /**
     * The one OnRsp-style method with no payload: only the CQdamFtdcRspInfoField, request ID and
     * bIsLast are passed.
     */
    void OnRspError(CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * Receives CQdamFtdcRspUserLoginField, not the CQdamFtdcReqUserLoginField that ReqUserLogin
     * sends.
     */
    void OnRspUserLogin(CQdamFtdcRspUserLoginField pRspUserLogin, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspUserLogout(CQdamFtdcRspUserLogoutField pRspUserLogout, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * Gets back the same CQdamFtdcUserPasswordUpdateField type that ReqUserPasswordUpdate sends,
     * so the payload type holds both password fields.
     */
    void OnRspUserPasswordUpdate(CQdamFtdcUserPasswordUpdateField pUserPasswordUpdate, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspForceUserExit(CQdamFtdcForceUserExitField pForceUserExit, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * Shares CQdamFtdcForceUserExitField with OnRspForceUserExit; only the method called tells the
     * two replies apart.
     */
    void OnRspForceUserLogout(CQdamFtdcForceUserExitField pForceUserExit, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspDumpMemDB(CQdamFtdcMemDBField pMemDB, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspOrderInsert(CQdamFtdcInputOrderField pInputOrder, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspOrderAction(CQdamFtdcOrderActionField pOrderAction, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * The payload type differs from the request: CQdamFtdcRspAccountDepositField comes back for a
     * CQdamFtdcReqAccountDepositField sent.
     */
    void OnRspAccountDeposit(CQdamFtdcRspAccountDepositField pRspAccountDeposit, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspTBCommand(CQdamFtdcTBCommandField pTBCommand, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspPingPong(CQdamFtdcPingPongField pPingPong, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspSetAdviceRunMode(CQdamFtdcAdviceRunModeField pAdviceRunMode, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspExecOrderInsert(CQdamFtdcInputExecOrderField pInputExecOrder, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspExecOrderAction(CQdamFtdcExecOrderActionField pExecOrderAction, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspForQuoteInsert(CQdamFtdcInputForQuoteField pInputForQuote, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQuoteInsert(CQdamFtdcInputQuoteField pInputQuote, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQuoteAction(CQdamFtdcQuoteActionField pQuoteAction, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * This and OnRtnMultiDepthMarketData take the same CQdamFtdcDepthMarketDataField, so a handler
     * knows which feed it came from only by which method is called.
     */
    void OnRtnDepthMarketData(CQdamFtdcDepthMarketDataField pDepthMarketData);

    void OnRtnMultiDepthMarketData(CQdamFtdcDepthMarketDataField pDepthMarketData);

    /**
     * Carries one CQdamFtdcSpecificInstrumentField per call, the same single-instrument type
     * ReqSubMarketData sends.
     */
    void OnRspSubMarketData(CQdamFtdcSpecificInstrumentField pSpecificInstrument, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspUnSubMarketData(CQdamFtdcSpecificInstrumentField pSpecificInstrument, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspTopicSearch(CQdamFtdcTopicSearchField pTopicSearch, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRtnMBLMarketData(CQdamFtdcMBLMarketDataField pMBLMarketData);

    /**
     * Receives CQdamFtdcQmdInstrumentStateField, a different type from the
     * CQdamFtdcInstrumentStatusField given to OnRtnInstrumentStatus.
     */
    void OnRtnQmdInstrumentStatu(CQdamFtdcQmdInstrumentStateField pQmdInstrumentStatu);

    void OnRtnFlowMessageCancel(CQdamFtdcFlowMessageCancelField pFlowMessageCancel);

    /**
     * OnRtnTrade and OnRtnOrder deliver the same CQdamFtdcTradeField and CQdamFtdcOrderField types
     * that OnRspQryTrade and OnRspQryOrder return, so one handler path can process both.
     */
    void OnRtnTrade(CQdamFtdcTradeField pTrade);

    void OnRtnOrder(CQdamFtdcOrderField pOrder);

    /**
     * OnErrRtn callbacks carry the input and CQdamFtdcRspInfoField but no nRequestID or bIsLast,
     * so relating them to a request has to rely on fields inside the payload.
     */
    void OnErrRtnOrderInsert(CQdamFtdcInputOrderField pInputOrder, CQdamFtdcRspInfoField pRspInfo);

    void OnErrRtnOrderAction(CQdamFtdcOrderActionField pOrderAction, CQdamFtdcRspInfoField pRspInfo);

    void OnRtnInstrumentStatus(CQdamFtdcInstrumentStatusField pInstrumentStatus);

    void OnRtnInvestorAccountDeposit(CQdamFtdcInvestorAccountDepositResField pInvestorAccountDeposit);

    void OnRtnMessageNotify(CQdamFtdcMessageNotifyField pMessageNotify);

    void OnRtnAdviceOrder(CQdamFtdcAdviceOrderField pAdviceOrder);

    void OnRtnSubInstrumentStatus(CQdamFtdcSubInstrumentStatusField pSubInstrumentStatus);

    void OnRtnExecOrder(CQdamFtdcExecOrderField pExecOrder);

    void OnRtnForQuoteRsp(CQdamFtdcForQuoteRspField pForQuoteRsp);

    void OnRtnQuote(CQdamFtdcQuoteField pQuote);

    /**
     * Query replies carry result types, not query types: OnRspQryOrder yields CQdamFtdcOrderField
     * for a ReqQryOrder that sent CQdamFtdcQryOrderField.
     */
    void OnRspQryOrder(CQdamFtdcOrderField pOrder, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryTrade(CQdamFtdcTradeField pTrade, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryUserInvestor(CQdamFtdcRspUserInvestorField pRspUserInvestor, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInvestorAccount(CQdamFtdcRspInvestorAccountField pRspInvestorAccount, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInstrument(CQdamFtdcRspInstrumentField pRspInstrument, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryExchange(CQdamFtdcRspExchangeField pRspExchange, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInvestorPosition(CQdamFtdcRspInvestorPositionField pRspInvestorPosition, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * OnRspSubscribeTopic and OnRspQryTopic share CQdamFtdcDisseminationField, the type both
     * matching requests send.
     */
    void OnRspSubscribeTopic(CQdamFtdcDisseminationField pDissemination, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryTopic(CQdamFtdcDisseminationField pDissemination, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryUser(CQdamFtdcRspUserField pRspUser, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInvestorFee(CQdamFtdcRspInvestorFeeField pRspInvestorFee, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInvestorMargin(CQdamFtdcRspInvestorMarginField pRspInvestorMargin, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInvestor(CQdamFtdcRspInvestorField pRspInvestor, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryAccountRisk(CQdamFtdcRspAccountRiskField pRspAccountRisk, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryUserSession(CQdamFtdcRspUserSessionField pRspUserSession, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryMarketData(CQdamFtdcRspMarketDataField pRspMarketData, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInvestorRelation(CQdamFtdcRspInvestorRelationField pRspInvestorRelation, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryProduct(CQdamFtdcRspProductField pRspProduct, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryAdviceTrader(CQdamFtdcRspAdviceTraderField pRspAdviceTrader, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryMaxVolume(CQdamFtdcRspMaxVolumeField pRspMaxVolume, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryCmbPositionDetail(CQdamFtdcRspCmbPositionDetailField pRspCmbPositionDetail, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQrySettlementInfo(CQdamFtdcRspSettlementInfoField pRspSettlementInfo, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspSubInstrument(CQdamFtdcSubSpecificInstrumentField pSubSpecificInstrument, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspUnSubInstrument(CQdamFtdcSubSpecificInstrumentField pSubSpecificInstrument, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * Receives the page field alone; the Page callbacks below pass it with each row, placed
     * between the row and CQdamFtdcRspInfoField.
     */
    void OnRspQryResultPage(CQdamFtdcQryResultPageField pQryResultPage, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryOrderPage(CQdamFtdcOrderField pOrderPage, CQdamFtdcQryResultPageField pQryResultPage, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryTradePage(CQdamFtdcTradeField pTradePage, CQdamFtdcQryResultPageField pQryResultPage, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInvestorPositionPage(CQdamFtdcRspInvestorPositionField pRspInvestorPositionPage, CQdamFtdcQryResultPageField pQryResultPage, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * This and OnRspQryInitInvestorPositionDetail share CQdamFtdcRspPositionDetailField, so only
     * the method name separates the two result sets.
     */
    void OnRspQryInvestorPositionDetail(CQdamFtdcRspPositionDetailField pRspPositionDetail, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryForQuote(CQdamFtdcForQuoteField pForQuote, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * Uses CQdamFtdcQuoteField, the type OnRtnQuote also receives. OnRspQryForQuote above uses
     * CQdamFtdcForQuoteField, not the CQdamFtdcForQuoteRspField of OnRtnForQuoteRsp.
     */
    void OnRspQryQuote(CQdamFtdcQuoteField pQuote, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInvestorOptionFee(CQdamFtdcRspInvestorOptionFeeField pRspInvestorOptionFee, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryExecOrder(CQdamFtdcExecOrderField pExecOrder, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryExchangeRate(CQdamFtdcRspExchangeRateField pRspExchangeRate, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryCombPositionDetail(CQdamFtdcRspCombPositionDetailField pRspCombPositionDetail, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspQryInitInvestorPositionDetail(CQdamFtdcRspPositionDetailField pRspPositionDetail, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    /**
     * The _strom replies reuse the types of OnRspOrderInsert and OnRspOrderAction. The two OnRtn
     * _strom methods below deliver those types without a request ID or bIsLast.
     */
    void OnRspOrderInsert_strom(CQdamFtdcInputOrderField pInputOrder, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRspOrderAction_strom(CQdamFtdcOrderActionField pOrderAction, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    void OnRtnOrderInsert_strom(CQdamFtdcInputOrderField pInputOrder);

    void OnRtnOrderAction_strom(CQdamFtdcOrderActionField pOrderAction);

    /**
     * Gets back the same CQdamFtdcChangeSeatStatusField type that ReqChangeSeatStatus sends.
     */
    void OnRspChangeSeatStatus(CQdamFtdcChangeSeatStatusField pChangeSeatStatus, CQdamFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);
}
