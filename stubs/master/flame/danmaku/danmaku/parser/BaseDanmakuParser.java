// Stand-in for DanmakuFlameMaster (master.flame.danmaku), written for this app: only the members the app calls.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;

public abstract class BaseDanmakuParser {

    protected IDataSource<?> mDataSource;
    protected IDisplayer mDisp;
    private IDanmakus danmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    /** Set by the view on prepare. */
    public BaseDanmakuParser setDisplayer(IDisplayer displayer) {
        mDisp = displayer;
        return this;
    }

    public IDisplayer getDisplayer() {
        return mDisp;
    }

    /** Parses once; the view calls this on prepare. */
    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }

    protected abstract IDanmakus parse();
}
