/*
 * One callback that receives the picker's whole user list at once.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.User;

import java.util.List;

/**
 * The online user picker as OnlineUserCallback sees it.
 */
public interface OnlineView extends BaseView {
    void setUsers(List<User> users);
}
