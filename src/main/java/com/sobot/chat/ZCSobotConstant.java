package com.sobot.chat;

/**
 * Interface fields are implicitly public static final, so every constant here is inlined into
 * callers at compile time. Changing a value needs those callers recompiled.
 */
public interface ZCSobotConstant {

	// 智齿 key
	String ZC_KEY = "ZhiChi";

	// h5_doc 唯一Key
	String SOBOT_H5_DOC_KEY = "h5Doc";
	// 结束 唯一Key
	String SOBOT_ORDER_FINISH_KEY = "sobotFinish";
	// 智齿结果页的按钮跳转 key
	String SOBOT_RESULT_KEY = "sobotResult";
	// 智齿注入 orderid key
	String ORDER_ID_KEY = "orderId";

	// 智齿注入 questionSysNo key
	String QUESTION_SYS_NO_KEY = "questionSysNo";

	// 智齿注入的问题的唯一标识
	String INJECTION_ID_KEY = "injectionId";

	// 启动类型 参数 唯一Key
	String EXTRA_FROM_TAG = "startType";

	/**
	 * 智齿切换机器人标识
	 */
	String SOBOT_CHANGE_ROBOT_KEY = "changeRobot";

	/**
	 * 订单详情 标识
	 */
	String SOBOT_ORDER_CALL_KEY = "#*OrderDetails*#";


	// 返回Main
	String SOBOT_TO_MAIN = "main";
	// 返回人工
	String SOBOT_TO_MANUAL = "manual";

	// 订单结果 key
	String SOBOT_ORDER_RESULT_KEY = "sobotOrderResult";
	// 跳转售后详情
	String SOBOT_RETURN_CALL_KEY = "#*RMA*#";
	// 跳转用户中心
	String SOBOT_USER_CALL_KEY = "#*UserHome*#";
	// 跳转商品详情
	String SOBOT_PRODUCT_CALL_KEY = "#*ProductDetails*#";
	// 需要刷新订单详情
	String SOBOT_ORDER_REFRESH_KEY = "sobotRefresh";

	//发送文字
	String SOBOT_ADD_TEXT = "addText";


	/**
	 * 关闭智齿 标识
	 */
	String SOBOT_CLOSE = "closeSobot";

	// 订单修改跳转requestCode 标识
	int ORDER_MODIFY_REQ_CODE = 10011;
	// 订单修改跳转resultCode 标识
	int ORDER_MODIFY_RES_CODE = 10087;

	/**
	 * 切换机器人 requestCode
	 * */
	int EXTRA_SWITCH_ROBOT_REQUEST_CODE = 1108;
	/**
	 *  智齿评价 requestCode
	 * */
	int EXTRA_TICKET_EVALUATE_REQUEST_CODE = 1109;

    /**
     * 智齿评价完成 requestCode
     * */
    int EXTRA_TICKET_EVALUATE_REQUEST_FINISH_CODE = 1111;

	// 订单取消跳转requestCode 标识
	int ORDER_CANCEL_REQ_CODE = 10010;
	// 订单取消跳转resultCode 标识
	int ORDER_CANCEL_RES_CODE = 10086;

}
