/*
 * Drives a CQdamFtdcUserApi, made with a fresh flow folder and a RecordingSpi, through requests
 * whose answers must reach one particular Spi callback and no neighbouring one: the paired
 * queries, the _strom order requests and their error pushes, and multicast topics. Each assertion
 * follows its request directly, so the tests depend on the callbacks having arrived by the time
 * the request call returns.
 */
package wellania.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obverex.jni.struct.CQdamFtdcDepthMarketDataField;
import com.obverex.jni.struct.CQdamFtdcInputOrderField;
import com.obverex.jni.struct.CQdamFtdcOrderActionField;
import com.obverex.jni.struct.CQdamFtdcQryCombPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcQryExchangeRateField;
import com.obverex.jni.struct.CQdamFtdcQryPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcRspCombPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcRspExchangeRateField;
import com.obverex.jni.struct.CQdamFtdcRspInfoField;
import com.obverex.jni.struct.CQdamFtdcRspPositionDetailField;
import com.obverex.jni.struct.CQdamFtdcUserApi;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The requests and replies of UserApi that reach their Spi methods only once joined. */
public class UserApiJoinsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private CQdamFtdcUserApi api;
	private RecordingSpi recorder;

	@Before
	public void create() throws Exception {
		api = CQdamFtdcUserApi.CreateFtdcUserApi(folder.newFolder("flow").getPath() + "/");
		recorder = new RecordingSpi();
		api.RegisterSpi(recorder.spi);
		// The front is registered here, but Init is left to each test, because the multicast test
		// must set its options before Init.
		api.RegisterFront("tcp://localhost:17001");
	}

	@Test
	public void queriesReachTheirOwnAnswers() {
		api.Init(0);
		CQdamFtdcQryExchangeRateField rate = new CQdamFtdcQryExchangeRateField();
		rate.instCurrency = "USD";
		rate.accCurrency = "CNY";
		api.ReqQryExchangeRate(rate, 1);
		Object[] rateArgs = recorder.only("OnRspQryExchangeRate");
		assertEquals("USD", ((CQdamFtdcRspExchangeRateField) rateArgs[0]).instCurrency);
		assertEquals("CNY", ((CQdamFtdcRspExchangeRateField) rateArgs[0]).accCurrency);
		// Argument 2 of the answer is the request id, 1, sent with the query.
		assertEquals(1, rateArgs[2]);
		// A neighbouring query callback must stay silent, showing the answer went only to its own
		// receiver.
		assertEquals(0, recorder.named("OnRspQryExecOrder").size());

		CQdamFtdcQryCombPositionDetailField comb = new CQdamFtdcQryCombPositionDetailField();
		comb.investorId = "inv01";
		api.ReqQryCombPositionDetail(comb, 2);
		assertEquals("inv01",
				((CQdamFtdcRspCombPositionDetailField) recorder.only("OnRspQryCombPositionDetail")[0]).investorId);

		CQdamFtdcQryPositionDetailField detail = new CQdamFtdcQryPositionDetailField();
		detail.instrumentId = "IF2612";
		// The initial-position query and the plain position-detail query use the same record type,
		// so the check below makes sure the answer did not go to the other callback.
		api.ReqQryInitInvestorPositionDetail(detail, 3);
		assertEquals("IF2612",
				((CQdamFtdcRspPositionDetailField) recorder.only("OnRspQryInitInvestorPositionDetail")[0]).instrumentId);
		assertEquals(0, recorder.named("OnRspQryInvestorPositionDetail").size());
	}

	@Test
	public void stromRequestsReachTheirAnswersAndErrors() {
		api.Init(0);
		CQdamFtdcOrderActionField action = new CQdamFtdcOrderActionField();
		action.orderSysId = "42";
		// One order action through the _strom request is answered twice: as a response and as a
		// pushed return, both carrying the sent system id.
		api.ReqOrderAction_strom(action, 4);
		assertEquals("42", ((CQdamFtdcOrderActionField) recorder.only("OnRspOrderAction_strom")[0]).orderSysId);
		assertEquals("42", ((CQdamFtdcOrderActionField) recorder.only("OnRtnOrderAction_strom")[0]).orderSysId);

		// Reuses UserApiTest's order builder, which fills broker, investor and user ids.
		CQdamFtdcInputOrderField order = UserApiTest.order("IF2612", 3850, 1);
		api.ReqErrOrderInsert_strom(order, 5);
		Object[] insertError = recorder.only("OnErrRtnOrderInsert");
		assertEquals("IF2612", ((CQdamFtdcInputOrderField) insertError[0]).instrumentId);
		// The error push carries the sent order and a non-zero errorId, because this request only
		// ever asks for the error path.
		assertTrue(((CQdamFtdcRspInfoField) insertError[1]).errorId != 0);

		api.ReqErrOrderAction_strom(action, 6);
		Object[] actionError = recorder.only("OnErrRtnOrderAction");
		assertEquals("42", ((CQdamFtdcOrderActionField) actionError[0]).orderSysId);
		assertTrue(((CQdamFtdcRspInfoField) actionError[1]).errorId != 0);
	}

	@Test
	public void multicastTopicsReachTheirHeartbeatsDataAndStops() {
		// Multicast and its topics are set before Init, since the heartbeats arrive during Init,
		// one per registered topic, in registration order.
		api.SetMultiCast(true);
		api.RegMultiTopicID(7);
		api.RegMultiTopicID(9);
		api.Init(0);
		List<Object[]> heartbeats = recorder.named("OnMultiHeartbeat");
		assertEquals(2, heartbeats.size());
		// Heartbeats give the topic id as a string, while the stops below give it as an int.
		assertEquals("7", heartbeats.get(0)[0]);
		assertEquals("9", heartbeats.get(1)[0]);

		api.SubMarketData(new String[] { "IF2612" }, 1);
		assertEquals("IF2612",
				((CQdamFtdcDepthMarketDataField) recorder.only("OnRtnMultiDepthMarketData")[0]).instrumentId);
		// With multicast on, market data goes only to the multicast callback, not to the plain
		// one.
		assertEquals(0, recorder.named("OnRtnDepthMarketData").size());

		// Release sends one stop per registered topic, in the same order as the heartbeats.
		api.Release();
		List<Object[]> stops = recorder.named("OnStopMultiTopic");
		assertEquals(2, stops.size());
		assertEquals(7, stops.get(0)[0]);
		assertEquals(9, stops.get(1)[0]);
	}
}
