/*
 * Both outcomes carry the list position of the row concerned, plus a message.
 */
package com.zalvonix.jingle.app.view;

/**
 * The address list: told whether the consignee at a position was deleted.
 */
public interface DeleteConsigneeView extends BaseView {
    void onDeleteSucceeded(int position, String message);

    void onDeleteFailed(int position, String message);
}
