/*
 * Holds the views of one sale item row: a SimpleDraweeView for the picture, text views for the
 * name, price, sale count and mail fee, the tag container, the buy view and four tag views, all
 * filled in by ButterKnife.
 */
package com.zalvonix.jingle.app.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dingdan.jingle.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeDingDanAdapter$ViewHolder
        extends BaseViewHolder {
    @Bind({R.id.image_background})
    SimpleDraweeView image_background;
    @Bind({R.id.text_commodity_name})
    TextView text_commodity_name;
    @Bind({R.id.text_commodity_price})
    TextView text_commodity_price;
    @Bind({R.id.text_sale_count})
    TextView saleCount;
    @Bind({R.id.text_mail_fee})
    TextView mailFee;
    @Bind({R.id.linear_tag})
    LinearLayout linear_tag;
    @Bind({R.id.text_open_group})
    TextView buy;
    /**
     * Array order follows the id list, with tag1 at index 0.
     */
    @Bind({R.id.text_tag1, R.id.text_tag2, R.id.text_tag3, R.id.text_tag4})
    TextView[] tvTags;

    public HomeDingDanAdapter$ViewHolder(HomeDingDanAdapter adapter) {
        super(adapter);
    }
}
