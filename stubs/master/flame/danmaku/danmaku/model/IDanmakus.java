// Stand-in for DanmakuFlameMaster (master.flame.danmaku), written for this app: only the members the app calls.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {

    /** The items, in order. */
    List<BaseDanmaku> getItems();
}
