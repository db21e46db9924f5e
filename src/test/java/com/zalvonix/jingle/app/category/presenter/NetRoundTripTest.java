package com.zalvonix.jingle.app.category.presenter;

import static org.junit.Assert.assertEquals;

import com.zalvonix.jingle.AppTest;
import com.zalvonix.jingle.app.entity.VersionBean;
import com.zalvonix.jingle.app.net.OkHttpAsyncTask;
import com.zalvonix.jingle.app.net.RequestParams;
import com.zalvonix.jingle.app.net.ResponseCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** ServerApi -> OkHttpClientManager -> OkHttpAsyncTask -> callback, against the stand-in. */
public class NetRoundTripTest extends AppTest {

    @Test
    public void aSignedCallComesBackParsedIntoItsView() throws Exception {
        AtomicReference<VersionBean.Version> shown = new AtomicReference<>();
        new VersionPresenter((com.zalvonix.jingle.app.view.VersionView) shown::set).onAction();
        waitFor(() -> shown.get() != null);
        assertEquals("1.1", shown.get().getVer_name());
    }

    @Test
    public void aWronglySignedCallIsRefused() throws Exception {
        RequestParams params = new RequestParams();
        params.setPath("api/getVersion.php");
        params.put("method", "getVersion");
        params.put("t", 1);
        params.put("sign", "NOT-THE-SIGN");
        AtomicReference<VersionBean> answer = new AtomicReference<>();
        new OkHttpAsyncTask(2, new ResponseCallback<VersionBean>() {
            @Override public void onSuccess(VersionBean bean) {
                answer.set(bean);
            }

            @Override public void onError() {
            }
        }, VersionBean.class).execute(null, params);
        waitFor(() -> answer.get() != null);
        assertEquals(0, answer.get().getStatus());
    }
}
