// Stand-in for DanmakuFlameMaster (master.flame.danmaku), written for this app: only the members the app calls.
package master.flame.danmaku.danmaku.model;

/**
 * One danmaku item. The type numbers are those of the Bilibili comment format.
 */
public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public int padding;
    public int priority;
    public boolean isLive;
    /** Time on the view's clock, in ms, at which the item shows. */
    public long time;
    public float textSize;
    public int textColor;
    public int textShadowColor;

    /**
     * The type is ignored here; the library's items keep their type.
     */
    public BaseDanmaku(int type) {
    }
}
