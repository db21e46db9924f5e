/*
 * Holds the username view of one online-user row. The adapter is passed to the BaseViewHolder
 * constructor and is also kept here.
 */
package com.zalvonix.jingle.app.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.dingdan.jingle.R;

class OnlineUserAdapter$ViewHolder extends BaseViewHolder {
  @Bind(R.id.username) TextView username;

  OnlineUserAdapter$ViewHolder(OnlineUserAdapter adapter) {
    super(adapter);
    this.adapter = adapter;
  }

  final OnlineUserAdapter adapter;
}
