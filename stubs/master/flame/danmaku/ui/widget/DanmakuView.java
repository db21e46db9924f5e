// Stand-in for DanmakuFlameMaster (master.flame.danmaku), written for this app: only the members the app calls.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * A plain danmaku strip. It keeps every danmaku it is given (the parser's and the added ones). Once
 * started, each one comes on screen at its time on the view's clock (danmakuShown), stays
 * ON_SCREEN_MS and leaves; when nothing is on screen or waiting, drawingFinished is called. On
 * screen items are drawn as plain lines of text.
 */
public class DanmakuView extends View implements IDanmakuView {

    /** How long one item stays on the strip. */
    static final long ON_SCREEN_MS = 3800;

    private final Handler timeline = new Handler(Looper.getMainLooper());
    private final List<BaseDanmaku> danmakus = new ArrayList<BaseDanmaku>();
    private final List<BaseDanmaku> onScreen = new ArrayList<BaseDanmaku>();
    private final Map<BaseDanmaku, Long> enteredAt = new IdentityHashMap<BaseDanmaku, Long>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DrawHandler.Callback callback;
    private OnDanmakuClickListener danmakuClickListener;
    private boolean started;
    private boolean paused;
    private boolean released;
    /** Uptime at which the clock read 0. */
    private long clockBase;
    private long pausedClock;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        final float density = getResources().getDisplayMetrics().density;
        parser.setDisplayer(() -> density);
        IDanmakus parsed = parser.getDanmakus();
        if (parsed != null) {
            parsed.getItems().forEach(this::addDanmaku);
        }
        post(() -> {
            if (callback != null && !released) {
                callback.prepared();
            }
        });
    }

    @Override
    public void start() {
        started = true;
        paused = false;
        released = false;
        clockBase = SystemClock.uptimeMillis();
        schedule();
    }

    @Override
    public void pause() {
        if (started && !paused) {
            pausedClock = getCurrentTime();
            paused = true;
        }
        timeline.removeCallbacksAndMessages(null);
    }

    @Override
    public void resume() {
        if (started && paused && !released) {
            clockBase = SystemClock.uptimeMillis() - pausedClock;
            paused = false;
            schedule();
        }
    }

    @Override
    public void release() {
        released = true;
        started = false;
        timeline.removeCallbacksAndMessages(null);
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        danmakus.add(item);
        if (isRunning()) {
            scheduleEnter(item);
        }
    }

    @Override
    public void removeAllDanmakus() {
        timeline.removeCallbacksAndMessages(null);
        danmakus.clear();
        onScreen.clear();
        enteredAt.clear();
        invalidate();
    }

    @Override
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return paused ? pausedClock : SystemClock.uptimeMillis() - clockBase;
    }

    /**
     * Does nothing in this stub; in DanmakuFlameMaster this call turns the view's drawing cache on
     * or off.
     */
    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        danmakuClickListener = listener;
    }

    @Override
    public View getView() {
        return this;
    }

    /** For tests: every danmaku the view holds, in the order it got them. */
    public List<BaseDanmaku> getDanmakus() {
        return new ArrayList<BaseDanmaku>(danmakus);
    }

    /** For tests: the danmakus on screen now. */
    public List<BaseDanmaku> getDanmakusOnScreen() {
        return new ArrayList<BaseDanmaku>(onScreen);
    }

    @Override
    public boolean performClick() {
        // Every on-screen item is reported wherever the view was clicked; the library reports only
        // the items under the touch point.
        if (danmakuClickListener != null && !onScreen.isEmpty()) {
            danmakuClickListener.onDanmakuClick(new Danmakus(onScreen));
            danmakuClickListener.onDanmakuClick(onScreen.get(onScreen.size() - 1));
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing moves here, unlike the library: scrolling items do not cross the view, and fixed
        // items are not pinned to the top or bottom.
        float y = 0;
        for (BaseDanmaku item : onScreen) {
            paint.setTextSize(item.textSize);
            paint.setColor(item.textColor);
            paint.setShadowLayer(1, 0, 0, item.textShadowColor);
            y += item.textSize + item.padding;
            canvas.drawText(String.valueOf(item.text), item.padding, y, paint);
        }
    }

    private boolean isRunning() {
        return started && !paused && !released;
    }

    private void schedule() {
        timeline.removeCallbacksAndMessages(null);
        long now = getCurrentTime();
        for (BaseDanmaku item : danmakus) {
            Long entered = enteredAt.get(item);
            if (entered == null) {
                scheduleEnter(item);
            } else if (onScreen.contains(item)) {
                timeline.postDelayed(() -> leave(item), Math.max(0, entered + ON_SCREEN_MS - now));
            }
        }
    }

    private void scheduleEnter(BaseDanmaku item) {
        timeline.postDelayed(() -> enter(item), Math.max(0, item.time - getCurrentTime()));
    }

    private void enter(BaseDanmaku item) {
        if (!danmakus.contains(item) || enteredAt.containsKey(item)) {
            return;
        }
        enteredAt.put(item, getCurrentTime());
        onScreen.add(item);
        invalidate();
        if (callback != null) {
            callback.danmakuShown(item);
        }
        timeline.postDelayed(() -> leave(item), ON_SCREEN_MS);
    }

    private void leave(BaseDanmaku item) {
        if (!onScreen.remove(item)) {
            return;
        }
        invalidate();
        if (onScreen.isEmpty() && enteredAt.size() == danmakus.size() && callback != null) {
            callback.drawingFinished();
        }
    }
}
