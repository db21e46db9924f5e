/*
 * Modal dialog for entering or editing a consignee's name, phone, province/city and detailed
 * address, then submitting it through AddConsigneePresenter. Callers pass initial values through
 * setData, setConsignee and setListener before showing it. onCreateView copies those values into
 * the bound views and creates a blank consignee for the current user when none was supplied. The
 * confirm button validates the fields, writes them into the consignee and calls upload. The
 * presenter's success callback then stamps the returned id onto the consignee, hands it to the
 * EditListener and dismisses.
 */
package com.zalvonix.jingle.app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.listener.SaleSubmitListener;
import com.zalvonix.jingle.app.category.presenter.AddConsigneePresenter;
import com.zalvonix.jingle.app.entity.AddConsigneeBean;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;
import com.zalvonix.jingle.app.util.StringUtil;
import com.zalvonix.jingle.app.util.ToastUtil;
import com.zalvonix.jingle.app.view.AddConsigneeView;

public class EditAddressDlg extends BaseDialog implements AddConsigneeView {

    private EditListener listener;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.phoneNumber)
    EditText phone;
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.province_city)
    TextView tvCity;
    /**
     * Province and city are held apart from tvCity's text; setData or the city picker sets them,
     * and confirm copies them into the consignee.
     */
    String province;
    String city;
    private String _name;
    private String _phone;
    private String _address;

    private UserConsigneeBean.Consignee consignee;
    private String detailAddr;
    private boolean isNew = false;

    @Bind(R.id.dlg_frame)
    View dlgFrame;

    /**
     * Keeps the soft keyboard hidden when the dialog opens, and pans the window instead of
     * resizing it when the keyboard appears.
     */
    private void configKeyboard() {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void edit() {

    }

    /**
     * Sends every consignee field to the presenter; the result arrives later through
     * addConsigneeViewSuccess.
     */
    private void upload() {
        addConsigneePresenter.addConsignee(consignee.getUser_uuid(), consignee.getConsignee(), consignee.getConsignee_tele(),
                consignee.getProvince(), consignee.getCity(), consignee.getDistrict(), consignee.getAddress());
    }

    @Override
    protected void animAppear() {
        super.animAppear();
        dlgFrame.startAnimation(AnimationUtils.loadAnimation(act, R.anim.scale_in_center));
    }

    @Override
    protected void animDisAppear() {
        // The scale-out animation starts before super, the reverse of the order in animAppear.
        dlgFrame.startAnimation(AnimationUtils.loadAnimation(act, R.anim.scale_out_center));
        super.animDisAppear();
    }

    @OnClick(R.id.dlg_edit_address_confirm)
    public void confirmDismiss() {
        // Validation and submission run only when a listener is set. Each check shows a toast
        // naming the missing field and stops at the first failure.
        if (listener != null) {
            if (StringUtil.isBlank(name.getText().toString())) {
                ToastUtil.showToast(getActivity(), "请填写收货人姓名");
                return;
            }
            if (!StringUtil.isPhoneNumber(phone.getText().toString())){
                ToastUtil.showToast(getActivity(), "请填写收货人电话");
                return;
            }
            if (TextUtils.isEmpty(tvCity.getText().toString())) {
                ToastUtil.showToast(getActivity(), "请选择省份城市");
                return;
            }
            if (StringUtil.isBlank(address.getText().toString())) {
                ToastUtil.showToast(getActivity(), "请填写详细地址");
                return;
            }
            // Name and phone are stored trimmed, while the address is stored as typed.
            _name = name.getText().toString().trim();
            _phone = phone.getText().toString().trim();
            consignee.setConsignee(_name);
            consignee.setConsignee_tele(_phone);
            consignee.setCity(city);
            consignee.setProvince(province);
            consignee.setAddress(address.getText().toString());
            upload();
        }
    }

    @OnClick(R.id.exit)
    public void exit() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dlg_edit_address, container,
                false);
        ButterKnife.bind(this, contentView);
        name.setText(_name);
        phone.setText(_phone);
        address.setText(detailAddr);
        // Uses the same "province city" label format that the picker writes.
        if (province != null) {
            tvCity.setText(province + " " + city);
        }
        if (consignee == null) {//新增地址, 不是修改地址!
            // Consignee is an inner class of UserConsigneeBean, so an outer instance is needed to
            // construct it.
            consignee = new UserConsigneeBean().new Consignee();
            consignee.setUser_uuid(act.getApp().getCurrentUser().getUser_uuid());
        }
        addConsigneePresenter = new AddConsigneePresenter(this);
        configKeyboard();
        return contentView;
    }

    @OnClick(R.id.province_city)
    void pickCity() {
        // The picker opens on the current province and city. A pick overwrites both fields and
        // rebuilds the label with a single space between them.
        new CityPickerDlg().setDefault(province, city).setPickListener(new CityPickerDlg.CityPickListener() {
            @Override
            public void onPick(String province, String city) {
                EditAddressDlg.this.province = province;
                EditAddressDlg.this.city = city;
                tvCity.setText(EditAddressDlg.this.province + " " + EditAddressDlg.this.city);
            }
        }).show(getFragmentManager(), "city");
    }

    public void setConsignee(UserConsigneeBean.Consignee consignee) {
        this.consignee = consignee;
    }

    SaleSubmitListener addConsigneePresenter;

    @Override
    public void addConsigneeViewError() {

    }

    @Override
    public void addConsigneeViewSuccess(AddConsigneeBean.Consignee csgn) {
        // The returned csgn_uuid is copied onto the local consignee, so the listener receives a
        // consignee carrying that id.
        consignee.setCsgn_uuid(csgn.getCsgn_uuid());
        listener.onConfirm(consignee);
        dismiss();
    }

    public interface EditListener {
        void onConfirm(UserConsigneeBean.Consignee consignee);
    }

    public void setData(String name, String phone, String detailAddr) {
        _name = name;
        _phone = phone;
        this.detailAddr = detailAddr;
        if (detailAddr != null) {
            // Splitting with a limit of 3 keeps spaces inside the detail part: "Guangdong Shenzhen
            // Nanshan Rd 1" gives province Guangdong, city Shenzhen and detailAddr "Nanshan Rd 1".
            // With fewer than three parts the whole string stays as detailAddr, and province and
            // city are left unchanged.
            String[] arr = detailAddr.split(" ", 3);
            if (arr != null && arr.length > 2) {
                province = arr[0];
                city = arr[1];
                this.detailAddr = arr[2];
            }
        }
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }
}
