/*
 * Builds and posts the app's server requests as static calls. Each method creates a fresh
 * RequestParams, sets a script path under api/ and a "method" value, adds its own fields, and
 * hands everything to OkHttpClientManager.postRequest along with the caller's tag, response class
 * and callback. No method returns a result or keeps state between calls, so the outcome reaches
 * the caller only through the callback. addUserConsignee and addOrder also pass their parameters
 * to Logger.log before posting.
 */
package com.zalvonix.jingle.app.api;

import com.alibaba.fastjson.JSON;
import com.zalvonix.jingle.app.net.OkHttpClientManager;
import com.zalvonix.jingle.app.net.RequestParams;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

public class ServerApi
 {
	private static final String TAG = ServerApi.class.getSimpleName();
	/**
	 * 获取在线活动商品
	 */
	public static void  getOnlineSales(int start, int pageSize, Object tag, Class responseClass, ResponseCallback callback) {
		// A new RequestParams is built on each call, so no parameters carry over from one request
		// to the next.
		RequestParams params = new RequestParams();
		// getOnlineSales, getSalesByTag and getSaleInfo all post to this script; they differ only
		// in the "method" value and their extra keys.
		params.setPath("api/getSale.php");
		params.put("method", "getActSaleOnLine");
		// start and pageSize are sent exactly as passed, and nothing here checks for negative or
		// zero values.
		params.put("start", start);
		params.put("page_size", pageSize);
		// tag, responseClass and callback go through untouched; since this method returns nothing,
		// the result reaches the caller only through callback.
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 获取Banner
	 */
	public static void getBanners(Object tag, Class responseClass, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.setPath("api/getActivity.php");
		// Only the "method" value is sent, because this call takes no other input.
		params.put("method", "banner");

		OkHttpClientManager.postRequest(params, tag,  responseClass,callback);
	}

	/**
	 * 通过tag_uuid获取标签商品
	 */
	public static void getSalesByTag(String tagUuid, int start, int pageSize, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getSale.php");
		params.put("method", "getSaleByTag");
		// Uses the same paging keys as getOnlineSales, with tag_uuid added from the caller's
		// tagUuid.
		params.put("tag_uuid", tagUuid);
		params.put("start", start);
		params.put("page_size", pageSize);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);

	}

	/**
	 * 通过sale_uuid获取商品信息
	 */
	public static void getSaleInfo(String saleUUID, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getSale.php");
		params.put("method", "getSaleInfo");
		// The sale is identified under the key sale_uuid, the same key that addComment and the
		// comment lookups use.
		params.put("sale_uuid", saleUUID);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
	/**
	 * 添加话题
	 */
	public static final void addTopic(String name,String uuid, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getRongyun.php");
		params.put("method", "addTopic");
		// The arguments arrive as (name, uuid) but name is sent under title, so swapping them at a
		// call site puts the wrong value in each key.
		params.put("uuid", uuid);
		params.put("title", name);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 获取融云Token
	 */
	public static final void getRongyunToken(String uuid, String nickname, String portraitUri, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getRongyun.php");
		params.put("method", "getToken");
		// nickname and portraitUri are sent under the keys name and avatar.
		params.put("uuid", uuid);
		params.put("name", nickname);
		params.put("avatar", portraitUri);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 第三方登录
	 */
	public static final void loginThirdParty(String openId, String nickname, String avatar, String userDesc, String gender, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getLogin.php");
		params.put("method", "login3rd");
		params.put("openid", openId);
		// platform is fixed to qq, so a caller cannot send any other value through this method.
		params.put("platform", "qq");
		params.put("nickname", nickname);
		params.put("avatar", avatar);
		params.put("user_desc", userDesc);
		// All profile fields, gender included, are passed as strings exactly as the caller gives
		// them.
		params.put("gender", gender);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 添加评价
	 */
	public static final void addComment(String sale_uuid, String uuid, String user_name, String avatar, String content, String comment_type, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getComment.php");
		params.put("method", "addComment");
		params.put("sale_uuid", sale_uuid);
		// The caller's uuid becomes user_uuid and user_name becomes nickname, so the parameter
		// names do not match the keys.
		params.put("user_uuid", uuid);
		params.put("nickname", user_name);
		params.put("avatar", avatar);
		params.put("content", content);
		// comment_type is sent as a string exactly as given, and this method does not check its
		// value.
		params.put("comment_type", comment_type);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 添加用户收货地址
	 */
	public static final void addUserConsignee(String uuid, String consignee, String tele, String province, String city,
	                                          String town, String address, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getUser.php");
		params.put("method", "addUserConsignee");
		params.put("user_uuid", uuid);
		params.put("consignee", consignee);
		params.put("consignee_tele", tele);
		params.put("province", province);
		params.put("city", city);
		// town is sent under district and tele under consignee_tele, while the other address parts
		// keep their own names.
		params.put("district", town);
		params.put("address", address);
		// Passes the parameters to Logger.log under DingDanApi, serialized to JSON text by
		// fastjson, before the request is posted.
		Logger.log("DingDanApi", JSON.toJSONString(params));
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);

	}

	/**
	 * 添加订单
	 */
	public static final void addOrder(String sale_uuid, String sku_uuid, String uuid, String isact, String actuuid,
	                                  String ordernum, String amount, String csgnuuid, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getOrder.php");
		params.put("method", "addOrder");
		params.put("sale_uuid", sale_uuid);
		params.put("sku_uuid", sku_uuid);
		params.put("user_uuid", uuid);
		// isact is the only argument given a default: null becomes "0", while "1" or any other
		// string is sent unchanged.
		params.put("isact", isact == null ? "0" : isact);
		params.put("act_uuid", actuuid);
		params.put("order_num", ordernum);
		// The amount goes under the key order_amout exactly as spelled, so changing the spelling
		// changes the key the server receives.
		params.put("order_amout", amount);
		// csgn_uuid is the same key that deleteUserConsignee uses to pick an address.
		params.put("csgn_uuid", csgnuuid);

		// Logged the same way as in addUserConsignee, under DingDanApi and before posting.
		Logger.log("DingDanApi", JSON.toJSONString(params));
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 获取话题列表
	 */
	public static final void getTopics( int start, int pageSize, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getRongyun.php");
		params.put("method", "getTopic");

		// The paging keys match getOnlineSales: start and page_size, sent as the caller's ints.
		params.put("start", start);
		params.put("page_size", pageSize);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
	/**
	 * 获取大促列表
	 */
	public static final void getBigPromotions( Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getActivity.php");
		params.put("method", "getBigCu");

	   // type is always sent as 1, and callers have no way to send another value.
	   params.put("type", 1);

		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
	/**
	 * 获取用户订单列表
	 */
	public static final void getUserOrders(String uuid, int start, int pageSize, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getOrder.php");
		params.put("method", "getUserOrder");
		// The user is sent under user_uuid, together with the usual start and page_size paging
		// keys.
		params.put("user_uuid", uuid);
		params.put("start", start);
		params.put("page_size", pageSize);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 发送验证码
	 */
	public static final void sendCode(String phone, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getLogin.php");
		params.put("method", "sendCode");
		// The phone number is sent as given, with no format check on this side.
		params.put("phone", phone);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
	/**
	 * 登录
	 */
	public static final void login(String phone, String password, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getLogin.php");
		params.put("method", "login");
		params.put("phone", phone);
		// The password goes into the parameters as given, and this method does not transform it
		// before posting.
		params.put("password", password);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback );
	}

	/**
	 * 注册
	 */
	public static final void register(String phone, String password, String code, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getLogin.php");
		params.put("method", "reg");
		params.put("phone", phone);
		params.put("password", password);
		// Sends the same three keys as modifyPassword (phone, password and code); only the
		// "method" value differs.
		params.put("code", code);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 获取弹幕
	 */
	public static final void getBarrages(Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getMessage.php");
		params.put("method", "getBarrage");
		// num is always sent as 100, and callers cannot change it.
		params.put("num", 100);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 获取用户收货地址列表
	 */
	public static final void getUserConsignees(String uuid, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getUser.php");
		params.put("method", "userConsignee");
		// Only user_uuid is sent; unlike the order and topic lists, this call has no paging keys.
		params.put("user_uuid", uuid);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 获取微信订单
	 */
	public static final void getWxOrder(String orderNo, String uuid, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getOrder.php");
		params.put("method", "getWXOrder");
		params.put("order_no", orderNo);
		// order_no and user_uuid are both taken straight from the arguments.
		params.put("user_uuid", uuid);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}


	/**
	 * 修改密码
	 */
	public static final void modifyPassword(String phone, String password, String code, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getLogin.php");
		params.put("method", "modify");
		params.put("phone", phone);
		params.put("password", password);
		// Differs from register only in the "method" value modify; the keys are identical.
		params.put("code", code);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 获取用户列表
	 */
	public static final void getUserList(Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getRongyun.php");
		params.put("method", "getUserList");
		// No parameters are sent besides "method".
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}

	/**
	 * 获取订单信息
	 */
	public static final void getOrderInfo(String orderId, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getOrder.php");
		params.put("method", "getOrderInfo");
		// orderId is sent under order_uuid, not under order_no as in getWxOrder.
		params.put("order_uuid", orderId);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
	/**
	 * 获取版本信息
	 */
	public static final void getVersion(Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getVersion.php");
		// Only the "method" value is sent to api/getVersion.php.
		params.put("method","getVersion");
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
	/**
	 * 获取文字评价
	 */
	public static final void getTxtComments(String sale_uuid, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getComment.php");
		params.put("method", "getTxtComment");
		// Uses the same sale_uuid key as getVoiceComments; the two calls differ only in the
		// "method" value.
		params.put("sale_uuid", sale_uuid);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
	/**
	 * 获取最热评论
	 */
	public static final void getTopComments(Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getComment.php");
		// Sends no sale key, unlike the text and voice comment calls.
		params.put("method", "getTopComment");
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
	/**
	 * 获取语音评论
	 */
	public static final void  getVoiceComments(String saleuuid, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getComment.php");
		params.put("method", "getVoiceComment");
		// saleuuid is sent under sale_uuid, which matches getTxtComments.
		params.put("sale_uuid", saleuuid);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
	/**
	 * 删除用户收货地址
	 */
	public static final void deleteUserConsignee(String csgnuuid, Object tag, Class responseClass, ResponseCallback callback)
	{
		RequestParams params = new RequestParams();
		params.setPath("api/getUser.php");
		params.put("method", "delUserConsignee");
		// The address is chosen by csgn_uuid alone, and no user key is sent with the delete.
		params.put("csgn_uuid", csgnuuid);
		OkHttpClientManager.postRequest(params, tag, responseClass,callback);
	}
}
