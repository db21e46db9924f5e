/*
 * Controller for the product specification picker. All setup happens in loadData: it reads the
 * sale detail and confirm callback from the dialog and builds the SKU names plus an index-to-uuid
 * map. It shows the names as selectable chips, then fills the image, title and prices for the
 * first SKU with quantity 1. Afterwards chip taps change the unit price, the add and reduce views
 * change the quantity, and both paths recompute the shown totals through updatePrice. Confirm
 * reports the chosen SKU, quantity and subtotal.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.dialog.DingDangBaseDialog;
import com.zalvonix.jingle.app.dialog.SpecificationsDialog;
import com.zalvonix.jingle.app.entity.SaleDetailBean;
import com.zalvonix.jingle.app.ui.view.AutoWrapTextGroup;
import com.zalvonix.jingle.app.ui.view.OnTextClickListener;
import com.zalvonix.jingle.app.util.ArrayUtils;
import com.zalvonix.jingle.app.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SpecificationsDialogCategory extends BaseDialogCategory implements OnTextClickListener {
    @Bind(R.id.image_commodity)
    ImageView image_commodity;
    @Bind(R.id.text_commodity_name)
    TextView text_commodity_name;
    @Bind(R.id.text_price)
    TextView tvPrice;
    @Bind(R.id.text_total)
    TextView tvTotal;
    @Bind(R.id.text_specification)
    TextView text_specification;
    @Bind(R.id.edit_number)
    EditText edit_number;
    @Bind(R.id.wrap_specification)
    AutoWrapTextGroup wrap_specification;
    @Bind(R.id.text_reduce)
    TextView text_reduce;
    @Bind(R.id.text_add)
    TextView text_add;
    @Bind(R.id.text_confirm)
    TextView btnConfirm;

    private SaleDetailBean.SaleDetail saleDetail;
    private ArrayList<String> specifications;
    /**
     * Maps a chip index to its SKU uuid, in the same order as specifications.
     */
    private HashMap<Integer, String> skuUuids;

    private String priceFormat;
    private float unitPrice;
    private float mailFee;

    private SpecificationsSelectCallback listener;

    private final String emptyText1 = "";
    private final String emptyText2 = "";
    private final String emptyText3 = "";
    private final String emptyText4 = "";


    public SpecificationsDialogCategory(View rootView, DingDangBaseDialog dialog) {
        super(rootView, dialog);
    }

    /**
     * Current quantity, changed only through updatePrice. Its initializer runs after the
     * superclass constructor, so it resets to 1 after loadData's updatePrice(1), which leaves the
     * same value.
     */
    int quantity = 1;
    private void updatePrice(int quantity) {
        this.quantity = quantity;
        tvPrice.setText(String.format(Locale.getDefault(), priceFormat, quantity));
        // The mail fee is added once, not per item: unit price 12.5, quantity 3 and fee 5 give
        // 42.5.
        float total = unitPrice * quantity + mailFee;
        tvTotal.setText(String.format(Locale.getDefault(), emptyText3, total));
        btnConfirm.setText(String.format(Locale.getDefault(), emptyText4, total));
    }

    private void showSaleDetail() {
        // Selects the first chip; this runs after setupSpecificationGroup, so the chips already
        // exist.
        if (wrap_specification != null && wrap_specification.getChildCount() > 0) {
            wrap_specification.getChildAt(0).setSelected(true);
        }

        edit_number.setText("");

        if (saleDetail != null) {
            if (!ArrayUtils.isEmpty(saleDetail.getImage())) {
                image_commodity.setImageURI(Uri.parse(saleDetail.getImage()[0]));
            }

            text_commodity_name.setText(saleDetail.getTitle());

            text_specification.setText("");

            // Prices must be loaded before updatePrice, which reads unitPrice, mailFee and
            // priceFormat.
            loadPrices();

            updatePrice(1);
        }
    }

    private void loadPrices() {
        mailFee = TextUtil.parseFloatOrZero(saleDetail.getMail_fee());
        // Uses the first SKU, matching the chip selected above, taking act_price when isAction()
        // is true and price otherwise; get(0) needs at least one SKU.
        unitPrice = TextUtil.parseFloatOrZero(
                saleDetail.isAction() ? saleDetail.getSku().get(0).getAct_price() : saleDetail.getSku().get(0).getPrice());

        priceFormat = String.format(Locale.getDefault(), emptyText1, unitPrice, mailFee);
    }

    /**
     * Expects saleDetail to be set. For SKUs A and B it builds the names of A and B in that order
     * and the map 0 to A's uuid and 1 to B's uuid.
     */
    private void buildSpecifications() {
        specifications = new ArrayList<>();
        List<SaleDetailBean.SaleDetail.Sku> skus = saleDetail.getSku();

        skuUuids = new HashMap<>();

        for (int i = 0; i < skus.size(); i++) {
            SaleDetailBean.SaleDetail.Sku sku = skus.get(i);
            specifications.add(sku.getSku_name());
            skuUuids.put(i, sku.getSku_uuid());
        }
    }

    private void setupSpecificationGroup() {
        // Texts are only set when there is at least one SKU, but this controller is registered as
        // the click listener either way.
        if (specifications.size() > 0) {
            wrap_specification.setTexts(specifications);
        }

        wrap_specification.setOnClickTextListener(this);
    }

    @Override
    protected void initArguments() {


    }

    @Override
    public void onSpecificationSelected(int index) {
        // Keeps the current quantity and swaps only the unit price, using the same
        // act_price-or-price rule as loadPrices.
        unitPrice = TextUtil.parseFloatOrZero(saleDetail.isAction() ?
                saleDetail.getSku().get(index).getAct_price() : saleDetail.getSku().get(index).getPrice());

        priceFormat = String.format(Locale.getDefault(), emptyText2, unitPrice, mailFee);

        updatePrice(quantity);
    }

    public void setConfirmListener(SpecificationsSelectCallback listener) {
        this.listener = listener;
    }

    @OnClick({R.id.image_close, R.id.dlg_whole, R.id.linear_content})
    void close(View v) {
        // linear_content matches no case, so taps on the content do nothing; only the close icon
        // and the background dismiss.
        switch (v.getId()) {
            case R.id.image_close:
            case R.id.dlg_whole:
                dismissDialog();
                break;
        }
    }

    @OnClick(R.id.text_confirm)
    void confirm() {
        if (listener != null) {
            // The reported amount is unit price times quantity without the mail fee, as a float
            // string: 12.5 and 3 give "37.5".
            listener.onSpecificationsSelected(skuUuids.get(wrap_specification.getCurIndex()), quantity + "", (unitPrice * quantity) + "");
        }

        dismissDialog();
    }

    @OnClick({R.id.text_add, R.id.text_reduce})
    void setNumber(View v) {
        int number = quantity;
        switch (v.getId()) {
            case R.id.text_reduce:
                // Quantity never goes below 1: at 1 reduce does nothing, and at 3 it becomes 2.
                // Add has no upper limit.
                if (number != 1) {
                    number--;
                    edit_number.setText("" + number);
                    updatePrice(number);
                }
                break;
            case R.id.text_add:
                number++;
                edit_number.setText("" + number);
                updatePrice(number);
                break;
        }
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void setListeners() {

    }


    @Override
    protected void loadData() {
        saleDetail = getDialog().getSaleDetail();
        setConfirmListener(getDialog().getOnSpecificationListener());

        buildSpecifications();
        setupSpecificationGroup();
        showSaleDetail();
    }

    public SpecificationsDialog getDialog() {
        return (SpecificationsDialog) dialog;
    }
}
