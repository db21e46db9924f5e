// Stand-in for DanmakuFlameMaster (master.flame.danmaku), written for this app: only the members the app calls.
package master.flame.danmaku.danmaku.loader;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

public interface ILoader {

    void load(InputStream in) throws IllegalDataException;

    IDataSource<?> getDataSource();
}
