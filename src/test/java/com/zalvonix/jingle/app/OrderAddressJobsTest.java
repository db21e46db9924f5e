/*
 * Drives the consignee-address screen and the order screens under Robolectric, against the server
 * that `AppTest` runs as `backend`. The helpers do three jobs. They sign a user in by putting a
 * `User` on `BaseApplication`. They click a view and then drain the main looper, so posted work
 * has run before anything is asserted. They turn `ServerApi`'s callback calls into blocking
 * returns. `placeOrder` builds server state directly through `ServerApi`: an address, an order, a
 * payment request, then a read of the order list. The order tests therefore start from one known
 * order, then build their activities and wait for each asynchronous load before reading views or
 * started intents.
 */
package com.zalvonix.jingle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.AppTest;
import com.zalvonix.jingle.app.adapter.UserConsigneeAdapter;
import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.entity.AddConsigneeBean;
import com.zalvonix.jingle.app.entity.OrderBean;
import com.zalvonix.jingle.app.entity.OrderDetailBeanOrderDetailTrack;
import com.zalvonix.jingle.app.entity.OrderListBean;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;
import com.zalvonix.jingle.app.entity.WXOrderBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Managing consignee addresses; my orders and an order's detail. */
public class OrderAddressJobsTest extends AppTest {

    /**
     * Signs in by setting a `User` that holds only this uuid on the application, so it has to run
     * before the activity that reads the user is built.
     */
    static void signIn(String uuid) {
        User user = new User();
        user.setUser_uuid(uuid);
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(user);
    }

    /** Asks the stand-in through the app's ServerApi call and waits for its answer. */
    static <T> T ask(java.util.function.Consumer<ResponseCallback<T>> call) throws Exception {
        // `waitFor` polls this reference from the test thread while the answer may be set from
        // elsewhere, and null stands for "no answer yet". A success whose bean is null therefore
        // looks the same as no answer.
        AtomicReference<T> ref = new AtomicReference<>();
        call.accept(new ResponseCallback<T>() {
            @Override public void onSuccess(T bean) {
                ref.set(bean);
            }

            // An error leaves the reference null, so a failed call surfaces as `waitFor` never
            // being satisfied, not as an assertion here.
            @Override public void onError() {
            }
        });
        waitFor(() -> ref.get() != null);
        return ref.get();
    }

    static void click(View v) {
        v.performClick();
        // Running the main looper after the click lets dialogs, toasts and list updates posted by
        // the handler land before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View row, int id) {
        // The id must name a `TextView` (or a subclass) inside `row`; any other view type fails
        // with `ClassCastException`.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Fills the edit dialog, picks the first province and city, and confirms. */
    static View fillAddress(ConsigneeAddressActivity a, String name, String phone) throws Exception {
        // Opens the edit dialog through the screen's own add button, so each call starts a fresh
        // dialog tagged "EditAddress".
        click(a.findViewById(R.id.add_consignee));
        View dlg = dialogView(a, "EditAddress");
        ((EditText) dlg.findViewById(R.id.name)).setText(name);
        ((EditText) dlg.findViewById(R.id.phoneNumber)).setText(phone);
        ((EditText) dlg.findViewById(R.id.address)).setText("文三路1号");
        click(dlg.findViewById(R.id.province_city));
        ViewGroup city = (ViewGroup) dialogView(a, "city");
        // Taps the last child of the city picker. The next assertion shows that this leaves the
        // first province with its first district chosen.
        click(city.getChildAt(city.getChildCount() - 1));
        assertEquals("北京市 东城区", text(dlg, R.id.province_city));
        // Returns the dialog after confirming, so a caller whose input was rejected can correct
        // one field and confirm the same dialog again.
        click(dlg.findViewById(R.id.dlg_edit_address_confirm));
        return dlg;
    }

    @Test
    public void userAddsTwoAddressesAndDeletesOne() throws Exception {
        signIn("csgn-user");
        ConsigneeAddressActivity a = Robolectric.buildActivity(ConsigneeAddressActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_consignee_address_manage);

        // Name, phone and street are filled but no province/city is picked, so the confirm is
        // refused before any request is made.
        click(a.findViewById(R.id.add_consignee));
        View noCity = dialogView(a, "EditAddress");
        ((EditText) noCity.findViewById(R.id.name)).setText("张三");
        ((EditText) noCity.findViewById(R.id.phoneNumber)).setText("13800000001");
        ((EditText) noCity.findViewById(R.id.address)).setText("文三路1号");
        click(noCity.findViewById(R.id.dlg_edit_address_confirm));
        assertEquals("请选择省份城市", ShadowToast.getTextOfLatestToast());

        // This time the province and city are picked but the name is empty, so the refusal moves
        // on to the missing name.
        View dlg = fillAddress(a, "", "13800000001");
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) dlg.findViewById(R.id.name)).setText("张三");
        click(dlg.findViewById(R.id.dlg_edit_address_confirm));
        // The list fills only after the server answers, so its row count is polled rather than
        // read at once.
        waitFor(() -> list.getChildCount() == 1);
        fillAddress(a, "李四", "13800000002");
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("张三", text(list.getChildAt(0), R.id.tv_consignee_name));
        assertEquals("13800000002", text(list.getChildAt(1), R.id.tv_consignee_phone));
        // The list shows province, district and street run together, "北京市" + "东城区" + "文三路1号",
        // whereas the picker showed them separated by a space.
        assertEquals("北京市东城区文三路1号", text(list.getChildAt(1), R.id.tv_consignee_address));

        // Deleting the first row (张三) goes through a confirmation dialog tagged "confirm" whose
        // right button accepts.
        click(list.getChildAt(0).findViewById(R.id.iv_delete_consignee));
        View confirm = dialogView(a, "confirm");
        assertEquals("确认删除该收货地址吗?", text(confirm, R.id.message_content));
        click(confirm.findViewById(R.id.dlgbtn_right));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete, the second address moves up to position 0.
        assertEquals("李四", text(list.getChildAt(0), R.id.tv_consignee_name));
    }

    @Test
    public void pickingAnAddressUnchecksTheOneCheckedBefore() throws Exception {
        signIn("csgn-pick");
        ConsigneeAddressActivity a = Robolectric.buildActivity(ConsigneeAddressActivity.class).setup().get();
        // `Consignee` is an inner class, so each row needs an enclosing `UserConsigneeBean`
        // instance to be created.
        List<UserConsigneeBean.Consignee> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            rows.add(new UserConsigneeBean().new Consignee());
        }
        // Row 1 starts checked, so the tap on row 2 below must move the single check rather than
        // add a second one.
        rows.get(1).setIsChecked(true);
        // The adapter is tested on its own list view set as the content, with no server data
        // involved; the idle lays the list out so its children exist.
        ListView list = new ListView(a);
        list.setAdapter(new UserConsigneeAdapter(a, rows));
        a.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.getChildAt(2).findViewById(R.id.select_address));
        assertFalse(rows.get(1).isChecked());
        assertTrue(rows.get(2).isChecked());
    }

    /** An order for the user on the stand-in, with a second tracking step (a WeChat payment asked). */
    static OrderListBean.Order placeOrder(String user) throws Exception {
        signIn(user);
        // Province and city are given and the district is null. The detail test later shows the
        // address as "浙江杭州文三路2号", with nothing in place of the null.
        AddConsigneeBean csgn = ask(cb -> ServerApi.addUserConsignee(user, "王五", "13900000000", "浙江", "杭州", null,
                "文三路2号", user, AddConsigneeBean.class, cb));
        // The order is tied to the address just created through the `csgn_uuid` returned by the
        // first call.
        OrderBean made = ask(cb -> ServerApi.addOrder("sale-1001", "sku-1001-a", user, "1", "act-01", "1", "29.00",
                csgn.getItems().getCsgn_uuid(), user, OrderBean.class, cb));
        ask(cb -> ServerApi.getWxOrder(made.getItems().get(0).getOrder_no(), user, user, WXOrderBean.class, cb));
        // Reads page 0 with room for 10. The user is fresh, so item 0 is the order just made.
        OrderListBean orders = ask(cb -> ServerApi.getUserOrders(user, 0, 10, user, OrderListBean.class, cb));
        return orders.getItems().get(0);
    }

    @Test
    public void myOrdersListsTheOrderAndOpensItsDetail() throws Exception {
        OrderListBean.Order order = placeOrder("order-user");
        MyOrdersActivity a = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.lv_order_list);
        // The `RecyclerView` gets its row only after the screen's own order request comes back, so
        // the count is awaited.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(order.getOrder_no(), text(row, R.id.tv_order_number));
        assertEquals("手工红糖 500g", text(row, R.id.tv_title));
        // The order was never paid, so it shows the unpaid status.
        assertEquals("待付款", text(row, R.id.order_status));

        click(row.findViewById(R.id.layout_order_list_item));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the whole order as a serializable extra under "order_single",
        // which the detail tests below pass the same way.
        assertEquals(order.getOrder_no(), ((OrderListBean.Order) next.getSerializableExtra("order_single")).getOrder_no());
    }

    @Test
    public void orderDetailShowsConsigneeAndTracksNewestFirst() throws Exception {
        OrderListBean.Order order = placeOrder("detail-user");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("order_single", order);
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ListView tracks = a.findViewById(R.id.tracks);
        // The tracks adapter is set only once the detail has loaded, so its presence marks the
        // screen as filled.
        waitFor(() -> tracks.getAdapter() != null);
        // The content root is searched so that views anywhere in the layout can be found by id.
        assertEquals(order.getOrder_no(), text(a.findViewById(android.R.id.content), R.id.order_no));
        assertEquals("待付款", text(a.findViewById(android.R.id.content), R.id.order_status));
        assertEquals("王五", text(a.findViewById(android.R.id.content), R.id.name));
        assertEquals("浙江杭州文三路2号", text(a.findViewById(android.R.id.content), R.id.csgn));
        // Two tracks: the order being submitted, then the payment request made in `placeOrder`.
        assertEquals(2, tracks.getAdapter().getCount());
        // Item 0 is the newer step, so the list runs newest first.
        String newest = ((OrderDetailBeanOrderDetailTrack) tracks.getAdapter().getItem(0)).getAcceptStation();
        assertTrue(newest, newest.startsWith("已发起微信支付"));
        assertEquals("订单已提交，等待付款", ((OrderDetailBeanOrderDetailTrack) tracks.getAdapter().getItem(1)).getAcceptStation());
        // With at least one track, the empty-tracks view is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.track_nothing).getVisibility());
        assertEquals("订单详情", text(a.findViewById(android.R.id.content), R.id.title));
    }

    @Test
    public void orderDetailTappedBeforeItLoadsOpensNothing() throws Exception {
        // An order with an empty uuid stands for a detail that has not loaded, so tapping
        // `layout_2` must start no activity.
        OrderListBean.Order order = new OrderListBean.Order(new OrderListBean());
        order.setOrder_uuid("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("order_single", order);
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        click(a.findViewById(R.id.layout_2));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
