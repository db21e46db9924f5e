/*
 * Lists online users by nickname on top of BaseListAdapter. Each row inflates its layout and gets
 * an OnlineUserAdapter$ViewHolder. injectViews binds the holder's username view with ButterKnife,
 * and bindData writes the user's nickname into it. createClickListener returns null and
 * bindListener does nothing. getItem returns the User at a position through getUser.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.listener.BasePresenter;

import java.util.List;

public class OnlineUserAdapter extends BaseListAdapter
{
	public OnlineUserAdapter(BaseActivity activity, List data)
	{
		super(activity, data);
	}


	@Override
	protected View createItemView(View convertView, int position)
	{
		return inflater.inflate(R.layout.activity_online_list_item, null);
	}


	@Override
    protected BaseViewHolder createViewHolder(BaseViewHolder holder)
	{
		return new OnlineUserAdapter$ViewHolder(this);
	}


	public User getUser(int position)
	{
		// Calls super.getItem on purpose: getItem below delegates to getUser, so calling it here
		// would recurse without end. The cast requires every list entry to be a User.
		return (User) super.getItem(position);
	}


	@Override
	protected BasePresenter createClickListener(BasePresenter listener, BaseViewHolder viewHolder, int position)
	{
		return null;
	}


	@Override
	protected void injectViews(View itemView, BaseViewHolder holder, int position)
	{
			ButterKnife.bind(holder, itemView);
	}


	@Override
	protected void initViewHolder(BaseViewHolder holder, View itemView, int position)
	{

	}


	@Override
	protected void bindData(BaseViewHolder holder, int position)
	{
		// getUser(position) must return a non-null User, because getNickname is called on it
		// directly.
		asViewHolder(holder).username.setText(getUser(position).getNickname());
	}


	@Override
	protected void bindListener(BaseViewHolder holder, int position, BasePresenter listener)
	{

	}


    public OnlineUserAdapter$ViewHolder asViewHolder(BaseViewHolder holder)
	{
		return (OnlineUserAdapter$ViewHolder) holder;
	}


	@Override
    public Object getItem(int position)
	{
		return getUser(position);
	}
}
