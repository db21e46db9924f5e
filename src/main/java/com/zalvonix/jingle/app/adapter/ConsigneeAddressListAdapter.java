/*
 * Shows the user's consignee addresses in a list and deletes one after the user confirms.
 * showDeleteConfirm records the row in selectedPosition and opens a ConfirmDialog whose buttons
 * call onConfirmClick or onCancelClick on this adapter. A confirm passes the row and its csgn_uuid
 * to the presenter, which was built with this adapter as its DeleteConsigneeView, so
 * onDeleteSucceeded and onDeleteFailed handle the outcome. Row views are built and filled through
 * the BaseListAdapter hooks createItemView, createViewHolder, injectViews, bindData and
 * bindListener.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.category.dialog.DialogCallbacks;
import com.zalvonix.jingle.app.category.listener.PageLoadListener;
import com.zalvonix.jingle.app.category.presenter.DeleteConsigneePresenter;
import com.zalvonix.jingle.app.dialog.ConfirmDialog;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.listener.adapter.ConsigneeAddressListener;
import com.zalvonix.jingle.app.util.ToastUtil;
import com.zalvonix.jingle.app.view.DeleteConsigneeView;

import java.util.List;

public class ConsigneeAddressListAdapter extends BaseListAdapter implements DialogCallbacks, DeleteConsigneeView {

    /**
     * Replaced on each showDeleteConfirm call and null before the first one, so both dialog
     * callbacks assume a dialog has been shown.
     */
    ConfirmDialog dialog;
    /**
     * Row waiting for confirmation, or -1 when no deletion is pending.
     */
    int selectedPosition = -1;
    PageLoadListener presenter;

    public ConsigneeAddressListAdapter(BaseActivity activity, List consignees) {
        super(activity, consignees);
        // The presenter gets this adapter as its view, so it can return delete results through
        // onDeleteSucceeded or onDeleteFailed.
        presenter = new DeleteConsigneePresenter(this);
    }

    @Override
    protected View createItemView(View convertView, int position) {
        return inflater.inflate(R.layout.activity_consignee_list_item, null);
    }

    @Override
    protected BaseViewHolder createViewHolder(BaseViewHolder viewHolder) {
        return new ConsigneeAddressListAdapter$ViewHolder(this);
    }

    public UserConsigneeBean.Consignee getConsigneeAt(int position) {
        // Casts the base list item, so the list must hold Consignee objects or this throws
        // ClassCastException.
        return (UserConsigneeBean.Consignee) super.getItem(position);
    }

    @Override
    protected BasePresenter createClickListener(BasePresenter listener, BaseViewHolder viewHolder, final int position) {
        return new ConsigneeAddressListener(this, viewHolder, position);
    }

    // Dialog cancelled: forget the pending deletion.
    @Override
    public void onCancelClick() {
        selectedPosition = -1;
        dialog.dismiss();
    }

    @Override
    public void onDeleteSucceeded(int position, String message) {
        ToastUtil.showToast(getActivity(), message);
        // The int overload removes by index, so later rows shift up by one and the full refresh
        // redraws them.
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void injectViews(View convertView, BaseViewHolder viewHolder, int position) {
        ButterKnife.bind(viewHolder, convertView);
    }

    @Override
    protected void initViewHolder(BaseViewHolder viewHolder, View convertView, int position) {

    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, int position) {
        // Rows with a null consignee name get no text set on any of their three views.
        if (getConsigneeAt(position).getConsignee() != null) {
            asViewHolder(viewHolder).consigneeName.setText(getConsigneeAt(position).getConsignee());
            asViewHolder(viewHolder).consigneePhone.setText(getConsigneeAt(position).getConsignee_tele());

            // Plain concatenation with no separators: province A, city B and address C show as
            // "ABC".
            String address = getConsigneeAt(position).getProvince() + getConsigneeAt(position).getCity() + getConsigneeAt(position).getAddress();

            asViewHolder(viewHolder).consigneeAddress.setText(address);
        }
    }

    @Override
    protected void bindListener(BaseViewHolder viewHolder, int position, BasePresenter listener) {
        // Only the delete icon gets this row's listener; no other view of the row is given a click
        // handler here.
        asViewHolder(viewHolder).deleteOneConsigneeAddress.setOnClickListener(listener);
    }


    /**
     * Unchecked cast; createViewHolder only creates this holder type.
     */
    public ConsigneeAddressListAdapter$ViewHolder asViewHolder(BaseViewHolder viewHolder) {
        return (ConsigneeAddressListAdapter$ViewHolder) viewHolder;
    }


    // Dialog confirmed: delete the selected consignee address.
    @Override
    public void onConfirmClick() {
        // A confirm with nothing pending only closes the dialog.
        if (selectedPosition != -1) {
            presenter.deleteConsignee(selectedPosition, getConsigneeAt(selectedPosition).getCsgn_uuid());
            // Cleared once the request is issued; the position is passed along with the request
            // instead.
            selectedPosition = -1;
        }
        dialog.dismiss();
    }

    public void showDeleteConfirm(int position) {
        selectedPosition = position;
        // A new dialog on every call, so the dialog field refers to the most recently shown one.
        dialog = new ConfirmDialog();
        dialog.setOnConfirmDialogClickListener(this);
        dialog.setMessage("确认删除该收货地址吗?");
        // Shown through the activity's support fragment manager under the tag "confirm".
        dialog.show(getActivity().getSupportFragmentManager(), "confirm");
    }

    @Override
    public Object getItem(int position) {
        // Returns the typed consignee, so getItem and getConsigneeAt give the same object.
        return getConsigneeAt(position);
    }

    @Override
    public void onDeleteFailed(int position, String message) {
        // On failure the list is left unchanged and only the message is shown.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
