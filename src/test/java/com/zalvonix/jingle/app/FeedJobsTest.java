/*
 * Checks the home feed and a tag's sale list against the local backend's data, plus a few units of
 * the feed's building blocks. Screen tests build the activity and poll with waitFor until the
 * adapters fill. They then act through clicks, synthetic touch drags and scrolls, and read the
 * intent that was started. Failure cases point jingle.api at an unreachable port or a wrong path
 * and restore it in finally, so later tests see the backend again.
 */
package com.zalvonix.jingle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.AppTest;
import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.entity.NineBean;
import com.zalvonix.jingle.app.factory.SignParamsFactory;
import com.zalvonix.jingle.app.net.RequestParams;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.ui.view.DindDanOnlineView;
import com.zalvonix.jingle.app.ui.view.HomeBannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The home feed and one tag's items, from the stand-in's data. */
public class FeedJobsTest extends AppTest {

    @Test
    public void homeShowsFeedOpensCardAndAsksNextPage() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.home_list_recycler);
        HomeBannerView banners = a.findViewById(R.id.home_banner);
        ViewGroup nine = a.findViewById(R.id.dingdan_nine);
        DanmakuView danmu = a.findViewById(R.id.home_danmu);
        // The parts load independently, so the wait covers each before anything is asserted: the
        // first page of 10, the banner adapter, at least one nine-grid group, a bound first card
        // and the barrage text.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && banners.getAdapter() != null
                && nine.getChildCount() > 0 && list.findViewHolderForAdapterPosition(0) != null
                && shows(danmu, "有人刚买了手工红糖"));
        assertEquals(3, banners.getAdapter().getCount());
        assertEquals("手工红糖 500g", title(list, 0));

        // a finger drag up on the list scrolls the banner away, and the title bar turns opaque
        drag(a, list, -900);
        assertEquals(255, a.findViewById(R.id.title_layout).getBackground().getAlpha());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_background).performClick();
        assertEquals("sale-1001", started(a, SaleDetailActivity.class).getStringExtra("get_detail_uuid"));

        // the stand-in has 12 sales on line: the end of the first page of 10 asks for the rest
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // pull-to-refresh loads the first page again and rebuilds the nine-grid in place of the old one
        int groups = nine.getChildCount();
        View oldGroup = nine.getChildAt(0);
        PtrFrameLayout ptr = a.findViewById(R.id.ptr_layout);
        // The refresh handler is taken from PtrFrameLayout's private field and called directly,
        // skipping a real pull gesture.
        ReflectionHelpers.<PtrHandler>getField(ptr, "mPtrHandler").onRefreshBegin(ptr);
        // A fresh first child together with a count back at 10 proves the list was reset to page
        // one, not appended to.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && nine.getChildAt(0) != oldGroup);
        assertEquals(groups, nine.getChildCount());

        // only home's own title views fade: a screen opened after home keeps its red bar and buttons
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(255, login.findViewById(R.id.login_layout).getBackground().getAlpha());
        assertEquals(255, login.findViewById(R.id.back).getBackground().getAlpha());
    }

    @Test
    public void nineGridBuiltInCodeSkipsOnlyAnEmptyGroup() {
        List<NineBean.NineGroup> groups = new ArrayList<>();
        for (String day : Arrays.asList("day1", "day2", "day3")) {
            // Three groups, each with an empty item list; the single Nine is then added to the
            // first and third, leaving the second empty.
            NineBean.NineGroup group = new NineBean.NineGroup(null);
            group.setAct_id(day);
            group.setItems(new ArrayList<>());
            groups.add(group);
        }
        NineBean.NineGroup.Nine nine = new NineBean.NineGroup.Nine(groups.get(0));
        nine.setImage("http://127.0.0.1/nine.png");
        groups.get(0).getItems().add(nine);
        groups.get(2).getItems().add(nine);
        DindDanOnlineView view = new DindDanOnlineView(RuntimeEnvironment.getApplication());
        view.setDatas(groups);
        view.buildGroups();
        // Two children: the empty middle group is skipped, and both groups holding the item are
        // still built.
        assertEquals(2, view.getChildCount());
    }

    @Test
    public void homeAsksAgainForAPageThatFailed() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.home_list_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        // Port 1 on loopback is expected to have nothing listening, so the next page request
        // fails.
        System.setProperty("jingle.api", "http://127.0.0.1:1/");
        try {
            list.scrollBy(0, 100000);
            // requests run one after another: once this one has failed, the page's has too
            boolean[] failed = new boolean[1];
            ServerApi.getOnlineSales(10, 10, this, HomeSale.class, new ResponseCallback<HomeSale>() {
                @Override public void onSuccess(HomeSale bean) { }
                @Override public void onError() { failed[0] = true; }
            });
            waitFor(() -> failed[0]);
        } finally {
            System.setProperty("jingle.api", backend.getBaseUrl());
        }
        // Scrolling back a little and then to the end again triggers the load-more check anew;
        // reaching 12 items shows the failed page was asked for again.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void tagListShowsItsItemsAndOpensOne() throws Exception {
        TagSaleActivity a = Robolectric.buildActivity(TagSaleActivity.class, tagIntent()).setup().get();
        RecyclerView list = a.findViewById(R.id.list);
        // A bound holder at position 1 is awaited as well as the count, since title and the click
        // read that item view.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("茶饮", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("高山绿茶 250g", title(list, 0));
        assertEquals("陶瓷茶具套装", title(list, 1));
        // every card has its picture and mail-fee label (the "today" header is home's first row only)
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(card.findViewById(R.id.image_background).isShown());
        assertTrue(card.findViewById(R.id.text_mail_fee).isShown());
        // GONE rather than merely hidden, so the header takes no space in these cards.
        assertEquals(View.GONE, card.findViewById(R.id.today).getVisibility());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_background).performClick();
        assertEquals("sale-1003", started(a, SaleDetailActivity.class).getStringExtra("get_detail_uuid"));
    }

    @Test
    public void tagListToastsWhenTheServerIsDown() throws Exception {
        System.setProperty("jingle.api", "http://127.0.0.1:1/");
        try {
            // setup alone is enough: the list request starts with the activity, and its failure is
            // seen only through the toast.
            Robolectric.buildActivity(TagSaleActivity.class, tagIntent()).setup();
            waitFor(() -> "获取数据失败!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("jingle.api", backend.getBaseUrl());
        }
    }

    @Test
    public void homeStaysUpWhenTheServerRefusesItsCalls() throws Exception {
        // the stand-in answers an unknown path {"status":0,"msg":...}: a barrage reply with no sale list
        System.setProperty("jingle.api", backend.getBaseUrl() + "api/");
        try {
            HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The logged getDanmu line shows that the barrage reply was handled; the activity must
            // still be up, with the barrage text absent.
            waitFor(() -> ShadowLog.getLogsForTag("GetHomeSaleImpl").stream().anyMatch(l -> l.msg.startsWith("getDanmu")));
            assertFalse(shows(a.findViewById(R.id.home_danmu), "有人刚买了手工红糖"));
        } finally {
            System.setProperty("jingle.api", backend.getBaseUrl());
        }
    }

    @Test
    public void requestsSignAndSendEveryValue() {
        RequestParams tea = new RequestParams();
        RequestParams coffee = new RequestParams();
        tea.put("Tag", "tea");
        coffee.put("Tag", "coffee");
        // Different values under the same key must give different signatures, so the sign covers
        // values, not just keys.
        assertNotEquals(SignParamsFactory.getInstance().getSign(tea), SignParamsFactory.getInstance().getSign(coffee));
        tea.put("name", "tea & cake=1");
        // toUrl percent-encodes the value: space becomes %20, & becomes %26 and = becomes %3D, so
        // the value stays one parameter.
        assertTrue(tea.toUrl().contains("name=tea%20%26%20cake%3D1"));
    }

    private static void drag(Activity a, View view, int dy) {
        Rect shown = new Rect();
        // The drag starts at the centre of the list's visible part in window coordinates, because
        // the events go to the decor view.
        view.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        View window = a.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 20 apart in event time, each a tenth of dy: with dy -900 the y offsets
            // are -90, -180, up to -900, where ACTION_UP lands.
            window.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling lets the posted scroll and fade work run before the caller checks the alpha.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static boolean shows(DanmakuView danmu, String text) {
        for (BaseDanmaku d : danmu.getDanmakus()) {
            if (text.equals(d.text)) {
                return true;
            }
        }
        return false;
    }

    private static Intent tagIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), TagSaleActivity.class)
                .putExtra("tag_uuid", "tag-tea").putExtra("tag_name", "茶饮");
    }

    private static String title(RecyclerView list, int position) {
        View card = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) card.findViewById(R.id.text_commodity_name)).getText().toString();
    }

    private static Intent started(Activity a, Class<?> type) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Skips earlier started intents until one for the wanted class appears, and returns null
        // when none matches.
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(a).getNextStartedActivity();
        }
        return next;
    }
}
