/*
 * Turns a list of shops into home sale rows and routes taps on them. The base adapter's hooks are
 * overridden: createItemView inflates the row and createViewHolder wraps it. injectViews binds the
 * row's views with ButterKnife, and bindData sizes the image. bindState fills the text, tags,
 * image and today banner from getShop(position), and bindListener attaches the per-position
 * HomeSaleRecyclerListener from createListener. openTagSale and notifyShopClicked are public entry
 * points keyed by position, and listener and showToday are the only state set from outside.
 */
package com.zalvonix.jingle.app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.ParallaxSwipeBackActivity;
import com.zalvonix.jingle.app.TagSaleActivity;
import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.listener.adapter.HomeSaleRecyclerListener;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.util.TextUtil;

import java.util.List;

/**
 * Adapter for the home sale list. Every entry in items is treated as a HomeSale.Shop, and getShop
 * casts it without a check.
 */
public class HomeSaleRecyclerViewAdapter extends BaseRecyclerAdapter {



    /**
     * Receives shop taps. It is null until setListener is called, and while it is null
     * notifyShopClicked does nothing.
     */
    ShopClickListener listener;
    /**
     * Defaults to true, so row 0 shows the today banner unless setShowToday(false) is called.
     */
    boolean showToday = true;


    public HomeSaleRecyclerViewAdapter(BaseActivity activity, List data) {
        super(activity, data);
    }


    /**
     * Sets VISIBLE first because a recycled holder may still have this slot hidden from a shop
     * with fewer tags.
     */
    private void showTagText(TextView tvTag, String text) {
        tvTag.setVisibility(View.VISIBLE);
        tvTag.setText(text);
    }


    /**
     * Always walks all four slots. Slot i shows tag i's name when the list has more than i
     * entries; otherwise it becomes INVISIBLE, which keeps its space, unlike GONE. Example: two
     * tags show tvTags[0] and tvTags[1] and hide [2] and [3]. A null list hides all four, and tags
     * after the fourth are never shown.
     */
    private void bindTags(List<HomeSale.Shop.Tag> tags, RecyclerView.ViewHolder holder, int position) {
        for (int i = 0; i < 4; i++)
            if (tags != null && tags.size() > i) {
                showTagText(asViewHolder(holder).tvTags[i], tags.get(i).getName());
            } else {
                asViewHolder(holder).tvTags[i].setVisibility(View.INVISIBLE);
            }

    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new HomeSaleRecyclerViewAdapter$ViewHolder(this, itemView);
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row
        // without adding it. The RecyclerView adds the row itself.
        return inflater.inflate(R.layout.fragment_home_sale_list_item, parent, false);
    }


    /**
     * Opens TagSaleActivity for the tag at tag_position of the shop at position, passing its uuid
     * and name as the extras "tag_uuid" and "tag_name". The shop's tag list must be non-null and
     * hold that index. The hosting activity must be a ParallaxSwipeBackActivity because of the
     * cast.
     */
    public void openTagSale(int position, int tag_position) {

        Intent intent = new Intent();
        intent.setClass(getActivity(), TagSaleActivity.class);

        intent.putExtra("tag_uuid", getShop(position).getTag_list().get(tag_position).getTag_uuid());
        intent.putExtra("tag_name", getShop(position).getTag_list().get(tag_position).getName());

        ActivityNavigator.startActivity((ParallaxSwipeBackActivity) this.getActivity(), intent);

    }


    /**
     * The buy button and the image share one listener. Tag slot i gets the listener only when i is
     * below the slot count (four) and tag i has a non-null uuid. Example: with five tags the loop
     * runs five times, but only indices 0 to 3 pass the length check.
     */
    @Override
    protected void bindListener(RecyclerView.ViewHolder holder, int position, BasePresenter listener) {
        asViewHolder(holder).buy.setOnClickListener(listener);
        asViewHolder(holder).image_background.setOnClickListener(listener);
        if (getShop(position).getTag_list() != null)
            for (int i = 0; i < getShop(position).getTag_list().size(); i++) {

                if (i < asViewHolder(holder).tvTags.length
                        && asViewHolder(holder).tvTags[i] != null
                        && getShop(position).getTag_list().get(i).getTag_uuid() != null)
                    asViewHolder(holder).tvTags[i].setOnClickListener(listener);
            }

    }


    @Override
    protected void injectViews(View itemView, RecyclerView.ViewHolder holder, int viewType) {
        ButterKnife.bind(holder, itemView);
    }

    public void setListener(ShopClickListener listener) {
        this.listener = listener;
    }

    public void setShowToday(boolean showToday) {
        this.showToday = showToday;
    }

    @Override
    protected BasePresenter createListener(RecyclerView.ViewHolder holder, int position) {
        // A new listener per holder and position, so each one carries the row it was made for.
        return new HomeSaleRecyclerListener(this, holder, position);
    }

    /**
     * Logs under two tags and then hands the shop at position to the listener. With no listener
     * set, the tap is dropped and nothing is logged.
     */
    public void notifyShopClicked(int position) {
        if (listener != null) {
            Logger.log(className, "go detail..");
            Logger.log("TrackAcativity", "go detail..");
            listener.onShopClick(getShop(position));
        }
    }


    public boolean isShowToday() {
        return showToday;
    }


    public HomeSale.Shop getShop(int position) {
        return (HomeSale.Shop) items.get(position);
    }


    public HomeSaleRecyclerViewAdapter$ViewHolder asViewHolder(RecyclerView.ViewHolder holder) {
        return (HomeSaleRecyclerViewAdapter$ViewHolder) holder;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {

        // The image spans the screen width at a 3:2 ratio: a width of 1080 gives a height of
        // (int)(1080 / 1.5) = 720.
        int width = ActivityNavigator.getScreenWidth(getActivity());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, ((int) (width / 1.5)));
        //设置参数给图片
        asViewHolder(holder).image_background.setLayoutParams(params);
        // Only the first row writes a log line; the layout params above apply to every row.
        if (position == 0) {
            Logger.log(className, "viewType: " + position + " view type == 0 ? " + (position == 0));
        }


    }

    @Override
    protected void bindState(RecyclerView.ViewHolder holder, int position) {
        HomeSale.Shop item = getShop(position);

        // Runs for every bind, so a recycled holder never keeps tag text from its previous shop.
        bindTags(item.getTag_list(), holder, position);
        asViewHolder(holder).image_background.setImageURI(Uri.parse(item.getImage()));

        TextUtil.setTextSafely(asViewHolder(holder).text_commodity_name, item.getTitle());
        // Shows act_price when isAction() is true, else original_price, after the "¥" sign.
        asViewHolder(holder).text_commodity_price.setText("¥" + (item.isAction() ? item.getAct_price() : item.getOriginal_price()));

        // "已售 " means "sold", followed by sale_total.
        asViewHolder(holder).saleCount.setText("已售 " + item.getSale_total());
        // A mail fee of exactly "0" shows "包邮" (free shipping); any other value shows as "运费 " +
        // fee + "元". Example: "8" gives "运费 8元".
        asViewHolder(holder).mailFee.setText("0".equals(item.getMail_fee()) ? "包邮" : "运费 " + item.getMail_fee() + "元");

        // Set on every bind, not only on row 0, so a holder recycled from row 0 to a later row
        // hides the banner again.
        asViewHolder(holder).today.setVisibility((position == 0) && isShowToday() ? View.VISIBLE : View.GONE);

    }


}
