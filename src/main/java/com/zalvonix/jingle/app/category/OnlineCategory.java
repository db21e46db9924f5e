/*
 * Lists online users and hands the chosen one back to the calling screen. loadData creates an
 * adapter over an empty list and asks the presenter to load users, which arrive through setUsers.
 * selectUser puts the user at the given row into a result intent, marks the result RESULT_OK and
 * finishes the activity. One click listener serves both the back button and row taps.
 */
package com.zalvonix.jingle.app.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.HomeActivity;
import com.zalvonix.jingle.app.adapter.OnlineUserAdapter;
import com.zalvonix.jingle.app.category.presenter.OnlineUserPresenter;
import com.zalvonix.jingle.app.category.listener.CloseListener;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.listener.OnlineListPresenter;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.view.OnlineView;

import java.util.ArrayList;
import java.util.List;

public class OnlineCategory extends BaseCategory implements OnlineView {

    /**
     * Holds an OnlineUserPresenter; loadOnlineUsers is the only call made through it here.
     */
    CloseListener presenter;

    List<User> users;

    OnlineUserAdapter adapter;

    @Bind(R.id.online_list)
    ListView onlineListview;

    @Bind(R.id.back)
    ImageView back;

    public OnlineCategory(BaseActivity activity) {
        super(activity);
    }

    private void initList(){
        users = new ArrayList<>();
        adapter = new OnlineUserAdapter(getActivity(), users);
        onlineListview.setAdapter(adapter);
        // Users are requested only after the adapter is attached, because setUsers writes into
        // that adapter.
        presenter.loadOnlineUsers();
    }

    @Override
    public void setUsers(List<User> users) {
        adapter.replaceItems(users);
    }

    public void selectUser(int position){
        User user = adapter.getUser(position);
        Intent intent = new Intent();
        intent.setClass(getActivity(), HomeActivity.class);
        Bundle bundle = new Bundle();
        // The user travels as a Serializable under START_FOR_ONLINE_USER. The intent names
        // HomeActivity but is only returned as the result, never started.
        bundle.putSerializable("START_FOR_ONLINE_USER", user);
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        ActivityNavigator.finishActivity(getActivity());
    }

    @Override
    protected void createPresenter() {
        presenter = new OnlineUserPresenter(this);
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, getActivity());
    }

    @Override
    protected void createListener() {
        clickListener = new OnlineListPresenter(this);
    }

    @Override
    protected void setListeners() {
        back.setOnClickListener(clickListener);
        // The same listener instance handles both the back click and item clicks on the list.
        onlineListview.setOnItemClickListener(clickListener);
    }

    @Override
    protected void loadData() {
        initList();
    }

    @Override
    protected void onPrepare() {

    }

    public void goBack() {
        ActivityNavigator.finishActivity(getActivity());
    }
}
