// Stand-in for DanmakuFlameMaster (master.flame.danmaku), written for this app: only the members the app calls.
package master.flame.danmaku.danmaku.loader.android;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

/**
 * Reads the whole stream into memory; its data source hands out a fresh stream of those bytes.
 */
public class BiliDanmakuLoader implements ILoader {

    private IDataSource<InputStream> dataSource;

    @Override
    public void load(InputStream in) throws IllegalDataException {
        try {
            final byte[] bytes = in.readAllBytes();
            in.close();
            dataSource = new IDataSource<InputStream>() {
                @Override
                public InputStream data() {
                    return new ByteArrayInputStream(bytes);
                }
            };
        } catch (IOException e) {
            throw new IllegalDataException("cannot read danmaku data", e);
        }
    }

    @Override
    public IDataSource<InputStream> getDataSource() {
        return dataSource;
    }
}
