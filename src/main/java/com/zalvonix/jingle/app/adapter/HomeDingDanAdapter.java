/*
 * Lists shops on sale, each row showing a full-width picture, the title, price, sales count, mail
 * fee and up to four tags. BaseListAdapter drives the hooks: initViewHolder sizes the picture,
 * bindData fills the row from a HomeSale.Shop, and bindListener attaches a HomeDingDanListener to
 * the buy view. onItemClicked maps a position to its shop and forwards it to the ShopClickListener
 * when one is set.
 */
package com.zalvonix.jingle.app.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.listener.adapter.HomeDingDanListener;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.util.TextUtil;

import java.util.List;

public class HomeDingDanAdapter
        extends BaseListAdapter {

    private void setTagText(TextView textview, String text) {
        // Visibility is restored on every call, since bindTags marks unused slots invisible.
        textview.setVisibility(View.VISIBLE);
        textview.setText(text);
    }

    // Fills the four tag slots, hiding the ones without a tag.
    private void bindTags(List<HomeSale.Shop.Tag> tags, BaseViewHolder viewHolder, int position) {
        // Two tags fill slots 0 and 1 and leave slots 2 and 3 invisible, a null list hides all
        // four, and any tag past the fourth is not shown.
        for (int i = 0; i < 4; i++) {
            if (tags != null && tags.size() > i) {
                setTagText(asViewHolder(viewHolder).tvTags[i], tags.get(i).getName());
            } else {
                // INVISIBLE rather than GONE, so the empty slot keeps its space in the layout.
                asViewHolder(viewHolder).tvTags[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Null unless assigned, and onItemClicked does nothing while it is null.
     */
    ShopClickListener clickListener;

    @Override
    protected View createItemView(View convertView, int position)
    {
        return this.inflater.inflate(R.layout.fragment_home_sale_list_item, null);
    }

    @Override
    protected BaseViewHolder createViewHolder(BaseViewHolder viewHolder)
    {
        return new HomeDingDanAdapter$ViewHolder(this);
    }

    public HomeSale.Shop getShopAt(int position) {
        // Casts the base item, so the data list must hold HomeSale.Shop objects.
        return (HomeSale.Shop) super.getItem(position);
    }

    @Override
    protected BasePresenter createClickListener(BasePresenter listener, BaseViewHolder viewHolder, final int position) {
        Logger.debug(className, "initHolderListener.. ");
        return new HomeDingDanListener(this, viewHolder, position);
    }

    public HomeDingDanAdapter$ViewHolder asViewHolder(BaseViewHolder viewHolder) {
        return (HomeDingDanAdapter$ViewHolder) viewHolder;
    }

    @Override
    protected void injectViews(View convertView, BaseViewHolder viewHolder, int position) {
        ButterKnife.bind(viewHolder, convertView);
    }

    // The image spans the screen width with a 3:2 aspect ratio.
    @Override
    protected void initViewHolder(BaseViewHolder viewHolder, View convertView, int position) {
        int width = ActivityNavigator.getScreenWidth(getActivity());
        // A width of 1080 px gives a height of 1080 / 1.5 = 720 px; the division is done in double
        // and then truncated to int.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) (width / 1.5));

        asViewHolder(viewHolder).image_background.setLayoutParams(params);
    }

    public void onItemClicked(int position) {
        if (null != this.clickListener) {
            Logger.debug(className, "go detail..");
            this.clickListener.onShopClick(getShopAt(position));
        }
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, int position) {
        HomeSale.Shop shop = this.getShopAt(position);

        bindTags(shop.getTag_list(), viewHolder, position);

        asViewHolder(viewHolder).image_background.setImageURI(Uri.parse(shop.getImage()));

        TextUtil.setTextSafely(asViewHolder(viewHolder).text_commodity_name, shop.getTitle());
        // Shows the action price when isAction() is true and the original price otherwise, in both
        // cases after a ¥ sign.
        asViewHolder(viewHolder).text_commodity_price.setText("¥" + (shop.isAction() ? shop.getAct_price() : shop.getOriginal_price()));
        asViewHolder(viewHolder).saleCount.setText("已售 " + shop.getSale_total());
        // The fee string is compared to "0" exactly, so "0.00" falls to the other branch; a fee of
        // 8 shows as the prefix, then 8, then the suffix.
        asViewHolder(viewHolder).mailFee.setText("0".equals(shop.getMail_fee()) ? "包邮" : "运费 " + shop.getMail_fee() + "元");

    }

    @Override
    protected void bindListener(BaseViewHolder viewHolder, int position, BasePresenter listener) {
        Logger.debug(className, "set holder listener: " + (asViewHolder(viewHolder).buy == null));
        // Only the buy view gets this row's listener.
        asViewHolder(viewHolder).buy.setOnClickListener(listener);
    }

    @Override
    public Object getItem(int position) {
        return getShopAt(position);
    }

    /**
     * Protected no-argument form that passes a null activity and null data to the base
     * constructor.
     */
    protected HomeDingDanAdapter() {
        super(null, null);
    }
}
