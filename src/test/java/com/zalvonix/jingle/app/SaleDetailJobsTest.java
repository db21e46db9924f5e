/*
 * Drives the sale detail screen and the buying flow under Robolectric. `openSale` builds the
 * activity and gives it window focus, which is when the screen creates its `SaleDetailCategory`.
 * It then waits until the item name replaces the "商品名称" placeholder. `buyUpToAddress` walks the
 * specification dialog (sku, quantity, confirm) to the address dialog. The signed-in purchase test
 * then checks three things: the order read back through `ServerApi`, the last request recorded by
 * `PaymentService`, and the toast.
 */
package com.zalvonix.jingle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.AppTest;
import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.SaleDetailCategory;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.entity.AddConsigneeBean;
import com.zalvonix.jingle.app.entity.OrderListBean;
import com.zalvonix.jingle.app.entity.SaleDetailBean;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.ui.view.HomeVoiceBanner;
import com.zalvonix.jingle.app.util.DensityUtil;
import com.zalvonix.jingle.app.util.PrefsUtil;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.pay.PaymentService;

/** An item's detail, and buying it (spec, address, order, payment). */
public class SaleDetailJobsTest extends AppTest {

    /**
     * Blocks until a success has been stored; null means no answer yet, so a null bean cannot end
     * the wait.
     */
    static <T> T await(AtomicReference<T> ref) throws Exception {
        waitFor(() -> ref.get() != null);
        return ref.get();
    }

    /**
     * Only a success is stored. An error leaves the reference null, so `await` never finishes on a
     * failed call.
     */
    static <T> ResponseCallback<T> into(AtomicReference<T> ref) {
        return new ResponseCallback<T>() {
            @Override public void onSuccess(T bean) {
                ref.set(bean);
            }

            @Override public void onError() {
            }
        };
    }

    static void signIn(String uuid) {
        User user = new User();
        user.setUser_uuid(uuid);
        // The user is stored with `saveUser`; the guest test instead resets `PrefsUtil` to show
        // the opposite case.
        user.setNickname("买家");
        ((BaseApplication) RuntimeEnvironment.getApplication()).saveUser(user);
    }

    static Intent saleIntent(String saleUuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleDetailActivity.class);
        // The sale uuid travels under "get_detail_uuid".
        return intent.putExtra("get_detail_uuid", saleUuid);
    }

    static SaleDetailActivity openSale(String saleUuid) throws Exception {
        // Without the focus change the screen never creates its category, as the early-close test
        // shows.
        SaleDetailActivity a = Robolectric.buildActivity(SaleDetailActivity.class, saleIntent(saleUuid)).setup().windowFocusChanged(true).get();
        // The name view only exists once the detail view has been added, so the null check must
        // come before the placeholder comparison.
        waitFor(() -> a.findViewById(R.id.text_commodity_name) != null
                && !"商品名称".equals(((TextView) a.findViewById(R.id.text_commodity_name)).getText().toString()));
        return a;
    }

    /** A tap, then the main looper runs (ButterKnife's clicks ignore a second tap in the same frame). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Buys from sale-1003 up to the address dialog: the second sku, quantity 2. */
    static View buyUpToAddress(SaleDetailActivity a) throws Exception {
        tap(a.findViewById(R.id.text_buy));
        // The specification dialog has an empty tag.
        View spec = dialogView(a, "");
        // Child 1 is the second sku.
        tap(((ViewGroup) spec.findViewById(R.id.wrap_specification)).getChildAt(1));
        tap(spec.findViewById(R.id.text_add));
        tap(spec.findViewById(R.id.text_add));
        // The quantity starts at 1, so two adds and one reduce give 1 + 1 + 1 − 1 = 2.
        tap(spec.findViewById(R.id.text_reduce));
        assertEquals("2", ((TextView) spec.findViewById(R.id.edit_number)).getText().toString());
        tap(spec.findViewById(R.id.text_confirm));
        // Confirming the specification opens the address dialog tagged "getUserConsignee".
        return dialogView(a, "getUserConsignee");
    }

    @Test
    public void detailShowsTheSaleAndItsComments() throws Exception {
        SaleDetailActivity a = openSale("sale-1001");
        assertEquals("手工红糖 500g", ((TextView) a.findViewById(R.id.text_commodity_name)).getText().toString());
        assertEquals("¥29.00", ((TextView) a.findViewById(R.id.price)).getText().toString());
        assertEquals("快递费:¥0.00", ((TextView) a.findViewById(R.id.text_fare)).getText().toString());
        // The fare and the sales count are read from the same detail answer as the name and the
        // price.
        assertEquals("销量:47笔", ((TextView) a.findViewById(R.id.text_sales)).getText().toString());
        // each detail image gets its 200dp row
        ViewGroup details = a.findViewById(R.id.image_detail);
        assertEquals(2, details.getChildCount());
        // Each image row gets a fixed height of 200dp, converted by `DensityUtil` for the test
        // display.
        assertEquals(DensityUtil.dpToPx(200), details.getChildAt(0).getLayoutParams().height);
        // the specification row lists the skus
        tap(a.findViewById(R.id.relative_specification));
        ViewGroup skus = (ViewGroup) dialogView(a, "").findViewById(R.id.wrap_specification);
        // Child 1 of the specification list is the second sku's label.
        assertEquals("三袋装", ((TextView) skus.getChildAt(1)).getText().toString());
        // the window's focus coming back as a dialog closes keeps the loaded screen
        SaleDetailCategory loaded = a.getSaleDetailCategory();
        a.onWindowFocusChanged(true);
        // `assertSame` checks that regaining focus leaves the existing category in place rather
        // than creating and loading a new one.
        assertSame(loaded, a.getSaleDetailCategory());
        // the voice comment fills the voice banner; the text comment runs as danmaku
        DanmakuView danmaku = a.findViewById(R.id.home_danmu);
        // The text comment reaches the danmaku view asynchronously, so its list is polled.
        waitFor(() -> danmaku.getDanmakus().stream().anyMatch(d -> "味道很正，回购了。".equals(String.valueOf(d.text))));
        // the res/raw/comments items come on the strip at their times
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(danmaku.getDanmakusOnScreen().stream().anyMatch(d -> "这个好划算".equals(String.valueOf(d.text))));
        HomeVoiceBanner voices = a.findViewById(R.id.voice_banner);
        // The voice banner fills only after the comments answer arrives.
        waitFor(() -> voices.getComment(0) != null);
        assertEquals("糖糖", voices.getComment(0).getNickname());
    }

    @Test
    public void closingTheScreenEarlyIsQuiet() throws Exception {
        // closed before its window ever had focus: no category was made
        Robolectric.buildActivity(SaleDetailActivity.class, saleIntent("sale-1001")).setup().destroy();

        // closed with its views up but before the detail came (as startLoading and the ball's fade
        // end do, without the timer): the late answer fills nothing
        ActivityController<SaleDetailActivity> controller = Robolectric.buildActivity(SaleDetailActivity.class, saleIntent("sale-1001")).setup();
        SaleDetailActivity a = controller.get();
        // Sets up what `startLoading` sets up, step by step, but without the timer, so the detail
        // views exist while no detail has arrived yet.
        a.category = new SaleDetailCategory(a);
        a.addDetailView();
        a.getSaleDetailCategory().initViews();
        controller.destroy();
        AtomicReference<SaleDetailBean> after = new AtomicReference<>();
        // A second request for the same sale is awaited after destroy. This gives the screen's own
        // pending answer time to return, and the test passes if that late answer throws nothing.
        ServerApi.getSaleInfo("sale-1001", this, SaleDetailBean.class, into(after));
        await(after);
    }

    @Test
    public void signedInUserBuysWithSkuQuantityAndAddress() throws Exception {
        signIn("buyer-1");
        AtomicReference<AddConsigneeBean> added = new AtomicReference<>();
        // The address is created first, so the address dialog has exactly one row to offer.
        ServerApi.addUserConsignee("buyer-1", "张三", "13800000000", "浙江", "杭州", "西湖区", "文三路1号",
                this, AddConsigneeBean.class, into(added));
        // Status 1 is the success status checked for the added address.
        assertEquals(1, await(added).getStatus());

        SaleDetailActivity a = openSale("sale-1003");
        View address = buyUpToAddress(a);
        ListView list = address.findViewById(R.id.adress_list);
        // Waiting on both the adapter count and the laid-out children ensures the row is on screen
        // before confirm is pressed.
        waitFor(() -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        tap(address.findViewById(R.id.text_confirm));

        // the order is made on the stand-in, then the payment dialog offers Alipay
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is the first payment option in the list.
        shadowOf(pay).clickOnItem(0);
        waitFor(() -> PaymentService.lastRequestForTest() != null);

        AtomicReference<OrderListBean> orders = new AtomicReference<>();
        ServerApi.getUserOrders("buyer-1", 0, 10, this, OrderListBean.class, into(orders));
        OrderListBean.Order order = await(orders).getItems().get(0);
        // A single order shows that one purchase made exactly one order.
        assertEquals(1, orders.get().getItems().size());
        assertEquals("青色", order.getSku_name());
        assertEquals("2", order.getOrder_num());
        // the order's amount is what was charged: 2 x 199.00, no mail fee added
        assertEquals("398.00", order.getOrder_amout());
        // The payment request carries the amount in cents: 398.00 × 100 = 39800.
        assertEquals("alipay [" + order.getOrder_no() + ", 39800]", PaymentService.lastRequestForTest());
        // the stand-in answers unpaid: no success toast
        assertNotEquals("恭喜您,支付成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestTappingBuyOpensLogin() throws Exception {
        // Clearing the stored preferences leaves no signed-in user, so the screen treats the tap
        // as coming from a guest.
        PrefsUtil.getInstance(RuntimeEnvironment.getApplication()).resetDefaults();
        SaleDetailActivity a = openSale("sale-1001");
        a.findViewById(R.id.text_buy).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is told where it was opened from through the "HOME_ACTIVITY_TO_LOGIN"
        // extra.
        assertTrue(next.getBooleanExtra("HOME_ACTIVITY_TO_LOGIN", false));
    }

    @Test
    public void confirmingWithoutAnAddressAsksForOne() throws Exception {
        signIn("buyer-without-address");
        SaleDetailActivity a = openSale("sale-1003");
        View address = buyUpToAddress(a);
        // The user has no address, so confirming with an empty address list is refused with a
        // toast.
        tap(address.findViewById(R.id.text_confirm));
        assertEquals("请选择收货地址!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anItemOffSaleIsNotSold() throws Exception {
        signIn("buyer-2");
        SaleDetailActivity a = openSale("sale-1004");
        tap(a.findViewById(R.id.text_buy));
        // sale-1004 cannot be bought, so the tap ends in a toast and no specification dialog
        // opens.
        assertEquals("该商品暂时无法购买!", ShadowToast.getTextOfLatestToast());
    }
}
