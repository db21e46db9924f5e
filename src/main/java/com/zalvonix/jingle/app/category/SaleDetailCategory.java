/*
 * Drives a sale detail screen. It asks the presenter for the sale and fills its views once both
 * the detail and the bound views exist, in whichever order they arrive. It shows an image banner,
 * detail images, a readme picture, a voice comment banner and a danmaku overlay of text comments.
 * Buying runs through a chain of callbacks: the specification dialog, then the address dialog,
 * then presenter.addOrder, then onOrderCreated, then the payment dialog, then alipay or wechat.
 * Along the way buyBean and orderBean carry the order state from one step to the next. onDetach
 * pauses the danmaku view and releases it along with the image views, and later callbacks check
 * those fields for null.
 */
package com.zalvonix.jingle.app.category;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dingdan.jingle.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.SaleDetailActivity;
import com.zalvonix.jingle.app.adapter.BannerPagerAdapter;
import com.zalvonix.jingle.app.audio.AudioPlayer;
import com.zalvonix.jingle.app.audio.PlayCompletionListener;
import com.zalvonix.jingle.app.audio.VoiceRecorder;
import com.zalvonix.jingle.app.category.dialog.CommentActionCallback;
import com.zalvonix.jingle.app.category.dialog.CommentSelectCallback;
import com.zalvonix.jingle.app.category.dialog.ConsigneeSelectCallback;
import com.zalvonix.jingle.app.category.dialog.ShareParamsBuilder;
import com.zalvonix.jingle.app.category.dialog.SpecificationsSelectCallback;
import com.zalvonix.jingle.app.category.impl.SaleDetailPresenterImpl;
import com.zalvonix.jingle.app.category.presenter.SaleDetailPresenter;
import com.zalvonix.jingle.app.factory.DanmuColors;
import com.zalvonix.jingle.app.dialog.PaymentDlg;
import com.zalvonix.jingle.app.dialog.RecordDialog;
import com.zalvonix.jingle.app.dialog.SaleAddressSelectDialog;
import com.zalvonix.jingle.app.dialog.SaleCommentDialog;
import com.zalvonix.jingle.app.dialog.ShareDialog;
import com.zalvonix.jingle.app.dialog.SpecificationsDialog;
import com.zalvonix.jingle.app.entity.BuySaleBean;
import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.entity.OrderBean;
import com.zalvonix.jingle.app.entity.SaleDetailBean;
import com.zalvonix.jingle.app.entity.UpyunBean;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;
import com.zalvonix.jingle.app.entity.WXOrderBean;
import com.zalvonix.jingle.app.handler.ListResultHandler;
import com.zalvonix.jingle.app.listener.SaleDetailListener;
import com.zalvonix.jingle.app.pay.AlipayManager;
import com.zalvonix.jingle.app.pay.PayCallback;
import com.zalvonix.jingle.app.pay.WxPayManager;
import com.zalvonix.jingle.app.task.ListLoadTask;
import com.zalvonix.jingle.app.ui.view.AutoBanner;
import com.zalvonix.jingle.app.ui.view.BounceScrollView;
import com.zalvonix.jingle.app.ui.view.HomeVoiceBanner;
import com.zalvonix.jingle.app.ui.view.RecordViewListener;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.DensityUtil;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.util.UploadResultListener;
import com.zalvonix.jingle.app.view.CommentActionListener;
import com.zalvonix.jingle.app.view.SaleDetailView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser;

/**
 * Serves as the callback target for the presenter, the dialogs, the payment managers, audio
 * playback, uploads and recording. Most of those interfaces are therefore implemented as short
 * methods that forward to a dialog or to the presenter.
 */
public class SaleDetailCategory extends BaseCategory implements
        CommentSelectCallback,
        ConsigneeSelectCallback,
        CommentActionCallback,
        SpecificationsSelectCallback,
        PaymentDlg.OnPayClickListener,
        PayCallback,
        PlayCompletionListener,
        UploadResultListener,
        RecordViewListener,
        CommentActionListener,
        SaleDetailView {

    @Bind(R.id.scroller)
    BounceScrollView scrollView;
    @Bind(R.id.sale_banner)
    AutoBanner imgBanner;
    @Bind(R.id.relative_group)
    RelativeLayout relative_group;
    @Bind(R.id.text_group_progress)
    TextView text_group_progress;
    @Bind(R.id.text_commodity_name)
    TextView text_commodity_name;
    @Bind(R.id.text_description)
    TextView text_description;
    @Bind(R.id.text_fare)
    TextView text_fare;
    @Bind(R.id.text_sales)
    TextView text_sales;
    @Bind(R.id.text_time)
    TextView text_time;
    @Bind(R.id.relative_specification)
    RelativeLayout relative_specification;
    @Bind(R.id.image_detail)
    LinearLayout linear_detail;
    @Bind(R.id.text_buy)
    TextView text_buy;
    @Bind(R.id.image_back)
    ImageView imageBack;
    @Bind(R.id.image_share)
    ImageView imageShare;
    @Bind(R.id.sale_read)
    SimpleDraweeView readme;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.voice_banner)
    HomeVoiceBanner voiceBanner;
    @Bind(R.id.buy)
    ImageView buy;
    @Bind(R.id.touch_to_say)
    LinearLayout say;
    @Bind(R.id.touch_to_comment)
    LinearLayout comment;
    @Bind(R.id.top_banner_layout)
    RelativeLayout bannerLayout;
    @Bind(R.id.home_danmu)
    IDanmakuView danmakuView;
    @Bind(R.id.close_danmu)
    ImageView closeDanmu;
    /**
     * Created in createPresenter. Every data request on this screen goes through it.
     */
    SaleDetailPresenter presenter;
    //是否开启了弹幕。默认开启
    boolean danmuVisible = true;

    /**
     * Set only in configureDanmaku, and only when danmakuView is bound. showDanmaku reads the
     * display density from it.
     */
    private BaseDanmakuParser danmakuParser;
    private DanmakuContext danmakuContext;

    BannerPagerAdapter imageAdapter;

    private List<IDanmakuView> danmakuViews = new ArrayList<>();
    /**
     * Null until onSaleDetailLoaded runs. requestSaleDetail, showRecordDialog,
     * onSpecificationsSelected, onUploadResult, reportView and showSpecifications all dereference
     * it without a check.
     */
    SaleDetailBean.SaleDetail saleDetail;
    OrderBean orderBean;
    /**
     * Gathers the order fields across two callbacks. onSpecificationsSelected fills everything
     * except the consignee, and onConsigneeSelected adds that and submits the order.
     */
    BuySaleBean buyBean;

    /**
     * Built in initHandler around a ListResultHandler that wraps this category. loadDanmuComments
     * passes it to ListLoadTask.
     */
    private Handler uiHandler;


    /**
     * Holds the time in milliseconds of the last text comment request. Starting at 0 means the
     * first reportView call always passes the five-second check, since the current epoch time is
     * far above 5000.
     */
    long lastReportTime = 0;

    public SaleDetailCategory(BaseActivity activity) {
        super(activity);
    }


    @Override
    protected void applyTitlePadding() {

    }

    private void initHandler() {
        uiHandler = new Handler(new ListResultHandler(this));
    }


    @Override
    protected void createPresenter() {
        // The handler and buyBean are created before the presenter, so presenter callbacks that
        // use them find them already set.
        initHandler();
        buyBean = new BuySaleBean();
        presenter = new SaleDetailPresenterImpl(this);
    }

    @Override
    protected void createListener() {

    }

    @Override
    protected void bindViews() {

    }

    private void bindButterKnife() {
        // Binds the fields against the activity's view tree. This must come first in initViews,
        // because every later step there reads bound fields.
        ButterKnife.bind(this, getSaleActivity());
    }

    private void initClickListener() {
        // The listener has to be a SaleDetailListener, because configureDanmaku casts
        // clickListener to that type to use it as the danmaku callback.
        clickListener = new SaleDetailListener(this);
    }

    @Override
    protected void setListeners() {

    }

    /**
     * The specification row is missing from this list because the view binder gives it its own
     * listener.
     */
    private void bindClickListeners() {
        imageBack.setOnClickListener(clickListener);
        imageShare.setOnClickListener(clickListener);
        text_buy.setOnClickListener(clickListener);
        buy.setOnClickListener(clickListener);
        say.setOnClickListener(clickListener);
        comment.setOnClickListener(clickListener);
        closeDanmu.setOnClickListener(clickListener);
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void loadData() {
        Logger.log(tag + "A", "init sale success and time is : " + System.currentTimeMillis());
        // The result arrives in onSaleDetailLoaded.
        presenter.loadSaleInfo(getSaleActivity().getSaleUuid());
    }

    /**
     * If the detail arrived before the views were bound, onSaleDetailLoaded only stored it, and
     * detailLoaded is still false, so the views are filled here. If the detail has not arrived
     * yet, fillSaleViews just sets up the title, and onSaleDetailLoaded fills the views later. The
     * danmaku view gets its configuration last.
     */
    public void initViews() {
        bindButterKnife();
        initClickListener();
        bindClickListeners();
        adjustBannerSize();
        if (!detailLoaded) {
            fillSaleViews();
        }
        showContentView();
        initDanmaku();
        Logger.log(tag + "A", "init views success and time is : " + System.currentTimeMillis());
    }

    private void showContentView() {
        getSaleActivity().getContentLayout().setVisibility(View.VISIBLE);
        // Fades the content layout from fully transparent to fully opaque over 500 ms.
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500);
        getSaleActivity().getContentLayout().startAnimation(fadeIn);
    }

    private void adjustBannerSize() {
        imgBanner.hideIndicators();

        // Makes the banner a square with the screen width as its side, for example 1080 by 1080 on
        // a 1080-pixel-wide screen. The container on the next lines gets the same square size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ActivityNavigator.getScreenWidth(getSaleActivity()), ActivityNavigator.getScreenWidth(getSaleActivity()));
        imgBanner.setLayoutParams(params);

        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ActivityNavigator.getScreenWidth(getSaleActivity()), ActivityNavigator.getScreenWidth(getSaleActivity()));
        bannerLayout.setLayoutParams(containerParams);
    }


    private void requestSaleDetail() {
        // Asks for the sale's voice comments. This relies on saleDetail being set, which
        // fillSaleViews checks before calling it.
        presenter.loadVoiceComments(saleDetail.getSale_uuid());
    }

    //填充views
    private void fillSaleViews() {
        titleLayout = findView(R.id.title_layout);
        // The title padding runs on every fill, including the call with no detail yet. super is
        // named because this class overrides applyTitlePadding with an empty body.
        super.applyTitlePadding();
        if (saleDetail != null) {
            //图片数据
            imgBanner.setLoop(true);
            imgBanner.setAuto(true);
            // A new adapter is set only when there is at least one image. With a null or empty
            // array the banner keeps whatever adapter it already had.
            if (saleDetail.getImage() != null && saleDetail.getImage().length > 0) {
                //设置图片适配器
                imageAdapter = new BannerPagerAdapter(saleDetail.getImage());
                imgBanner.setAdapter(imageAdapter);

            }

            text_commodity_name.setText(saleDetail.getTitle());
            text_description.setText(saleDetail.getDsp());
            // Compares against the exact string "0": "0" shows free shipping, "8" shows "快递费:¥8".
            // getMail_fee and getStatus must be non-null, or equals throws.
            if (saleDetail.getMail_fee().equals("0")) {
                text_fare.setText("快递费:免运费");
            } else {
                text_fare.setText("快递费:¥" + saleDetail.getMail_fee());
            }
            text_sales.setText("销量:" + saleDetail.getSale_total() + "笔");
            // An "off" status only greys the buy text here. Buying itself is refused in
            // showSpecifications.
            if (saleDetail.getStatus().equals("off")) {
                text_buy.setBackgroundResource(R.color.main_gray);
            }
            // Shows the activity price when isAction is true and the original price otherwise.
            price.setText("¥" + (saleDetail.isAction() ? saleDetail.getAct_price() : saleDetail.getOriginal_price()));
            addDetailImages(saleDetail.getDetail());
            setupReadme();
            requestSaleDetail();
        }
    }

    boolean detailLoaded = false;

    private void setupReadme() {
        //动态显示图片
        int width = ActivityNavigator.getScreenWidth(getSaleActivity());
        // Keeps the picture's 750 by 1204 aspect ratio at full screen width. A 750-pixel screen
        // gives 1204; a 1080-pixel screen gives 1080*1204/750 = 1733 after integer division.
        // Multiplying first keeps the precision.
        int height = width * 1204 / 750;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        readme.setLayoutParams(params);
        readme.setImageURI(Uri.parse("http://images.example/sale_readme.jpg"));
        // Starts the danmaku view and the throttled text comment request as soon as the readme is
        // set.
        startDanmaku();
    }

    // ===========================对话框相关=================================

    // 展示编辑收获地址
    private void showAddressDialog() {
        SaleAddressSelectDialog dialog = new SaleAddressSelectDialog();
        // The consignee the user picks comes back through onConsigneeSelected.
        dialog.setAddressSelectListener(this);
        dialog.setUser_uuid(getUser().getUser_uuid());
        dialog.show(getSaleActivity().getSupportFragmentManager(), "getUserConsignee");
    }

    //选择支付方式
    private void showPaymentDialog() {
        PaymentDlg pay = new PaymentDlg();
        pay.show(getSaleActivity().getSupportFragmentManager(), "pay");
        // The dialog reports the chosen payment method through alipay or wechat on this category.
        pay.setOnPayClickListener(this);
    }

    //解析弹幕数据
    private BaseDanmakuParser createDanmakuParser(InputStream in) {
        // A null stream falls back to SaleDetailDanmakuParser. Otherwise the stream is loaded with
        // the Bili loader and parsed with BiliDanmukuParser.
        if (in == null) {
            return new SaleDetailDanmakuParser(this);
        }
        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        try {
            loader.load(in);
        } catch (IllegalDataException e) {
            // A parse failure is only printed. The parser then loads whatever data source the
            // loader holds.
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;
    }

    private void loadImage(SimpleDraweeView image, String uri) {
        // The controller listener is created per image, so each callback knows which view it
        // belongs to.
        SaleDetailImageListener controllerListener = new SaleDetailImageListener(this, image);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(uri))
                .setControllerListener(controllerListener)
                .build();
        image.setController(controller);
    }

    //绘制商品图片列表
    private void addDetailImages(String[] detail) {
        // A null array adds nothing. Each URL gets a full-width view 200 dp tall with a stub
        // background, appended in array order, so filling twice would add every image twice.
        if (detail != null) {
            for (int i = 0; i < detail.length; i++) {

                SimpleDraweeView image = new SimpleDraweeView(getSaleActivity());
                image.setBackgroundResource(R.drawable.stub_image);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(200));
                params.gravity = Gravity.CENTER;
                linear_detail.addView(image, params);

                loadImage(image, detail[i]);
            }
        }
    }

    @Override
    public void onPayFinished() {
        showToast("恭喜您,支付成功!");
    }

    //================================评论===================================
    @Override
    public void dismissLoading() {
        // Stops the shared AudioPlayer instance that onPlayComment uses.
        AudioPlayer.getInstance(getSaleActivity()).stop();
    }

    //开始录音
    public void showRecordDialog() {
        RecordDialog record = new RecordDialog();
        // saleDetail must already be loaded, because its uuid is read here.
        record.setSale_uuid(saleDetail.getSale_uuid());
        record.setOnCommentVoiceListener(this);
        record.show(getSaleActivity().getSupportFragmentManager(), "start recorder");
    }

    @Override
    public void onPlayCompleted() {
        voiceBanner.stopPlayAnimation();
    }

    //评论文字
    public void showCommentDialog() {
        SaleCommentDialog comment = new SaleCommentDialog();
        comment.setOnCommentListener(this);
        comment.setSaleDetail(saleDetail);
        comment.show(getSaleActivity().getSupportFragmentManager(), "comment text");
    }

    public boolean isCommentEnabled() {
        return true;
    }

    //显示弹幕
    public void showDanmaku(int index, CommentBean.Comment comment) {
        // danmakuContext must have been created by configureDanmaku. The method returns early when
        // the factory gives no danmaku or when onDetach has already cleared danmakuView.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || danmakuView == null) {
            return;
        }
        danmaku.text = comment.getContent();
        danmaku.padding = 5;
        // Priority 1 keeps this danmaku visible regardless of crowding, as the comment above
        // notes.
        danmaku.priority = 1;  // 一定会显示, 一般用于本机发送的弹幕
        danmaku.isLive = false;
        // Schedules the danmaku 1200 ms after the view's current time, plus 150 ms per index.
        // Indexes 0 to 3 land at +1200, +1350, +1500 and +1650, so a list appears staggered.
        danmaku.time = danmakuView.getCurrentTime() + 1200 + index * 150;
        // Scales the text with screen density: density 3.0 gives 20 × 2.4 = 48, and density 1.0
        // gives 8. danmakuParser must be set.
        danmaku.textSize = 20 * (danmakuParser.getDisplayer().getDensity() - 0.6f);
        danmaku.textColor = getColor(DanmuColors.getInstance().randomAltColor());
        danmaku.textShadowColor = Color.BLACK;
        danmakuView.addDanmaku(danmaku);
    }

    //加载并播放评论语音
    @Override
    public void onPlayComment(CommentBean.Comment comment) {
        // The comment's content is played as an audio URI. reset stops any earlier clip first, and
        // because this category is the listener, the end of playback stops the banner animation in
        // onPlayCompleted.
        AudioPlayer.getInstance(getSaleActivity()).reset().setListener(this).play(Uri.parse(comment.getContent()));
    }

    @OnClick(R.id.relative_specification)
    public void clickSize() {
        showSpecifications();
    }

    @Override
    public void onOrderCreated(OrderBean orderBean) {
        // alipay and wechat both read the first item of this order, so neither can run before this
        // callback.
        this.orderBean = orderBean;
        showPaymentDialog();
    }

    @Override
    public void onSaleDetailLoaded(SaleDetailBean.SaleDetail saleDetail) {
        Logger.log(tag + "A", "get sale success and time is : " + System.currentTimeMillis());
        this.saleDetail = saleDetail;
        // If the views are not bound yet, only the detail is stored, and initViews fills the views
        // later. detailLoaded stops a second fill. Once onDetach has released linear_detail the
        // screen is gone, and nothing is filled.
        if (imgBanner != null && text_fare != null && linear_detail != null && !detailLoaded) {
            detailLoaded = true;
            fillSaleViews();
        }
    }

    @Override
    public void onConsigneeSelected(UserConsigneeBean.Consignee consignee) {
        //请求生成订单
        buyBean.setCsgn_uuid(consignee.getCsgn_uuid());
        Logger.log(tag, "sale uuid: " + buyBean.getSale_uuid());
        Logger.log(tag, "sku uuid: " + buyBean.getSku_uuid());
        Logger.log(tag, "user uuid: " + buyBean.getUser_uuid());
        Logger.log(tag, "is act: " + buyBean.getIsact());
        Logger.log(tag, "act uuid: " + buyBean.getAct_uuid());
        Logger.log(tag, "order num: " + buyBean.getOrder_num());
        Logger.log(tag, "order amount: " + buyBean.getOrder_amout());
        Logger.log(tag, "csgn: " + buyBean.getCsgn_uuid());

        presenter.addOrder(buyBean.getSale_uuid(), buyBean.getSku_uuid(), buyBean.getUser_uuid()
                , "" + buyBean.getIsact(), buyBean.getAct_uuid(), buyBean.getOrder_num(), buyBean.getOrder_amout(), buyBean.getCsgn_uuid());
    }

    @Override
    public void payByWechat(WXOrderBean.WX wx) {
        // Pays with the WX order bean. wechat() is the step that asks the presenter for such an
        // order.
        WxPayManager wxPay = new WxPayManager(getSaleActivity());
        wxPay.pay(wx);
    }

    @Override
    public void onSpecificationsSelected(String sku_uuid, String order_num, String payable) {

        // Records the sale, the chosen SKU, the quantity and the payable amount, plus the activity
        // flags and the user, before asking for an address.
        buyBean.setSale_uuid(saleDetail.getSale_uuid());
        buyBean.setSku_uuid(sku_uuid);
        buyBean.setOrder_num(order_num);
        buyBean.setOrder_amout(payable);
        buyBean.setIsact(saleDetail.getIsact());
        buyBean.setAct_uuid(saleDetail.getAct_uuid());
        buyBean.setUser_uuid(getUser().getUser_uuid());
        showAddressDialog();
    }

    @Override
    public void showVoiceComments(List<CommentBean.Comment> list) {
        //渲染语音弹幕
        voiceBanner.setDatas(list);
        voiceBanner.render();
        // The listener is set after rendering. Play requests from the banner reach onPlayComment.
        voiceBanner.setOnVoicePlayerListener(this);
    }

    public boolean isDanmuShown() {
        return danmuVisible;
    }

    public void setDanmuVisible(boolean danmuVisible) {
        this.danmuVisible = danmuVisible;
    }

    //================================语音上传监听===============================
    @Override
    public void onUploadResult(boolean success, String response) {
        // The response is parsed before success is checked. Only on success is the uploaded file
        // path saved as a voice comment for this sale and user.
        UpyunBean bean = JSON.parseObject(response, UpyunBean.class);
        //文件上传成功,保存数据到后台
        if (success) {
            presenter.addComment(saleDetail.getSale_uuid(), getUser().getUser_uuid(),
                    getUser().getNickname(), getUser().getAvatar(), bean.getFilePath(), "voice");
        } else {
            showToast("语音上传失败,请检查网络连接重试上传!");
        }
    }

    @Override
    public void alipay() {
        // Converts the yuan amount to whole cents. "12.34" gives 1234.0 up to floating-point
        // error, and Math.round then yields 1234. orderBean must already have at least one item.
        double cents = 100 * Double.parseDouble(buyBean.getOrder_amout().toString());
        AlipayManager pay = new AlipayManager(getSaleActivity());
        OrderBean.Order order = orderBean.getItems().get(0);
        pay.pay(order.getOrder_no(), (int) Math.round(cents));
        pay.setCallback(this);
    }

    @Override
    public void onEmptyVoice(String msg) {

    }


    @Override
    public void onCommentAction(CommentBean.Comment comment) {
        // A single comment uses index 0, so it appears 1200 ms after the current danmaku time.
        showDanmaku(0, comment);
    }

    @Override
    public void loadDanmuComments(List<CommentBean.Comment> comments) {
        // The list is handed to ListLoadTask together with uiHandler rather than shown here
        // directly.
        new ListLoadTask(comments, uiHandler).execute("");
    }

    @Override
    public void onCommentSent(CommentBean.Comment bean) {
        VoiceRecorder recorder = VoiceRecorder.getInstance();
        // Deletes the recorder's current voice file once the comment is saved, then appends the
        // comment to the voice banner.
        recorder.deleteVoiceFile();//提交成功后删除当前语音文件
        voiceBanner.addComment(bean);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    //依次显示列表中的弹幕
    @Override
    public void onListResult(List list) {
        // The list is raw, so each element is cast to Comment; any other type throws
        // ClassCastException. The index staggers the display times by 150 ms each.
        for (int i = 0; i < list.size(); i++) {
            showDanmaku(i, (CommentBean.Comment) list.get(i));
        }
    }

    @Override
    public void onVoiceCommentCreated(CommentBean.Comment comment) {
        // Goes through onCommentSent so the recorded file is deleted as well.
        onCommentSent(comment);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public BaseActivity getActivity() {
        return getSaleActivity();
    }

    @Override
    public void onLoadError(String message) {

    }

    @Override
    public void showTip(String msg) {
        showToast(msg);
    }

    //回收资源
    @Override
    public void onDetach() {
        // Pauses, releases and clears the danmaku view, then nulls the field. showDanmaku then
        // returns early, and onSaleDetailLoaded no longer fills the views once linear_detail is
        // null.
        if (danmakuView != null) {
            Logger.log(tag, "stop danmu..");
            danmakuView.pause();
            danmakuView.release();
            danmakuView.removeAllDanmakus();
            danmakuView = null;
        }
        if (linear_detail != null) {
            linear_detail.removeAllViews();
            linear_detail.destroyDrawingCache();
            linear_detail = null;
        }
        if (readme != null) {
            readme.destroyDrawingCache();
            readme = null;
        }
    }

    public void showShareDialog(){
        // The share title, text, link and cover image are fixed; nothing from the current sale is
        // used.
        ShareDialog shareDialog=new ShareDialog();
        ShareParamsBuilder builder=new ShareParamsBuilder();
        builder.setTitle("95后专属万能APP，能玩能买还能聊，赶快上来一起high");
        builder.setText("碉堡了，玩了就停不下来，万人一起聊翻天!!");
        builder.setUrl("http://www.shop.example");
        builder.setImageUrl("http://images.example/share_cover.jpg");
        shareDialog.setShareBean(builder);
        shareDialog.show(getSaleActivity().getSupportFragmentManager(),"share dialog");
    }


    //初始化弹幕
    public void initDanmaku() {
        //弹幕配置
        configureDanmaku();

    }

    public void toggleDanmu(){
        // The visibility is chosen from the flag before it flips. When danmu is shown the view
        // becomes GONE, the flag turns false and the icon switches to the selected image.
        // danmakuView must still be bound.
        danmakuView.setVisibility(isDanmuShown() ? View.GONE : View.VISIBLE);
        setDanmuVisible(!isDanmuShown());
        closeDanmu.setImageResource(isDanmuShown() ? R.mipmap.close_danmu_normal : R.mipmap.close_danmu_selected);
    }

    public void configureDanmaku() {
        // 设置最大显示行数
        Map<Integer, Integer> maxLines = new HashMap<>();
        // Allows at most 16 lines of right-to-left scrolling danmaku.
        maxLines.put(BaseDanmaku.TYPE_SCROLL_RL, 16);
        // 设置是否禁止重叠
        Map<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        // Passes true for the scrolling, top and bottom types to preventOverlapping.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_BOTTOM, true);

        danmakuContext = DanmakuContext.create();
        // Uses a stroked style of width 3, no merging of duplicates, and a scroll speed and text
        // scale of 1.2 each.
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setMaximumLines(maxLines)
                .preventOverlapping(overlappingEnablePair);

        // Without a bound danmaku view only the context is built, and danmakuParser stays unset.
        if (danmakuView != null) {

            //从raw资源加载弹幕数据
            danmakuParser = createDanmakuParser(getSaleActivity().getResources().openRawResource(R.raw.comments));
            // clickListener must be the SaleDetailListener from initClickListener, or the cast
            // throws.
            danmakuView.setCallback((SaleDetailListener) clickListener);
            danmakuView.setOnDanmakuClickListener((SaleDetailListener) clickListener);
            danmakuView.prepare(danmakuParser, danmakuContext);
            danmakuView.enableDanmakuDrawingCache(true);
            // Gives the danmaku view's own view a separate click listener, apart from the danmaku
            // click listener set above.
            danmakuView.getView().setOnClickListener(new SaleDetailNoOpClickListener(this));
        }
    }

    //开启弹幕
    public void startDanmaku() {
        danmakuView.start();
        // Starts playback and then asks for text comments, subject to the five-second limit.
        reportView();
    }

    //每5秒最多请求一次
    public void reportView() {
        long now = System.currentTimeMillis();
        // Requests at most once every 5000 ms. With the last request at 10,000, a call at 13,000
        // is skipped and a call at 15,000 goes through.
        if (now - lastReportTime >= 5000) {
            presenter.loadTextComments(saleDetail.getSale_uuid());
            lastReportTime = System.currentTimeMillis();
        }
    }

    @Override
    public void wechat() {
        OrderBean.Order order = orderBean.getItems().get(0);
        // Asks for a WeChat order for the first order number and the current user.
        presenter.requestWxOrder(order.getOrder_no(), getUser().getUser_uuid());
    }

    public SaleDetailActivity getSaleActivity() {
        // Valid only when the category was built with a SaleDetailActivity, because the field is
        // cast unchecked.
        return (SaleDetailActivity) activity;
    }

    public void goBack() {
        ActivityNavigator.finishActivity(getSaleActivity());
    }

    public void showSpecifications() {
        // When the sale is "off", only a toast appears. Otherwise the chosen SKU, quantity and
        // amount come back through onSpecificationsSelected.
        if (saleDetail.getStatus().equals("off")) {
            showToast("该商品暂时无法购买!");
            return;
        }
        SpecificationsDialog dialog = new SpecificationsDialog();
        dialog.setParams(saleDetail);
        dialog.setOnSpecificationListener(this);
        dialog.show(getSaleActivity().getSupportFragmentManager(), "");
    }
}
