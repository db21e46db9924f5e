/*
 * Runs the consignee address screen. It binds the list, title and add views and sends their clicks
 * and the list's item clicks to a single ConsigneeAddressPresenter. It then asks a
 * ConsigneePresenter for the current user's addresses. Results arrive through showConsignees,
 * which fills the adapter that loadData creates just before the request.
 */
package com.zalvonix.jingle.app.category;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.adapter.ConsigneeAddressListAdapter;
import com.zalvonix.jingle.app.category.presenter.ConsigneePresenter;
import com.zalvonix.jingle.app.dialog.EditAddressDlg;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;
import com.zalvonix.jingle.app.listener.ConsigneeAddressPresenter;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.view.AddressSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理逻辑
 */
public class ConsigneeAddressCategory extends BaseCategory implements AddressSelectView {

    @Bind(R.id.lv_consignee_address_manage)
    ListView consigneeAddressList;
    @Bind(R.id.title_layout)
    RelativeLayout backToProfile;
    @Bind(R.id.add_consignee)
    TextView add;
    ConsigneePresenter presenter;
    ConsigneeAddressListAdapter adapter;

    public ConsigneeAddressCategory(BaseActivity activity) {
        super(activity);
    }

    /**
     * Starts the adapter on an empty list so the ListView has an adapter before any data arrives;
     * showConsignees later swaps the items in.
     */
    private void initAdapter() {
        List<UserConsigneeBean.Consignee> list = new ArrayList<>();
        adapter = new ConsigneeAddressListAdapter(getActivity(), list);
        consigneeAddressList.setAdapter(adapter);
    }

    @Override
    public void showConsignees(List<UserConsigneeBean.Consignee> items) {
        // An empty result is ignored, so the list keeps what it already shows, which is the
        // initial empty list if nothing has loaded yet.
        if (items.size() > 0) {
            adapter.replaceItems(items);
        }
    }

    @Override
    protected void createPresenter() {
       presenter = new ConsigneePresenter(this);
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, getActivity());
    }

    @Override
    protected void createListener() {
        clickListener = new ConsigneeAddressPresenter(this);
    }

    @Override
    protected void setListeners() {
        backToProfile.setOnClickListener(clickListener);
        add.setOnClickListener(clickListener);
        // The same listener object handles clicks on both views and item clicks on the list.
        consigneeAddressList.setOnItemClickListener(clickListener);
    }

    @Override
    protected void loadData() {
        // The adapter must exist before the request, because showConsignees writes into it.
        initAdapter();
        presenter.loadConsignees(getUser().getUser_uuid());
    }

    @Override
    protected void onPrepare() {

    }

    public void goBack() {
        ActivityNavigator.finishActivity(getActivity());
    }

    /**
     * 弹出地址编辑对话框
     */
    public void showEditAddressDialog() {
        EditAddressDlg dlg = new EditAddressDlg();
        // The dialog's listener is built around this category, and the dialog is added to the
        // activity's support FragmentManager under the tag EditAddress.
        dlg.setListener(new ConsigneeAddressEditListener(this));
        dlg.show(getActivity().getSupportFragmentManager(), "EditAddress");
    }
}
