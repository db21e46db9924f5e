/*
 * Lists consignee addresses and marks one of them as checked. As rows bind, bindData shows each
 * consignee's checked flag as the select button's background and records the checked consignee and
 * its position. It also writes the name, phone and a space-joined address. Each row's select
 * button gets a UserConsigneeListener for its position. checkPosition moves the flag from the
 * recorded position to a new one and redraws, so rows that bind afterwards update
 * checkedConsignee.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.listener.adapter.UserConsigneeListener;
import com.zalvonix.jingle.app.util.Logger;

import java.util.List;

public class UserConsigneeAdapter extends BaseListAdapter<UserConsigneeBean.Consignee> {

    /**
     * Set only in bindData. It stays null until a checked row has bound, then tracks the most
     * recent checked row bound.
     */
    UserConsigneeBean.Consignee checkedConsignee;
    /**
     * Index of the checked row: the last bound row whose flag is true, or the last index passed
     * to checkPosition. It starts at 0.
     */
    int checkedPosition = 0;

    /**
     * activity must be non-null, because the base takes the application and inflater from it.
     */
    public UserConsigneeAdapter(BaseActivity activity, List<UserConsigneeBean.Consignee> items) {
        super(activity, items);
    }

    @Override
    protected View createItemView(View convertView, int position) {

        return inflater.inflate(R.layout.adress_list_item, null);
    }

    @Override
    protected BaseViewHolder createViewHolder(BaseViewHolder vh) {
        // The passed holder is ignored; a new one tied to this adapter is returned.
        return new ViewHolder(this);
    }

    public UserConsigneeBean.Consignee getCheckedConsignee() {
        return checkedConsignee;
    }

    public UserConsigneeBean.Consignee getConsignee(int position) {
        // Calls super.getItem so this does not loop back through the overriding getItem.
        return (UserConsigneeBean.Consignee) super.getItem(position);
    }

    @Override
    protected BasePresenter createClickListener(BasePresenter listener, BaseViewHolder baseViewHolder, int position) {
        return new UserConsigneeListener(this, baseViewHolder, position);
    }

    @Override
    protected void injectViews(View view, BaseViewHolder baseViewHolder, int position) {
        ButterKnife.bind(baseViewHolder, view);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, int position) {
        // Selection is drawn only by swapping the button background between two mipmap images.
        getViewHolder(baseViewHolder).checkBox.setBackgroundResource(
                getConsignee(position).isChecked() ? R.mipmap.ding_dang_select : R.mipmap.ding_dang_normal
        );
        // If several items are flagged, the last one bound wins, and binding order follows getView
        // calls, not list order.
        if (getConsignee(position).isChecked()) {
            checkedConsignee = getConsignee(position);
            checkedPosition = position;
        }
        getViewHolder(baseViewHolder).name.setText(getConsignee(position).getConsignee());
        getViewHolder(baseViewHolder).phone.setText(getConsignee(position).getConsignee_tele());
        // Parts default to a single space, so missing parts still leave gaps: with only city "C",
        // the text is "  C  ".
        String province = " ";
        String city = " ";
        String address = " ";
        if (getConsignee(position).getProvince() != null && !getConsignee(position).getProvince().equals("null")) {
            province = getConsignee(position).getProvince();
        }

        if (getConsignee(position).getCity() != null && !getConsignee(position).getCity().equals("null"))
            city = getConsignee(position).getCity();

        if (getConsignee(position).getAddress() != null && !getConsignee(position).getAddress().equals("null")) {
            address = getConsignee(position).getAddress();

        }
        Logger.log(className, "province: " + province + " ," +
                "city: " + city + " ," +
                "address: " + address);
        getViewHolder(baseViewHolder).address.setText(province + " " + city + " " + address);


    }

    @Override
    protected void bindListener(BaseViewHolder baseViewHolder, int position, BasePresenter listener) {
        // The presenter is attached once, when the row is created. Since rows are cached by
        // position, the presenter's position stays right until the cache is cleared.
        getViewHolder(baseViewHolder).checkBox.setOnClickListener(listener);
    }

    @Override
    protected void initViewHolder(BaseViewHolder baseViewHolder, View convertView, int position) {

    }


    /**
     * Fields are package-private so the view binder in the same package can assign them.
     */
    static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.select_address)
        Button checkBox;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.phone)
        TextView phone;
        @Bind(R.id.address)
        TextView address;
        @Bind(R.id.edit)
        TextView edit;

        ViewHolder(UserConsigneeAdapter adapter) {
            super(adapter);
        }
    }


    public ViewHolder getViewHolder(BaseViewHolder baseViewHolder) {
        // Unchecked cast that holds for holders made by createViewHolder.
        return (ViewHolder) baseViewHolder;
    }

    public void checkPosition(int position) {
        Logger.log("UserConsigneeAdapter", " position: " + position + " now checked: " + checkedPosition );
        // Both checkedPosition and position must be valid indexes. Passing the current position
        // clears the flag and then sets it again, so that item stays checked.
        getConsignee(checkedPosition).setIsChecked(false);
        getConsignee(position).setIsChecked(true);
        checkedPosition = position;
        // The redraw rebinds visible rows, which sets checkedConsignee from the newly flagged
        // item.
        notifyDataSetChanged();

    }

    /**
     * Returns the typed consignee. getConsignee calls super.getItem, so there is no recursion.
     */
    @Override
    public Object getItem(int position) {
        // Routed through getConsignee so getItem returns the same typed consignee.
        return getConsignee(position);
    }
}
