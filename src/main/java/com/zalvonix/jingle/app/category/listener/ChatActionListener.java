package com.zalvonix.jingle.app.category.listener;

/**
 * Sale detail requests: the sale's info, a WeChat order, a comment, an order, and the sale's voice
 * and text comments.
 */
public interface ChatActionListener {
    void loadSaleInfo(String saleUuid);

    void requestWxOrder(String orderNo, String userUuid);

    void addComment(String saleUuid, String userUuid, String userName, String avatar, String content, String type);

    void addOrder(String saleUuid, String skuUuid, String userUuid, String isAct, String actUuid, String orderNum, String amount, String consigneeUuid);

    void loadVoiceComments(String saleUuid);

    void loadTextComments(String saleUuid);
}
