// Stand-in for DanmakuFlameMaster (master.flame.danmaku), written for this app: only the members the app calls.
package master.flame.danmaku.danmaku.loader.android;

import master.flame.danmaku.danmaku.loader.ILoader;

public class DanmakuLoaderFactory {

    public static final String TAG_BILI = "bili";

    /** A loader for the Bilibili XML format; null for any other tag. */
    public static ILoader create(String tag) {
        if (TAG_BILI.equalsIgnoreCase(tag)) {
            return new BiliDanmakuLoader();
        }
        // Unlike the library, acfun also gives null.
        return null;
    }
}
