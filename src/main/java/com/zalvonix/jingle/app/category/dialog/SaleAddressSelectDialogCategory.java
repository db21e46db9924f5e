/*
 * Controller for the address picker dialog. During the base constructor it builds a consignee
 * presenter with itself as the view and binds the views. It routes add, confirm, background and
 * close clicks to a SaleAddressSelectDialogHandler, then creates an empty adapter and asks the
 * presenter to load the user's consignees. showConsignees fills the adapter, and confirmSelection
 * later hands the adapter's checked consignee to the dialog's select listener.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.adapter.UserConsigneeAdapter;
import com.zalvonix.jingle.app.category.listener.SingleValueListener;
import com.zalvonix.jingle.app.category.presenter.ConsigneePresenter;
import com.zalvonix.jingle.app.dialog.DingDangBaseDialog;
import com.zalvonix.jingle.app.dialog.EditAddressDlg;
import com.zalvonix.jingle.app.dialog.SaleAddressSelectDialog;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;
import com.zalvonix.jingle.app.dialog.handler.SaleAddressSelectDialogHandler;
import com.zalvonix.jingle.app.util.DensityUtil;
import com.zalvonix.jingle.app.view.AddressSelectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaleAddressSelectDialogCategory extends BaseDialogCategory implements AddressSelectView {
    @Bind(R.id.adress_list)
    ListView addressList;
    @Bind(R.id.add_new_address)
    TextView addNewAddress;
    @Bind(R.id.text_confirm)
    TextView confirm;
    @Bind(R.id.dlg_whole)
    RelativeLayout rootLayout;
    @Bind(R.id.image_close)
    ImageView close;

    UserConsigneeAdapter adapter;
    List<UserConsigneeBean.Consignee> consignees;
    SingleValueListener addressPresenter;
    String userUuid;
    private ConsigneeSelectCallback addressSelectListener;
    /**
     * Assigned in the constructor body after super returns, so it is still null while the setup
     * hooks run.
     */
    private HashMap<Integer, UserConsigneeBean.Consignee> lastChecked;

    /**
     * Field initializers run after the superclass constructor, so this value is not yet set while
     * the setup hooks run.
     */
    private final int marginPx = DensityUtil.dpToPx(80.0F);

    public SaleAddressSelectDialogCategory(View rootView, DingDangBaseDialog dialog) {
        super(rootView, dialog);

        lastChecked = new HashMap<>();
    }

    /**
     * Runs from loadData, after bindViews, so addressList is already bound when the adapter is
     * attached.
     */
    private void initAdapter() {
        consignees = new ArrayList<>();
        adapter = new UserConsigneeAdapter(getActivity(), consignees);
        addressList.setAdapter(adapter);
    }

    @Override
    protected void initArguments() {
        addressPresenter = new ConsigneePresenter(this);
        userUuid = getDialog().getUser_uuid();
        addressSelectListener = getDialog().getAddressSelectListener();
    }

    @Override
    public void showConsignees(List<UserConsigneeBean.Consignee> address) {
        // The first address is checked by default
        for (int i = 0; i < address.size(); i++) {
            address.get(i).setIsChecked(i == 0);
        }

        adapter.replaceItems(address);
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initPresenter() {
        presenter = new SaleAddressSelectDialogHandler(this);
    }

    @Override
    protected void setListeners() {
        addNewAddress.setOnClickListener(presenter);
        confirm.setOnClickListener(presenter);
        rootLayout.setOnClickListener(presenter);
        close.setOnClickListener(presenter);
    }

    @Override
    protected void loadData() {
        initAdapter();
        // Runs after initAdapter, so the adapter exists when showConsignees replaces its items.
        addressPresenter.loadConsignees(userUuid);
    }

    public void showEditAddressDialog() {
        EditAddressDlg dlg = new EditAddressDlg();
        dlg.setListener(new AddressEditListener(this));
        dlg.show(getActivity().getSupportFragmentManager(), "EditAddress");
    }

    public void confirmSelection() {
        // With no checked consignee a toast is shown and the dialog stays open; otherwise the
        // listener, if set, receives the checked consignee before the dialog is dismissed.
        if (adapter.getCheckedConsignee() == null) {
            Toast.makeText(getActivity(), "请选择收货地址!", Toast.LENGTH_SHORT).show();
        } else {
            if (addressSelectListener != null) {
                addressSelectListener.onConsigneeSelected(adapter.getCheckedConsignee());
            }
            dismissDialog();
        }
    }

    public void onCancelClick() {
        dismissDialog();
    }

    /**
     * Casts the held dialog, so it throws ClassCastException unless the dialog is a
     * SaleAddressSelectDialog.
     */
    public SaleAddressSelectDialog getDialog() {
        return (SaleAddressSelectDialog) dialog;
    }
}
