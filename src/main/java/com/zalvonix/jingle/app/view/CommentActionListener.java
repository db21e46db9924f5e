/*
 * The list arrives as a raw List, so receivers must cast its elements.
 */
package com.zalvonix.jingle.app.view;

import java.util.List;

/**
 * Gets the list that ListResultHandler receives from ListLoadTask.
 */
public interface CommentActionListener extends BaseView {

    void onListResult(List list);
}
